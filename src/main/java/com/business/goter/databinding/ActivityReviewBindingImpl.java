/*
 * Builds the review layout binding. A static table maps nineteen view ids to slots 1 to 19 in
 * layout order, and mapBindings walks the inflated tree into a twenty-slot array with the root
 * LinearLayout in slot 0. The private constructor then casts each slot into the base class's
 * fields. Having no variables or observed fields, the binding keeps one dirty flag under the
 * instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match a cast index in the private constructor. For example, cashtv
        // is slot 10 and is cast to TextView as the fourth base argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.paymentpage, 2);
        sViewsWithIds.put(R.id.mobileNumber, 3);
        sViewsWithIds.put(R.id.optname, 4);
        sViewsWithIds.put(R.id.ampunttv, 5);
        sViewsWithIds.put(R.id.detailstv, 6);
        sViewsWithIds.put(R.id.Message, 7);
        sViewsWithIds.put(R.id.paywallet, 8);
        sViewsWithIds.put(R.id.paywallettv, 9);
        sViewsWithIds.put(R.id.cashtv, 10);
        sViewsWithIds.put(R.id.payupi, 11);
        sViewsWithIds.put(R.id.payupitv, 12);
        sViewsWithIds.put(R.id.distv, 13);
        sViewsWithIds.put(R.id.mpinTV, 14);
        sViewsWithIds.put(R.id.et1, 15);
        sViewsWithIds.put(R.id.et2, 16);
        sViewsWithIds.put(R.id.et3, 17);
        sViewsWithIds.put(R.id.et4, 18);
        sViewsWithIds.put(R.id.confirmTv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is slot 19 (confirmTv) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: Message comes from
        // slot 7, ampunttv from slot 5 and backIv from slot 1. A cast type that disagrees with the
        // view at its slot makes construction fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested.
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
            // Nonzero means an invalidateAll has not yet been followed by executeBindings.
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
