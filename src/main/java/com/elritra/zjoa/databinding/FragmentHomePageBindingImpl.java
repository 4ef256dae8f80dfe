/*
 * Maps the fragment_home_page tree into twelve slots in one pass and passes them to the parent
 * constructor in field order. Slot 0 is the root, and that root is the SmartRefreshLayout itself,
 * so no separate root field is kept. A synchronized dirty-flag word is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 11 in table order. For example, viewPager lands in slot 1 and
        // ll_empty_wait_check lands in slot 11, which becomes llEmptyWaitCheck. The casts in the
        // private constructor depend on these numbers.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ll_point, 2);
        sViewsWithIds.put(R.id.view_pager_kpi, 3);
        sViewsWithIds.put(R.id.ll_point_kpi, 4);
        sViewsWithIds.put(R.id.recycler_view_today, 5);
        sViewsWithIds.put(R.id.ll_empty_today, 6);
        sViewsWithIds.put(R.id.tv_notice_num, 7);
        sViewsWithIds.put(R.id.recycler_view_notice, 8);
        sViewsWithIds.put(R.id.ll_empty_notice, 9);
        sViewsWithIds.put(R.id.recycler_view_wait_check, 10);
        sViewsWithIds.put(R.id.ll_empty_wait_check, 11);
    }
    /**
     * All bits set means pending from the start. The constructor's invalidateAll then narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. Slot 9 goes first as llEmptyNotice, and
        // slot 0, the root, becomes refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // The mapping tag is cleared through refreshLayout because that field and the root are the
        // same view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags here is the whole effect. hasPendingBindings then reports false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
