/*
 * Exposes the twelve views of the fragment_home_page layout as final fields: two ViewPagers, three
 * RecyclerViews, five LinearLayouts, a TextView and the SmartRefreshLayout. Static inflate
 * overloads build the tree through DataBindingUtil.inflate with R.layout.fragment_home_page. The
 * bind overloads wrap a tree built elsewhere through ViewDataBinding.bind with the same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * looks the views up and passes them to the constructor once.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elritra.zjoa.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    /**
     * All fields are non-null by annotation and final. A subclass must supply every view, because
     * nothing can assign them later.
     */
    @NonNull
    public final LinearLayout llEmptyNotice;
    @NonNull
    public final LinearLayout llEmptyToday;
    @NonNull
    public final LinearLayout llEmptyWaitCheck;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final LinearLayout llPointKpi;
    @NonNull
    public final RecyclerView recyclerViewNotice;
    @NonNull
    public final RecyclerView recyclerViewToday;
    @NonNull
    public final RecyclerView recyclerViewWaitCheck;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNoticeNum;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ViewPager viewPagerKpi;

    /**
     * The twelve views must arrive in exactly this order. Several share a type (two ViewPagers,
     * three RecyclerViews, five LinearLayouts), so swapping two of them still compiles but wires
     * the wrong view to a field.
     */
    protected FragmentHomePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyNotice, LinearLayout llEmptyToday, LinearLayout llEmptyWaitCheck, LinearLayout llPoint, LinearLayout llPointKpi, RecyclerView recyclerViewNotice, RecyclerView recyclerViewToday, RecyclerView recyclerViewWaitCheck, SmartRefreshLayout refreshLayout, TextView tvNoticeNum, ViewPager viewPager, ViewPager viewPagerKpi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyNotice = llEmptyNotice;
        this.llEmptyToday = llEmptyToday;
        this.llEmptyWaitCheck = llEmptyWaitCheck;
        this.llPoint = llPoint;
        this.llPointKpi = llPointKpi;
        this.recyclerViewNotice = recyclerViewNotice;
        this.recyclerViewToday = recyclerViewToday;
        this.recyclerViewWaitCheck = recyclerViewWaitCheck;
        this.refreshLayout = refreshLayout;
        this.tvNoticeNum = tvNoticeNum;
        this.viewPager = viewPager;
        this.viewPagerKpi = viewPagerKpi;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is valid only because the binding registered for R.layout.fragment_home_page is
        // this type. With attachToRoot false, root only provides layout parameters.
        return (FragmentHomePageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return (FragmentHomePageBinding)DataBindingUtil.<FragmentHomePageBinding>inflate(inflater, R.layout.fragment_home_page, null, false, component);
    }

    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The given view must be the root of a fragment_home_page tree, because the lookup goes by
        // that layout id.
        return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
    }
}
