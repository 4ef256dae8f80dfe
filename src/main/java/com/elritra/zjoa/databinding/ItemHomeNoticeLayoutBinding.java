/*
 * Exposes the company, elapsed-time and last-time TextViews and the bottom divider View of
 * item_home_notice_layout, with static factories to inflate that layout or bind a view inflated
 * from it. The inflate overloads end in DataBindingUtil.inflate with the layout id, and the bind
 * overloads end in ViewDataBinding.bind. Results are cast to this type. Overloads that omit a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent. Subclasses hand the located views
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
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemHomeNoticeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvHowLong;
    @NonNull
    public final TextView tvLastTime;
    /**
     * A plain View, so only View methods such as visibility can be used without a cast.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * Stores the four views as given with no checks, so a subclass must pass them as tvCompany,
     * tvHowLong, tvLastTime, viewBottomLine.
     */
    protected ItemHomeNoticeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCompany, TextView tvHowLong, TextView tvLastTime, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompany = tvCompany;
        this.tvHowLong = tvHowLong;
        this.tvLastTime = tvLastTime;
        this.viewBottomLine = viewBottomLine;
    }

    /**
     * Delegates with the default component. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemHomeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is valid only while DataBindingUtil maps item_home_notice_layout to this
        // binding class.
        return (ItemHomeNoticeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_notice_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root has no layout parameters
     * until a parent adds it.
     */
    @NonNull
    public static ItemHomeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemHomeNoticeLayoutBinding)DataBindingUtil.<ItemHomeNoticeLayoutBinding>inflate(inflater, R.layout.item_home_notice_layout, null, false, component);
    }

    public static ItemHomeNoticeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_home_notice_layout, whose id ViewDataBinding.bind uses to pick
     * the binding class to build.
     */
    public static ItemHomeNoticeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemHomeNoticeLayoutBinding)bind(component, view, R.layout.item_home_notice_layout);
    }
}
