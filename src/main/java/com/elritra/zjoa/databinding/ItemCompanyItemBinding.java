/*
 * Typed access to the four TextViews of an item_company_item row: name, state, date and a second
 * date view whose name ends in Vis. Static factories inflate or bind that layout. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.item_company_item, defaulting the
 * component and, when no parent is given, passing a null parent with no attach. The bind overloads
 * adopt an existing view. A subclass constructs the instance from the views it finds.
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

public abstract class ItemCompanyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIcpDate;
    @NonNull
    public final TextView tvIcpDateVis;
    @NonNull
    public final TextView tvIcpName;
    @NonNull
    public final TextView tvIcpState;

    /**
     * The four TextViews are final and assigned only here, in field-name order.
     */
    protected ItemCompanyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvIcpDate, TextView tvIcpDateVis, TextView tvIcpName, TextView tvIcpState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIcpDate = tvIcpDate;
        this.tvIcpDateVis = tvIcpDateVis;
        this.tvIcpName = tvIcpName;
        this.tvIcpState = tvIcpState;
    }

    @NonNull
    public static ItemCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on the layout id mapping to an ItemCompanyItemBinding subtype and throws
        // ClassCastException otherwise.
        return (ItemCompanyItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_company_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The row returned is not attached to any parent, so the caller must add getRoot() to a
        // container.
        return (ItemCompanyItemBinding)DataBindingUtil.<ItemCompanyItemBinding>inflate(inflater, R.layout.item_company_item, null, false, component);
    }

    public static ItemCompanyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompanyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view that came from item_company_item, or the cast fails.
        return (ItemCompanyItemBinding)bind(component, view, R.layout.item_company_item);
    }
}
