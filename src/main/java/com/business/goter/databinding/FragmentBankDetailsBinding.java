/*
 * Holds fixed references to a list, an empty-state text view and a progress bar from the bank
 * details layout, all three set once through the constructor by a subclass that resolves them from
 * the inflated view tree.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_bank_details.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameter order is the field order; the subclass must pass the views in this sequence.
   */
  protected FragmentBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar myprogressbar, androidx.recyclerview.widget.RecyclerView recyclerView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }
}
