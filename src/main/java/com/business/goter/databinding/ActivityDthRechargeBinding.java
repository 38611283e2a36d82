/*
 * Exposes the twenty-three views of the DTH recharge layout as final typed fields. Several
 * LinearLayout rows each pair with a TextView whose name ends in Tv, such as Balance and
 * BalanceTv. There are also four EditText fields, et1 to et4, plus inputs, buttons and a back
 * image. Screen code reads and fills these views through the fields.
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
 * Typed view references for activity_dth_recharge.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDthRechargeBinding extends ViewDataBinding {
  /**
   * A LinearLayout row whose text sits in the separate BalanceTv field. The same row-and-Tv
   * pairing holds for MonthlyRecharge, NextRecharge, customerName and planName.
   */
  @NonNull
  public final LinearLayout Balance;

  @NonNull
  public final TextView BalanceTv;

  @NonNull
  public final LinearLayout MonthlyRecharge;

  @NonNull
  public final TextView MonthlyRechargeTv;

  @NonNull
  public final LinearLayout NextRecharge;

  @NonNull
  public final TextView NextRechargeTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSeeInfo;

  @NonNull
  public final TextView btnSeePlans;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout customerName;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final LinearLayout dthDetail;

  @NonNull
  public final EditText edtAmount;

  /**
   * Although named like an input, edtOperator is a TextView, not an EditText.
   */
  @NonNull
  public final TextView edtOperator;

  @NonNull
  public final EditText edtphoneNumber;

  /**
   * et1 through et4 are four separate EditText fields of the same type, so their argument
   * positions alone tell them apart.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  /**
   * payButton is a TextView, not a Button.
   */
  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout planName;

  @NonNull
  public final TextView planNameTv;

  /**
   * Parameters run in character order, so capitalised names such as Balance, MonthlyRecharge and
   * NextRecharge come before lowercase ones such as backIv. Many share a type (eight TextView
   * besides the Tv fields, and six EditText), so a misordered argument would compile and bind the
   * wrong view.
   */
  protected ActivityDthRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout Balance, TextView BalanceTv, LinearLayout MonthlyRecharge, TextView MonthlyRechargeTv, LinearLayout NextRecharge, TextView NextRechargeTv, ImageView backIv, TextView btnSeeInfo, TextView btnSeePlans, TextView confirmTv, LinearLayout customerName, TextView customerNameTv, LinearLayout dthDetail, EditText edtAmount, TextView edtOperator, EditText edtphoneNumber, EditText et1, EditText et2, EditText et3, EditText et4, TextView payButton, LinearLayout planName, TextView planNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Balance = Balance;
    this.BalanceTv = BalanceTv;
    this.MonthlyRecharge = MonthlyRecharge;
    this.MonthlyRechargeTv = MonthlyRechargeTv;
    this.NextRecharge = NextRecharge;
    this.NextRechargeTv = NextRechargeTv;
    this.backIv = backIv;
    this.btnSeeInfo = btnSeeInfo;
    this.btnSeePlans = btnSeePlans;
    this.confirmTv = confirmTv;
    this.customerName = customerName;
    this.customerNameTv = customerNameTv;
    this.dthDetail = dthDetail;
    this.edtAmount = edtAmount;
    this.edtOperator = edtOperator;
    this.edtphoneNumber = edtphoneNumber;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.payButton = payButton;
    this.planName = planName;
    this.planNameTv = planNameTv;
  }
}
