/*
 * Exposes the name and report text views, plus a bottom line, of the item_home_wait_check_layout
 * layout as final fields. Static factories reach that layout in two ways. The inflate overloads
 * create a new tree via DataBindingUtil.inflate, and the bind overloads wrap an existing tree via
 * ViewDataBinding.bind, both keyed on R.layout.item_home_wait_check_layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The cast of each result assumes the object
 * made for that layout extends this class, as ItemHomeWaitCheckLayoutBindingImpl does.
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
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemHomeWaitCheckLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDailyPaper;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewBottomLine;

    /**
     * Fields are assigned once here and never change, so they always refer to the views of this
     * one tree.
     */
    protected ItemHomeWaitCheckLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvDailyPaper, TextView tvName, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDailyPaper = tvDailyPaper;
        this.tvName = tvName;
        this.viewBottomLine = viewBottomLine;
    }

    @NonNull
    public static ItemHomeWaitCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeWaitCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHomeWaitCheckLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_wait_check_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeWaitCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeWaitCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the tree is built standalone without container layout
        // parameters.
        return (ItemHomeWaitCheckLayoutBinding)DataBindingUtil.<ItemHomeWaitCheckLayoutBinding>inflate(inflater, R.layout.item_home_wait_check_layout, null, false, component);
    }

    public static ItemHomeWaitCheckLayoutBinding bind(@NonNull View view) {
        // Uses the default component, so it behaves like bind(view,
        // DataBindingUtil.getDefaultComponent()).
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeWaitCheckLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must come from item_home_wait_check_layout, since the result is cast to this type.
        return (ItemHomeWaitCheckLayoutBinding)bind(component, view, R.layout.item_home_wait_check_layout);
    }
}
