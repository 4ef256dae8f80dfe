/*
 * Exposes the views of the item_return_money_layout row as public final fields and offers static
 * factories that inflate that layout or wrap an already inflated one. Each overload without a
 * DataBindingComponent forwards to its twin with DataBindingUtil's default component. Those twins
 * call DataBindingUtil with R.layout.item_return_money_layout and cast the result to this type.
 * The concrete subclass supplies the views through the protected constructor, so the constructor's
 * parameter order is the contract between the two classes.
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
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemReturnMoneyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView civHead;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReturnMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View viewBottomLine;

    /**
     * Parameters follow the field names' alphabetical order, not the views' order in the layout,
     * so a subclass must pass each view in the matching slot. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemReturnMoneyLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView civHead, TextView tvDate, TextView tvName, TextView tvReturnMoney, TextView tvStatus, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvReturnMoney = tvReturnMoney;
        this.tvStatus = tvStatus;
        this.viewBottomLine = viewBottomLine;
    }

    @NonNull
    public static ItemReturnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so any binding adapters registered
        // through DataBindingUtil apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReturnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while item_return_money_layout maps to this binding type. With
        // attachToRoot true the row is added to root, but the binding returned is still the row's
        // own binding.
        return (ItemReturnMoneyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_return_money_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReturnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReturnMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null parent and false means the row is inflated detached. Its root layout_
        // attributes are not resolved against any parent.
        return (ItemReturnMoneyLayoutBinding)DataBindingUtil.<ItemReturnMoneyLayoutBinding>inflate(inflater, R.layout.item_return_money_layout, null, false, component);
    }

    public static ItemReturnMoneyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReturnMoneyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view tree already inflated from this layout without inflating again, looking it
        // up by the same layout id as inflate.
        return (ItemReturnMoneyLayoutBinding)bind(component, view, R.layout.item_return_money_layout);
    }
}
