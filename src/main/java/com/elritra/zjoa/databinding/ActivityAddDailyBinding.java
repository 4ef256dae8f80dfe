/*
 * Abstract binding for the activity_add_daily layout: it holds final references to the layout's
 * eleven id-bearing views and offers static inflate and bind factories that return the subclass
 * DataBindingUtil maps to that layout. The protected constructor fills the fields once, so callers
 * reach views such as the tab layout, view pager and recycler view without findViewById. Each
 * overload without a component argument delegates to its counterpart with
 * DataBindingUtil.getDefaultComponent(), leaving two real inflate paths and one bind path.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.elritra.zjoa.view.NoScrollViewPager;
import com.elritra.zjoa.view.selectimg.SelectImageLayout;

public abstract class ActivityAddDailyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SelectImageLayout selectImageLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDiCancel;
    @NonNull
    public final TextView tvDiCsr;
    @NonNull
    public final TextView tvDiDate;
    @NonNull
    public final TextView tvDiName;
    @NonNull
    public final TextView tvDiPyr;
    @NonNull
    public final TextView tvDiSure;
    @NonNull
    public final TextView tvWorkDo;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0 because it observes none. View parameters follow the field order alphabetically and
     * are matched by position.
     */
    protected ActivityAddDailyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SelectImageLayout selectImageLayout, TabLayout tabLayout, TextView tvDiCancel, TextView tvDiCsr, TextView tvDiDate, TextView tvDiName, TextView tvDiPyr, TextView tvDiSure, TextView tvWorkDo, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.selectImageLayout = selectImageLayout;
        this.tabLayout = tabLayout;
        this.tvDiCancel = tvDiCancel;
        this.tvDiCsr = tvDiCsr;
        this.tvDiDate = tvDiDate;
        this.tvDiName = tvDiName;
        this.tvDiPyr = tvDiPyr;
        this.tvDiSure = tvDiSure;
        this.tvWorkDo = tvWorkDo;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityAddDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding by the layout id, so the object returned is this
        // type's subclass for activity_add_daily.
        return (ActivityAddDailyBinding)DataBindingUtil.<ActivityAddDailyBinding>inflate(inflater, R.layout.activity_add_daily, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the root view comes back detached, and the caller must add it
        // to a window or parent itself.
        return (ActivityAddDailyBinding)DataBindingUtil.<ActivityAddDailyBinding>inflate(inflater, R.layout.activity_add_daily, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_add_daily instead of inflating a new
     * one.
     */
    public static ActivityAddDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDailyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding is looked up by the layout id, so the view passed must be the root of
        // activity_add_daily.
        return (ActivityAddDailyBinding)bind(bindingComponent, view, R.layout.activity_add_daily);
    }
}
