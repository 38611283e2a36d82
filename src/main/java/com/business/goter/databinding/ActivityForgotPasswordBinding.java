/*
 * Holds final references to the four identified views of the forgot-password layout: the input
 * field, the send button, and two TextViews named for success and failure. The protected
 * constructor assigns each once, using views a concrete subclass has already found.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_forgot_password.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendPassword;

  @NonNull
  public final EditText edtForgotPassword;

  @NonNull
  public final TextView passwordFail;

  @NonNull
  public final TextView passwordSuccess;

  /**
   * Parameters follow field-name order. The two TextViews share a type, so passing them swapped
   * would still compile.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSendPassword, EditText edtForgotPassword, TextView passwordFail, TextView passwordSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPassword = btnSendPassword;
    this.edtForgotPassword = edtForgotPassword;
    this.passwordFail = passwordFail;
    this.passwordSuccess = passwordSuccess;
  }
}
