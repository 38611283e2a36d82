/*
 * Locates the twenty-seven id-bearing views of activity_lic_payment plus its root LinearLayout and
 * passes them to ActivityLicPaymentBinding. The static map assigns each view id a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the base
 * constructor's parameters, which follow the field order rather than the slot order. Dirty
 * tracking uses one flag word: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears it, and with no variables or observed fields nothing is written to views.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityLicPaymentBindingImpl extends ActivityLicPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root, so the ids take slots 1 to 27; each slot number must match the
        // bindings index the private constructor reads for that view.
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.consumerEt, 2);
        sViewsWithIds.put(R.id.billunitEt, 3);
        sViewsWithIds.put(R.id.billdobEt, 4);
        sViewsWithIds.put(R.id.billDetail, 5);
        sViewsWithIds.put(R.id.custmername, 6);
        sViewsWithIds.put(R.id.customerNameTv, 7);
        sViewsWithIds.put(R.id.billno, 8);
        sViewsWithIds.put(R.id.billNumberTv, 9);
        sViewsWithIds.put(R.id.billdate, 10);
        sViewsWithIds.put(R.id.billDateTv, 11);
        sViewsWithIds.put(R.id.billperiod, 12);
        sViewsWithIds.put(R.id.billPeriodTv, 13);
        sViewsWithIds.put(R.id.dueamount, 14);
        sViewsWithIds.put(R.id.dueAmountTV, 15);
        sViewsWithIds.put(R.id.duedate, 16);
        sViewsWithIds.put(R.id.dueDateTv, 17);
        sViewsWithIds.put(R.id.amount, 18);
        sViewsWithIds.put(R.id.edtAmount, 19);
        sViewsWithIds.put(R.id.mpinTV, 20);
        sViewsWithIds.put(R.id.et1, 21);
        sViewsWithIds.put(R.id.et2, 22);
        sViewsWithIds.put(R.id.et3, 23);
        sViewsWithIds.put(R.id.et4, 24);
        sViewsWithIds.put(R.id.confirmTv, 25);
        sViewsWithIds.put(R.id.fetchBill, 26);
        sViewsWithIds.put(R.id.submitBtn, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLicPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 28 covers the root at slot 0 and the mapped slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLicPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, not slot order: amount comes
        // first from slot 18, backIv from slot 1 and billDateTv from slot 11. Each cast must agree
        // with the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root LinearLayout, which has no public field here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run once super() returned; this call narrows the
        // flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor: here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags without touching any view; afterwards hasPendingBindings stays false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
