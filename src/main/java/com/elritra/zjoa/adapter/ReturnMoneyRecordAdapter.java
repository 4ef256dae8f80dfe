/*
 * Lists payment-collection records. Each row shows the person's avatar and name, the amount with a
 * label and a yuan unit, the return date and a status badge. The bottom divider is hidden only on
 * the last row. The status string chooses the badge background and text colour from three cases.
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
import com.elritra.zjoa.bean.ReturnRecordBean;
import com.elritra.zjoa.databinding.ItemReturnMoneyLayoutBinding;
import com.elritra.zjoa.utils.CommonUtils;

public class ReturnMoneyRecordAdapter extends BaseRecyclerViewAdapter<ReturnRecordBean.DataBean> {

    private Context context;

    public ReturnMoneyRecordAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_return_money_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<ReturnRecordBean.DataBean, ItemReturnMoneyLayoutBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ReturnRecordBean.DataBean listBean, int position) {
            if (listBean != null) {

                // Comparing with getItemCount() minus one hides the divider only under the final
                // row. With three items, position 2 hides it and positions 0 and 1 show it. It is
                // set both ways because rows are recycled.
                if (position ==  getItemCount()-1){
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }

                // The default avatar shows while the image loads and when the load fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar)
                        ;
                Glide.with(context).load(listBean.getAvatar())
                        .apply(options)
                        .into(binding.civHead);
                binding.tvName.setText(listBean.getName());
                // The amount text is a fixed label, the money value and the yuan unit, so a money
                // value of 500 reads "回款金额：500元".
                binding.tvReturnMoney.setText("回款金额：" + listBean.getMoney() +"元");
                binding.tvDate.setText(listBean.getReturntime());
                // The badge text comes from getStatusShow while its style comes from getStatus, so
                // the two fields are read separately.
                binding.tvStatus.setText(listBean.getStatusShow());


                // "-1" gets the red background and text, "0" the yellow style, and any other
                // status the green background with primary-colour text.
                if (listBean.getStatus().equals("-1")) {
                    binding.tvStatus.setBackground(CommonUtils.getDrawable(R.drawable.bg_line_red_50r));
                    binding.tvStatus.setTextColor(CommonUtils.getColor(R.color.color_red));
                } else if (listBean.getStatus().equals("0")) {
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
