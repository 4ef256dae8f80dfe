/*
 * Exposes the single RecyclerView of fragment_add_daily and creates the binding either by
 * inflating that layout or by wrapping an existing view. Every factory routes through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_add_daily, and the overloads
 * without a component argument pass DataBindingUtil's default one.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;

public abstract class FragmentAddDailyBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; it is the only view this binding exposes, so any
     * other child must be found by the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields to track; a subclass with
     * no observed fields passes 0.
     */
    protected FragmentAddDailyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is true the inflated tree becomes a child of root; when it is false, root
     * is used only to build layout params.
     */
    @NonNull
    public static FragmentAddDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentAddDailyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_daily, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with parent null and attach false, so the returned root is not in any hierarchy
        // until the caller adds it.
        return (FragmentAddDailyBinding)DataBindingUtil.<FragmentAddDailyBinding>inflate(inflater, R.layout.fragment_add_daily, null, false, component);
    }

    public static FragmentAddDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddDailyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentAddDailyBinding)bind(component, view, R.layout.fragment_add_daily);
    }
}
