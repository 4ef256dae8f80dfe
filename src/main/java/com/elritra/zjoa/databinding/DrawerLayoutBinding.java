/*
 * Holds typed references to the views of the drawer_layout resource and gives two ways to get
 * them: inflate builds a new view tree from the layout, and bind wraps a tree that is already
 * inflated. Both paths go through DataBindingUtil with R.layout.drawer_layout. That call creates
 * the concrete subclass, which finds the views and hands them to the protected constructor, so
 * every public field is set before any caller sees the object.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.zjoa.view.WaveView;
import com.elritra.zjoa.R;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView civHead;
    @NonNull
    public final FrameLayout layoutHead;
    @NonNull
    public final LinearLayout llAllTarget;
    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final LinearLayout llMyReport;
    @NonNull
    public final LinearLayout llMyTarget;
    @NonNull
    public final LinearLayout llReturnRecord;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llSignOut;
    @NonNull
    public final LinearLayout llSignRecord;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPartName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final WaveView waveView;

    /**
     * The view parameters come in alphabetical field order, and a subclass must keep that order:
     * eight share the LinearLayout type and five the TextView type, so swapping two would still
     * compile but wire the wrong view.
     */
    protected DrawerLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView civHead, FrameLayout layoutHead, LinearLayout llAllTarget, LinearLayout llClearCache, LinearLayout llMyReport, LinearLayout llMyTarget, LinearLayout llReturnRecord, LinearLayout llSetting, LinearLayout llSignOut, LinearLayout llSignRecord, TextView tvCacheSize, TextView tvDate, TextView tvName, TextView tvPartName, TextView tvTime, WaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.layoutHead = layoutHead;
        this.llAllTarget = llAllTarget;
        this.llClearCache = llClearCache;
        this.llMyReport = llMyReport;
        this.llMyTarget = llMyTarget;
        this.llReturnRecord = llReturnRecord;
        this.llSetting = llSetting;
        this.llSignOut = llSignOut;
        this.llSignRecord = llSignRecord;
        this.tvCacheSize = tvCacheSize;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPartName = tvPartName;
        this.tvTime = tvTime;
        this.waveView = waveView;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the new tree is added to
     * root, and with false root only supplies layout params.
     */
    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class by layout id, which is why the cast to this type
        // holds for drawer_layout.
        return (DrawerLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.drawer_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the XML layout params of the root are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (DrawerLayoutBinding)DataBindingUtil.<DrawerLayoutBinding>inflate(inflater, R.layout.drawer_layout, null, false, component);
    }

    public static DrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the lookup which binding to produce, and the cast narrows the result
        // to this type.
        return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
    }
}
