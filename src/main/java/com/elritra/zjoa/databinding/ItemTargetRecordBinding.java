/*
 * Exposes the item_target_record row's views as public final fields and provides static factories
 * that inflate that layout or wrap an existing tree of it. The fields include a LinearLayout, a
 * ProgressBar and an ImageView alongside several TextViews. Overloads without a
 * DataBindingComponent forward to their twins using DataBindingUtil's default component. The twins
 * pass R.layout.item_target_record to DataBindingUtil and cast the returned binding. A concrete
 * subclass must supply the eleven views through the protected constructor in its declared order.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemTargetRecordBinding extends ViewDataBinding {
    /**
     * Typed LinearLayout, so callers can treat it as a container, for example to change its
     * visibility as a whole.
     */
    @NonNull
    public final LinearLayout llVisAudit;
    @NonNull
    public final ProgressBar ttProgress;
    @NonNull
    public final TextView tvAtPass;
    @NonNull
    public final TextView tvAtReject;
    @NonNull
    public final TextView tvTtBeizhu;
    @NonNull
    public final TextView tvTtCount;
    /**
     * Declared as an ImageView despite the tv prefix, so callers must use image calls on it, not
     * text calls.
     */
    @NonNull
    public final ImageView tvTtHead;
    @NonNull
    public final TextView tvTtName;
    @NonNull
    public final TextView tvTtState;
    @NonNull
    public final TextView tvTtTitle;
    @NonNull
    public final View vLine;

    /**
     * Views follow the fields' alphabetical order, llVisAudit first and vLine last, not the layout
     * order. Adjacent TextView parameters can be swapped without a compile error.
     */
    protected ItemTargetRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llVisAudit, ProgressBar ttProgress, TextView tvAtPass, TextView tvAtReject, TextView tvTtBeizhu, TextView tvTtCount, ImageView tvTtHead, TextView tvTtName, TextView tvTtState, TextView tvTtTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVisAudit = llVisAudit;
        this.ttProgress = ttProgress;
        this.tvAtPass = tvAtPass;
        this.tvAtReject = tvAtReject;
        this.tvTtBeizhu = tvTtBeizhu;
        this.tvTtCount = tvTtCount;
        this.tvTtHead = tvTtHead;
        this.tvTtName = tvTtName;
        this.tvTtState = tvTtState;
        this.tvTtTitle = tvTtTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemTargetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping adapters registered through DataBindingUtil in
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTargetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is valid only while item_target_record maps to ItemTargetRecordBinding.
        // attachToRoot decides only whether the row is added under root.
        return (ItemTargetRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_target_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTargetRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTargetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and false, the row is built detached and its root layout_ attributes
        // are not resolved.
        return (ItemTargetRecordBinding)DataBindingUtil.<ItemTargetRecordBinding>inflate(inflater, R.layout.item_target_record, null, false, component);
    }

    public static ItemTargetRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTargetRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view tree already inflated from item_target_record, located by the same
        // layout id.
        return (ItemTargetRecordBinding)bind(component, view, R.layout.item_target_record);
    }
}
