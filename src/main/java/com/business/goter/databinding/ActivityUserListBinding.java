/*
 * Holds the typed views of activity_user_list. The protected constructor stores each one once, and
 * all binding behavior comes from ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_user_list.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addbenIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnSerachIv;

  /**
   * This field and swipeContainer use androidx widget classes, while the rest are platform
   * widgets.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdtText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments must be in field declaration order; addbenIv comes first.
   */
  protected ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addbenIv, ImageView backIv, ImageView btnSerachIv, androidx.recyclerview.widget.RecyclerView recyclerView, EditText searchEdtText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbenIv = addbenIv;
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
  }
}
