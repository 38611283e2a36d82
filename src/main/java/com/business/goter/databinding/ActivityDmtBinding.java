/*
 * Exposes the three views of the activity_dmt layout as final typed fields: the backIv image, the
 * mobileEt input and the submitBtn button.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_dmt.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDmtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final Button submitBtn;

  /**
   * Stores each already-cast view once.
   */
  protected ActivityDmtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, EditText mobileEt, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.mobileEt = mobileEt;
    this.submitBtn = submitBtn;
  }
}
