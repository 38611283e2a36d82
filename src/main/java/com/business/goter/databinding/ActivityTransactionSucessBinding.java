package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_transaction_sucess.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTransactionSucessBinding extends ViewDataBinding {
  protected ActivityTransactionSucessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
