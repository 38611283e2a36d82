/*
 * Exposes the views of the activity_add_funds layout as typed final fields: an amount input, a
 * back icon, a toolbar with its title, a wallet balance label, a submit view, and fee labels, all
 * grouped under a linear container. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that already exists. Every path ends in ViewDataBinding,
 * which returns the concrete subclass. The constructor assigns each field once, so the fields are
 * ready as soon as inflate or bind returns.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAddFundsBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView ccFees;

  @NonNull
  public final TextView dcFees;

  @NonNull
  public final TextView nbFees;

  @NonNull
  public final LinearLayout paymentpage;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView upiFees;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView walletFees;

  /**
   * Stores each view the subclass has already found into its field. The parameters follow the
   * alphabetical order of the field names, and the subclass must pass its views in that order.
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
   */
  protected ActivityAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, ImageView backIv, TextView ccFees, TextView dcFees, TextView nbFees,
      LinearLayout paymentpage, TextView submitBtn, Toolbar toolbar, TextView toolbarTitle,
      TextView upiFees, TextView walletBalanceTv, TextView walletFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.backIv = backIv;
    this.ccFees = ccFees;
    this.dcFees = dcFees;
    this.nbFees = nbFees;
    this.paymentpage = paymentpage;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.upiFees = upiFees;
    this.walletBalanceTv = walletBalanceTv;
    this.walletFees = walletFees;
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. With attachToRoot true the new tree is added to
    // root; otherwise a non-null root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFundsBinding>inflateInternal(inflater, R.layout.activity_add_funds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFundsBinding>inflateInternal(inflater, R.layout.activity_add_funds, null, false, component);
  }

  public static ActivityAddFundsBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_add_funds, and uses the same default
    // component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFundsBinding)bind(component, view, R.layout.activity_add_funds);
  }
}
