/*
 * Exposes the views of item_home_banner_layout: a root banner layout, three data LinearLayouts,
 * and a banner title plus a value and a title TextView for each of the three data blocks. Static
 * factories inflate that layout through DataBindingUtil.inflate or wrap an existing view through
 * ViewDataBinding.bind, and cast the result to this type. Overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent. Subclasses supply all eleven views to the protected
 * constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemHomeBannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final LinearLayout llData1;
    @NonNull
    public final LinearLayout llData2;
    @NonNull
    public final LinearLayout llData3;
    @NonNull
    public final TextView tvBannerTitle;
    @NonNull
    public final TextView tvData1;
    @NonNull
    public final TextView tvData1Title;
    @NonNull
    public final TextView tvData2;
    @NonNull
    public final TextView tvData2Title;
    @NonNull
    public final TextView tvData3;
    @NonNull
    public final TextView tvData3Title;

    /**
     * Stores all eleven views without checks. The subclass must pass them in this order: the four
     * LinearLayouts first, then the banner title, then each block's value followed by its title.
     */
    protected ItemHomeBannerLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBanner, LinearLayout llData1, LinearLayout llData2, LinearLayout llData3, TextView tvBannerTitle, TextView tvData1, TextView tvData1Title, TextView tvData2, TextView tvData2Title, TextView tvData3, TextView tvData3Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBanner = layoutBanner;
        this.llData1 = llData1;
        this.llData2 = llData2;
        this.llData3 = llData3;
        this.tvBannerTitle = tvBannerTitle;
        this.tvData1 = tvData1;
        this.tvData1Title = tvData1Title;
        this.tvData2 = tvData2;
        this.tvData2Title = tvData2Title;
        this.tvData3 = tvData3;
        this.tvData3Title = tvData3Title;
    }

    /**
     * Uses the default component. If attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast stays valid only while DataBindingUtil maps item_home_banner_layout to this
        // binding class.
        return (ItemHomeBannerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_banner_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view carries no layout parameters
     * yet.
     */
    @NonNull
    public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemHomeBannerLayoutBinding)DataBindingUtil.<ItemHomeBannerLayoutBinding>inflate(inflater, R.layout.item_home_banner_layout, null, false, component);
    }

    public static ItemHomeBannerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For views inflated from item_home_banner_layout; ViewDataBinding.bind selects the binding
     * class by that id.
     */
    public static ItemHomeBannerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemHomeBannerLayoutBinding)bind(component, view, R.layout.item_home_banner_layout);
    }
}
