/*
 * Abstract binding for the activity_add_statistics layout, giving typed final references to its
 * nine id-bearing views, among them an MPAndroidChart LineChart and PieChart, a RecyclerView, a
 * NestedScrollView and several TextViews. The protected constructor assigns them once from views a
 * subclass has already located; static inflate and bind factories create or attach an instance
 * through DataBindingUtil. Overloads lacking a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elritra.zjoa.R;

public abstract class ActivityAddStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final PieChart picChart;
    @NonNull
    public final RecyclerView rvPart;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSmAdd;
    @NonNull
    public final TextView tvSmTotal;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views after _localFieldCount arrive in alphabetical field order, and a subclass must pass
     * them in exactly that order because each is assigned by position to the same-named field.
     */
    protected ActivityAddStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LineChart lineChart, PieChart picChart, RecyclerView rvPart, NestedScrollView scrollview, TextView tvDate, TextView tvSmAdd, TextView tvSmTotal, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.lineChart = lineChart;
        this.picChart = picChart;
        this.rvPart = rvPart;
        this.scrollview = scrollview;
        this.tvDate = tvDate;
        this.tvSmAdd = tvSmAdd;
        this.tvSmTotal = tvSmTotal;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityAddStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding DataBindingUtil builds, so the returned object is
        // the subclass for activity_add_statistics.
        return (ActivityAddStatisticsBinding)DataBindingUtil.<ActivityAddStatisticsBinding>inflate(inflater, R.layout.activity_add_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the root view is returned detached, and the caller has to
        // install it itself.
        return (ActivityAddStatisticsBinding)DataBindingUtil.<ActivityAddStatisticsBinding>inflate(inflater, R.layout.activity_add_statistics, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from activity_add_statistics instead of inflating again.
     */
    public static ActivityAddStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binding is resolved through the layout id, so the view given must be the root of
     * activity_add_statistics.
     */
    public static ActivityAddStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddStatisticsBinding)bind(bindingComponent, view, R.layout.activity_add_statistics);
    }
}
