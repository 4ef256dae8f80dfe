/*
 * Maps the fragment_my_custom tree into thirteen slots in one pass. It hands slots 1 to 12 to the
 * parent constructor in field order and keeps slot 0, the root LinearLayout, privately. Slot order
 * follows the id table, not the field order, so the private constructor reorders the slots when it
 * casts them. A synchronized dirty-flag word is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class FragmentMyCustomBindingImpl extends FragmentMyCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 12 in table order. For example, ll_custom_all lands in slot 9 and is
        // passed as llCustomAll, the third view argument.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.ll_wait_check, 3);
        sViewsWithIds.put(R.id.tv_custom_wait_check, 4);
        sViewsWithIds.put(R.id.tv_line_wait_check, 5);
        sViewsWithIds.put(R.id.ll_seven_day, 6);
        sViewsWithIds.put(R.id.tv_custom_seven_day, 7);
        sViewsWithIds.put(R.id.tv_line_seven_day, 8);
        sViewsWithIds.put(R.id.ll_custom_all, 9);
        sViewsWithIds.put(R.id.tv_custom_all, 10);
        sViewsWithIds.put(R.id.tv_line_custom_all, 11);
        sViewsWithIds.put(R.id.my_custom_view_pager, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set makes the binding pending from construction until executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into field order: for example, 1 and 2 first, then 9, 6 and 3 for the
        // three LinearLayouts, and 12 for the ViewPager.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After 0x1 is set, requestRebind schedules executeBindings. The lock keeps the
                // long flag from being read half-written.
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
        synchronized(this) {
            // Only clearing the flags has an effect. After this, hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
