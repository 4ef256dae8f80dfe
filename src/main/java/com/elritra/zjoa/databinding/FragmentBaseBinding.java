/*
 * Binds fragment_base, which exposes a FrameLayout container and a LinearLayout llLoading, and
 * builds the binding by inflating or by wrapping an existing view. All six factories end in
 * DataBindingUtil.inflate or ViewDataBinding.bind keyed by R.layout.fragment_base. The one- and
 * three-argument forms fill in DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elritra.zjoa.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
    /**
     * Both fields are final and assigned once in the constructor, so they keep pointing at the
     * same views.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout llLoading;

    /**
     * The views follow _localFieldCount in field order, container then llLoading; both are
     * different types, so a mismatch fails at the cast in the subclass.
     */
    protected FragmentBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout llLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llLoading = llLoading;
    }

    /**
     * attachToRoot true adds the new tree to root; false only borrows root's layout params.
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentBaseBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attach, the caller is responsible for placing the returned root in
        // a hierarchy.
        return (FragmentBaseBinding)DataBindingUtil.<FragmentBaseBinding>inflate(inflater, R.layout.fragment_base, null, false, component);
    }

    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
    }
}
