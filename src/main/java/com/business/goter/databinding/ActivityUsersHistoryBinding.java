/*
 * Binding base for activity_users_history that holds no view fields and passes its arguments
 * straight to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_users_history.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUsersHistoryBinding extends ViewDataBinding {
  protected ActivityUsersHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
