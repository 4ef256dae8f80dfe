/*
 * Fills ItemHomeBannerLayoutBinding from an inflated home banner whose root LinearLayout is also
 * the layoutBanner field. mapBindings fills an eleven-slot array from the id table, and the
 * private constructor casts and reorders the slots into the superclass parameters. A dirty mask
 * guarded by the object lock tracks pending rebinds. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ItemHomeBannerLayoutBindingImpl extends ItemHomeBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_banner_title, 1);
        sViewsWithIds.put(R.id.ll_data1, 2);
        sViewsWithIds.put(R.id.tv_data_1, 3);
        sViewsWithIds.put(R.id.tv_data_1_title, 4);
        sViewsWithIds.put(R.id.ll_data2, 5);
        sViewsWithIds.put(R.id.tv_data_2, 6);
        sViewsWithIds.put(R.id.tv_data_2_title, 7);
        sViewsWithIds.put(R.id.ll_data3, 8);
        sViewsWithIds.put(R.id.tv_data_3, 9);
        sViewsWithIds.put(R.id.tv_data_3_title, 10);
    }
    /**
     * All bits set at creation, so the binding is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: 0 root as layoutBanner, containers 2, 5 and 8, banner title 1, then value
        // and title pairs 3/4, 6/7 and 9/10. For example, block 2 uses slot 6 (tv_data_2) and slot
        // 7 (tv_data_2_title).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is layoutBanner, so its matched tag is cleared through that field before
        // setRootTag stores this binding on the root view.
        this.layoutBanner.setTag(null);
        setRootTag(root);
        // Last step, since it schedules executeBindings, which relies on the fields being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so this write cannot fall between the read and the reset in
                // executeBindings.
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
        // Reading and zeroing happen under one lock, so hasPendingBindings reports false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
