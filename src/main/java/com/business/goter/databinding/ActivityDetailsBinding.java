/*
 * Holds typed references to the back icon and seven TextViews of activity_details: amountTv,
 * dateTv, numberTv, operatorTv, referenceTv, statusTv and txnIdTv. A subclass supplies them once
 * through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_details.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView txnIdTv;

  /**
   * The seven TextViews arrive alphabetically, from amountTv to txnIdTv, with backIv second. Any
   * two can be swapped without a compile error, so the caller's argument order decides which label
   * gets which view.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountTv, ImageView backIv, TextView dateTv, TextView numberTv, TextView operatorTv, TextView referenceTv, TextView statusTv, TextView txnIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.dateTv = dateTv;
    this.numberTv = numberTv;
    this.operatorTv = operatorTv;
    this.referenceTv = referenceTv;
    this.statusTv = statusTv;
    this.txnIdTv = txnIdTv;
  }
}
