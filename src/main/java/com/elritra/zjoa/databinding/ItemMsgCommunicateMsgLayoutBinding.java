/*
 * Gives typed access to the five views of the item_msg_communicate_msg_layout layout: a label
 * image and four text views for content, day, time and a time notice. The static inflate overloads
 * build a new tree from R.layout.item_msg_communicate_msg_layout through DataBindingUtil.inflate.
 * The bind overloads adopt an existing tree through ViewDataBinding.bind. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Callers read the public fields
 * after either path. The result casts assume the instance built for this layout is a subclass
 * here, as ItemMsgCommunicateMsgLayoutBindingImpl is.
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

public abstract class ItemMsgCommunicateMsgLayoutBinding extends ViewDataBinding {
    /**
     * The image view is the only non-text view among the fields.
     */
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeNotice;

    /**
     * Parameters run in field-name order. Subclasses must pass views in this order whatever slots
     * they found them in.
     */
    protected ItemMsgCommunicateMsgLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivLabel, TextView tvContent, TextView tvDay, TextView tvTime, TextView tvTimeNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLabel = ivLabel;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
        this.tvTimeNotice = tvTimeNotice;
    }

    @NonNull
    public static ItemMsgCommunicateMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgCommunicateMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMsgCommunicateMsgLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_msg_communicate_msg_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgCommunicateMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgCommunicateMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment: the returned tree has no container layout parameters.
        return (ItemMsgCommunicateMsgLayoutBinding)DataBindingUtil.<ItemMsgCommunicateMsgLayoutBinding>inflate(inflater, R.layout.item_msg_communicate_msg_layout, null, false, component);
    }

    public static ItemMsgCommunicateMsgLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgCommunicateMsgLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a tree inflated from item_msg_communicate_msg_layout for
        // the cast to succeed.
        return (ItemMsgCommunicateMsgLayoutBinding)bind(component, view, R.layout.item_msg_communicate_msg_layout);
    }
}
