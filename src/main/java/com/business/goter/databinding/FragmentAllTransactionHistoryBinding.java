package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_all_transaction_history.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAllTransactionHistoryBinding extends ViewDataBinding {
  protected FragmentAllTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
