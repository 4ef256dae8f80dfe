/*
 * Exposes the views of the fragment_contact layout as final fields and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.fragment_contact, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, by a
 * concrete subclass that has already found the views.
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

import com.elritra.zjoa.view.AZWaveSideBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elritra.zjoa.R;

public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final AZWaveSideBarView barList;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only subclasses can call this. _localFieldCount goes straight to ViewDataBinding, where it
     * sizes the table of observable fields the binding can track.
     */
    protected FragmentContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AZWaveSideBarView barList, EditText etSearch, ImageView ivSearch, LinearLayout llEmpty, RecyclerView recyclerList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barList = barList;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llEmpty = llEmpty;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the binding registered for this layout id is returned. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return (FragmentContactBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the returned root view is detached and takes no layout
        // parameters from a parent.
        return (FragmentContactBinding)DataBindingUtil.<FragmentContactBinding>inflate(inflater, R.layout.fragment_contact, null, false, component);
    }

    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view tree from fragment_contact instead of inflating a new one, so the
        // view must come from that layout.
        return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
    }
}
