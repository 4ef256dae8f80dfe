/*
 * Gives ViewPager pages a shared frame and a progress dialog. onCreateView wraps the layout from
 * setContent() in the base layout; setUserVisibleHint records visibility and calls loadData each
 * time the page turns visible, not only the first time.
 */
package com.elritra.zjoa.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elritra.zjoa.R;
import com.elritra.zjoa.databinding.FragmentBaseBinding;

/**
 * Every page's frame: a loading view shown until showContentView(), and the layout of setContent(), whose binding
 * is bindingView. Pages sit in ViewPagers and load lazily: loadData() runs when the pager makes the page visible.
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {
    protected SV bindingView;
    protected boolean mIsVisible;
    private FragmentBaseBinding mBaseBinding;
    private ProgressDialog mProgressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Given the container only for its layout params; attach is false because the fragment
        // manager adds the returned view itself.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // No parent here, so the child root's params are replaced with match_parent next.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        bindingView.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBaseBinding.container.addView(bindingView.getRoot());
        return mBaseBinding.getRoot();
    }

    /**
     * The pager can call this before onCreateView, so a loadData override may run while
     * bindingView is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadData();
        }
    }

    /**
     * Returns the layout resource id of the page's content.
     */
    public abstract int setContent();

    /**
     * Empty by default, so pages without lazy loading need not override it.
     */
    protected void loadData() {
    }

    protected void showContentView() {
        mBaseBinding.llLoading.setVisibility(View.GONE);
        mBaseBinding.container.setVisibility(View.VISIBLE);
    }

    public void showDialog(String msg) {
        if (mProgressDialog == null) {
            // Needs the fragment to be attached, since the dialog is built on its activity.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }
}
