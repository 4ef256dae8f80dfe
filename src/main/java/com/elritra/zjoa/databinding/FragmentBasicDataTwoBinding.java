/*
 * Holds typed references to the views of fragment_basic_data_two and offers static factories that
 * inflate that layout or bind to it. The views are a SmartRefreshLayout, a RecyclerView, two
 * ImageViews, a LinearLayout and a TextView. A generated subclass passes them to the protected
 * constructor, which stores them in public final fields. The overloads without a component use
 * DataBindingUtil's default one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elritra.zjoa.R;

public abstract class FragmentBasicDataTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final ImageView ivBcAdd;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout comes from the com.scwang library and is stored just like the platform
     * views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textEmpty;
    /**
     * Views arrive positionally in field order, and the subclass's super call must match it.
     * imgEmpty and ivBcAdd share a type, so a swap between them would go unnoticed.
     */
    protected FragmentBasicDataTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imgEmpty,
        ImageView ivBcAdd,
        LinearLayout llEmpty,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout,
        TextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.ivBcAdd = ivBcAdd;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textEmpty = textEmpty;
    }
    @NonNull
    public static FragmentBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.fragment_basic_data_two, which is a subclass of this type.
        return (FragmentBasicDataTwoBinding)DataBindingUtil.<FragmentBasicDataTwoBinding>inflate(inflater, R.layout.fragment_basic_data_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the view comes back detached.
        return (FragmentBasicDataTwoBinding)DataBindingUtil.<FragmentBasicDataTwoBinding>inflate(inflater, R.layout.fragment_basic_data_two, null, false, bindingComponent);
    }
    public static FragmentBasicDataTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasicDataTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over an existing view rather than inflating one. The view is expected
        // to be that layout's root.
        return (FragmentBasicDataTwoBinding)bind(bindingComponent, view, R.layout.fragment_basic_data_two);
    }
}
