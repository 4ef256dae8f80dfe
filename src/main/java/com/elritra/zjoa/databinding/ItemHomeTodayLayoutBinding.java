/*
 * Gives typed access to the views of the item_home_today_layout layout through three fields fixed
 * at construction. It also offers static factories that either inflate that layout or attach to a
 * view that was already inflated. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_home_today_layout. The shorter forms substitute DataBindingUtil's default
 * component when the caller gives none. Both bind forms go through ViewDataBinding.bind with the
 * same layout id. The casts rely on the instance built for that layout being a subclass of this
 * type, such as ItemHomeTodayLayoutBindingImpl.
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

public abstract class ItemHomeTodayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewBottomLine;

    /**
     * Subclasses pass views they have already looked up in the tree. _localFieldCount tells the
     * parent how many observable fields to track; the Impl passes 0.
     */
    protected ItemHomeTodayLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.viewBottomLine = viewBottomLine;
    }

    @NonNull
    public static ItemHomeTodayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTodayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHomeTodayLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_today_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTodayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return (ItemHomeTodayLayoutBinding)DataBindingUtil.<ItemHomeTodayLayoutBinding>inflate(inflater, R.layout.item_home_today_layout, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from item_home_today_layout, or the cast on the
     * result will not hold.
     */
    public static ItemHomeTodayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTodayLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemHomeTodayLayoutBinding)bind(component, view, R.layout.item_home_today_layout);
    }
}
