/*
 * Concrete binding for activity_new_add_return_activity. It maps the root LinearLayout and seven
 * id-bearing views from the inflated tree into an array, then passes them to the parent by slot.
 * No variables are bound. The only state is a dirty-flag word guarded by the instance lock: it
 * starts fully set, invalidateAll sets it to one and requests a rebind, and executeBindings takes
 * it and resets it to zero.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ActivityNewAddReturnActivityBindingImpl extends ActivityNewAddReturnActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_sign_record, 1);
        sViewsWithIds.put(R.id.tv_custom_name, 2);
        sViewsWithIds.put(R.id.et_return_money, 3);
        sViewsWithIds.put(R.id.ll_return_time, 4);
        sViewsWithIds.put(R.id.tv_return_date, 5);
        sViewsWithIds.put(R.id.tv_di_cancel, 6);
        sViewsWithIds.put(R.id.tv_di_sure, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityNewAddReturnActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven mapped ids. Adding an id here means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddReturnActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants etReturnMoney first, and it was registered at slot 3, so bindings[3]
        // leads. llSignRecord, registered first at slot 1, is third in the call.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag after mapping, so the root view keeps no leftover marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass always sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and hasPendingBindings checks exactly that.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the locked write in invalidateAll, so a call from
            // another thread is never half seen.
            mDirtyFlags = 0;
        }
    }
}
