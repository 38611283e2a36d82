/*
 * Holds fixed references to the views of the home layout: profile and balance text, a flash news
 * area, a view pager and a set of text views used as service and report entries. A subclass
 * resolves all thirty-two views from the inflated tree and passes them to the constructor, which
 * assigns each final field once. Most fields are TextView; dist and flashNews are LinearLayout and
 * viewPager is a ViewPager, so code that casts or styles them must allow for those types.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_home.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView SupportTv;

  /**
   * A LinearLayout rather than a TextView, unlike most fields here.
   */
  @NonNull
  public final LinearLayout dist;

  @NonNull
  public final TextView emailTv;

  /**
   * A LinearLayout container, typed apart from the flashTv text inside the same layout.
   */
  @NonNull
  public final LinearLayout flashNews;

  @NonNull
  public final TextView flashTv;

  @NonNull
  public final TextView landline;

  @NonNull
  public final TextView llAddMoney;

  @NonNull
  public final TextView llAdduser;

  @NonNull
  public final TextView llBroadband;

  @NonNull
  public final TextView llDth;

  @NonNull
  public final TextView llElectricity;

  @NonNull
  public final TextView llFASTag;

  @NonNull
  public final TextView llGas;

  @NonNull
  public final TextView llGplay;

  @NonNull
  public final TextView llInsurance;

  @NonNull
  public final TextView llLPG;

  @NonNull
  public final TextView llLic;

  @NonNull
  public final TextView llLoan;

  @NonNull
  public final TextView llPostPaid;

  @NonNull
  public final TextView llRecharge;

  @NonNull
  public final TextView llWater;

  @NonNull
  public final TextView llbtReport;

  @NonNull
  public final TextView llccPay;

  @NonNull
  public final TextView llcommission;

  @NonNull
  public final TextView llearning;

  @NonNull
  public final TextView llmoneytransfer;

  @NonNull
  public final TextView llusers;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView shortCharcterTV;

  /**
   * The only ViewPager reference; any pager adapter is attached by code using this binding, not
   * here.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final TextView walletBalanceTv;

  /**
   * Thirty-two views arrive in this exact parameter order, which matches the field order; a
   * subclass passing them out of order would misassign fields of the same type without any cast
   * error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView SupportTv, LinearLayout dist, TextView emailTv, LinearLayout flashNews, TextView flashTv, TextView landline, TextView llAddMoney, TextView llAdduser, TextView llBroadband, TextView llDth, TextView llElectricity, TextView llFASTag, TextView llGas, TextView llGplay, TextView llInsurance, TextView llLPG, TextView llLic, TextView llLoan, TextView llPostPaid, TextView llRecharge, TextView llWater, TextView llbtReport, TextView llccPay, TextView llcommission, TextView llearning, TextView llmoneytransfer, TextView llusers, TextView mobileTv, TextView nameTv, TextView shortCharcterTV, androidx.viewpager.widget.ViewPager viewPager, TextView walletBalanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SupportTv = SupportTv;
    this.dist = dist;
    this.emailTv = emailTv;
    this.flashNews = flashNews;
    this.flashTv = flashTv;
    this.landline = landline;
    this.llAddMoney = llAddMoney;
    this.llAdduser = llAdduser;
    this.llBroadband = llBroadband;
    this.llDth = llDth;
    this.llElectricity = llElectricity;
    this.llFASTag = llFASTag;
    this.llGas = llGas;
    this.llGplay = llGplay;
    this.llInsurance = llInsurance;
    this.llLPG = llLPG;
    this.llLic = llLic;
    this.llLoan = llLoan;
    this.llPostPaid = llPostPaid;
    this.llRecharge = llRecharge;
    this.llWater = llWater;
    this.llbtReport = llbtReport;
    this.llccPay = llccPay;
    this.llcommission = llcommission;
    this.llearning = llearning;
    this.llmoneytransfer = llmoneytransfer;
    this.llusers = llusers;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.shortCharcterTV = shortCharcterTV;
    this.viewPager = viewPager;
    this.walletBalanceTv = walletBalanceTv;
  }
}
