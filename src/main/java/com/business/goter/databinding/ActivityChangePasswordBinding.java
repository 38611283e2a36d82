/*
 * Holds typed references to the back icon, three EditTexts and the button of
 * activity_change_password. A subclass that has located the views sets the fields once through the
 * protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_change_password.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnchangePass;

  @NonNull
  public final EditText confrmPassword;

  @NonNull
  public final EditText newpassword;

  @NonNull
  public final EditText oldPassword;

  /**
   * The three EditTexts arrive in alphabetical order (confrmPassword, newpassword, oldPassword),
   * not screen order. Callers must match this, because the compiler cannot tell the three apart.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, Button btnchangePass, EditText confrmPassword, EditText newpassword, EditText oldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnchangePass = btnchangePass;
    this.confrmPassword = confrmPassword;
    this.newpassword = newpassword;
    this.oldPassword = oldPassword;
  }
}
