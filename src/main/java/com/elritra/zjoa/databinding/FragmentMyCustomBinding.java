/*
 * Exposes the twelve views of the fragment_my_custom layout as final fields: a search EditText and
 * ImageView, three LinearLayouts, three TextViews, three plain Views and a ViewPager. Static
 * inflate overloads build the tree through DataBindingUtil.inflate with
 * R.layout.fragment_my_custom. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor once.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class FragmentMyCustomBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llCustomAll;
    @NonNull
    public final LinearLayout llSevenDay;
    @NonNull
    public final LinearLayout llWaitCheck;
    @NonNull
    public final ViewPager myCustomViewPager;
    @NonNull
    public final TextView tvCustomAll;
    @NonNull
    public final TextView tvCustomSevenDay;
    @NonNull
    public final TextView tvCustomWaitCheck;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View tvLineCustomAll;
    @NonNull
    public final View tvLineSevenDay;
    @NonNull
    public final View tvLineWaitCheck;

    /**
     * Argument order is the contract with the subclass. The three LinearLayouts, the three
     * TextViews and the three Views each sit next to one another, so swapping two of the same type
     * still compiles but binds the wrong view to a field.
     */
    protected FragmentMyCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivSearch, LinearLayout llCustomAll, LinearLayout llSevenDay, LinearLayout llWaitCheck, ViewPager myCustomViewPager, TextView tvCustomAll, TextView tvCustomSevenDay, TextView tvCustomWaitCheck, View tvLineCustomAll, View tvLineSevenDay, View tvLineWaitCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llCustomAll = llCustomAll;
        this.llSevenDay = llSevenDay;
        this.llWaitCheck = llWaitCheck;
        this.myCustomViewPager = myCustomViewPager;
        this.tvCustomAll = tvCustomAll;
        this.tvCustomSevenDay = tvCustomSevenDay;
        this.tvCustomWaitCheck = tvCustomWaitCheck;
        this.tvLineCustomAll = tvLineCustomAll;
        this.tvLineSevenDay = tvLineSevenDay;
        this.tvLineWaitCheck = tvLineWaitCheck;
    }

    @NonNull
    public static FragmentMyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the binding registered for R.layout.fragment_my_custom is this
        // type. With attachToRoot false, root only supplies layout parameters.
        return (FragmentMyCustomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my_custom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the result is a detached tree.
        return (FragmentMyCustomBinding)DataBindingUtil.<FragmentMyCustomBinding>inflate(inflater, R.layout.fragment_my_custom, null, false, component);
    }

    public static FragmentMyCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_my_custom tree, because the lookup uses that
        // layout id.
        return (FragmentMyCustomBinding)bind(component, view, R.layout.fragment_my_custom);
    }
}
