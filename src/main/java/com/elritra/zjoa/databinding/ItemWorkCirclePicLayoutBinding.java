/*
 * Typed access to the item_work_circle_pic_layout layout, whose only exposed view is the ImageView
 * in ivPicture. Every inflate overload ends in DataBindingUtil.inflate with that layout id, and
 * both bind overloads attach to a view that has already been inflated. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The object that comes back is cast
 * to this abstract type, and the concrete instance is ItemWorkCirclePicLayoutBindingImpl.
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

import com.elritra.zjoa.R;

public abstract class ItemWorkCirclePicLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; ItemWorkCirclePicLayoutBindingImpl passes slot 1 of its mapped
     * bindings array, the view with id iv_picture.
     */
    @NonNull
    public final ImageView ivPicture;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * ItemWorkCirclePicLayoutBindingImpl passes 0.
     */
    protected ItemWorkCirclePicLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
    }

    @NonNull
    public static ItemWorkCirclePicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkCirclePicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new view is added to root; when it is false, root only
        // supplies layout params and may be null.
        return (ItemWorkCirclePicLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_circle_pic_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkCirclePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkCirclePicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemWorkCirclePicLayoutBinding)DataBindingUtil.<ItemWorkCirclePicLayoutBinding>inflate(inflater, R.layout.item_work_circle_pic_layout, null, false, component);
    }

    public static ItemWorkCirclePicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkCirclePicLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static ViewDataBinding.bind with this layout id to build the binding
        // for a view that was inflated from this layout.
        return (ItemWorkCirclePicLayoutBinding)bind(component, view, R.layout.item_work_circle_pic_layout);
    }
}
