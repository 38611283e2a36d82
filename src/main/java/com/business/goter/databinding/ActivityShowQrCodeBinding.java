/*
 * Gives the show-qr-code layout a binding type without view fields. Its constructor only passes
 * the binding component, root and observed-field count on to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_show_qr_code.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityShowQrCodeBinding extends ViewDataBinding {
  protected ActivityShowQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
