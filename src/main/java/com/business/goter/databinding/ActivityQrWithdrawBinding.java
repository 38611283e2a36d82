/*
 * Gives the qr-withdraw layout a binding type with no view fields. Its constructor only passes the
 * binding component, root and observed-field count up to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_qr_withdraw.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityQrWithdrawBinding extends ViewDataBinding {
  protected ActivityQrWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
