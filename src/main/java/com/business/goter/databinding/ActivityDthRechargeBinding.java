package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_dth_recharge.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDthRechargeBinding extends ViewDataBinding {
  protected ActivityDthRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
