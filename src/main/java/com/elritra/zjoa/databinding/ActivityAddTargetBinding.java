/*
 * Exposes the sixteen views of the activity_add_target layout as final public fields: seven
 * LinearLayouts, one RecyclerView and eight TextViews. A subclass collects the views and passes
 * them, in the parameter order of the protected constructor, to be stored. The static inflate
 * overloads create the view tree from R.layout.activity_add_target, and the bind overloads wrap a
 * tree that already exists. Every overload without a component falls back to DataBindingUtil's
 * default component and then returns through the four-argument inflate or the two-argument bind.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ActivityAddTargetBinding extends ViewDataBinding {
    /**
     * Every field is final and set only in the constructor, so the view references never change
     * for the life of the binding.
     */
    @NonNull
    public final LinearLayout llAddBm;
    @NonNull
    public final LinearLayout llAddMbmc;
    @NonNull
    public final LinearLayout llAddMbsx;
    @NonNull
    public final LinearLayout llAddMbz;
    @NonNull
    public final LinearLayout llAddMbzqEnd;
    @NonNull
    public final LinearLayout llAddMbzqStart;
    @NonNull
    public final LinearLayout llAddZb;
    @NonNull
    public final RecyclerView rvAdd;
    @NonNull
    public final TextView tvAddBm;
    @NonNull
    public final TextView tvAddDw;
    @NonNull
    public final TextView tvAddMbsx;
    @NonNull
    public final TextView tvAddMbz;
    @NonNull
    public final TextView tvAddMbzqEnd;
    @NonNull
    public final TextView tvAddMbzqStart;
    @NonNull
    public final TextView tvAddName;
    @NonNull
    public final TextView tvAddSure;

    /**
     * The parameter order is fixed: a subclass must pass each view in exactly this position,
     * because a view passed in the wrong slot would land in the wrong field without any error.
     */
    protected ActivityAddTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llAddBm, LinearLayout llAddMbmc, LinearLayout llAddMbsx, LinearLayout llAddMbz, LinearLayout llAddMbzqEnd, LinearLayout llAddMbzqStart, LinearLayout llAddZb, RecyclerView rvAdd, TextView tvAddBm, TextView tvAddDw, TextView tvAddMbsx, TextView tvAddMbz, TextView tvAddMbzqEnd, TextView tvAddMbzqStart, TextView tvAddName, TextView tvAddSure) {
        // _localFieldCount is forwarded so the base class can allocate its tracking of observable
        // fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddBm = llAddBm;
        this.llAddMbmc = llAddMbmc;
        this.llAddMbsx = llAddMbsx;
        this.llAddMbz = llAddMbz;
        this.llAddMbzqEnd = llAddMbzqEnd;
        this.llAddMbzqStart = llAddMbzqStart;
        this.llAddZb = llAddZb;
        this.rvAdd = rvAdd;
        this.tvAddBm = tvAddBm;
        this.tvAddDw = tvAddDw;
        this.tvAddMbsx = tvAddMbsx;
        this.tvAddMbz = tvAddMbz;
        this.tvAddMbzqEnd = tvAddMbzqEnd;
        this.tvAddMbzqStart = tvAddMbzqStart;
        this.tvAddName = tvAddName;
        this.tvAddSure = tvAddSure;
    }

    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root is used for layout parameters, and the inflated tree is added to it only when
        // attachToRoot is true.
        return (ActivityAddTargetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_target, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must add binding.getRoot() to a container
        // itself.
        return (ActivityAddTargetBinding)DataBindingUtil.<ActivityAddTargetBinding>inflate(inflater, R.layout.activity_add_target, null, false, component);
    }

    public static ActivityAddTargetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_add_target, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Asks the library for the binding registered under the activity_add_target layout id and
        // casts the result to this type.
        return (ActivityAddTargetBinding)bind(component, view, R.layout.activity_add_target);
    }
}
