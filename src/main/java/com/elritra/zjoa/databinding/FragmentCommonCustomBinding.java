/*
 * Holds the views of fragment_common_custom: a search box with its icon, a SmartRefreshLayout
 * around a RecyclerView, and an empty-state LinearLayout. The static inflate overloads create a
 * new tree and the bind overloads wrap an existing one; all of them key on
 * R.layout.fragment_common_custom, and those without a component use DataBindingUtil's default.
 * The subclass finds each view by id and passes it through the protected constructor, which fixes
 * every field once.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elritra.zjoa.R;

public abstract class FragmentCommonCustomBinding extends ViewDataBinding {
    /**
     * All five fields are final and set only in the constructor, so callers can cache them for the
     * binding's lifetime.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views follow the base arguments in field order etSearch, ivSearch, llEmpty, recyclerView,
     * refreshLayout; each has a distinct type, so a wrong slot fails at the subclass cast instead
     * of silently crossing views.
     */
    protected FragmentCommonCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivSearch, LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * attachToRoot true makes the new tree a child of root; false uses root only for layout
     * params.
     */
    @NonNull
    public static FragmentCommonCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, which is why the cast to this type holds.
        return (FragmentCommonCustomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_common_custom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the two-argument form with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentCommonCustomBinding)DataBindingUtil.<FragmentCommonCustomBinding>inflate(inflater, R.layout.fragment_common_custom, null, false, component);
    }

    public static FragmentCommonCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommonCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCommonCustomBinding)bind(component, view, R.layout.fragment_common_custom);
    }
}
