/*
 * Holds typed references to the ten id-bearing views of activity_follow_statistics: a back
 * ImageView, one LineChart, two PieCharts, two RecyclerViews, a NestedScrollView and three text
 * views. Static inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_follow_statistics, and bind overloads wrap an existing tree. The fields are
 * final and are filled once by a subclass through the protected constructor.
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

public abstract class ActivityFollowStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final PieChart picChartOne;
    /**
     * picChartOne and picChartTwo, like rvOne and rvTwo, share a type, so only argument order
     * decides which view each field holds.
     */
    @NonNull
    public final PieChart picChartTwo;
    @NonNull
    public final RecyclerView rvOne;
    @NonNull
    public final RecyclerView rvTwo;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGgCount;
    @NonNull
    public final TextView tvGgTotal;
    //不要直接使用

    protected ActivityFollowStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LineChart lineChart, PieChart picChartOne, PieChart picChartTwo, RecyclerView rvOne,
        RecyclerView rvTwo, NestedScrollView scrollview, TextView tvDate, TextView tvGgCount, TextView tvGgTotal) {
        // Superclass setup must precede field assignment; _localFieldCount gives the number of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
            // The subclass must pass views in this parameter order, since swapping the paired
            // charts, lists or text views would compile without error.
            this.ivBack = ivBack;
            this.lineChart = lineChart;
            this.picChartOne = picChartOne;
            this.picChartTwo = picChartTwo;
            this.rvOne = rvOne;
            this.rvTwo = rvTwo;
            this.scrollview = scrollview;
            this.tvDate = tvDate;
            this.tvGgCount = tvGgCount;
            this.tvGgTotal = tvGgTotal;
        }

    //init
    @NonNull
    public static ActivityFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Narrows the library's result to this type for R.layout.activity_follow_statistics.
        return (ActivityFollowStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_follow_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false return a detached tree that the caller places
        // itself.
        return (ActivityFollowStatisticsBinding)DataBindingUtil.<ActivityFollowStatisticsBinding>inflate(inflater, R.layout.activity_follow_statistics, null, false, component);
    }

    // bind
    public static ActivityFollowStatisticsBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_follow_statistics tree instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFollowStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The library resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityFollowStatisticsBinding)bind(component, view, R.layout.activity_follow_statistics);
    }
}
