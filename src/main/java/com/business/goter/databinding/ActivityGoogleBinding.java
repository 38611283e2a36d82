/*
 * Keeps final references to the eight identified views of the google layout: a back ImageView, an
 * amount EditText, four EditText fields et1 to et4, and two TextViews, confirmTv and payButton.
 * The protected constructor assigns each once from views a subclass has already located.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_google.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGoogleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirmTv;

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
  public final TextView payButton;

  /**
   * Five EditText parameters share one type, so only argument position decides which field each
   * view lands in.
   */
  protected ActivityGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, TextView confirmTv, EditText edtAmount, EditText et1, EditText et2, EditText et3, EditText et4, TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.confirmTv = confirmTv;
    this.edtAmount = edtAmount;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.payButton = payButton;
  }
}
