/*
 * Binds fragment_company_item: a SmartRefreshLayout wrapping a RecyclerView, plus an empty-state
 * LinearLayout. inflate creates the tree and bind wraps an existing one. Every overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_company_item,
 * substituting DataBindingUtil's default component when none is given. The subclass supplies each
 * view once through the protected constructor.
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
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elritra.zjoa.R;

public abstract class FragmentCompanyItemBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so the references never change after creation.
     */
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views follow the field order llEmpty, recyclerView, refreshLayout; their types differ, so a
     * wrong slot in the subclass fails at the cast.
     */
    protected FragmentCompanyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * attachToRoot true makes the new tree a child of root; false only borrows root's layout
     * params.
     */
    @NonNull
    public static FragmentCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil chooses the binding class by layout id, which is why this cast holds.
        return (FragmentCompanyItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_company_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form called with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentCompanyItemBinding)DataBindingUtil.<FragmentCompanyItemBinding>inflate(inflater, R.layout.fragment_company_item, null, false, component);
    }

    public static FragmentCompanyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompanyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCompanyItemBinding)bind(component, view, R.layout.fragment_company_item);
    }
}
