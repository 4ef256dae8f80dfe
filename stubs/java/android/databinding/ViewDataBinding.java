// Stand-in for the Android data binding runtime (android.databinding, 3.x API): the base of the generated
// binding classes. mapBindings walks an inflated tree and collects the views the binding holds.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.android.databinding.library.R;

public abstract class ViewDataBinding {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored and nothing is ever observed, so this stub never calls
     * onFieldChange, unlike the library, which keeps one listener slot per local field and calls
     * onFieldChange when that field changes.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Posts through a main-looper Handler every time, where the library on API 16 and up
            // waits for the next frame through Choreographer.
            sMainHandler.post(mRebindRunnable);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    /**
     * Returns numBindings slots: slot 0 holds the root (tagged "layout/<name>_0"), the others the views whose ids
     * viewsWithIds maps to them, and the bindings of included layouts at the slots that includes gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (!isRoot && includes != null && tag instanceof String && includes.bindInclude(bindingComponent, view,
                (String) tag, bindings)) {
            return;
        }
        // Only the root and the views whose ids viewsWithIds lists get a slot, unlike the library,
        // which also puts each view tagged "binding_" plus a number into the slot that number
        // names.
        int index = isRoot ? 0 : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * The layouts a binding includes, per parent slot: their names, the slots their bindings take and their ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        private boolean bindInclude(DataBindingComponent bindingComponent, View view, String tag, Object[] bindings) {
            for (int parent = 0; parent < layouts.length; parent++) {
                for (int i = 0; layouts[parent] != null && i < layouts[parent].length; i++) {
                    if (tag.equals("layout/" + layouts[parent][i] + "_0")) {
                        bindings[indexes[parent][i]] = DataBindingUtil.bind(bindingComponent, view, layoutIds[parent][i]);
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
