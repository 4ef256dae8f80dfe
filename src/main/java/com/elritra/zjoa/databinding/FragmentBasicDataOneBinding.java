/*
 * Holds typed references to the views of the fragment_basic_data_one layout and offers static
 * factories that inflate that layout or bind to it. A generated subclass looks up each view
 * through the layout's id table and passes the views to the protected constructor, which stores
 * them in public final fields in the order received. Callers then reach views directly through
 * these fields. The overloads without a component fall back to DataBindingUtil's default
 * component, and the bind overloads wrap a view that is already inflated instead of inflating a
 * new one.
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

/**
 * Declares the fields, the constructor and the factories; the concrete subclass maps the views and
 * implements the rebinding hooks of ViewDataBinding.
 */
public abstract class FragmentBasicDataOneBinding extends ViewDataBinding {
    /**
     * edBasic1 is the one editable view; every other reference is a LinearLayout or a TextView.
     */
    @NonNull
    public final EditText edBasic1;
    /**
     * In the subclass's id table, ll_edit_layout (slot 2) is registered before the ids ending in
     * _1 (slots 3 to 29), and ll_see_layout (slot 30) before all ids ending in _2 (slots 31 to
     * 44).
     */
    @NonNull
    public final LinearLayout llEditLayout;
    @NonNull
    public final LinearLayout llGsAddress1;
    @NonNull
    public final LinearLayout llGsCount1;
    @NonNull
    public final LinearLayout llGsFaren1;
    @NonNull
    public final LinearLayout llGsFzr1;
    @NonNull
    public final LinearLayout llGsMoney1;
    @NonNull
    public final LinearLayout llGsName1;
    @NonNull
    public final LinearLayout llGsXyh1;
    @NonNull
    public final LinearLayout llGsZcDate1;
    @NonNull
    public final LinearLayout llSeeLayout;
    @NonNull
    public final LinearLayout llUserAddress1;
    @NonNull
    public final LinearLayout llUserHy1;
    @NonNull
    public final LinearLayout llUserSource1;
    @NonNull
    public final LinearLayout llUserXq1;
    @NonNull
    public final LinearLayout llUserZx1;
    @NonNull
    public final TextView tvEditBasic;
    /**
     * Most TextViews come in pairs whose names differ by a final 1 or 2; tvEditBasic and
     * tvEditBasic2 follow the same pairing.
     */
    @NonNull
    public final TextView tvEditBasic2;
    @NonNull
    public final TextView tvGsAddress1;
    @NonNull
    public final TextView tvGsAddress2;
    @NonNull
    public final TextView tvGsCount1;
    @NonNull
    public final TextView tvGsCount2;
    @NonNull
    public final TextView tvGsFaren1;
    @NonNull
    public final TextView tvGsFaren2;
    @NonNull
    public final TextView tvGsFzr1;
    @NonNull
    public final TextView tvGsFzr2;
    @NonNull
    public final TextView tvGsMoney1;
    @NonNull
    public final TextView tvGsMoney2;
    @NonNull
    public final TextView tvGsName1;
    @NonNull
    public final TextView tvGsName2;
    @NonNull
    public final TextView tvGsXyh1;
    @NonNull
    public final TextView tvGsXyh2;
    @NonNull
    public final TextView tvGsZcDate1;
    @NonNull
    public final TextView tvGsZcDate2;
    @NonNull
    public final TextView tvUserAddress1;
    @NonNull
    public final TextView tvUserAddress2;
    @NonNull
    public final TextView tvUserHy1;
    @NonNull
    public final TextView tvUserHy2;
    @NonNull
    public final TextView tvUserSource1;
    @NonNull
    public final TextView tvUserSource2;
    @NonNull
    public final TextView tvUserXq1;
    @NonNull
    public final TextView tvUserXq2;
    @NonNull
    public final TextView tvUserZx1;
    @NonNull
    public final TextView tvUserZx2;
    /**
     * Arguments are positional and follow the field order, not the slot numbers. The subclass's
     * super call must list the views in exactly this order. A swap between two views of the same
     * type would compile and store the wrong view without any cast error.
     */
    protected FragmentBasicDataOneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText edBasic1,
        LinearLayout llEditLayout,
        LinearLayout llGsAddress1,
        LinearLayout llGsCount1,
        LinearLayout llGsFaren1,
        LinearLayout llGsFzr1,
        LinearLayout llGsMoney1,
        LinearLayout llGsName1,
        LinearLayout llGsXyh1,
        LinearLayout llGsZcDate1,
        LinearLayout llSeeLayout,
        LinearLayout llUserAddress1,
        LinearLayout llUserHy1,
        LinearLayout llUserSource1,
        LinearLayout llUserXq1,
        LinearLayout llUserZx1,
        TextView tvEditBasic,
        TextView tvEditBasic2,
        TextView tvGsAddress1,
        TextView tvGsAddress2,
        TextView tvGsCount1,
        TextView tvGsCount2,
        TextView tvGsFaren1,
        TextView tvGsFaren2,
        TextView tvGsFzr1,
        TextView tvGsFzr2,
        TextView tvGsMoney1,
        TextView tvGsMoney2,
        TextView tvGsName1,
        TextView tvGsName2,
        TextView tvGsXyh1,
        TextView tvGsXyh2,
        TextView tvGsZcDate1,
        TextView tvGsZcDate2,
        TextView tvUserAddress1,
        TextView tvUserAddress2,
        TextView tvUserHy1,
        TextView tvUserHy2,
        TextView tvUserSource1,
        TextView tvUserSource2,
        TextView tvUserXq1,
        TextView tvUserXq2,
        TextView tvUserZx1,
        TextView tvUserZx2
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.edBasic1 = edBasic1;
        this.llEditLayout = llEditLayout;
        this.llGsAddress1 = llGsAddress1;
        this.llGsCount1 = llGsCount1;
        this.llGsFaren1 = llGsFaren1;
        this.llGsFzr1 = llGsFzr1;
        this.llGsMoney1 = llGsMoney1;
        this.llGsName1 = llGsName1;
        this.llGsXyh1 = llGsXyh1;
        this.llGsZcDate1 = llGsZcDate1;
        this.llSeeLayout = llSeeLayout;
        this.llUserAddress1 = llUserAddress1;
        this.llUserHy1 = llUserHy1;
        this.llUserSource1 = llUserSource1;
        this.llUserXq1 = llUserXq1;
        this.llUserZx1 = llUserZx1;
        this.tvEditBasic = tvEditBasic;
        this.tvEditBasic2 = tvEditBasic2;
        this.tvGsAddress1 = tvGsAddress1;
        this.tvGsAddress2 = tvGsAddress2;
        this.tvGsCount1 = tvGsCount1;
        this.tvGsCount2 = tvGsCount2;
        this.tvGsFaren1 = tvGsFaren1;
        this.tvGsFaren2 = tvGsFaren2;
        this.tvGsFzr1 = tvGsFzr1;
        this.tvGsFzr2 = tvGsFzr2;
        this.tvGsMoney1 = tvGsMoney1;
        this.tvGsMoney2 = tvGsMoney2;
        this.tvGsName1 = tvGsName1;
        this.tvGsName2 = tvGsName2;
        this.tvGsXyh1 = tvGsXyh1;
        this.tvGsXyh2 = tvGsXyh2;
        this.tvGsZcDate1 = tvGsZcDate1;
        this.tvGsZcDate2 = tvGsZcDate2;
        this.tvUserAddress1 = tvUserAddress1;
        this.tvUserAddress2 = tvUserAddress2;
        this.tvUserHy1 = tvUserHy1;
        this.tvUserHy2 = tvUserHy2;
        this.tvUserSource1 = tvUserSource1;
        this.tvUserSource2 = tvUserSource2;
        this.tvUserXq1 = tvUserXq1;
        this.tvUserXq2 = tvUserXq2;
        this.tvUserZx1 = tvUserZx1;
        this.tvUserZx2 = tvUserZx2;
    }
    @NonNull
    public static FragmentBasicDataOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_basic_data_one and builds the binding
        // registered for that layout. The cast holds because that binding is a subclass of this
        // type. With attachToRoot true, the inflated view is added to root.
        return (FragmentBasicDataOneBinding)DataBindingUtil.<FragmentBasicDataOneBinding>inflate(inflater, R.layout.fragment_basic_data_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBasicDataOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form, but with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBasicDataOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment. The layout's root layout parameters are
        // therefore not resolved against a container, and the view comes back detached.
        return (FragmentBasicDataOneBinding)DataBindingUtil.<FragmentBasicDataOneBinding>inflate(inflater, R.layout.fragment_basic_data_one, null, false, bindingComponent);
    }
    public static FragmentBasicDataOneBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasicDataOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells data binding which generated binding to build over the view. The
        // view is expected to be the root of fragment_basic_data_one.
        return (FragmentBasicDataOneBinding)bind(bindingComponent, view, R.layout.fragment_basic_data_one);
    }
}
