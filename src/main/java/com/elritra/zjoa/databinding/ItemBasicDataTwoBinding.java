/*
 * Typed access to the seven views of an item_basic_data_two row: TextViews for name, date, a say
 * type, a sure action, content and a next date, plus a line View. It also offers static factories
 * that inflate or bind that row. Each inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.item_basic_data_two, defaulting the component and, where omitted, using a null parent
 * with no attach. The bind overloads cast the result of ViewDataBinding.bind for an existing view.
 * A subclass passes the located views to the protected constructor.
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
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemBasicDataTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBcContent;
    @NonNull
    public final TextView tvBcDate;
    @NonNull
    public final TextView tvBcName;
    @NonNull
    public final TextView tvBcNextDate;
    @NonNull
    public final TextView tvBcSayType;
    @NonNull
    public final TextView tvBcSure;
    @NonNull
    public final View vLine;

    /**
     * The parameters follow field-name order, so a subclass must line each one up with the
     * matching view slot before calling this.
     */
    protected ItemBasicDataTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvBcContent, TextView tvBcDate, TextView tvBcName, TextView tvBcNextDate, TextView tvBcSayType, TextView tvBcSure, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBcContent = tvBcContent;
        this.tvBcDate = tvBcDate;
        this.tvBcName = tvBcName;
        this.tvBcNextDate = tvBcNextDate;
        this.tvBcSayType = tvBcSayType;
        this.tvBcSure = tvBcSure;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast expects the layout id to resolve to an ItemBasicDataTwoBinding subtype;
        // otherwise ClassCastException is thrown.
        return (ItemBasicDataTwoBinding)DataBindingUtil.inflate(inflater, R.layout.item_basic_data_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBasicDataTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the caller owns placement of getRoot().
        return (ItemBasicDataTwoBinding)DataBindingUtil.<ItemBasicDataTwoBinding>inflate(inflater, R.layout.item_basic_data_two, null, false, component);
    }

    public static ItemBasicDataTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicDataTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view tree that came from item_basic_data_two satisfies this cast.
        return (ItemBasicDataTwoBinding)bind(component, view, R.layout.item_basic_data_two);
    }
}
