/*
 * Exposes the root LinearLayout and two TextViews of item_daily_report_data_layout as final
 * fields, with static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in DataBindingUtil.inflate with the layout id and
 * casts the result to this type. Both bind overloads go through ViewDataBinding.bind with the same
 * id. Overloads that take no DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent. Subclasses supply the views through the protected
 * constructor.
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

import com.elritra.zjoa.R;

public abstract class ItemDailyReportDataLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView tvDiCountQdl;
    @NonNull
    public final TextView tvDiQdl;

    /**
     * Stores the views exactly as given, with no checks, so a subclass must pass them in the order
     * layoutItem, tvDiCountQdl, tvDiQdl. The field count goes to ViewDataBinding unchanged.
     */
    protected ItemDailyReportDataLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItem, TextView tvDiCountQdl, TextView tvDiQdl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvDiCountQdl = tvDiCountQdl;
        this.tvDiQdl = tvDiQdl;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout
     * parameters, and the inflated view is returned unattached.
     */
    @NonNull
    public static ItemDailyReportDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyReportDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only
        // while item_daily_report_data_layout maps to this binding type.
        return (ItemDailyReportDataLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_daily_report_data_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDailyReportDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters until
     * some parent adds it.
     */
    @NonNull
    public static ItemDailyReportDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemDailyReportDataLayoutBinding)DataBindingUtil.<ItemDailyReportDataLayoutBinding>inflate(inflater, R.layout.item_daily_report_data_layout, null, false, component);
    }

    public static ItemDailyReportDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from item_daily_report_data_layout; the layout id tells
     * ViewDataBinding.bind which binding class to build.
     */
    public static ItemDailyReportDataLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemDailyReportDataLayoutBinding)bind(component, view, R.layout.item_daily_report_data_layout);
    }
}
