/*
 * Exposes the TextView and divider View of item_dialog_drop, with static factories to inflate that
 * layout or bind a view built from it. Each inflate overload reaches DataBindingUtil.inflate with
 * the layout id, and each bind overload reaches ViewDataBinding.bind. Both results are cast to
 * this type. A missing DataBindingComponent is replaced by DataBindingUtil.getDefaultComponent.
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

public abstract class ItemDialogDropBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDrop;
    /**
     * Declared as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Stores the views as given in the order tvDrop, vLine, so the subclass must pass them in that
     * order.
     */
    protected ItemDialogDropBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvDrop, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDrop = tvDrop;
        this.vLine = vLine;
    }

    /**
     * Uses the default component. With attachToRoot false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ItemDialogDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Casting works only while DataBindingUtil maps item_dialog_drop to this binding class.
        return (ItemDialogDropBinding)DataBindingUtil.inflate(inflater, R.layout.item_dialog_drop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root has no layout parameters until it is added to one.
     */
    @NonNull
    public static ItemDialogDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemDialogDropBinding)DataBindingUtil.<ItemDialogDropBinding>inflate(inflater, R.layout.item_dialog_drop, null, false, component);
    }

    public static ItemDialogDropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_dialog_drop, whose id ViewDataBinding.bind uses to choose the
     * binding class.
     */
    public static ItemDialogDropBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemDialogDropBinding)bind(component, view, R.layout.item_dialog_drop);
    }
}
