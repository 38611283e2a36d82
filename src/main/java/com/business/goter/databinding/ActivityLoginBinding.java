/*
 * Holds typed references to activity_login's mobile and password EditTexts, the forgotpass and
 * signup TextViews, the signin1 Button and the signinline LinearLayout, each stored once by the
 * constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_login.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView forgotpass;

  @NonNull
  public final Button signin1;

  @NonNull
  public final LinearLayout signinline;

  @NonNull
  public final TextView signup;

  /**
   * Views arrive by position; edtMobile and edtPassword share a type, as do forgotpass and signup,
   * so swapped arguments would compile and bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMobile, EditText edtPassword, TextView forgotpass, Button signin1, LinearLayout signinline, TextView signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.forgotpass = forgotpass;
    this.signin1 = signin1;
    this.signinline = signinline;
    this.signup = signup;
  }
}
