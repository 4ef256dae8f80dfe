/*
 * Exposes a TextView and a plain View from the dialog_item_source layout and supplies static
 * factories that inflate that layout or bind an existing view to this type. Each factory reaches
 * DataBindingUtil with R.layout.dialog_item_source and fills in the default component when none is
 * given.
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

public abstract class DialogItemSourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDTitle;
    @NonNull
    public final View vLine;

    /**
     * The subclass passes tvDTitle and vLine in that order, from its bindings slots 1 and 2.
     */
    protected DialogItemSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvDTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDTitle = tvDTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static DialogItemSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
     * added to root.
     */
    @NonNull
    public static DialogItemSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogItemSourceBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_item_source, root, attachToRoot, component);
    }

    @NonNull
    public static DialogItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without any parent, so the inflated root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static DialogItemSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (DialogItemSourceBinding)DataBindingUtil.<DialogItemSourceBinding>inflate(inflater, R.layout.dialog_item_source, null, false, component);
    }

    public static DialogItemSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated dialog_item_source view rather than inflating a new one.
     */
    public static DialogItemSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogItemSourceBinding)bind(component, view, R.layout.dialog_item_source);
    }
}
