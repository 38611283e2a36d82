/*
 * Holds typed references to the back icon, the two EditTexts and the button of
 * activity_change_mpin. A subclass sets them once through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_change_mpin.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChangeMpinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnchangeMpin;

  @NonNull
  public final EditText mpinEt;

  @NonNull
  public final EditText passwordEt;

  /**
   * Parameters follow alphabetical field order, so mpinEt comes before passwordEt. Because both
   * are EditTexts, swapping them would compile yet bind each field to the other input.
   */
  protected ActivityChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, Button btnchangeMpin, EditText mpinEt, EditText passwordEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnchangeMpin = btnchangeMpin;
    this.mpinEt = mpinEt;
    this.passwordEt = passwordEt;
  }
}
