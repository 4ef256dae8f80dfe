/*
 * Exposes the views of item_home_banner_kpi_layout: a BarChart from the charting library, the
 * title bar and empty-state LinearLayouts, and title, today, week, month and year TextViews.
 * Static factories either inflate that layout through DataBindingUtil.inflate or wrap an existing
 * view through ViewDataBinding.bind, and cast the result to this type. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent. Subclasses provide all eight views
 * to the protected constructor.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.elritra.zjoa.R;

public abstract class ItemHomeBannerKpiLayoutBinding extends ViewDataBinding {
    /**
     * Typed as the charting library's BarChart, so the layout must declare that class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final BarChart barchart;
    @NonNull
    public final LinearLayout layoutBarTitle;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final TextView tvKpiTitle;
    @NonNull
    public final TextView tvThisMonth;
    @NonNull
    public final TextView tvThisWeek;
    @NonNull
    public final TextView tvThisYear;
    @NonNull
    public final TextView tvToday;

    /**
     * Stores the eight views with no checks. The subclass must follow this parameter order (chart,
     * title bar, empty layout, title, month, week, year, today), which is not the order they
     * appear in the layout.
     */
    protected ItemHomeBannerKpiLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BarChart barchart, LinearLayout layoutBarTitle, LinearLayout llEmpty, TextView tvKpiTitle, TextView tvThisMonth, TextView tvThisWeek, TextView tvThisYear, TextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barchart = barchart;
        this.layoutBarTitle = layoutBarTitle;
        this.llEmpty = llEmpty;
        this.tvKpiTitle = tvKpiTitle;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
        this.tvThisYear = tvThisYear;
        this.tvToday = tvToday;
    }

    /**
     * Delegates with the default component. When attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static ItemHomeBannerKpiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBannerKpiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on DataBindingUtil mapping item_home_banner_kpi_layout to this binding
        // class.
        return (ItemHomeBannerKpiLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_banner_kpi_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBannerKpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so layout parameters come later from
     * whichever parent adds the view.
     */
    @NonNull
    public static ItemHomeBannerKpiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemHomeBannerKpiLayoutBinding)DataBindingUtil.<ItemHomeBannerKpiLayoutBinding>inflate(inflater, R.layout.item_home_banner_kpi_layout, null, false, component);
    }

    public static ItemHomeBannerKpiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for views inflated from item_home_banner_kpi_layout, because ViewDataBinding.bind
     * picks the binding class by that id.
     */
    public static ItemHomeBannerKpiLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemHomeBannerKpiLayoutBinding)bind(component, view, R.layout.item_home_banner_kpi_layout);
    }
}
