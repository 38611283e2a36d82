/*
 * Builds the recharge layout binding. A static table maps fifteen view ids to slots 1 to 15, and
 * mapBindings walks the inflated tree into a sixteen-slot array with the root LinearLayout in slot
 * 0. The private constructor then casts each slot into the matching base-class field. The binding
 * declares no variables or observed fields, so its dirty flag only records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order rather than field order. For example, edtphoneNumber is slot 2
        // but is passed ninth to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.edtphoneNumber, 2);
        sViewsWithIds.put(R.id.choosecontact, 3);
        sViewsWithIds.put(R.id.edtOperator, 4);
        sViewsWithIds.put(R.id.edtCircle, 5);
        sViewsWithIds.put(R.id.edtAmount, 6);
        sViewsWithIds.put(R.id.btnSeePlans, 7);
        sViewsWithIds.put(R.id.btnSeeRoffer, 8);
        sViewsWithIds.put(R.id.mpinTV, 9);
        sViewsWithIds.put(R.id.et1, 10);
        sViewsWithIds.put(R.id.et2, 11);
        sViewsWithIds.put(R.id.et3, 12);
        sViewsWithIds.put(R.id.et4, 13);
        sViewsWithIds.put(R.id.confirmTv, 14);
        sViewsWithIds.put(R.id.payButton, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot (15, for payButton) plus one for the root. An id added
        // to the table without raising this count leaves no room for it in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, so the cast type must match the view actually found
        // there, or construction fails with a ClassCastException. The sequence follows the base
        // constructor's parameter order; for example, slot 7 goes second, to btnSeePlans.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind it requests sees a fully built
        // binding.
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
