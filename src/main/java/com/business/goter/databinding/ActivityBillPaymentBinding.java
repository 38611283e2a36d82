package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_bill_payment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBillPaymentBinding extends ViewDataBinding {
  protected ActivityBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
