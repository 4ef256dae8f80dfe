/*
 * Gives typed access to the tab strip and pager in the activity_my_review layout, plus static
 * entry points that produce a binding for it. The inflate overloads inflate the layout through
 * DataBindingUtil. The bind overloads wrap a view tree that is already inflated. Both paths end in
 * a concrete subclass, which resolves the two views and passes them to the constructor here.
 * Overloads that take no component use DataBindingUtil's default component.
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

import com.elritra.zjoa.R;

public abstract class ActivityMyReviewBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Both views arrive
     * already found in the tree, so each final field is set once here and never changes.
     */
    protected ActivityMyReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag. When attachToRoot is true and root is not
        // null, the inflated layout is already added to root, so the caller must not add it a
        // second time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMyReviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root view has no parent and the caller
        // decides where it goes.
        return (ActivityMyReviewBinding)DataBindingUtil.<ActivityMyReviewBinding>inflate(inflater, R.layout.activity_my_review, null, false, component);
    }

    public static ActivityMyReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects which subclass maps this view tree. The cast relies on the view
        // having come from activity_my_review.
        return (ActivityMyReviewBinding)bind(component, view, R.layout.activity_my_review);
    }
}
