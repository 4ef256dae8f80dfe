/*
 * Gives subclasses a shared frame and a progress dialog. A subclass calls setContentView with its
 * layout, which gets wrapped in the base layout; only after that may it call setTitle,
 * showContentView, setTitleShow or setBack, since all of them use the base binding made there.
 */
package com.elritra.zjoa.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elritra.zjoa.R;
import com.elritra.zjoa.databinding.ActivityBaseBinding;

/**
 * Every screen's frame: a title bar with back and title, a loading view shown until showContentView(), and the
 * child layout, whose binding setContentView puts in bindingView.
 */
public abstract class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    protected SV bindingView;
    private ActivityBaseBinding mBaseBinding;
    private ProgressDialog mProgressDialog;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Both are inflated without a parent, so the child root's layout params from XML are
        // dropped and replaced next with match_parent.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        bindingView.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBaseBinding.container.addView(bindingView.getRoot());
        // Handing the base root to the real setContentView puts the frame on screen with the child
        // inside it.
        super.setContentView(mBaseBinding.getRoot());
    }

    protected void showContentView() {
        mBaseBinding.llLoading.setVisibility(View.GONE);
        mBaseBinding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mBaseBinding.tvBaseTitle.setText(title);
    }

    protected void setTitleShow(boolean show) {
        mBaseBinding.llBaseTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setBack(View.OnClickListener listener) {
        mBaseBinding.ivBaseBack.setOnClickListener(listener);
    }

    public void showDialog(String msg) {
        // One dialog is made and reused; it cannot be cancelled by back or touch, so only
        // dismissDialog closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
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
    protected void onDestroy() {
        // Closing the dialog before the activity goes avoids the leaked-window error Android
        // reports for a dialog still shown.
        dismissDialog();
        super.onDestroy();
    }
}
