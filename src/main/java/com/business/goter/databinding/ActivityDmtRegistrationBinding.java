/*
 * Exposes the registration layout's four views as final typed fields: the backIv image, the
 * mobileEt and nameEt inputs, and the registerBtn button.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_dmt_registration.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDmtRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final Button registerBtn;

  /**
   * mobileEt and nameEt are both EditText, so callers must keep this argument order; a swap would
   * still compile.
   */
  protected ActivityDmtRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, EditText mobileEt, EditText nameEt, Button registerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.registerBtn = registerBtn;
  }
}
