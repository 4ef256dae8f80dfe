/*
 * Exposes the nine views of the activity_new_notice layout as final typed fields: a content
 * editor, three row containers and five text views. It also provides factories to obtain a binding
 * for that layout. The inflate overloads build the tree through DataBindingUtil. The bind
 * overloads wrap an existing tree, passing the layout id so the matching subclass does the view
 * lookup. Either way the subclass fills the fields through the protected constructor, and the
 * caller receives the result cast to this type.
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

import com.elritra.zjoa.R;

public abstract class ActivityNewNoticeBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;
    @NonNull
    public final LinearLayout layoutCommunicate;
    @NonNull
    public final LinearLayout layoutCustomName;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final TextView tvCommunicateType;
    @NonNull
    public final TextView tvCsCancel;
    @NonNull
    public final TextView tvCsSure;
    @NonNull
    public final TextView tvCustomName;
    @NonNull
    public final TextView tvDate;

    /**
     * The view arguments are ordered by field name. For example, layoutCustomName comes third
     * here, even though it is the first mapped view in the layout. A subclass must line each one
     * up with its slot.
     */
    protected ActivityNewNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edContent, LinearLayout layoutCommunicate, LinearLayout layoutCustomName, LinearLayout layoutTime, TextView tvCommunicateType, TextView tvCsCancel, TextView tvCsSure, TextView tvCustomName, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.layoutCommunicate = layoutCommunicate;
        this.layoutCustomName = layoutCustomName;
        this.layoutTime = layoutTime;
        this.tvCommunicateType = tvCommunicateType;
        this.tvCsCancel = tvCsCancel;
        this.tvCsSure = tvCsSure;
        this.tvCustomName = tvCustomName;
        this.tvDate = tvDate;
    }

    @NonNull
    public static ActivityNewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, so parent handling matches the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot true attaches the inflated layout to root right away.
        return (ActivityNewNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the root view is returned unattached. The caller must add it to a
        // container or set it as content.
        return (ActivityNewNoticeBinding)DataBindingUtil.<ActivityNewNoticeBinding>inflate(inflater, R.layout.activity_new_notice, null, false, component);
    }

    public static ActivityNewNoticeBinding bind(@NonNull View view) {
        // Uses the default component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_new_notice for the cast to hold.
        return (ActivityNewNoticeBinding)bind(component, view, R.layout.activity_new_notice);
    }
}
