/*
 * Holds typed references to the back icon, the typeTv and tvNoData labels, a ProgressBar and a
 * RecyclerView from activity_commission. A subclass sets them once through the protected
 * constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_commission.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView typeTv;

  /**
   * Arguments go in alphabetical field order, so myprogressbar sits between backIv and
   * recyclerView. tvNoData comes before typeTv, and since both are TextViews a swap would go
   * unnoticed by the compiler.
   */
  protected ActivityCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, ProgressBar myprogressbar, androidx.recyclerview.widget.RecyclerView recyclerView, TextView tvNoData, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.typeTv = typeTv;
  }
}
