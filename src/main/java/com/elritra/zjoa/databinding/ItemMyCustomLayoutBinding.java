/*
 * Holds typed references to the eight views of the item_my_custom_layout layout: a head image,
 * name, company and friendly-time texts, edit and delete texts, an inner item LinearLayout and a
 * LeftSlideView. ItemMyCustomLayoutBindingImpl passes the tree's root as leftSlideView. Inflate
 * overloads create the tree with DataBindingUtil.inflate on R.layout.item_my_custom_layout, and
 * bind overloads wrap an existing tree via ViewDataBinding.bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, which holds only when
 * the instance built for the layout extends it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.view.LeftSlideView;
import com.elritra.zjoa.R;

public abstract class ItemMyCustomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    /**
     * In the Impl this field is filled from slot 0, the root, so it refers to the whole item view
     * rather than a child.
     */
    @NonNull
    public final LeftSlideView leftSlideView;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFriendlyTime;
    @NonNull
    public final TextView tvName;

    /**
     * Views arrive in field-name order. The Impl maps its slots to this order, for example ivHead
     * from slot 2 and tvName from slot 3.
     */
    protected ItemMyCustomLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, LeftSlideView leftSlideView, LinearLayout llItem, TextView tvCompany, TextView tvDelete, TextView tvEdit, TextView tvFriendlyTime, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.leftSlideView = leftSlideView;
        this.llItem = llItem;
        this.tvCompany = tvCompany;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvFriendlyTime = tvFriendlyTime;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMyCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyCustomLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_custom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the root LeftSlideView gets no container layout
        // parameters.
        return (ItemMyCustomLayoutBinding)DataBindingUtil.<ItemMyCustomLayoutBinding>inflate(inflater, R.layout.item_my_custom_layout, null, false, component);
    }

    public static ItemMyCustomLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCustomLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the LeftSlideView root of an item_my_custom_layout tree; a view from
        // another layout fails the cast.
        return (ItemMyCustomLayoutBinding)bind(component, view, R.layout.item_my_custom_layout);
    }
}
