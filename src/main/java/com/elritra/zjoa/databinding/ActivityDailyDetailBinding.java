/*
 * Holds typed references to the ten id-bearing views of the activity_daily_detail layout: a
 * GridLayout, two LinearLayouts, a NoScrollRecyclerView, an empty-state image and five text views.
 * Its static factories inflate that layout or wrap an inflated view. All inflate overloads funnel
 * into DataBindingUtil.inflate with R.layout.activity_daily_detail, and both bind overloads into
 * ViewDataBinding's bind with the same id. The abstract class fixes the field set, and a subclass
 * supplies the found views once through the protected constructor.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.elritra.zjoa.view.NoScrollRecyclerView;

public abstract class ActivityDailyDetailBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout glDetailPicContainer;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final LinearLayout llDailyOther;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final NoScrollRecyclerView recyclerView;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final TextView tvDetailDate;
    @NonNull
    public final TextView tvDetailName;
    @NonNull
    public final TextView tvDetailPsr;
    @NonNull
    public final TextView tvDetailState;
    //不要直接使用

    protected ActivityDailyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GridLayout glDetailPicContainer, ImageView imgEmpty, LinearLayout llDailyOther, LinearLayout llEmpty,
        NoScrollRecyclerView recyclerView, TextView textEmpty, TextView tvDetailDate, TextView tvDetailName,
        TextView tvDetailPsr, TextView tvDetailState) {
        // The superclass must be initialised before any field; the subclass passes 0 as
        // _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
            // Order matters because types repeat: two LinearLayouts and five TextViews can be
            // mixed up without a compile error, which would bind, say, the date text to the name
            // field.
            this.glDetailPicContainer = glDetailPicContainer;
            this.imgEmpty = imgEmpty;
            this.llDailyOther = llDailyOther;
            this.llEmpty = llEmpty;
            this.recyclerView = recyclerView;
            this.textEmpty = textEmpty;
            this.tvDetailDate = tvDetailDate;
            this.tvDetailName = tvDetailName;
            this.tvDetailPsr = tvDetailPsr;
            this.tvDetailState = tvDetailState;
        }

    //init
    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot decides whether the new tree is added to root
        // or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast narrows the library's result to this type; the runtime object is the binding
        // class registered for activity_daily_detail.
        return (ActivityDailyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_daily_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must place
        // in a container.
        return (ActivityDailyDetailBinding)DataBindingUtil.<ActivityDailyDetailBinding>inflate(inflater, R.layout.activity_daily_detail, null, false, component);
    }

    // bind
    public static ActivityDailyDetailBinding bind(@NonNull View view) {
        // Binds an already inflated activity_daily_detail view tree instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Lets the library resolve the binding for activity_daily_detail and casts it to this
        // type.
        return (ActivityDailyDetailBinding)bind(component, view, R.layout.activity_daily_detail);
    }
}
