/*
 * Fills ItemHomeBannerKpiLayoutBinding from an inflated KPI banner whose root is a LinearLayout.
 * mapBindings fills a nine-slot array from the id table, and the private constructor reorders
 * those slots into the superclass's parameter order and keeps the root separately. A dirty mask
 * under the object lock records pending rebinds. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ItemHomeBannerKpiLayoutBindingImpl extends ItemHomeBannerKpiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bar_title, 1);
        sViewsWithIds.put(R.id.tv_kpi_title, 2);
        sViewsWithIds.put(R.id.tv_today, 3);
        sViewsWithIds.put(R.id.tv_this_week, 4);
        sViewsWithIds.put(R.id.tv_this_month, 5);
        sViewsWithIds.put(R.id.tv_this_year, 6);
        sViewsWithIds.put(R.id.barchart, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll sets the mask to 0x1, so the binding is
     * pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBannerKpiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerKpiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass order, not the table order: 7 barchart, 1 layout_bar_title,
        // 8 ll_empty, 2 tv_kpi_title, 5 tv_this_month, 4 tv_this_week, 6 tv_this_year, 3 tv_today.
        // A renumbered id must be changed in both places.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root, before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field setup because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write and the read-and-clear in executeBindings never interleave.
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
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and zeroes it atomically. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
