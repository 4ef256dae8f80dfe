/*
 * Exposes the views of fragment_communicate: a head image, an add icon, a TabLayout and a
 * ViewPager. The static inflate overloads create the tree and the bind overloads wrap an existing
 * one; both key on R.layout.fragment_communicate. The concrete subclass fills each final field
 * exactly once through the protected constructor.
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

import com.elritra.zjoa.R;

public abstract class FragmentCommunicateBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so each field stays bound to one view for the
     * binding's lifetime.
     */
    @NonNull
    public final ImageView civHead;
    @NonNull
    public final ImageView ivWorkCircleAdd;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The view arguments come in field order; civHead and ivWorkCircleAdd are both ImageViews, so
     * swapping them would compile yet wire the wrong view.
     */
    protected FragmentCommunicateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView civHead, ImageView ivWorkCircleAdd, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.ivWorkCircleAdd = ivWorkCircleAdd;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only to build layout params.
     */
    @NonNull
    public static FragmentCommunicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentCommunicateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_communicate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return (FragmentCommunicateBinding)DataBindingUtil.<FragmentCommunicateBinding>inflate(inflater, R.layout.fragment_communicate, null, false, component);
    }

    public static FragmentCommunicateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunicateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCommunicateBinding)bind(component, view, R.layout.fragment_communicate);
    }
}
