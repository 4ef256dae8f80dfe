/*
 * Holds the views of the activity_sign_record layout and offers static factories that inflate that
 * layout or bind an existing view into this type. Every inflate overload ends in DataBindingUtil
 * with R.layout.activity_sign_record. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the views to the
 * constructor.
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
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elritra.zjoa.R;

public abstract class ActivitySignRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final RelativeLayout leftBackRl;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses pass the views already located in the inflated layout; _localFieldCount is the
     * number of observed fields the base class tracks.
     */
    protected ActivitySignRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, RelativeLayout leftBackRl, LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.leftBackRl = leftBackRl;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates with the default component; when attachToRoot is true the new view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySignRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_sign_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a hierarchy itself.
     */
    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivitySignRecordBinding)DataBindingUtil.<ActivitySignRecordBinding>inflate(inflater, R.layout.activity_sign_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_sign_record, using the default component,
     * instead of inflating a new one.
     */
    public static ActivitySignRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivitySignRecordBinding)bind(component, view, R.layout.activity_sign_record);
    }
}
