/*
 * Holds one final, typed reference to each view of the activity_transaction_details layout, so
 * callers reach a widget through a field instead of looking it up by id. A subclass finds the
 * views and hands them to the protected constructor, which stores each one once; no field changes
 * afterward. The root view, rebinding and dirty tracking all come from ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_transaction_details.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView Operator;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button complained;

  @NonNull
  public final TextView complainthelp;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView copyIv2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView mobileTv;

  /**
   * One of the two LinearLayout fields, the other being refernce; complained is the only Button,
   * and the rest are TextView or ImageView.
   */
  @NonNull
  public final LinearLayout paymentstatus;

  @NonNull
  public final TextView paymentstatustv;

  @NonNull
  public final TextView profitTV;

  @NonNull
  public final TextView profitv;

  @NonNull
  public final ImageView rechargelogo;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final LinearLayout refernce;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView txnId;

  /**
   * Views must be passed in the same order the fields are declared, not layout order, because each
   * parameter is copied straight into the field of the same position. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Operator, TextView amount, ImageView backIv, Button complained, TextView complainthelp, ImageView copyIv, ImageView copyIv2, TextView dateTv, TextView mobileTv, LinearLayout paymentstatus, TextView paymentstatustv, TextView profitTV, TextView profitv, ImageView rechargelogo, TextView referenceTv, LinearLayout refernce, TextView statusTv, TextView txnId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Operator = Operator;
    this.amount = amount;
    this.backIv = backIv;
    this.complained = complained;
    this.complainthelp = complainthelp;
    this.copyIv = copyIv;
    this.copyIv2 = copyIv2;
    this.dateTv = dateTv;
    this.mobileTv = mobileTv;
    this.paymentstatus = paymentstatus;
    this.paymentstatustv = paymentstatustv;
    this.profitTV = profitTV;
    this.profitv = profitv;
    this.rechargelogo = rechargelogo;
    this.referenceTv = referenceTv;
    this.refernce = refernce;
    this.statusTv = statusTv;
    this.txnId = txnId;
  }
}
