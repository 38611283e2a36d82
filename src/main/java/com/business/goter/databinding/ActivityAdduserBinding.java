/*
 * Holds final references to the add-user form views, each set once by the constructor: a back
 * image, a sign-up button, and four text fields for name, email, mobile and password.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_adduser.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAdduserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtUserEmail;

  @NonNull
  public final EditText txtUserMobile;

  @NonNull
  public final EditText txtUserPassword;

  /**
   * Parameters follow field-name order. Four of them are EditText, so passing two of those in
   * swapped places would still compile but attach the wrong view to a field.
   */
  protected ActivityAdduserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, Button btnSignUp, EditText txtName, EditText txtUserEmail, EditText txtUserMobile, EditText txtUserPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSignUp = btnSignUp;
    this.txtName = txtName;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserPassword = txtUserPassword;
  }
}
