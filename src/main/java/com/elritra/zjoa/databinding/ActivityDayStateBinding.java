/*
 * Holds typed references to the seven id-bearing views of activity_day_state: a back ImageView,
 * two LineCharts, a NestedScrollView and three text views. Static inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_day_state, and bind overloads wrap an existing
 * tree through ViewDataBinding's bind. A subclass fills the final fields once via the protected
 * constructor.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.elritra.zjoa.R;

public abstract class ActivityDayStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LineChart lineChart;
    /**
     * lineChart and lineChart2 share a type, so which chart lands in which field depends only on
     * argument order.
     */
    @NonNull
    public final LineChart lineChart2;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTotal;
    //不要直接使用

    protected ActivityDayStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LineChart lineChart, LineChart lineChart2, NestedScrollView scrollview,
        TextView tvDate, TextView tvDay, TextView tvTotal) {
        // Superclass setup comes first; 0 observable fields are passed by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
            // Order of assignments mirrors parameter order; the subclass must supply the two
            // LineCharts and three TextViews in this exact sequence.
            this.ivBack = ivBack;
            this.lineChart = lineChart;
            this.lineChart2 = lineChart2;
            this.scrollview = scrollview;
            this.tvDate = tvDate;
            this.tvDay = tvDay;
            this.tvTotal = tvTotal;
        }

    //init
    @NonNull
    public static ActivityDayStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the tree joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDayStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Narrows the library's result to this type for R.layout.activity_day_state.
        return (ActivityDayStateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_day_state, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDayStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDayStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false give a detached tree the caller must add itself.
        return (ActivityDayStateBinding)DataBindingUtil.<ActivityDayStateBinding>inflate(inflater, R.layout.activity_day_state, null, false, component);
    }

    // bind
    public static ActivityDayStateBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_day_state tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDayStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The library resolves the binding for the layout id; the result is cast here.
        return (ActivityDayStateBinding)bind(component, view, R.layout.activity_day_state);
    }
}
