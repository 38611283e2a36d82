/*
 * Binding base for activity_upi_bank_deposit that exposes no view fields and passes its arguments
 * straight to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_upi_bank_deposit.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUpiBankDepositBinding extends ViewDataBinding {
  protected ActivityUpiBankDepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
