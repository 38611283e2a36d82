/*
 * Holds fifteen final view references for one inflated layout: two ImageViews, six TextViews, six
 * EditTexts and one LinearLayout. The constructor assigns each once from views the generated
 * subclass casts out of the layout, so the fields never change afterwards.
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
 * Typed view references for activity_recharge.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSeePlans;

  @NonNull
  public final TextView btnSeeRoffer;

  @NonNull
  public final ImageView choosecontact;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText edtAmount;

  /**
   * edtCircle and edtOperator are declared as TextView, not EditText, so callers see getText as a
   * CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView edtCircle;

  @NonNull
  public final TextView edtOperator;

  @NonNull
  public final EditText edtphoneNumber;

  /**
   * et1 to et4 are four separate EditTexts, which the subclass takes from consecutive slots 10 to
   * 13.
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
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView payButton;

  /**
   * Parameters bind by position and must match the argument order in the subclass. Swapping two
   * arguments of the same type still compiles but wires the wrong view into a field.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, TextView btnSeePlans, TextView btnSeeRoffer, ImageView choosecontact, TextView confirmTv, EditText edtAmount, TextView edtCircle, TextView edtOperator, EditText edtphoneNumber, EditText et1, EditText et2, EditText et3, EditText et4, LinearLayout mpinTV, TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSeePlans = btnSeePlans;
    this.btnSeeRoffer = btnSeeRoffer;
    this.choosecontact = choosecontact;
    this.confirmTv = confirmTv;
    this.edtAmount = edtAmount;
    this.edtCircle = edtCircle;
    this.edtOperator = edtOperator;
    this.edtphoneNumber = edtphoneNumber;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.mpinTV = mpinTV;
    this.payButton = payButton;
  }
}
