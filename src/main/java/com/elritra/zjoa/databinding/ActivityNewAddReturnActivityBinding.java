/*
 * Exposes the seven views of the activity_new_add_return_activity layout as final typed fields: an
 * amount input, two row containers, and four text views. It also offers static factories that
 * either inflate that layout or bind to a tree already inflated from it. Every factory funnels
 * into DataBindingUtil or ViewDataBinding.bind with this layout id, and the result is cast back to
 * this type. Overloads without a component substitute DataBindingUtil.getDefaultComponent(), so
 * callers that never configure a component get identical behaviour from either form.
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

public abstract class ActivityNewAddReturnActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReturnMoney;
    @NonNull
    public final LinearLayout llReturnTime;
    @NonNull
    public final LinearLayout llSignRecord;
    @NonNull
    public final TextView tvCustomName;
    @NonNull
    public final TextView tvDiCancel;
    @NonNull
    public final TextView tvDiSure;
    @NonNull
    public final TextView tvReturnDate;

    /**
     * Parameters follow the alphabetical order of the field names, not the order the views appear
     * in the layout. A subclass must pass each view into the slot with the matching name, because
     * wrongly placed views of the same type would compile without complaint.
     */
    protected ActivityNewAddReturnActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etReturnMoney, LinearLayout llReturnTime, LinearLayout llSignRecord, TextView tvCustomName, TextView tvDiCancel, TextView tvDiSure, TextView tvReturnDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReturnMoney = etReturnMoney;
        this.llReturnTime = llReturnTime;
        this.llSignRecord = llSignRecord;
        this.tvCustomName = tvCustomName;
        this.tvDiCancel = tvDiCancel;
        this.tvDiSure = tvDiSure;
        this.tvReturnDate = tvReturnDate;
    }

    @NonNull
    public static ActivityNewAddReturnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The parent and attach rules are those of the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddReturnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the layout is added to root during
        // inflation.
        return (ActivityNewAddReturnActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_add_return_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewAddReturnActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddReturnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and false, leaving the returned root detached.
        return (ActivityNewAddReturnActivityBinding)DataBindingUtil.<ActivityNewAddReturnActivityBinding>inflate(inflater, R.layout.activity_new_add_return_activity, null, false, component);
    }

    public static ActivityNewAddReturnActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewAddReturnActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_new_add_return_activity.
        return (ActivityNewAddReturnActivityBinding)bind(component, view, R.layout.activity_new_add_return_activity);
    }
}
