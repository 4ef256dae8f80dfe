/*
 * Lists customers in a RecyclerView whose rows are left-swipe views with delete and edit buttons,
 * and tracks the one open swipe menu in mMenu. Each new holder registers the adapter as its
 * LeftSlideView's sliding listener. When a menu opens, onMenuIsOpen stores it. A touch on another
 * row, a rebind or a row tap then closes it through closeMenu. A row tap with no open menu starts
 * BasicdataActivity for that customer. The delete and edit buttons report to an
 * OnDeleteClickListener set by the host.
 */
package com.elritra.zjoa.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.MyCustomBean;
import com.elritra.zjoa.databinding.ItemMyCustomLayoutBinding;
import com.elritra.zjoa.ui.mycustom.BasicdataActivity;
import com.elritra.zjoa.utils.DensityUtil;
import com.elritra.zjoa.utils.GlideRoundTransform;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.view.LeftSlideView;

public class MyCustomAdapter extends BaseRecyclerViewAdapter<MyCustomBean.DataBean> implements LeftSlideView.IonSlidingButtonListener {

    private Activity context;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Holds the currently open swipe menu, or null when none is open. menuIsOpen reads only this
     * field, so it must be cleared whenever that menu is closed.
     */
    private LeftSlideView mMenu = null;

    public MyCustomAdapter(Activity context) {
        this.context = context;

    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(parent, R.layout.item_my_custom_layout);
        // Registering here, not in bind, wires each swipe view once per holder, so its open and
        // touch events reach onMenuIsOpen and onDownOrMove.
        myViewHolder.binding.leftSlideView.setSlidingButtonListener(this);
        return myViewHolder;
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<MyCustomBean.DataBean, ItemMyCustomLayoutBinding> {

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyCustomBean.DataBean listBean, int position) {
            if (listBean != null) {

                // The avatar is centre-cropped and rounded by GlideRoundTransform with the
                // argument 3. The default avatar shows both while loading and when the load fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(context, 3))
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar)
                        ;

                Glide.with(context)
                        .load(listBean.getThumb())
                        .apply(options)
                        .into(binding.ivHead);

                binding.tvName.setText(listBean.getName());
                binding.tvFriendlyTime.setText(listBean.getMobile());
                // A null or empty title hides the company label; otherwise the label is shown and
                // filled. Visibility is set both ways because recycled rows keep their old state.
                if (TextUtils.isEmpty(listBean.getItitle())){
                    binding.tvCompany.setVisibility(View.GONE);
                }else {
                    binding.tvCompany.setVisibility(View.VISIBLE);
                    binding.tvCompany.setText(listBean.getItitle());
                }

                //宽度为屏幕宽度
                binding.llItem.getLayoutParams().width = DensityUtil.getScreenW();

                //左滑，如果菜单开着则关掉
                if (menuIsOpen()) closeMenu();


                binding.llItem.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // While any menu is open, a tap only closes that menu, so the first tap
                        // after a swipe does not open the detail screen.
                        if (menuIsOpen()) {
                            closeMenu();
                        } else {
                            Intent intent = new Intent(context, BasicdataActivity.class);
                            intent.putExtra("id", listBean.getId());
                            intent.putExtra("isCommonCustom", false);
                            context.startActivity(intent);
                        }
                    }
                });

                binding.tvDelete.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // With no listener set, taps on delete and edit do nothing.
                        if (onDeleteClickListener != null) {
                            onDeleteClickListener.deleteClick(listBean, true);
                        }
                    }
                });
                binding.tvEdit.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onDeleteClickListener != null) {
                            onDeleteClickListener.deleteClick(listBean, false);
                        }
                    }
                });

            }
        }
    }

    /**
     * Host callback for the swipe buttons. isDelete is true from the delete button and false from
     * the edit button, so one method handles both actions.
     */
    public interface OnDeleteClickListener {
        void deleteClick(MyCustomBean.DataBean listBean, boolean isDelete);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called when a row's menu opens. The cast expects the reported view to be a
        // LeftSlideView.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        if (menuIsOpen()) {
            if (mMenu != leftSlideView) {
                closeMenu();
            }
        }
    }

    /**
     * Closes the stored menu and clears mMenu so menuIsOpen turns false. Callers check menuIsOpen
     * first, since mMenu must be non-null here.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns true exactly when mMenu holds a menu.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
