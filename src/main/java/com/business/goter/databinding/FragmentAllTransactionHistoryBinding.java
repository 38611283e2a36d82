/*
 * Holds fixed references to the seven text views of the all-transaction-history layout, so code
 * using the screen reaches each view by field rather than by id lookup. A subclass finds the views
 * in the inflated tree and passes them to the constructor, which assigns each final field once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_all_transaction_history.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAllTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView DayBook;

  @NonNull
  public final TextView aepspayout;

  @NonNull
  public final TextView alltransaction;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView complaint;

  @NonNull
  public final TextView imps;

  @NonNull
  public final TextView payment;

  /**
   * Parameters follow the field order, not the views' places in the layout, so a subclass must
   * pass each view in exactly this order or fields point at the wrong widgets.
   */
  protected FragmentAllTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView DayBook, TextView aepspayout, TextView alltransaction, TextView balance, TextView complaint, TextView imps, TextView payment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DayBook = DayBook;
    this.aepspayout = aepspayout;
    this.alltransaction = alltransaction;
    this.balance = balance;
    this.complaint = complaint;
    this.imps = imps;
    this.payment = payment;
  }
}
