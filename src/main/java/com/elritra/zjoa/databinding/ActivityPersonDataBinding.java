/*
 * Exposes the seven views of the activity_person_data layout as final typed fields: a head image,
 * two row containers and four text views. It also offers factories that inflate the layout or
 * attach to a tree already built from it. All factories pass this layout id to DataBindingUtil or
 * ViewDataBinding.bind, which produces the concrete subclass. That subclass finds each view and
 * sets the fields once, through the constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ActivityPersonDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPHead;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llPPhone;
    @NonNull
    public final TextView tvPBumen;
    @NonNull
    public final TextView tvPDate;
    @NonNull
    public final TextView tvPPhone;
    @NonNull
    public final TextView tvPZhiwei;

    /**
     * Views are taken in field-name order. For example, ivPHead is first here, though llHead
     * precedes it in the layout's id mapping. Each one must reach the parameter of the same name.
     */
    protected ActivityPersonDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPHead, LinearLayout llHead, LinearLayout llPPhone, TextView tvPBumen, TextView tvPDate, TextView tvPPhone, TextView tvPZhiwei) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPHead = ivPHead;
        this.llHead = llHead;
        this.llPPhone = llPPhone;
        this.tvPBumen = tvPBumen;
        this.tvPDate = tvPDate;
        this.tvPPhone = tvPPhone;
        this.tvPZhiwei = tvPZhiwei;
    }

    @NonNull
    public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot true adds the inflated layout to root during this
        // call.
        return (ActivityPersonDataBinding)DataBindingUtil.inflate(inflater, R.layout.activity_person_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and false, so the caller receives a detached root view.
        return (ActivityPersonDataBinding)DataBindingUtil.<ActivityPersonDataBinding>inflate(inflater, R.layout.activity_person_data, null, false, component);
    }

    public static ActivityPersonDataBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casting assumes the view tree was inflated from activity_person_data.
        return (ActivityPersonDataBinding)bind(component, view, R.layout.activity_person_data);
    }
}
