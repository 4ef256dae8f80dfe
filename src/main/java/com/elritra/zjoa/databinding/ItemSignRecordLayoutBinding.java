/*
 * Exposes the item_sign_record_layout row's views as public final fields and provides static
 * factories that inflate that layout or attach to an existing one. Overloads without a
 * DataBindingComponent fall through to their twins using DataBindingUtil's default component. The
 * twins pass R.layout.item_sign_record_layout to DataBindingUtil and cast the returned binding. A
 * concrete subclass supplies every view through the protected constructor, whose parameter order
 * both classes must agree on.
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

public abstract class ItemSignRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView civHead;
    @NonNull
    public final TextView tvCustomName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSignMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View viewBottomLine;

    /**
     * Views arrive in the fields' alphabetical order (civHead, tvCustomName, tvDate, ...), which
     * is not the layout order. Swapping two TextView arguments would compile but bind the wrong
     * views.
     */
    protected ItemSignRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView civHead, TextView tvCustomName, TextView tvDate, TextView tvName, TextView tvSignMoney, TextView tvStatus, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.tvCustomName = tvCustomName;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSignMoney = tvSignMoney;
        this.tvStatus = tvStatus;
        this.viewBottomLine = viewBottomLine;
    }

    @NonNull
    public static ItemSignRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so binding adapters installed through DataBindingUtil stay in
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is valid only while this layout id resolves to an ItemSignRecordLayoutBinding.
        // attachToRoot only decides whether the inflated row is added to root.
        return (ItemSignRecordLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_sign_record_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSignRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false inflates a detached row, so parent-dependent layout_ attributes
        // on its root are not applied.
        return (ItemSignRecordLayoutBinding)DataBindingUtil.<ItemSignRecordLayoutBinding>inflate(inflater, R.layout.item_sign_record_layout, null, false, component);
    }

    public static ItemSignRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSignRecordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rebinds a view tree already inflated from item_sign_record_layout, keyed by the same
        // layout id.
        return (ItemSignRecordLayoutBinding)bind(component, view, R.layout.item_sign_record_layout);
    }
}
