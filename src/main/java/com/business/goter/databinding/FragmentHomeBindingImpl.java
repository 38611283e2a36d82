/*
 * Builds the home binding from an inflated root. A static table gives thirty-two view ids the
 * slots 1 to 32, mapBindings walks the tree and fills a thirty-three-slot array, and the private
 * constructor casts each slot and passes it up in the parent's parameter order, keeping slot 0 as
 * the root ScrollView. Slot order and argument order differ, so the two must be kept in step by
 * hand. The layout has no variables or observed fields, so a rebind only clears the dirty flag
 * that invalidateAll sets and hasPendingBindings reads.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these entries, which is not the parent's field order; the
        // constructor maps between them.
        sViewsWithIds.put(R.id.shortCharcterTV, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.emailTv, 3);
        sViewsWithIds.put(R.id.mobileTv, 4);
        sViewsWithIds.put(R.id.walletBalanceTv, 5);
        sViewsWithIds.put(R.id.SupportTv, 6);
        sViewsWithIds.put(R.id.flashNews, 7);
        sViewsWithIds.put(R.id.flashTv, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.llRecharge, 10);
        sViewsWithIds.put(R.id.llDth, 11);
        sViewsWithIds.put(R.id.llElectricity, 12);
        sViewsWithIds.put(R.id.llBroadband, 13);
        sViewsWithIds.put(R.id.llPostPaid, 14);
        sViewsWithIds.put(R.id.landline, 15);
        sViewsWithIds.put(R.id.llGas, 16);
        sViewsWithIds.put(R.id.llWater, 17);
        sViewsWithIds.put(R.id.llInsurance, 18);
        sViewsWithIds.put(R.id.llLPG, 19);
        sViewsWithIds.put(R.id.llFASTag, 20);
        sViewsWithIds.put(R.id.llLoan, 21);
        sViewsWithIds.put(R.id.llLic, 22);
        sViewsWithIds.put(R.id.llGplay, 23);
        sViewsWithIds.put(R.id.llccPay, 24);
        sViewsWithIds.put(R.id.llAddMoney, 25);
        sViewsWithIds.put(R.id.llmoneytransfer, 26);
        sViewsWithIds.put(R.id.llcommission, 27);
        sViewsWithIds.put(R.id.llearning, 28);
        sViewsWithIds.put(R.id.dist, 29);
        sViewsWithIds.put(R.id.llAdduser, 30);
        sViewsWithIds.put(R.id.llusers, 31);
        sViewsWithIds.put(R.id.llbtReport, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots: slot 0 for the root and slots 1 to 32 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the table above: SupportTv is slot 6, dist slot 29,
        // viewPager slot 9 and the last argument, walletBalanceTv, slot 5. Casts to LinearLayout
        // for slots 29 and 7 and to ViewPager for slot 9 must match the real view types in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The root view is cast as a ScrollView, so the layout's outer element must be one.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so the new binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock covers the whole layout because no other flags
                // exist.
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
            // There are no layout variables, so true is returned for any id and the value is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
