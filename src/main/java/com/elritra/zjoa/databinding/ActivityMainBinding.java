/*
 * Declares the main screen's handles. They are a DrawerLayout root, a title bar with a head image
 * and title text, a ViewPager, an AnimButtons view, four CheckBoxes, and the binding object for
 * the drawer section. Static inflate and bind overloads route through DataBindingUtil with
 * activity_main, using the default component when none is given. The protected constructor stores
 * what the subclass resolved, so every field is fixed at creation.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elritra.zjoa.view.AnimButtons;
import com.elritra.zjoa.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AnimButtons animButtons;
    @NonNull
    public final CheckBox cbCommonCustom;
    @NonNull
    public final CheckBox cbCommunicate;
    @NonNull
    public final CheckBox cbHomePage;
    @NonNull
    public final CheckBox cbMyCustom;
    @NonNull
    public final ImageView civHead;
    /**
     * Holds a nested binding, not a View; reach the drawer's own views through that binding's
     * fields.
     */
    @NonNull
    public final DrawerLayoutBinding drawer;
    /**
     * Receives slot 0, the root of the inflated tree, so getRoot returns this same DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout layoutMainTitle;
    @NonNull
    public final ViewPager mainViewpager;
    @NonNull
    public final TextView tvMainTitle;

    /**
     * All eleven arguments go in by position. The four CheckBoxes share a type, so a swapped pair
     * would compile and bind each field to the wrong box.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnimButtons animButtons, CheckBox cbCommonCustom, CheckBox cbCommunicate, CheckBox cbHomePage, CheckBox cbMyCustom, ImageView civHead, DrawerLayoutBinding drawer, DrawerLayout drawerLayout, RelativeLayout layoutMainTitle, ViewPager mainViewpager, TextView tvMainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animButtons = animButtons;
        this.cbCommonCustom = cbCommonCustom;
        this.cbCommunicate = cbCommunicate;
        this.cbHomePage = cbHomePage;
        this.cbMyCustom = cbMyCustom;
        this.civHead = civHead;
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.layoutMainTitle = layoutMainTitle;
        this.mainViewpager = mainViewpager;
        this.tvMainTitle = tvMainTitle;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because activity_main is the requested layout. attachToRoot decides
        // whether the tree joins root or only takes layout parameters from it.
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment; the result's root has to be placed by the caller, for
        // example through setContentView.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
