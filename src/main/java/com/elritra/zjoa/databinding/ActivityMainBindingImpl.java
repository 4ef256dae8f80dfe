/*
 * Builds the main screen's binding from an inflated activity_main tree, including a nested binding
 * for the drawer_layout include. mapBindings fills 11 slots: the root, nine views with ids, and
 * the include. The private constructor casts them into the superclass's field order. The root is
 * itself the drawerLayout field, so there is no separate mboundView0 here, and the dirty flag only
 * records pending rebinds.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elritra.zjoa.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits inside the view in slot 0, the root. Its binding is stored in slot 10
        // and inflated from R.layout.drawer_layout.
        sIncludes.setIncludes(0, new String[] {"drawer_layout"}, new int[] {10}, new int[] {R.layout.drawer_layout});
        sViewsWithIds.put(R.id.layout_main_title, 1);
        sViewsWithIds.put(R.id.civ_head, 2);
        sViewsWithIds.put(R.id.tv_main_title, 3);
        sViewsWithIds.put(R.id.main_viewpager, 4);
        sViewsWithIds.put(R.id.anim_buttons, 5);
        sViewsWithIds.put(R.id.cb_home_page, 6);
        sViewsWithIds.put(R.id.cb_my_custom, 7);
        sViewsWithIds.put(R.id.cb_common_custom, 8);
        sViewsWithIds.put(R.id.cb_communicate, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 holds a DrawerLayoutBinding rather than a View, so its cast targets a binding
        // class.
        super(bindingComponent, root, 0
            , (com.elritra.zjoa.view.AnimButtons) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.elritra.zjoa.databinding.DrawerLayoutBinding) bindings[10]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is exposed as drawerLayout, so its mapping tag is cleared through that field
        // before setRootTag records this binding on it.
        this.drawerLayout.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
