/*
 * Typed access to an item_common_custom_layout row: head and rob ImageViews, TextViews for name,
 * company and phone number, and a bottom-line View. Static factories inflate or bind that row, and
 * each inflate overload calls DataBindingUtil.inflate with R.layout.item_common_custom_layout. The
 * default component is filled in when none is given, and a null, unattached parent when no parent
 * is given. The bind overloads adopt a row that is already inflated. A subclass locates the six
 * views and passes them to the protected constructor.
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

public abstract class ItemCommonCustomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivRob;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneNum;
    @NonNull
    public final View viewBottomLine;

    /**
     * The six references are final and set here once, in field-name order rather than in the order
     * of the views in the layout.
     */
    protected ItemCommonCustomLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivRob, TextView tvCompany, TextView tvName, TextView tvPhoneNum, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivRob = ivRob;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvPhoneNum = tvPhoneNum;
        this.viewBottomLine = viewBottomLine;
    }

    @NonNull
    public static ItemCommonCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id must resolve to an ItemCommonCustomLayoutBinding subtype; anything else
        // fails the cast with ClassCastException.
        return (ItemCommonCustomLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_common_custom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and nothing is attached, so adding getRoot() to a container is left
        // to the caller.
        return (ItemCommonCustomLayoutBinding)DataBindingUtil.<ItemCommonCustomLayoutBinding>inflate(inflater, R.layout.item_common_custom_layout, null, false, component);
    }

    public static ItemCommonCustomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommonCustomLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only on a view inflated from item_common_custom_layout, since the result is cast
        // to this type.
        return (ItemCommonCustomLayoutBinding)bind(component, view, R.layout.item_common_custom_layout);
    }
}
