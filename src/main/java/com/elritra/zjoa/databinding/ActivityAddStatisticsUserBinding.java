/*
 * Holds typed references to the eight views of the activity_add_statistics_user layout. A subclass
 * finds the views and hands them to the protected constructor, which keeps them as final public
 * fields. The static factories either inflate the layout or attach to an existing view tree
 * through DataBindingUtil, using either a given DataBindingComponent or the default one. Callers
 * get an instance from inflate or bind, which cast whatever binding the library returns for this
 * layout id.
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

public abstract class ActivityAddStatisticsUserBinding extends ViewDataBinding {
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
    public final TextView tvUserAdd;
    @NonNull
    public final TextView tvUserDay;

    /**
     * Reachable only from a subclass. Each view argument is stored exactly as passed, and
     * _localFieldCount is forwarded so the base class can size its tracking of observable fields.
     */
    protected ActivityAddStatisticsUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LineChart lineChart, PieChart picChart, RecyclerView rvPart, NestedScrollView scrollview, TextView tvDate, TextView tvUserAdd, TextView tvUserDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.lineChart = lineChart;
        this.picChart = picChart;
        this.rvPart = rvPart;
        this.scrollview = scrollview;
        this.tvDate = tvDate;
        this.tvUserAdd = tvUserAdd;
        this.tvUserDay = tvUserDay;
    }

    @NonNull
    public static ActivityAddStatisticsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which may
        // be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddStatisticsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ActivityAddStatisticsUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_statistics_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddStatisticsUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument component form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddStatisticsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters until the caller adds it to a container.
        return (ActivityAddStatisticsUserBinding)DataBindingUtil.<ActivityAddStatisticsUserBinding>inflate(inflater, R.layout.activity_add_statistics_user, null, false, component);
    }

    public static ActivityAddStatisticsUserBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_add_statistics_user; the view itself is
        // not inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddStatisticsUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the library which binding class to produce for the view, and the
        // result is cast to this type.
        return (ActivityAddStatisticsUserBinding)bind(component, view, R.layout.activity_add_statistics_user);
    }
}
