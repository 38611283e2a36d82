/*
 * Holds fixed references to the wallet layout's two child containers and two text entries, set
 * once through the constructor by a subclass that finds them in the inflated tree.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_wallet.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bankContainer;

  @NonNull
  public final TextView payoutTv;

  @NonNull
  public final FrameLayout requestContainer;

  @NonNull
  public final TextView statementTv;

  /**
   * Views must be passed in field order: bankContainer, payoutTv, requestContainer, statementTv.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bankContainer, TextView payoutTv, FrameLayout requestContainer, TextView statementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankContainer = bankContainer;
    this.payoutTv = payoutTv;
    this.requestContainer = requestContainer;
    this.statementTv = statementTv;
  }
}
