/*
 * Shows daily-report entries of BriefReportBean.DataBean as rows with a name, a creation time and
 * a review-state badge. The badge switches its text, background drawable and text colour together
 * between the pending and reviewed states, so a reused row never mixes the two.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.BriefReportBean;
import com.elritra.zjoa.databinding.ItemCompanyItemBinding;

public class ComPanyItemAdapter extends BaseRecyclerViewAdapter<BriefReportBean.DataBean> {
    private Context context;

    public ComPanyItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup, R.layout.item_company_item);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<BriefReportBean.DataBean, ItemCompanyItemBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(BriefReportBean.DataBean dataBean, int position) {
            if (dataBean != null) {
                binding.tvIcpName.setText(dataBean.getName());
                // The date line is the literal prefix 日报- followed by createtime as given, with no
                // formatting.
                binding.tvIcpDate.setText("日报-" + dataBean.getCreatetime());
                //状态"0"为待评审，其余为已评审
                if (dataBean.getStatus().equals("0")) {
                    binding.tvIcpState.setText("待评审");
                    binding.tvIcpState.setBackgroundResource(R.drawable.bg_line_yellow_50r);
                    // Orange text pairs with the yellow outline background; the reviewed branch
                    // pairs green with green.
                    binding.tvIcpState.setTextColor(Color.parseColor("#FF7F00"));
                } else {
                    binding.tvIcpState.setText("已评审");
                    binding.tvIcpState.setBackgroundResource(R.drawable.bg_line_green_50r);
                    binding.tvIcpState.setTextColor(Color.parseColor("#00D3C2"));
                }
            }
        }
    }
}
