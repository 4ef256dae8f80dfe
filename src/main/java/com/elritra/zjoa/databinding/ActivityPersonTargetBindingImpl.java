/*
 * Concrete binding for activity_person_target. It maps the root LinearLayout and nine id-bearing
 * views from the inflated tree into a ten-slot array. The constructor then passes each slot to the
 * parent's matching field. Nothing is data-bound, so the binding's life cycle is a dirty-flag
 * word: it starts fully set, invalidateAll sets it to one and requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ActivityPersonTargetBindingImpl extends ActivityPersonTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_pt_name, 1);
        sViewsWithIds.put(R.id.tv_pt_name, 2);
        sViewsWithIds.put(R.id.ll_pt_date_start, 3);
        sViewsWithIds.put(R.id.tv_pt_date_start, 4);
        sViewsWithIds.put(R.id.ll_pt_date_end, 5);
        sViewsWithIds.put(R.id.tv_pt_date_end, 6);
        sViewsWithIds.put(R.id.ll_pt_mb, 7);
        sViewsWithIds.put(R.id.tv_pt_mb, 8);
        sViewsWithIds.put(R.id.tv_pt_sure, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPersonTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 and nine ids. Raise it when an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical parameters reorder the slots. llPtDateEnd takes bindings[5], llPtName takes
        // bindings[1], and tvPtSure, last in both, takes bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all fields are assigned, so the first scheduled pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind to a scheduled pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock lets hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
}
