/*
 * Holds the question TextView, answer TextView and bottom divider View of
 * item_daily_resport_detail_layout, and provides static factories to inflate that layout or bind
 * an existing view. The inflate overloads funnel into DataBindingUtil.inflate with the layout id,
 * and the bind overloads funnel into ViewDataBinding.bind. In both cases the result is cast to
 * this type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent.
 * Subclasses pass the located views to the protected constructor.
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
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemDailyResportDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDetailAns;
    @NonNull
    public final TextView tvDetailQue;
    /**
     * Typed as a plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * Parameter order is tvDetailAns, tvDetailQue, viewBottomLine, and the subclass must match it.
     * The views are stored without checks.
     */
    protected ItemDailyResportDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvDetailAns, TextView tvDetailQue, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetailAns = tvDetailAns;
        this.tvDetailQue = tvDetailQue;
        this.viewBottomLine = viewBottomLine;
    }

    /**
     * Delegates with the default component. If attachToRoot is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ItemDailyResportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyResportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while DataBindingUtil maps item_daily_resport_detail_layout to this
        // binding class.
        return (ItemDailyResportDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_daily_resport_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDailyResportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root has no layout parameters
     * yet.
     */
    @NonNull
    public static ItemDailyResportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemDailyResportDetailLayoutBinding)DataBindingUtil.<ItemDailyResportDetailLayoutBinding>inflate(inflater, R.layout.item_daily_resport_detail_layout, null, false, component);
    }

    public static ItemDailyResportDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For views already inflated from item_daily_resport_detail_layout; the layout id selects the
     * binding class that ViewDataBinding.bind builds.
     */
    public static ItemDailyResportDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemDailyResportDetailLayoutBinding)bind(component, view, R.layout.item_daily_resport_detail_layout);
    }
}
