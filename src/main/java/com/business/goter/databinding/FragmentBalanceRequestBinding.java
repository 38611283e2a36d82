/*
 * Holds fixed references to the six input and action views of the balance request layout: three
 * edit texts, two text views and one button. A subclass resolves them from the inflated tree and
 * passes them to the constructor, which assigns each final field once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_balance_request.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBalanceRequestBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView bankChoose;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final EditText referenceNo;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final Button submitBtn;

  /**
   * Views must arrive in this parameter order, which matches the field order rather than the
   * layout order.
   */
  protected FragmentBalanceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountEt, TextView bankChoose, TextView paymentMode, EditText referenceNo, EditText remarkEt, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.bankChoose = bankChoose;
    this.paymentMode = paymentMode;
    this.referenceNo = referenceNo;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
  }
}
