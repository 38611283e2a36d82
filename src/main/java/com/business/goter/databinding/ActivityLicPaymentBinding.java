/*
 * Holds typed references to the twenty-seven id-bearing views of activity_lic_payment: the backIv
 * ImageView, EditTexts for consumer, bill and amount entry plus et1 to et4, LinearLayouts
 * alongside TextViews for customer name, bill number, date, period, due amount and due date, and
 * the TextViews confirmTv, fetchBill and submitBtn. The protected constructor stores each argument
 * into its same-named final field, so a subclass must supply the views in parameter order.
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
 * Typed view references for activity_lic_payment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLicPaymentBinding extends ViewDataBinding {
  /**
   * A LinearLayout container, not a text field; the EditText is edtAmount.
   */
  @NonNull
  public final LinearLayout amount;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final LinearLayout billDetail;

  @NonNull
  public final TextView billNumberTv;

  @NonNull
  public final TextView billPeriodTv;

  @NonNull
  public final LinearLayout billdate;

  @NonNull
  public final EditText billdobEt;

  @NonNull
  public final LinearLayout billno;

  @NonNull
  public final LinearLayout billperiod;

  @NonNull
  public final EditText billunitEt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText consumerEt;

  @NonNull
  public final LinearLayout custmername;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView dueAmountTV;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final LinearLayout dueamount;

  @NonNull
  public final LinearLayout duedate;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView fetchBill;

  /**
   * Typed as LinearLayout despite the TV suffix, so it has no setText.
   */
  @NonNull
  public final LinearLayout mpinTV;

  /**
   * A TextView rather than a Button, like confirmTv and fetchBill.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Twenty-seven positional view arguments share few types: the nine LinearLayouts, nine TextViews
   * and eight EditTexts can each be swapped within their type without a compile error, so the
   * order must match the subclass call exactly.
   */
  protected ActivityLicPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout amount, ImageView backIv, TextView billDateTv, LinearLayout billDetail, TextView billNumberTv, TextView billPeriodTv, LinearLayout billdate, EditText billdobEt, LinearLayout billno, LinearLayout billperiod, EditText billunitEt, TextView confirmTv, EditText consumerEt, LinearLayout custmername, TextView customerNameTv, TextView dueAmountTV, TextView dueDateTv, LinearLayout dueamount, LinearLayout duedate, EditText edtAmount, EditText et1, EditText et2, EditText et3, EditText et4, TextView fetchBill, LinearLayout mpinTV, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backIv = backIv;
    this.billDateTv = billDateTv;
    this.billDetail = billDetail;
    this.billNumberTv = billNumberTv;
    this.billPeriodTv = billPeriodTv;
    this.billdate = billdate;
    this.billdobEt = billdobEt;
    this.billno = billno;
    this.billperiod = billperiod;
    this.billunitEt = billunitEt;
    this.confirmTv = confirmTv;
    this.consumerEt = consumerEt;
    this.custmername = custmername;
    this.customerNameTv = customerNameTv;
    this.dueAmountTV = dueAmountTV;
    this.dueDateTv = dueDateTv;
    this.dueamount = dueamount;
    this.duedate = duedate;
    this.edtAmount = edtAmount;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.fetchBill = fetchBill;
    this.mpinTV = mpinTV;
    this.submitBtn = submitBtn;
  }
}
