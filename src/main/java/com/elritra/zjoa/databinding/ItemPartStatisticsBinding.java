/*
 * Gives typed access to one row of the item_part_statistics layout: an image plus name, percent
 * and count text views. The inflate overloads create the tree through DataBindingUtil.inflate on
 * R.layout.item_part_statistics. The bind overloads attach to an existing tree through
 * ViewDataBinding.bind. Both fill in DataBindingUtil.getDefaultComponent() when no component is
 * passed. The final fields are set once in the constructor, and callers write into those views
 * directly. Each result cast relies on the instance built for the layout, such as
 * ItemPartStatisticsBindingImpl, extending this class.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemPartStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPart;
    @NonNull
    public final TextView tvPartCount;
    @NonNull
    public final TextView tvPartName;
    @NonNull
    public final TextView tvPartPercent;

    /**
     * Subclasses hand over views they have already found. The arguments follow field-name order,
     * so count comes before name and percent.
     */
    protected ItemPartStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPart, TextView tvPartCount, TextView tvPartName, TextView tvPartPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPart = ivPart;
        this.tvPartCount = tvPartCount;
        this.tvPartName = tvPartName;
        this.tvPartPercent = tvPartPercent;
    }

    @NonNull
    public static ItemPartStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemPartStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.item_part_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attachment give a standalone tree without container layout
        // parameters.
        return (ItemPartStatisticsBinding)DataBindingUtil.<ItemPartStatisticsBinding>inflate(inflater, R.layout.item_part_statistics, null, false, component);
    }

    public static ItemPartStatisticsBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in must be the root of an item_part_statistics tree for the cast to
        // hold.
        return (ItemPartStatisticsBinding)bind(component, view, R.layout.item_part_statistics);
    }
}
