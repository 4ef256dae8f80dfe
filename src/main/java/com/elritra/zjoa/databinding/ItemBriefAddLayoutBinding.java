/*
 * Typed access to an item_brief_add_layout row: a TextView title and an EditText for content.
 * Static factories inflate or bind that layout, and every inflate path reaches
 * DataBindingUtil.inflate with R.layout.item_brief_add_layout. Missing arguments are filled with
 * the default component and, where there is no parent, a null parent that is not attached. A
 * subclass provides the two views it finds by id.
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

public abstract class ItemBriefAddLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * edContent comes before tvTitle here because the fields are ordered by name, even though the
     * title has the lower slot in the subclass.
     */
    protected ItemBriefAddLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemBriefAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBriefAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on the layout id mapping to an ItemBriefAddLayoutBinding subtype.
        return (ItemBriefAddLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_brief_add_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBriefAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBriefAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root comes back detached, so it must be added to a parent by the caller.
        return (ItemBriefAddLayoutBinding)DataBindingUtil.<ItemBriefAddLayoutBinding>inflate(inflater, R.layout.item_brief_add_layout, null, false, component);
    }

    public static ItemBriefAddLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBriefAddLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an item_brief_add_layout tree for the cast to succeed.
        return (ItemBriefAddLayoutBinding)bind(component, view, R.layout.item_brief_add_layout);
    }
}
