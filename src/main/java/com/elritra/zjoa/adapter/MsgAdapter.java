/*
 * Shows message reminder rows in a RecyclerView, each styled by its priority level.
 * onCreateViewHolder inflates the same layout for every row, and the holder's onBindViewHolder
 * fills the data binding inherited from the base holder from one MsgBean.DataBean. The level
 * string picks the label image and the time colour, and only level "3" shows the time notice.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.MsgBean;
import com.elritra.zjoa.databinding.ItemMsgCommunicateMsgLayoutBinding;
import com.elritra.zjoa.utils.CommonUtils;

public class MsgAdapter extends BaseRecyclerViewAdapter<MsgBean.DataBean> {

    private Context context;

    public MsgAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_msg_communicate_msg_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<MsgBean.DataBean, ItemMsgCommunicateMsgLayoutBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MsgBean.DataBean listBean, int position) {
            if (listBean != null) {

                // Levels are compared as strings. "3" gets the first label, red time text and a
                // visible notice. "2" gets the second label and yellow time text. Any other value
                // falls to the third label with grey time text.
                if (listBean.getLevel().equals("3")) {
                    binding.ivLabel.setImageResource(R.mipmap.communication_label1);
                    binding.tvTime.setTextColor(CommonUtils.getColor(R.color.color_red));
                    binding.tvTimeNotice.setVisibility(View.VISIBLE);
                } else if (listBean.getLevel().equals("2")) {
                    binding.ivLabel.setImageResource(R.mipmap.communication_label2);
                    binding.tvTime.setTextColor(CommonUtils.getColor(R.color.yellow));
                    // Every branch sets the notice visibility explicitly, because a recycled row
                    // may still be showing the notice from an earlier level-3 item.
                    binding.tvTimeNotice.setVisibility(View.GONE);
                }else {
                    binding.ivLabel.setImageResource(R.mipmap.communication_label3);
                    binding.tvTime.setTextColor(CommonUtils.getColor(R.color.text_color_999999));
                    binding.tvTimeNotice.setVisibility(View.GONE);
                }


                // The day label shows the next-time field and the time label shows the hi field,
                // both as given with no formatting.
                binding.tvContent.setText(listBean.getContent());
                binding.tvDay.setText(listBean.getNexttime());
                binding.tvTime.setText(listBean.getHi());


            }
        }
    }

}
