/*
 * Hands the views of an inflated item_target row to ItemTargetBinding and keeps one pending-rebind
 * flag. The public constructor has mapBindings fill a 14-slot array with the root and thirteen
 * id-mapped views. The private constructor casts each slot to its superclass parameter type in
 * parameter order, including the app's TextProgressBar and CircleProgressBar. It then clears the
 * root tag, attaches the binding and calls invalidateAll. The flag, guarded by the instance lock,
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ItemTargetBindingImpl extends ItemTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tg_state, 1);
        sViewsWithIds.put(R.id.tv_tg_title, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_tg_date, 4);
        sViewsWithIds.put(R.id.iv_tg_head, 5);
        sViewsWithIds.put(R.id.progress_time, 6);
        sViewsWithIds.put(R.id.iv_level, 7);
        sViewsWithIds.put(R.id.tv_level, 8);
        sViewsWithIds.put(R.id.progress_wcl, 9);
        sViewsWithIds.put(R.id.tv_tg_jd_count, 10);
        sViewsWithIds.put(R.id.tv_tg_mb_count, 11);
        sViewsWithIds.put(R.id.tv_tg_see, 12);
        sViewsWithIds.put(R.id.v_line, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = one root slot plus thirteen mapped ids, matching the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. For example, ivArrow is
        // slot 3 but goes first, and tvTgState is slot 1 but goes eleventh. Slots 6 and 9 are cast
        // to the app's progress bar classes, so a layout change of their type fails here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.elritra.zjoa.view.TextProgressBar) bindings[6]
            , (com.elritra.zjoa.view.CircleProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag that marked the root during mapping. setRootTag then records this
        // binding under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set. It sets the flag to 0x1 and schedules the first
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
            // Returns true whenever the flag is nonzero, for example 0x1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any variableId without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flag in one locked step, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
