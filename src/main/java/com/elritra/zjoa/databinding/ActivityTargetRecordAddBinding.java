/*
 * Exposes two EditText fields and a TextView of the activity_target_record_add layout, with static
 * factories that inflate that layout or bind an existing view to this type. All factories reach
 * DataBindingUtil with R.layout.activity_target_record_add, substituting the default component
 * when the caller passes none.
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
import android.widget.EditText;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ActivityTargetRecordAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText edAccomplish;
    @NonNull
    public final EditText edRemark1;
    @NonNull
    public final TextView tvSure;

    /**
     * The subclass supplies edAccomplish, edRemark1 and tvSure in this order, matching its
     * bindings indices 1, 2 and 3.
     */
    protected ActivityTargetRecordAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edAccomplish, EditText edRemark1, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edAccomplish = edAccomplish;
        this.edRemark1 = edRemark1;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityTargetRecordAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view; when
     * true, the view is added to root.
     */
    @NonNull
    public static ActivityTargetRecordAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityTargetRecordAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_target_record_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTargetRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent at all, so the caller attaches the root view itself.
     */
    @NonNull
    public static ActivityTargetRecordAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityTargetRecordAddBinding)DataBindingUtil.<ActivityTargetRecordAddBinding>inflate(inflater, R.layout.activity_target_record_add, null, false, component);
    }

    public static ActivityTargetRecordAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static ActivityTargetRecordAddBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityTargetRecordAddBinding)bind(component, view, R.layout.activity_target_record_add);
    }
}
