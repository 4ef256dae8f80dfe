/*
 * Implements the activity_add_target binding. A single mapBindings pass fills a seventeen-slot
 * array, with slot 0 for the root LinearLayout and slots 1 to 16 for the ids listed in
 * sViewsWithIds. The private constructor casts each slot to its view type for the parent's fields.
 * No variables or observable fields exist, so the binding's only state is one dirty flag that is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ActivityAddTargetBindingImpl extends ActivityAddTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are numbered in the order the ids are registered here, from 1 to 16; a new id
        // needs the next free number, a larger count in the public constructor and a matching
        // cast.
        sViewsWithIds.put(R.id.ll_add_bm, 1);
        sViewsWithIds.put(R.id.tv_add_bm, 2);
        sViewsWithIds.put(R.id.ll_add_mbsx, 3);
        sViewsWithIds.put(R.id.tv_add_mbsx, 4);
        sViewsWithIds.put(R.id.tv_add_dw, 5);
        sViewsWithIds.put(R.id.ll_add_mbzq_start, 6);
        sViewsWithIds.put(R.id.tv_add_mbzq_start, 7);
        sViewsWithIds.put(R.id.ll_add_mbzq_end, 8);
        sViewsWithIds.put(R.id.tv_add_mbzq_end, 9);
        sViewsWithIds.put(R.id.ll_add_mbmc, 10);
        sViewsWithIds.put(R.id.tv_add_name, 11);
        sViewsWithIds.put(R.id.ll_add_mbz, 12);
        sViewsWithIds.put(R.id.tv_add_mbz, 13);
        sViewsWithIds.put(R.id.rv_add, 14);
        sViewsWithIds.put(R.id.ll_add_zb, 15);
        sViewsWithIds.put(R.id.tv_add_sure, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: llAddMbmc is read from slot 10
        // but passed second, right after llAddBm from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so a rebind never runs against a binding that is
        // only partly built.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
