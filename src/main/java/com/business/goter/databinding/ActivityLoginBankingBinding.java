/*
 * Binding base for activity_login_banking with no view fields; its constructor only forwards the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_login_banking.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBankingBinding extends ViewDataBinding {
  protected ActivityLoginBankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
