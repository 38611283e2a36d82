/*
 * Holds final references to the bill-payment screen, thirty-two views each set once by the
 * constructor. There are EditText fields for operator, state, district, dealer, consumer, bill
 * unit and amount, and four more named et1 to et4. A set of LinearLayout rows each comes with a
 * TextView for customer name, bill number, date, period, due amount and due date. The screen also
 * has a back image, a toolbar title and confirm, fetch and submit TextViews.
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
 * Typed view references for activity_bill_payment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBillPaymentBinding extends ViewDataBinding {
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

  /**
   * Some names differ only by letter case or a suffix but refer to different view types. billdate
   * is a LinearLayout while billDateTv is a TextView, and dueamount is a LinearLayout while
   * dueAmountTV is a TextView. amount is a LinearLayout, not the EditText edtAmount.
   */
  @NonNull
  public final LinearLayout billdate;

  @NonNull
  public final LinearLayout billno;

  @NonNull
  public final LinearLayout billperiod;

  @NonNull
  public final LinearLayout billunit;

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
  public final EditText edtDealer;

  @NonNull
  public final EditText edtDistrict;

  @NonNull
  public final EditText edtOperator;

  @NonNull
  public final EditText edtState;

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

  @NonNull
  public final LinearLayout lpgView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are in case-sensitive field-name order, with capitals sorting first, which is why
   * billPeriodTv comes before billdate. Runs of the same type are common here, such as the four
   * LinearLayouts from billdate to billunit and the nine EditTexts from edtAmount to et4. A swap
   * within such a run would still compile but bind the wrong view.
   */
  protected ActivityBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout amount, ImageView backIv, TextView billDateTv, LinearLayout billDetail, TextView billNumberTv, TextView billPeriodTv, LinearLayout billdate, LinearLayout billno, LinearLayout billperiod, LinearLayout billunit, EditText billunitEt, TextView confirmTv, EditText consumerEt, LinearLayout custmername, TextView customerNameTv, TextView dueAmountTV, TextView dueDateTv, LinearLayout dueamount, LinearLayout duedate, EditText edtAmount, EditText edtDealer, EditText edtDistrict, EditText edtOperator, EditText edtState, EditText et1, EditText et2, EditText et3, EditText et4, TextView fetchBill, LinearLayout lpgView, TextView submitBtn, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backIv = backIv;
    this.billDateTv = billDateTv;
    this.billDetail = billDetail;
    this.billNumberTv = billNumberTv;
    this.billPeriodTv = billPeriodTv;
    this.billdate = billdate;
    this.billno = billno;
    this.billperiod = billperiod;
    this.billunit = billunit;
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
    this.edtDealer = edtDealer;
    this.edtDistrict = edtDistrict;
    this.edtOperator = edtOperator;
    this.edtState = edtState;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.fetchBill = fetchBill;
    this.lpgView = lpgView;
    this.submitBtn = submitBtn;
    this.toolbarTitle = toolbarTitle;
  }
}
