/*
 * Keeps four typed view references for the activity_transaction_sucess layout, assigned once
 * through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_transaction_sucess.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTransactionSucessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final Button homeBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView sucessIv;

  /**
   * Views must come in field declaration order, and each is stored unchanged.
   */
  protected ActivityTransactionSucessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView failureIv, Button homeBtn, TextView messageTv, ImageView sucessIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failureIv = failureIv;
    this.homeBtn = homeBtn;
    this.messageTv = messageTv;
    this.sucessIv = sucessIv;
  }
}
