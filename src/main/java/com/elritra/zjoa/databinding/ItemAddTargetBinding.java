/*
 * Typed access to the views of one item_add_target row: four TextViews for title, delete, time and
 * a field named Mb, plus a plain View used as a line. The class also has static factories that
 * inflate or bind that row. All inflate overloads reach DataBindingUtil.inflate with
 * R.layout.item_add_target. The default component is used when none is given, and a null,
 * unattached parent when no parent is given. A subclass builds the instance from the views that it
 * looks up by id.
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

public abstract class ItemAddTargetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIaDelete;
    @NonNull
    public final TextView tvIaMb;
    @NonNull
    public final TextView tvIaTime;
    @NonNull
    public final TextView tvIaTitle;
    @NonNull
    public final View vLine;

    /**
     * The arguments arrive in field-name order, not in the order the views sit in the layout; the
     * subclass sorts them from its id map.
     */
    protected ItemAddTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvIaDelete, TextView tvIaMb, TextView tvIaTime, TextView tvIaTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIaDelete = tvIaDelete;
        this.tvIaMb = tvIaMb;
        this.tvIaTime = tvIaTime;
        this.tvIaTitle = tvIaTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inside a list adapter this overload is the one to use with the RecyclerView as root and
        // attachToRoot false, so the row gets proper layout params.
        return (ItemAddTargetBinding)DataBindingUtil.inflate(inflater, R.layout.item_add_target, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // This overload has no parent, so the row's layout params from its XML are not resolved
        // against a container.
        return (ItemAddTargetBinding)DataBindingUtil.<ItemAddTargetBinding>inflate(inflater, R.layout.item_add_target, null, false, component);
    }

    public static ItemAddTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from item_add_target.
        return (ItemAddTargetBinding)bind(component, view, R.layout.item_add_target);
    }
}
