package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_commission.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCommissionBinding extends ViewDataBinding {
  protected ActivityCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
