/*
 * Shows daily reports in a review list, one row per ReceiveBriefRepBean.DataBean, with the sender
 * name, a creation-date line and a review status badge. Status "0" marks the report as awaiting
 * review, with its own badge background and text colour and no review time. Every other status
 * marks it as reviewed and shows the review time.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.ReceiveBriefRepBean;
import com.elritra.zjoa.databinding.ItemCompanyItemBinding;

public class MyReviewAdapter extends BaseRecyclerViewAdapter<ReceiveBriefRepBean.DataBean> {

    private Context context;

    public MyReviewAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_company_item);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<ReceiveBriefRepBean.DataBean, ItemCompanyItemBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ReceiveBriefRepBean.DataBean listBean, int position) {
            if (listBean != null) {


                binding.tvIcpName.setText(listBean.getName());
                // The date line is the creation time with a fixed daily-report prefix in front of
                // it, shown as "日报-" followed by the time.
                binding.tvIcpDate.setText("日报-" + listBean.getCreatetime());
                // Status is compared as a string, so only exactly "0" counts as pending. The
                // review-time line is hidden for a pending report and filled from getReviewTime
                // otherwise. It is set both ways because rows are recycled.
                if (listBean.getStatus().equals("0")) {
                    binding.tvIcpState.setText("待评审");
                    binding.tvIcpState.setBackgroundResource(R.drawable.bg_line_yellow_50r);
                    binding.tvIcpState.setTextColor(Color.parseColor("#FF7F00"));
                    binding.tvIcpDateVis.setVisibility(View.GONE);
                } else {
                    binding.tvIcpState.setText("已评审");
                    binding.tvIcpState.setBackgroundResource(R.drawable.bg_line_green_50r);
                    binding.tvIcpState.setTextColor(Color.parseColor("#00D3C2"));
                    binding.tvIcpDateVis.setVisibility(View.VISIBLE);
                    binding.tvIcpDateVis.setText(listBean.getReviewTime());
                }
            }
        }
    }

}
