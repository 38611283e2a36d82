package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_kyc_upload.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityKycUploadBinding extends ViewDataBinding {
  protected ActivityKycUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
