/*
 * Concrete binding for activity_add_daily: the constructor collects the layout's views into an
 * array via mapBindings and hands them to the abstract parent, whose fields then reference them.
 * sViewsWithIds maps each view id to its slot in that array, and slot 0 is the root ScrollView. No
 * variables are bound, so the dirty-flag bookkeeping only records that a rebind was requested and
 * executeBindings just clears it.
 */
package com.elritra.zjoa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elritra.zjoa.R;

public class ActivityAddDailyBindingImpl extends ActivityAddDailyBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Each put assigns an id its slot in the bindings array; for example R.id.tv_di_name goes
        // to slot 1, which the constructor casts to TextView and passes as tvDiName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_di_name, 1);
        sViewsWithIds.put(R.id.tv_di_date, 2);
        sViewsWithIds.put(R.id.tv_work_do, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_di_pyr, 7);
        sViewsWithIds.put(R.id.tv_di_csr, 8);
        sViewsWithIds.put(R.id.selectImageLayout, 9);
        sViewsWithIds.put(R.id.tv_di_cancel, 10);
        sViewsWithIds.put(R.id.tv_di_sure, 11);
    }

    public ActivityAddDailyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven id-mapped views at indices 1
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddDailyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.elritra.zjoa.view.selectimg.SelectImageLayout) bindings[9]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.elritra.zjoa.view.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view,
        // which is what DataBindingUtil.getBinding reads back.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same lock executeBindings uses to read and clear them.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and resets the flags; with no expressions to evaluate, nothing is applied to
        // the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
