/*
 * Exposes the nine views of the activity_person_target layout as final typed fields: four row
 * containers and five text views. It also provides factories that inflate the layout or bind to a
 * tree already inflated from it. Every factory passes this layout id to DataBindingUtil or
 * ViewDataBinding.bind, which produces the concrete subclass and its view mapping. The subclass
 * sets each field once through the constructor. A missing component is replaced by
 * DataBindingUtil's default.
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

public abstract class ActivityPersonTargetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPtDateEnd;
    @NonNull
    public final LinearLayout llPtDateStart;
    @NonNull
    public final LinearLayout llPtMb;
    @NonNull
    public final LinearLayout llPtName;
    @NonNull
    public final TextView tvPtDateEnd;
    @NonNull
    public final TextView tvPtDateStart;
    @NonNull
    public final TextView tvPtMb;
    @NonNull
    public final TextView tvPtName;
    @NonNull
    public final TextView tvPtSure;

    /**
     * Arguments follow field names alphabetically. For example, llPtDateEnd comes first, although
     * llPtName is the first row mapped from the layout. A subclass must pass views by name, not by
     * position in the layout.
     */
    protected ActivityPersonTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llPtDateEnd, LinearLayout llPtDateStart, LinearLayout llPtMb, LinearLayout llPtName, TextView tvPtDateEnd, TextView tvPtDateStart, TextView tvPtMb, TextView tvPtName, TextView tvPtSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPtDateEnd = llPtDateEnd;
        this.llPtDateStart = llPtDateStart;
        this.llPtMb = llPtMb;
        this.llPtName = llPtName;
        this.tvPtDateEnd = tvPtDateEnd;
        this.tvPtDateStart = tvPtDateStart;
        this.tvPtMb = tvPtMb;
        this.tvPtName = tvPtName;
        this.tvPtSure = tvPtSure;
    }

    @NonNull
    public static ActivityPersonTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and otherwise behaves like the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the layout is added to root as it is
        // inflated.
        return (ActivityPersonTargetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_person_target, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the returned root is free to be placed by the caller.
        return (ActivityPersonTargetBinding)DataBindingUtil.<ActivityPersonTargetBinding>inflate(inflater, R.layout.activity_person_target, null, false, component);
    }

    public static ActivityPersonTargetBinding bind(@NonNull View view) {
        // Defaults the component for binding an existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Relies on the view coming from activity_person_target for the cast.
        return (ActivityPersonTargetBinding)bind(component, view, R.layout.activity_person_target);
    }
}
