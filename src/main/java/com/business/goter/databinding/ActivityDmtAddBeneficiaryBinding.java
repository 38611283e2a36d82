/*
 * Exposes the five views of the add-beneficiary layout as final typed fields: three EditText
 * inputs, a Button and an ImageView. Screen code reads these fields directly instead of looking
 * each view up by id.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_dmt_add_beneficiary.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDmtAddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText ifscEt;

  @NonNull
  public final EditText nameEt;

  /**
   * The subclass supplies each view already located and cast. Each field is assigned once here and
   * then stays the same for the life of the binding.
   */
  protected ActivityDmtAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountEt, Button addBtn, ImageView backIv, EditText ifscEt, EditText nameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.addBtn = addBtn;
    this.backIv = backIv;
    this.ifscEt = ifscEt;
    this.nameEt = nameEt;
  }
}
