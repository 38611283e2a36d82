/*
 * Exposes the beneficiary-list layout's views as final typed fields: the addbenIv and backIv
 * images, a RecyclerView, a SwipeRefreshLayout and the tvNoData TextView.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_dmt_beneficiary_list.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDmtBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addbenIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass views in exactly this
   * order. Because addbenIv and backIv are both ImageView, swapping those two arguments would
   * still compile.
   */
  protected ActivityDmtBeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addbenIv, ImageView backIv, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbenIv = addbenIv;
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
  }
}
