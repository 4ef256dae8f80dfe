/*
 * Exposes the two views of the item_plan layout, a money EditText and a date TextView, as final
 * fields. The static factories either inflate R.layout.item_plan through DataBindingUtil.inflate
 * or wrap an existing tree through ViewDataBinding.bind. Forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). Every result is cast to this type, which assumes the
 * instance created for item_plan extends it.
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

public abstract class ItemPlanBinding extends ViewDataBinding {
    /**
     * This is the only editable view among these bindings. Text typed into it stays in the view
     * and is not copied into any field here.
     */
    @NonNull
    public final EditText edPlMoney;
    @NonNull
    public final TextView tvPlDate;

    /**
     * Subclasses supply the already located views, money field first and then the date.
     */
    protected ItemPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edPlMoney, TextView tvPlDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edPlMoney = edPlMoney;
        this.tvPlDate = tvPlDate;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemPlanBinding)DataBindingUtil.inflate(inflater, R.layout.item_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the tree carries no container layout parameters.
        return (ItemPlanBinding)DataBindingUtil.<ItemPlanBinding>inflate(inflater, R.layout.item_plan, null, false, component);
    }

    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an item_plan tree for the cast to succeed.
        return (ItemPlanBinding)bind(component, view, R.layout.item_plan);
    }
}
