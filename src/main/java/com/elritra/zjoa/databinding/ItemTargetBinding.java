/*
 * Exposes the item_target row's views as public final fields and offers static factories that
 * inflate or attach to that layout. The fields include two progress widgets from
 * com.elritra.zjoa.view, a TextProgressBar and a CircleProgressBar. Overloads lacking a
 * DataBindingComponent forward to their twins with DataBindingUtil's default component. The twins
 * pass R.layout.item_target to DataBindingUtil and cast the result. A concrete subclass must
 * supply all thirteen views through the protected constructor in its exact parameter order.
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

import com.elritra.zjoa.view.CircleProgressBar;
import com.elritra.zjoa.view.TextProgressBar;
import com.elritra.zjoa.R;

public abstract class ItemTargetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivTgHead;
    /**
     * Typed as the app's TextProgressBar, so the view with this id in item_target must be that
     * class, or the subclass's cast fails on construction.
     */
    @NonNull
    public final TextProgressBar progressTime;
    /**
     * Typed as the app's CircleProgressBar, with the same constraint as progressTime.
     */
    @NonNull
    public final CircleProgressBar progressWcl;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvTgDate;
    @NonNull
    public final TextView tvTgJdCount;
    @NonNull
    public final TextView tvTgMbCount;
    @NonNull
    public final TextView tvTgSee;
    @NonNull
    public final TextView tvTgState;
    @NonNull
    public final TextView tvTgTitle;
    @NonNull
    public final View vLine;

    /**
     * Thirteen views follow the fields' alphabetical order, from ivArrow to vLine, not the layout
     * order. Several TextView parameters sit next to each other, so a swap would compile silently.
     */
    protected ItemTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivLevel, ImageView ivTgHead, TextProgressBar progressTime, CircleProgressBar progressWcl, TextView tvLevel, TextView tvTgDate, TextView tvTgJdCount, TextView tvTgMbCount, TextView tvTgSee, TextView tvTgState, TextView tvTgTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivLevel = ivLevel;
        this.ivTgHead = ivTgHead;
        this.progressTime = progressTime;
        this.progressWcl = progressWcl;
        this.tvLevel = tvLevel;
        this.tvTgDate = tvTgDate;
        this.tvTgJdCount = tvTgJdCount;
        this.tvTgMbCount = tvTgMbCount;
        this.tvTgSee = tvTgSee;
        this.tvTgState = tvTgState;
        this.tvTgTitle = tvTgTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping any adapters registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is valid only while R.layout.item_target maps to ItemTargetBinding. With
        // attachToRoot true the row joins root, but this still returns the row's binding.
        return (ItemTargetBinding)DataBindingUtil.inflate(inflater, R.layout.item_target, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the row's root layout_ attributes are not
        // resolved.
        return (ItemTargetBinding)DataBindingUtil.<ItemTargetBinding>inflate(inflater, R.layout.item_target, null, false, component);
    }

    public static ItemTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated item_target tree, found through the same layout id.
        return (ItemTargetBinding)bind(component, view, R.layout.item_target);
    }
}
