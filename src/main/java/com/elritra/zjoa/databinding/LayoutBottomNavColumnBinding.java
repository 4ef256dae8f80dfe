/*
 * Typed access to the layout_bottom_nav_column layout, which exposes no view fields and no
 * variables, only what ViewDataBinding already offers such as the root. The inflate overloads
 * route to DataBindingUtil.inflate with that layout id and use getDefaultComponent() when no
 * component is given. The bind overloads wrap a view that has already been inflated from the
 * layout.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;

public abstract class LayoutBottomNavColumnBinding extends ViewDataBinding {

    /**
     * Passes the observable field count straight through; LayoutBottomNavColumnBindingImpl passes
     * 0, since it watches nothing.
     */
    protected LayoutBottomNavColumnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A true attachToRoot adds the view to root; with false, root only shapes the layout
        // params and may be null.
        return (LayoutBottomNavColumnBinding)DataBindingUtil.inflate(inflater, R.layout.layout_bottom_nav_column, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the caller places the returned root view in the hierarchy
        // itself.
        return (LayoutBottomNavColumnBinding)DataBindingUtil.<LayoutBottomNavColumnBinding>inflate(inflater, R.layout.layout_bottom_nav_column, null, false, component);
    }

    public static LayoutBottomNavColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomNavColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The inherited static bind receives this layout id to build the binding for the given
        // view.
        return (LayoutBottomNavColumnBinding)bind(component, view, R.layout.layout_bottom_nav_column);
    }
}
