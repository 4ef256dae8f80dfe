/*
 * Declares typed view handles for the customer follow-up form and the static factories that create
 * them. Each inflate overload ends in DataBindingUtil with the activity_custom_follow layout; when
 * the caller omits them, it fills in the default component, or a null, unattached parent. The bind
 * overloads wrap a view tree that already exists instead of inflating one. The concrete subclass
 * resolves the views and passes them to the protected constructor, which only stores them, so the
 * fields are set once and never change.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.view.selectimg.SelectImageLayout;
import com.elritra.zjoa.R;

/**
 * Instances come from the factories below, which return the subclass that looks up the views; this
 * type fixes only the fields that callers see.
 */
public abstract class ActivityCustomFollowBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edNextContent;
    @NonNull
    public final View lineCsAddress;
    @NonNull
    public final LinearLayout llCsAddress;
    @NonNull
    public final LinearLayout llCsDate;
    @NonNull
    public final LinearLayout llCsGjSate;
    @NonNull
    public final LinearLayout llCsGt;
    @NonNull
    public final LinearLayout llCsKehu;
    @NonNull
    public final LinearLayout llNextGjDate;
    @NonNull
    public final LinearLayout llNextGt;
    /**
     * Typed as the project's SelectImageLayout, so the subclass's cast throws ClassCastException
     * if the layout puts another view type under this id.
     */
    @NonNull
    public final SelectImageLayout selectImageLayout;
    @NonNull
    public final TextView tvCsAddress;
    @NonNull
    public final TextView tvCsCancel;
    @NonNull
    public final TextView tvCsDate;
    @NonNull
    public final TextView tvCsFs;
    @NonNull
    public final TextView tvCsGjState;
    @NonNull
    public final TextView tvCsKehu;
    @NonNull
    public final TextView tvCsSure;
    @NonNull
    public final TextView tvNextGjDate;
    @NonNull
    public final TextView tvNextGt;
    @NonNull
    public final View vLine;

    /**
     * Arguments are matched by position only. Several share the TextView or LinearLayout type, so
     * swapping two of them in the subclass call still compiles but wires each field to the wrong
     * view.
     */
    protected ActivityCustomFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edContent, EditText edNextContent, View lineCsAddress, LinearLayout llCsAddress, LinearLayout llCsDate, LinearLayout llCsGjSate, LinearLayout llCsGt, LinearLayout llCsKehu, LinearLayout llNextGjDate, LinearLayout llNextGt, SelectImageLayout selectImageLayout, TextView tvCsAddress, TextView tvCsCancel, TextView tvCsDate, TextView tvCsFs, TextView tvCsGjState, TextView tvCsKehu, TextView tvCsSure, TextView tvNextGjDate, TextView tvNextGt, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.edNextContent = edNextContent;
        this.lineCsAddress = lineCsAddress;
        this.llCsAddress = llCsAddress;
        this.llCsDate = llCsDate;
        this.llCsGjSate = llCsGjSate;
        this.llCsGt = llCsGt;
        this.llCsKehu = llCsKehu;
        this.llNextGjDate = llNextGjDate;
        this.llNextGt = llNextGt;
        this.selectImageLayout = selectImageLayout;
        this.tvCsAddress = tvCsAddress;
        this.tvCsCancel = tvCsCancel;
        this.tvCsDate = tvCsDate;
        this.tvCsFs = tvCsFs;
        this.tvCsGjState = tvCsGjState;
        this.tvCsKehu = tvCsKehu;
        this.tvCsSure = tvCsSure;
        this.tvNextGjDate = tvNextGjDate;
        this.tvNextGt = tvNextGt;
        this.vLine = vLine;
    }

    @NonNull
    public static ActivityCustomFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters. The cast holds because the requested layout is
        // activity_custom_follow.
        return (ActivityCustomFollowBinding)DataBindingUtil.inflate(inflater, R.layout.activity_custom_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned tree has no parent and gets no layout
        // parameters from one.
        return (ActivityCustomFollowBinding)DataBindingUtil.<ActivityCustomFollowBinding>inflate(inflater, R.layout.activity_custom_follow, null, false, component);
    }

    public static ActivityCustomFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses a tree already inflated from activity_custom_follow rather than creating a new
        // one; the layout id tells the base class which binding to build.
        return (ActivityCustomFollowBinding)bind(component, view, R.layout.activity_custom_follow);
    }
}
