/*
 * Binds the bill-payment layout. mapBindings walks the inflated tree into a thirty-three-slot
 * array: the root LinearLayout at slot 0 and thirty-two id-mapped views after it. The constructor
 * passes those views to the base fields by slot, tags the root with this binding and marks itself
 * dirty. mDirtyFlags lives under the instance lock; invalidateAll sets it and schedules a rebind.
 * executeBindings only clears it, because no expressions are bound.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityBillPaymentBindingImpl extends ActivityBillPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the put order, from backIv at 1 to submitBtn at 32. When a view is added,
        // it needs its own slot here, a matching argument below and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.edtOperator, 3);
        sViewsWithIds.put(R.id.lpgView, 4);
        sViewsWithIds.put(R.id.edtState, 5);
        sViewsWithIds.put(R.id.edtDistrict, 6);
        sViewsWithIds.put(R.id.edtDealer, 7);
        sViewsWithIds.put(R.id.consumerEt, 8);
        sViewsWithIds.put(R.id.billunit, 9);
        sViewsWithIds.put(R.id.billunitEt, 10);
        sViewsWithIds.put(R.id.billDetail, 11);
        sViewsWithIds.put(R.id.custmername, 12);
        sViewsWithIds.put(R.id.customerNameTv, 13);
        sViewsWithIds.put(R.id.billno, 14);
        sViewsWithIds.put(R.id.billNumberTv, 15);
        sViewsWithIds.put(R.id.billdate, 16);
        sViewsWithIds.put(R.id.billDateTv, 17);
        sViewsWithIds.put(R.id.billperiod, 18);
        sViewsWithIds.put(R.id.billPeriodTv, 19);
        sViewsWithIds.put(R.id.dueamount, 20);
        sViewsWithIds.put(R.id.dueAmountTV, 21);
        sViewsWithIds.put(R.id.duedate, 22);
        sViewsWithIds.put(R.id.dueDateTv, 23);
        sViewsWithIds.put(R.id.amount, 24);
        sViewsWithIds.put(R.id.edtAmount, 25);
        sViewsWithIds.put(R.id.et1, 26);
        sViewsWithIds.put(R.id.et2, 27);
        sViewsWithIds.put(R.id.et3, 28);
        sViewsWithIds.put(R.id.et4, 29);
        sViewsWithIds.put(R.id.confirmTv, 30);
        sViewsWithIds.put(R.id.fetchBill, 31);
        sViewsWithIds.put(R.id.submitBtn, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers slots 0 to 32: the root plus thirty-two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBillPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example, amount
        // comes first but reads slot 24, billDateTv comes third and reads slot 17, and
        // toolbarTitle comes last and reads slot 2. Each cast must match the view type at that
        // slot, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll sets it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
