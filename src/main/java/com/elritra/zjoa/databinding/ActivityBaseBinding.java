/*
 * Provides typed access to the five views of the activity_base layout: a FrameLayout named
 * container, a title row LinearLayout with its back ImageView and title TextView, and a second
 * LinearLayout named llLoading. A subclass supplies the views through the protected constructor,
 * and the static inflate and bind overloads obtain an instance through DataBindingUtil for
 * R.layout.activity_base. The overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBaseBack;
    @NonNull
    public final LinearLayout llBaseTitle;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final TextView tvBaseTitle;

    /**
     * The views are stored exactly as the subclass passes them, and _localFieldCount goes to the
     * base class.
     */
    protected ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivBaseBack, LinearLayout llBaseTitle, LinearLayout llLoading, TextView tvBaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBaseBack = ivBaseBack;
        this.llBaseTitle = llBaseTitle;
        this.llLoading = llLoading;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityBaseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return (ActivityBaseBinding)DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, null, false, component);
    }

    public static ActivityBaseBinding bind(@NonNull View view) {
        // Wraps an existing activity_base view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding for the activity_base layout id and casts it to this type.
        return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
    }
}
