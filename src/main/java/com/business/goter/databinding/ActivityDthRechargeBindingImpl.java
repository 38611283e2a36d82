/*
 * Builds the DTH recharge binding from an inflated root. A static table assigns slots 1 to 23 to
 * the tagged views, mapBindings fills a twenty-four-slot array, and the constructor casts each
 * slot into the parent's field. Slot numbers follow layout listing order, while the casts follow
 * the parent's alphabetical parameters, so the two orders differ throughout. There are no
 * variables, so the rebind requested at the end only clears the dirty flag.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityDthRechargeBindingImpl extends ActivityDthRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, so the first mapped id, backIv, takes slot 1.
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.edtOperator, 2);
        sViewsWithIds.put(R.id.edtphoneNumber, 3);
        sViewsWithIds.put(R.id.btnSeeInfo, 4);
        sViewsWithIds.put(R.id.dthDetail, 5);
        sViewsWithIds.put(R.id.customerName, 6);
        sViewsWithIds.put(R.id.customerNameTv, 7);
        // Each row id is followed by its Tv id, so Balance takes slot 8 and BalanceTv slot 9. The
        // same pattern gives planName 12 and planNameTv 13.
        sViewsWithIds.put(R.id.Balance, 8);
        sViewsWithIds.put(R.id.BalanceTv, 9);
        sViewsWithIds.put(R.id.MonthlyRecharge, 10);
        sViewsWithIds.put(R.id.MonthlyRechargeTv, 11);
        sViewsWithIds.put(R.id.planName, 12);
        sViewsWithIds.put(R.id.planNameTv, 13);
        sViewsWithIds.put(R.id.NextRecharge, 14);
        sViewsWithIds.put(R.id.NextRechargeTv, 15);
        sViewsWithIds.put(R.id.edtAmount, 16);
        sViewsWithIds.put(R.id.btnSeePlans, 17);
        // et1 to et4 take consecutive slots 18 to 21, and the constructor reads them in the same
        // order.
        sViewsWithIds.put(R.id.et1, 18);
        sViewsWithIds.put(R.id.et2, 19);
        sViewsWithIds.put(R.id.et3, 20);
        sViewsWithIds.put(R.id.et4, 21);
        sViewsWithIds.put(R.id.confirmTv, 22);
        // payButton takes the last slot, 23.
        sViewsWithIds.put(R.id.payButton, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDthRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root plus twenty-three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDthRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first arguments are Balance from slot 8, BalanceTv from slot 9 and MonthlyRecharge
        // from slot 10. backIv comes seventh, from slot 1. Each cast must match the view type in
        // the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-bits-set initial flag becomes 0x1, leaving one pending rebind.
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
            if (mDirtyFlags != 0) {
                // Nonzero means invalidateAll ran after the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
