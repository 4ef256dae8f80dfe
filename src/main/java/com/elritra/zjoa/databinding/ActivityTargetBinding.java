/*
 * Exposes the six views of the activity_target layout as final fields and supplies static
 * factories that inflate that layout or bind an existing view into this type. The concrete
 * subclass looks the views up and passes them to the constructor. Every factory goes through
 * DataBindingUtil with R.layout.activity_target, using the default component unless one is passed.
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

public abstract class ActivityTargetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass's casts follow this parameter order, so reordering parameters here means
     * reordering the bindings indices there.
     */
    protected ActivityTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ImageView ivBack, LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Same as the four-argument inflate with the default component; with attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityTargetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_target, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null parent and attachToRoot false, whatever the caller holds.
     */
    @NonNull
    public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityTargetBinding)DataBindingUtil.<ActivityTargetBinding>inflate(inflater, R.layout.activity_target, null, false, component);
    }

    public static ActivityTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from activity_target; the cast assumes the
     * view came from that layout.
     */
    public static ActivityTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityTargetBinding)bind(component, view, R.layout.activity_target);
    }
}
