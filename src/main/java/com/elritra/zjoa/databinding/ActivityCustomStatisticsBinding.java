/*
 * Holds typed references to the twelve id-bearing views of the activity_custom_statistics layout:
 * three charts, a RecyclerView, a NestedScrollView, an empty-state block and several text views.
 * Its static factories either inflate that layout or wrap a view tree that is already inflated.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_custom_statistics,
 * and both bind overloads end in ViewDataBinding's bind with the same layout id. The class is
 * abstract, and a concrete subclass fills the final fields once from its view lookup, so they
 * cannot be reassigned afterwards.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elritra.zjoa.R;

public abstract class ActivityCustomStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barchart;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final PieChart picChartOne;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStCount;
    @NonNull
    public final TextView tvStSum;
    //不要直接使用

    protected ActivityCustomStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BarChart barchart, ImageView imgEmpty, ImageView ivBack, LineChart lineChart, LinearLayout llEmpty,
        PieChart picChartOne, RecyclerView rvList, NestedScrollView scrollview, TextView textEmpty, TextView tvDate,
        TextView tvStCount, TextView tvStSum) {
        // The superclass constructor must run before any field is assigned; _localFieldCount is
        // the number of observable fields the binding tracks, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            // Arguments must arrive in exactly the declared order, because several share a type
            // (two ImageViews, four TextViews); a swap would still compile but would put the wrong
            // view in a field.
            this.barchart = barchart;
            this.imgEmpty = imgEmpty;
            this.ivBack = ivBack;
            this.lineChart = lineChart;
            this.llEmpty = llEmpty;
            this.picChartOne = picChartOne;
            this.rvList = rvList;
            this.scrollview = scrollview;
            this.textEmpty = textEmpty;
            this.tvDate = tvDate;
            this.tvStCount = tvStCount;
            this.tvStSum = tvStSum;
        }

    //init
    @NonNull
    public static ActivityCustomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; with attachToRoot true the inflated
        // tree is added to root, with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast narrows DataBindingUtil's result to this abstract type; the object actually
        // returned is the binding class the library maps to this layout id.
        return (ActivityCustomStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_custom_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating without a parent: delegates to the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes null as parent and false for attachToRoot, so the returned root view has no
        // parent and the caller must add it to a container itself.
        return (ActivityCustomStatisticsBinding)DataBindingUtil.<ActivityCustomStatisticsBinding>inflate(inflater, R.layout.activity_custom_statistics, null, false, component);
    }

    // bind
    public static ActivityCustomStatisticsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_custom_statistics, for example by
        // setContentView, instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding through the library for the given layout id and casts it to this
        // type.
        return (ActivityCustomStatisticsBinding)bind(component, view, R.layout.activity_custom_statistics);
    }
}
