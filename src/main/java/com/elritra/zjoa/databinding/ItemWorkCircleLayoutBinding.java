/*
 * Exposes the item_work_circle_layout row's views as public final fields and provides static
 * factories that inflate that layout or wrap an existing tree of it. Among the fields are a nested
 * support RecyclerView and a LinearLayout container next to the TextViews and the ImageView.
 * Overloads without a DataBindingComponent forward to their twins with DataBindingUtil's default
 * component. The twins pass R.layout.item_work_circle_layout to DataBindingUtil and cast the
 * result. A concrete subclass supplies the ten views through the protected constructor in its
 * declared order.
 */
package com.elritra.zjoa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.R;

public abstract class ItemWorkCircleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView civHead;
    /**
     * A LinearLayout wrapping the position area, so callers can show or hide it as one unit.
     */
    @NonNull
    public final LinearLayout layoutPosition;
    /**
     * A support-library RecyclerView inside each row. It needs its own adapter and layout manager
     * set by the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView recyclerViewPic;
    @NonNull
    public final TextView tvByWho;
    @NonNull
    public final TextView tvContactType;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHow;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvTime;

    /**
     * Ten views follow the fields' alphabetical order, civHead to tvTime, not the layout order.
     * Neighbouring TextView parameters can be swapped without any compile error.
     */
    protected ItemWorkCircleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView civHead, LinearLayout layoutPosition, RecyclerView recyclerViewPic, TextView tvByWho, TextView tvContactType, TextView tvContent, TextView tvHow, TextView tvName, TextView tvPosition, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.layoutPosition = layoutPosition;
        this.recyclerViewPic = recyclerViewPic;
        this.tvByWho = tvByWho;
        this.tvContactType = tvContactType;
        this.tvContent = tvContent;
        this.tvHow = tvHow;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemWorkCircleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping adapters registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkCircleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is valid only while this layout id maps to ItemWorkCircleLayoutBinding.
        // attachToRoot only decides whether the row is added to root.
        return (ItemWorkCircleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_circle_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkCircleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach means the row is inflated detached and its root layout_
        // attributes are not applied.
        return (ItemWorkCircleLayoutBinding)DataBindingUtil.<ItemWorkCircleLayoutBinding>inflate(inflater, R.layout.item_work_circle_layout, null, false, component);
    }

    public static ItemWorkCircleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkCircleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a tree already inflated from item_work_circle_layout, found by the same layout id.
        return (ItemWorkCircleLayoutBinding)bind(component, view, R.layout.item_work_circle_layout);
    }
}
