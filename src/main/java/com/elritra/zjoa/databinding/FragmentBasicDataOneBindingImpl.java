/*
 * Builds the concrete binding for fragment_basic_data_one. A static table maps 44 view ids to
 * slots 1 through 44. The constructor has mapBindings fill a 45-slot array from the inflated tree,
 * then casts each slot to its view type and hands the views to the superclass in field order. The
 * ScrollView root sits in slot 0 and is kept privately. With no variables or observed fields,
 * rebinding comes down to setting and clearing one dirty-flag word under the object's lock.
 */
package com.elritra.zjoa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class FragmentBasicDataOneBindingImpl extends FragmentBasicDataOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and the slot numbers must match the indices read in the
        // private constructor. For example, R.id.ed_basic_1 is put at 15, and bindings[15] becomes
        // the first super argument, edBasic1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_basic, 1);
        sViewsWithIds.put(R.id.ll_edit_layout, 2);
        sViewsWithIds.put(R.id.ll_user_source_1, 3);
        sViewsWithIds.put(R.id.tv_user_source_1, 4);
        sViewsWithIds.put(R.id.ll_user_zx_1, 5);
        sViewsWithIds.put(R.id.tv_user_zx_1, 6);
        sViewsWithIds.put(R.id.ll_user_xq_1, 7);
        sViewsWithIds.put(R.id.tv_user_xq_1, 8);
        sViewsWithIds.put(R.id.ll_user_hy_1, 9);
        sViewsWithIds.put(R.id.tv_user_hy_1, 10);
        sViewsWithIds.put(R.id.ll_user_address_1, 11);
        sViewsWithIds.put(R.id.tv_user_address_1, 12);
        sViewsWithIds.put(R.id.ll_gs_fzr_1, 13);
        sViewsWithIds.put(R.id.tv_gs_fzr_1, 14);
        sViewsWithIds.put(R.id.ed_basic_1, 15);
        sViewsWithIds.put(R.id.ll_gs_money_1, 16);
        sViewsWithIds.put(R.id.tv_gs_money_1, 17);
        sViewsWithIds.put(R.id.ll_gs_name_1, 18);
        sViewsWithIds.put(R.id.tv_gs_name_1, 19);
        sViewsWithIds.put(R.id.ll_gs_xyh_1, 20);
        sViewsWithIds.put(R.id.tv_gs_xyh_1, 21);
        sViewsWithIds.put(R.id.ll_gs_zc_date_1, 22);
        sViewsWithIds.put(R.id.tv_gs_zc_date_1, 23);
        sViewsWithIds.put(R.id.ll_gs_faren_1, 24);
        sViewsWithIds.put(R.id.tv_gs_faren_1, 25);
        sViewsWithIds.put(R.id.ll_gs_address_1, 26);
        sViewsWithIds.put(R.id.tv_gs_address_1, 27);
        sViewsWithIds.put(R.id.ll_gs_count_1, 28);
        sViewsWithIds.put(R.id.tv_gs_count_1, 29);
        // ll_see_layout takes slot 30; the views registered after it, slots 31 to 44, are all ids
        // ending in _2.
        sViewsWithIds.put(R.id.ll_see_layout, 30);
        sViewsWithIds.put(R.id.tv_user_source_2, 31);
        sViewsWithIds.put(R.id.tv_user_zx_2, 32);
        sViewsWithIds.put(R.id.tv_user_xq_2, 33);
        sViewsWithIds.put(R.id.tv_user_hy_2, 34);
        sViewsWithIds.put(R.id.tv_user_address_2, 35);
        sViewsWithIds.put(R.id.tv_gs_fzr_2, 36);
        sViewsWithIds.put(R.id.tv_edit_basic_2, 37);
        sViewsWithIds.put(R.id.tv_gs_money_2, 38);
        sViewsWithIds.put(R.id.tv_gs_name_2, 39);
        sViewsWithIds.put(R.id.tv_gs_xyh_2, 40);
        sViewsWithIds.put(R.id.tv_gs_zc_date_2, 41);
        sViewsWithIds.put(R.id.tv_gs_faren_2, 42);
        sViewsWithIds.put(R.id.tv_gs_address_2, 43);
        sViewsWithIds.put(R.id.tv_gs_count_2, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBasicDataOneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 45 covers slot 0 for the root plus the 44 table ids. It must stay above the
        // highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentBasicDataOneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass's
        // parameter order, so slot numbers appear out of sequence: bindings[2], llEditLayout, is
        // followed by bindings[26], llGsAddress1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            );
        // The root ScrollView has no entry in the id table and is reached through slot 0. It is
        // held here because the superclass declares no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock that invalidateAll uses keeps a concurrent
            // invalidation from being lost between the two steps. The copied flags are not used
            // further, as there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
