package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_review.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityReviewBinding extends ViewDataBinding {
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
