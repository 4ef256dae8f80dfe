/*
 * Turns each signing record into one list row. onCreateViewHolder inflates item_sign_record_layout
 * into a holder, and the holder's bind step does the rest. It loads the avatar through Glide with
 * the Context given to the constructor, fills the name, customer, amount, date and status texts,
 * and picks the status badge style from the numeric status. The bottom divider depends on the
 * row's position compared with the adapter's item count, so it is worked out again on every bind.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.SignRecordBean;
import com.elritra.zjoa.databinding.ItemSignRecordLayoutBinding;
import com.elritra.zjoa.utils.CommonUtils;

public class SignRecordAdapter extends BaseRecyclerViewAdapter<SignRecordBean.DataBean> {

    /**
     * Used only as the Glide request owner for avatar loads.
     */
    private Context context;

    public SignRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_sign_record_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<SignRecordBean.DataBean, ItemSignRecordLayoutBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final SignRecordBean.DataBean bean, int position) {
            // A null item binds nothing, so a recycled view keeps the previous row's content.
            if (null != bean) {

                // Both branches set visibility because holders are recycled. With 5 items only
                // position 4 hides the line, and a view moved from position 4 to position 2 must
                // show it again.
                if (position == getItemCount() - 1) {
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }

                // The default avatar is shown while the image loads and also when the URL fails to
                // load.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar);
                Glide.with(context)
                        .load(bean.getAvatar())
                        .apply(options)
                        .into(binding.civHead);
                binding.tvName.setText(bean.getName());
                binding.tvCustomName.setText("客户名称：" + bean.getClname());
                binding.tvSignMoney.setText("签单金额：" + bean.getMoney() + "元");
                binding.tvDate.setText(bean.getCreatetime());
                binding.tvStatus.setText(bean.getStatusShow());
                // Status -1 gets the red outline and red text, and 0 gets the yellow pair. Any
                // other value, 1 or otherwise, gets the green outline with the primary color.
                if (bean.getStatus() == -1) {
                    binding.tvStatus.setBackground(CommonUtils.getDrawable(R.drawable.bg_line_red_50r));
                    binding.tvStatus.setTextColor(CommonUtils.getColor(R.color.color_red));
                } else if (bean.getStatus() == 0) {
                    binding.tvStatus.setBackground(CommonUtils.getDrawable(R.drawable.bg_line_yellow_50r));
                    binding.tvStatus.setTextColor(CommonUtils.getColor(R.color.yellow));
                } else {
                    binding.tvStatus.setBackground(CommonUtils.getDrawable(R.drawable.bg_line_green_50r));
                    binding.tvStatus.setTextColor(CommonUtils.getColor(R.color.color_primary));
                }

            }
        }
    }
}
