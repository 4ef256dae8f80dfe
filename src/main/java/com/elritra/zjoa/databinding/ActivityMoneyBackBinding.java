/*
 * Declares the money-back screen's view handles and the static ways to obtain them. The handles
 * are a back icon, a scrolling container, date, total and amount labels, and a LineChart. Every
 * inflate overload ends in DataBindingUtil.inflate with activity_money_back, substituting the
 * default component and, in the short forms, a null, unattached parent. The bind overloads wrap an
 * existing tree. The subclass finds the views and the constructor stores them once.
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

public abstract class ActivityMoneyBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * A chart view from the MPAndroidChart library; this binding exposes it but sets no data on
     * it.
     */
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView tvBackMoney;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTotal;

    /**
     * Arguments are positional and the three TextViews share a type, so the subclass must pass
     * tvBackMoney, tvDate and tvTotal in exactly this order.
     */
    protected ActivityMoneyBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LineChart lineChart, NestedScrollView scrollview, TextView tvBackMoney, TextView tvDate, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.lineChart = lineChart;
        this.scrollview = scrollview;
        this.tvBackMoney = tvBackMoney;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ActivityMoneyBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return (ActivityMoneyBackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_money_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoneyBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityMoneyBackBinding)DataBindingUtil.<ActivityMoneyBackBinding>inflate(inflater, R.layout.activity_money_back, null, false, component);
    }

    public static ActivityMoneyBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoneyBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a tree already inflated from activity_money_back instead of inflating again.
        return (ActivityMoneyBackBinding)bind(component, view, R.layout.activity_money_back);
    }
}
