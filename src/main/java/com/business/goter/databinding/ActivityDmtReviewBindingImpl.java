/*
 * Implements the review binding for a layout with no variables or expressions. It looks up fifteen
 * views with ids through mapBindings, passes them to the parent, and keeps the root RelativeLayout
 * in its own field. After construction its only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock. Since no
 * expressions exist, a rebind changes no view.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityDmtReviewBindingImpl extends ActivityDmtReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the numbering starts at 1. Each slot here must equal the
        // index the private constructor reads; for example, et1 goes into slot 11 and is read back
        // as bindings[11].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.ifscTv, 5);
        sViewsWithIds.put(R.id.accountNoTv, 6);
        sViewsWithIds.put(R.id.amountTv, 7);
        sViewsWithIds.put(R.id.feesTv, 8);
        sViewsWithIds.put(R.id.billAmountTv, 9);
        sViewsWithIds.put(R.id.mpinTV, 10);
        sViewsWithIds.put(R.id.et1, 11);
        sViewsWithIds.put(R.id.et2, 12);
        sViewsWithIds.put(R.id.et3, 13);
        sViewsWithIds.put(R.id.et4, 14);
        sViewsWithIds.put(R.id.btnsubmit, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDmtReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the root's slot 0 plus the fifteen slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDmtReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's alphabetical parameter order, so the slots appear
        // shuffled: accountNoTv comes first from slot 6, while toolbar comes near the end from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root container's tag. setRootTag then records this binding on root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single flag bit 0x1 marks a full rebind as due. The lock orders this write against
        // the reads in hasPendingBindings and executeBindings.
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

    /**
     * Ignores every change from an observed field, because the local field count passed up is 0.
     */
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
