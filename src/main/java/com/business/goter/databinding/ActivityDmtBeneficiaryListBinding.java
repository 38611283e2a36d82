package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_dmt_beneficiary_list.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDmtBeneficiaryListBinding extends ViewDataBinding {
  protected ActivityDmtBeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
