package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_user_list.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUserListBinding extends ViewDataBinding {
  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
