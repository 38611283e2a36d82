package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_lic_payment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLicPaymentBinding extends ViewDataBinding {
  protected ActivityLicPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
