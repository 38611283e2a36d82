/*
 * Exposes the views of the activity_dmt_review layout as typed final fields: a toolbar with a back
 * icon and title, the labels nameTv, ifscTv, accountNoTv, amountTv, feesTv and billAmountTv, four
 * text inputs et1 to et4 inside the mpinTV container, and a btnsubmit view. The inflate overloads
 * build a new tree from the layout, and the bind overloads wrap a tree that already exists. Both
 * hand off to ViewDataBinding, which returns the concrete subclass. The constructor sets each
 * field once, so callers can read the fields as soon as inflate or bind returns.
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
public abstract class ActivityDmtReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNoTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView billAmountTv;

  @NonNull
  public final TextView btnsubmit;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView feesTv;

  @NonNull
  public final TextView ifscTv;

  @NonNull
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters come in the alphabetical order of the field names, and the subclass must follow
   * that order when it passes the views it found. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityDmtReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNoTv, TextView amountTv, ImageView backIv, TextView billAmountTv,
      TextView btnsubmit, EditText et1, EditText et2, EditText et3, EditText et4, TextView feesTv,
      TextView ifscTv, LinearLayout mpinTV, TextView nameTv, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNoTv = accountNoTv;
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.billAmountTv = billAmountTv;
    this.btnsubmit = btnsubmit;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.feesTv = feesTv;
    this.ifscTv = ifscTv;
    this.mpinTV = mpinTV;
    this.nameTv = nameTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityDmtReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the tree is added to root;
    // otherwise a non-null root only provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtReviewBinding>inflateInternal(inflater, R.layout.activity_dmt_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtReviewBinding>inflateInternal(inflater, R.layout.activity_dmt_review, null, false, component);
  }

  public static ActivityDmtReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_dmt_review, using the same default component as
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDmtReviewBinding)bind(component, view, R.layout.activity_dmt_review);
  }
}
