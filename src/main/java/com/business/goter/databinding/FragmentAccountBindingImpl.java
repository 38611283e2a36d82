/*
 * Builds the fragment_account binding, whose root is a ScrollView instead of the LinearLayout used
 * by the other bindings. mapBindings fills a 15-slot array, with the root at slot 0 and fourteen
 * id'd views in slots 1 to 14, and the constructor casts each into the parent's fields. With no
 * variables, a dirty flag is the only state, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values give slot positions in layout order. shortCharcterTV is 1 and signout is 14,
        // so the array passed below has size 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shortCharcterTV, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.emailTv, 3);
        sViewsWithIds.put(R.id.mobileTv, 4);
        sViewsWithIds.put(R.id.walletBalTv, 5);
        sViewsWithIds.put(R.id.editTv, 6);
        sViewsWithIds.put(R.id.changePassword, 7);
        sViewsWithIds.put(R.id.changempin, 8);
        sViewsWithIds.put(R.id.kycDocument, 9);
        sViewsWithIds.put(R.id.helpSupport, 10);
        sViewsWithIds.put(R.id.policy, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.rateApp, 13);
        sViewsWithIds.put(R.id.signout, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent parameters. changePassword comes first from slot 7, and
        // walletBalTv comes last from slot 5. A non-TextView in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to ScrollView, so a layout rooted in a different view type fails here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind.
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
