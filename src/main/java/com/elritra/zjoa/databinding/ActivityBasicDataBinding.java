/*
 * Holds the eight views of the activity_basic_data layout as final public fields, among them a
 * StarBar from com.elritra.zjoa.view, a TabLayout and a ViewPager. A subclass finds the views and
 * passes them to the protected constructor. The static factories inflate
 * R.layout.activity_basic_data or bind an existing tree through DataBindingUtil, using the default
 * DataBindingComponent when none is given.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elritra.zjoa.view.StarBar;
import com.elritra.zjoa.R;

public abstract class ActivityBasicDataBinding extends ViewDataBinding {
    /**
     * ivStarbar has the app's own StarBar type, so the view in the layout must be that class or a
     * subclass for the cast to succeed.
     */
    @NonNull
    public final StarBar ivStarbar;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvWeixin;
    @NonNull
    public final TextView tvXingDes;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The views must come in this exact order, because each parameter is copied straight into the
     * field with the same name.
     */
    protected ActivityBasicDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StarBar ivStarbar, ImageView ivThumb, TabLayout tabLayout, TextView tvCompany, TextView tvPhone, TextView tvWeixin, TextView tvXingDes, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStarbar = ivStarbar;
        this.ivThumb = ivThumb;
        this.tabLayout = tabLayout;
        this.tvCompany = tvCompany;
        this.tvPhone = tvPhone;
        this.tvWeixin = tvWeixin;
        this.tvXingDes = tvXingDes;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout parameters.
        return (ActivityBasicDataBinding)DataBindingUtil.inflate(inflater, R.layout.activity_basic_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The returned root has no parent, so the caller must attach it.
        return (ActivityBasicDataBinding)DataBindingUtil.<ActivityBasicDataBinding>inflate(inflater, R.layout.activity_basic_data, null, false, component);
    }

    public static ActivityBasicDataBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_basic_data.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the activity_basic_data layout id to obtain the binding and casts it to this type.
        return (ActivityBasicDataBinding)bind(component, view, R.layout.activity_basic_data);
    }
}
