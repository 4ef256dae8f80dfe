/*
 * Exposes the six views of the activity_company_info layout as final public fields: a TabLayout, a
 * ViewPager and four TextViews. A subclass passes the views to the protected constructor in its
 * parameter order. The static inflate and bind overloads obtain the binding for
 * R.layout.activity_company_info through DataBindingUtil, and the forms without a component fall
 * back to the default component.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvCpDay;
    @NonNull
    public final TextView tvCpMe;
    @NonNull
    public final TextView tvCpMonth;
    @NonNull
    public final TextView tvCpWeek;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view is stored as passed, and _localFieldCount goes to the base class.
     */
    protected ActivityCompanyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView tvCpDay, TextView tvCpMe, TextView tvCpMonth, TextView tvCpWeek, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvCpDay = tvCpDay;
        this.tvCpMe = tvCpMe;
        this.tvCpMonth = tvCpMonth;
        this.tvCpWeek = tvCpWeek;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root supplies only layout parameters.
        return (ActivityCompanyInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_company_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (ActivityCompanyInfoBinding)DataBindingUtil.<ActivityCompanyInfoBinding>inflate(inflater, R.layout.activity_company_info, null, false, component);
    }

    public static ActivityCompanyInfoBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_company_info.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Obtains the binding for this layout id and casts it to this type.
        return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
    }
}
