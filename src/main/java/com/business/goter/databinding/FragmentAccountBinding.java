/*
 * Holds fourteen typed TextView references for the fragment_account layout. The protected
 * constructor stores each one once, and ViewDataBinding supplies the root view and rebinding
 * logic.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for fragment_account.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changempin;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView helpSupport;

  @NonNull
  public final TextView kycDocument;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView share;

  /**
   * Every field in this class is a TextView, including entries such as signout, share and rateApp.
   */
  @NonNull
  public final TextView shortCharcterTV;

  @NonNull
  public final TextView signout;

  @NonNull
  public final TextView walletBalTv;

  /**
   * The fourteen TextViews must be passed in field declaration order, which is not the order they
   * appear in the layout, because each parameter is copied into the field of the same position.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changePassword, TextView changempin, TextView editTv, TextView emailTv, TextView helpSupport, TextView kycDocument, TextView mobileTv, TextView nameTv, TextView policy, TextView rateApp, TextView share, TextView shortCharcterTV, TextView signout, TextView walletBalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.changempin = changempin;
    this.editTv = editTv;
    this.emailTv = emailTv;
    this.helpSupport = helpSupport;
    this.kycDocument = kycDocument;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.policy = policy;
    this.rateApp = rateApp;
    this.share = share;
    this.shortCharcterTV = shortCharcterTV;
    this.signout = signout;
    this.walletBalTv = walletBalTv;
  }
}
