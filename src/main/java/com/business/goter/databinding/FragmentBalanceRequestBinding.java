package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_balance_request.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBalanceRequestBinding extends ViewDataBinding {
  protected FragmentBalanceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
