/*
 * Builds the transaction-details binding from an inflated view tree and records whether it needs a
 * rebind. A static id table tells mapBindings which slot of a 19-element array each found view
 * fills, and the private constructor casts those slots into the parent's typed fields. The layout
 * binds no variables or expressions, so the only state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1; complained takes the last slot, 18, which is why the array size given to
        // mapBindings is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.rechargelogo, 2);
        sViewsWithIds.put(R.id.Operator, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.txnId, 5);
        sViewsWithIds.put(R.id.copyIv, 6);
        sViewsWithIds.put(R.id.mobileTv, 7);
        sViewsWithIds.put(R.id.copyIv2, 8);
        sViewsWithIds.put(R.id.dateTv, 9);
        sViewsWithIds.put(R.id.paymentstatus, 10);
        sViewsWithIds.put(R.id.paymentstatustv, 11);
        sViewsWithIds.put(R.id.profitTV, 12);
        sViewsWithIds.put(R.id.profitv, 13);
        sViewsWithIds.put(R.id.refernce, 14);
        sViewsWithIds.put(R.id.referenceTv, 15);
        sViewsWithIds.put(R.id.statusTv, 16);
        sViewsWithIds.put(R.id.complainthelp, 17);
        sViewsWithIds.put(R.id.complained, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned once here, and the private constructor uses the resulting array
        // without keeping it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around; bindings[3]
        // comes first because it fills Operator. A view whose type differs from its cast throws
        // ClassCastException. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Setting the root tag to this binding lets a later lookup on the root view return this
        // same instance.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
