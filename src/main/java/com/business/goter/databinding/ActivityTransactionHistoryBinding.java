package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_transaction_history.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
  protected ActivityTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
