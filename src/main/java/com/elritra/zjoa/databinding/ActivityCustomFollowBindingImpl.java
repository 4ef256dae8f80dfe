/*
 * Finds the 21 views of the follow-up form that carry ids in one pass over the inflated tree and
 * hands them, cast to their types, to the abstract binding's constructor. The static id-to-slot
 * table drives mapBindings. The private constructor then picks slots by index to fit the
 * superclass's parameter list, which is ordered by field name. The remaining methods only keep the
 * pending-rebind flag, because the layout declares no variables or observable fields.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ActivityCustomFollowBindingImpl extends ActivityCustomFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 21 hold the views with these ids. Slot 0 is the untagged root, hence the
        // count of 22 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_cs_kehu, 1);
        sViewsWithIds.put(R.id.tv_cs_kehu, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.ll_cs_date, 4);
        sViewsWithIds.put(R.id.tv_cs_date, 5);
        sViewsWithIds.put(R.id.ll_cs_gt, 6);
        sViewsWithIds.put(R.id.tv_cs_fs, 7);
        sViewsWithIds.put(R.id.ll_cs_address, 8);
        sViewsWithIds.put(R.id.tv_cs_address, 9);
        sViewsWithIds.put(R.id.line_cs_address, 10);
        sViewsWithIds.put(R.id.ll_cs_gj_sate, 11);
        sViewsWithIds.put(R.id.tv_cs_gj_state, 12);
        sViewsWithIds.put(R.id.ed_content, 13);
        sViewsWithIds.put(R.id.selectImageLayout, 14);
        sViewsWithIds.put(R.id.ll_next_gj_date, 15);
        sViewsWithIds.put(R.id.tv_next_gj_date, 16);
        sViewsWithIds.put(R.id.ll_next_gt, 17);
        sViewsWithIds.put(R.id.tv_next_gt, 18);
        sViewsWithIds.put(R.id.ed_next_content, 19);
        sViewsWithIds.put(R.id.tv_cs_cancel, 20);
        sViewsWithIds.put(R.id.tv_cs_sure, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCustomFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCustomFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views ordered by field name, not by slot, so the indexes jump:
        // edContent is slot 13, edNextContent is slot 19 and lineCsAddress is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.elritra.zjoa.view.selectimg.SelectImageLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was used only to locate the root during mapping, before
        // setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending, so the first scheduled executeBindings runs even though no
        // variable was ever set.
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
            // The layout declares no variables, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flag under the same lock as invalidateAll keeps a
            // concurrent invalidation from landing between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
