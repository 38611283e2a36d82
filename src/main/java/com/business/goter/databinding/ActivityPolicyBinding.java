/*
 * Keeps two final view fields, an ImageView and a WebView, each assigned once in the constructor
 * and never changed for the life of the binding.
 */
package com.business.goter.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_policy.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in views already found in the inflated tree, in this parameter order.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.webView = webView;
  }
}
