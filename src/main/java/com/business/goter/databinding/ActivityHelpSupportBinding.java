package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_help_support.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
