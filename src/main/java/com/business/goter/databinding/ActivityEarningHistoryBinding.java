package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_earning_history.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityEarningHistoryBinding extends ViewDataBinding {
  protected ActivityEarningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
