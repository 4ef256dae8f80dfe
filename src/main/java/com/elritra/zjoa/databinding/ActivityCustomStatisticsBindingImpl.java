/*
 * Concrete binding for activity_custom_statistics that looks up the twelve id-bearing views plus
 * the root LinearLayout in one pass and hands them to the parent's fields. It also keeps a
 * dirty-flag word that the binding framework polls. The static table sViewsWithIds gives each view
 * id a slot in the lookup array, and the private constructor reads those same slots back, so the
 * table and the casts must agree. executeBindings only clears the flag and sets nothing on any
 * view.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elritra.zjoa.R;

public class ActivityCustomStatisticsBindingImpl extends ActivityCustomStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.tv_st_count, 4);
        sViewsWithIds.put(R.id.tv_st_sum, 5);
        sViewsWithIds.put(R.id.lineChart, 6);
        sViewsWithIds.put(R.id.pic_chart_one, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.img_empty, 10);
        sViewsWithIds.put(R.id.text_empty, 11);
        sViewsWithIds.put(R.id.barchart, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so the binding counts as dirty even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at index 0 plus the twelve ids at slots 1 to 12; any
        // smaller value would leave no room for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCustomStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Index 0 holds the root, which has no entry in the id table and is kept here as a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the lookup has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent access; requestRebind runs only after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings next zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so no change notice ever marks
        // this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means an invalidateAll racing with this call either
        // lands before the read or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
