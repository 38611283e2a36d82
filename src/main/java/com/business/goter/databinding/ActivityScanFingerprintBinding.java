/*
 * Gives the scan-fingerprint layout a binding type with no view fields. Its constructor only
 * passes the binding component, root and observed-field count to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_scan_fingerprint.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityScanFingerprintBinding extends ViewDataBinding {
  protected ActivityScanFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
