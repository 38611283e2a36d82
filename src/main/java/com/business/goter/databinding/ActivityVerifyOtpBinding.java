/*
 * Exposes the three typed views of activity_verify_otp, assigned once by the protected constructor
 * and fixed after that.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_verify_otp.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView mobileTv;

  /**
   * btnVerify, edtOtp and mobileTv must be passed in this order to land in the matching fields.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnVerify, EditText edtOtp, TextView mobileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtOtp = edtOtp;
    this.mobileTv = mobileTv;
  }
}
