/*
 * Holds nineteen final view references for one inflated layout: nine TextViews, five
 * LinearLayouts, four EditTexts and one ImageView, each set once in the constructor.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_review.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityReviewBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalised name Message from its view id, so code refers to it as
   * binding.Message.
   */
  @NonNull
  public final TextView Message;

  @NonNull
  public final TextView ampunttv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cashtv;

  @NonNull
  public final TextView confirmTv;

  /**
   * detailstv is typed as a LinearLayout, so it offers no setText.
   */
  @NonNull
  public final LinearLayout detailstv;

  @NonNull
  public final TextView distv;

  /**
   * et1 to et4 are four independent EditTexts, and nothing here links their input.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView optname;

  @NonNull
  public final LinearLayout paymentpage;

  @NonNull
  public final LinearLayout payupi;

  @NonNull
  public final TextView payupitv;

  @NonNull
  public final LinearLayout paywallet;

  @NonNull
  public final TextView paywallettv;

  /**
   * Nineteen positional parameters, several sharing a type, must arrive in this exact order. The
   * subclass supplies them in ASCII order of field names, which is why the capitalised Message
   * comes first.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Message, TextView ampunttv, ImageView backIv, TextView cashtv, TextView confirmTv, LinearLayout detailstv, TextView distv, EditText et1, EditText et2, EditText et3, EditText et4, TextView mobileNumber, LinearLayout mpinTV, TextView optname, LinearLayout paymentpage, LinearLayout payupi, TextView payupitv, LinearLayout paywallet, TextView paywallettv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Message = Message;
    this.ampunttv = ampunttv;
    this.backIv = backIv;
    this.cashtv = cashtv;
    this.confirmTv = confirmTv;
    this.detailstv = detailstv;
    this.distv = distv;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.mobileNumber = mobileNumber;
    this.mpinTV = mpinTV;
    this.optname = optname;
    this.paymentpage = paymentpage;
    this.payupi = payupi;
    this.payupitv = payupitv;
    this.paywallet = paywallet;
    this.paywallettv = paywallettv;
  }
}
