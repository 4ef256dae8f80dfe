/*
 * Binds follow-up records of FollowBean.DataBean into list rows: type label, confirmation title,
 * name, creation time, next follow-up time and content. The type label takes its text colour and a
 * one-pixel rounded outline from the record's colour value, and the last row hides its divider.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.FollowBean;
import com.elritra.zjoa.databinding.ItemBasicDataTwoBinding;

public class BasicdataAdapter extends BaseRecyclerViewAdapter<FollowBean.DataBean> {

    private Context context;

    public BasicdataAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup, R.layout.item_basic_data_two);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<FollowBean.DataBean, ItemBasicDataTwoBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(FollowBean.DataBean dataBean, int position) {
            if (dataBean != null) {
                if (position == getItemCount() - 1) {
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }
                // getColor is expected as hex digits without the leading '#', such as "FF7F00";
                // Color.parseColor throws IllegalArgumentException if the combined string is not a
                // valid colour.
                binding.tvBcSayType.setTextColor(Color.parseColor("#" + dataBean.getColor()));//设置文字的颜色
                // Built anew on each bind, so a reused row never keeps the previous record's
                // outline colour.
                GradientDrawable gd = new GradientDrawable();//创建drawable
                // Corner radius and stroke width are in pixels, not dp, so their look varies with
                // screen density.
                gd.setCornerRadius(2);
                gd.setStroke(1, Color.parseColor("#" + dataBean.getColor()));
                binding.tvBcSayType.setBackground(gd);
                binding.tvBcSayType.setText(dataBean.getO1title());
                binding.tvBcSure.setText(dataBean.getO2title());
                binding.tvBcName.setText(dataBean.getName());
                binding.tvBcDate.setText(dataBean.getCreatetime());
                binding.tvBcNextDate.setText("下次跟进时间  " + dataBean.getNexttime());
                binding.tvBcContent.setText(dataBean.getContent());
            }
        }
    }
}
