/*
 * Holds final, non-null references to the back and document ImageViews and the choose and upload
 * Buttons of activity_kyc_upload, set once by the constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_kyc_upload.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityKycUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final ImageView documentIv;

  @NonNull
  public final Button uploadBtn;

  /**
   * Subclasses pass already-located views by position; chooseBtn and uploadBtn share a type, as do
   * the two ImageViews, so a swapped argument would still compile.
   */
  protected ActivityKycUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, Button chooseBtn, ImageView documentIv, Button uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.chooseBtn = chooseBtn;
    this.documentIv = documentIv;
    this.uploadBtn = uploadBtn;
  }
}
