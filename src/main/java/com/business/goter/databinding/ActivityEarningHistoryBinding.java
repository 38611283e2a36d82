/*
 * Exposes the ten views of the earning-history layout as final typed fields. These are a back
 * image, from- and to-date text views with their image icons, a search input and its icon, a
 * RecyclerView, a SwipeRefreshLayout and a no-data TextView.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_earning_history.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityEarningHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnSerachIv;

  @NonNull
  public final ImageView fromDateImgView;

  @NonNull
  public final TextView fromDateTxtView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdtText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ImageView toDateImgView;

  @NonNull
  public final TextView toDateTxtView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Views must be passed in this alphabetical parameter order. Four share ImageView and three
   * share TextView, so for example fromDateImgView and toDateImgView could be swapped without a
   * compile error.
   */
  protected ActivityEarningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, ImageView btnSerachIv, ImageView fromDateImgView, TextView fromDateTxtView, androidx.recyclerview.widget.RecyclerView recyclerView, EditText searchEdtText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, ImageView toDateImgView, TextView toDateTxtView, TextView tvNoData) {
    // Passes the binding component, the root view and the local field count to the base binding
    // before the ten view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.fromDateImgView = fromDateImgView;
    this.fromDateTxtView = fromDateTxtView;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.swipeContainer = swipeContainer;
    this.toDateImgView = toDateImgView;
    this.toDateTxtView = toDateTxtView;
    this.tvNoData = tvNoData;
  }
}
