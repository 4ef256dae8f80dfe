/*
 * Shows a list of report detail entries. Each row has a title above its content text, and every
 * row except the last has a divider under it. The adapter creates one holder type from a single
 * row layout, and each holder fills its data-bound views when it is bound to a ReportBean.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.BriefReportDetailBean;
import com.elritra.zjoa.databinding.ItemDailyResportDetailLayoutBinding;

public class DailyDetailAdapter extends BaseRecyclerViewAdapter<BriefReportDetailBean.ReportBean> {

    private Context context;

    public DailyDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_daily_resport_detail_layout);
    }


    private class MyViewHolder extends BaseRecyclerViewHolder<BriefReportDetailBean.ReportBean, ItemDailyResportDetailLayoutBinding> {
        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(BriefReportDetailBean.ReportBean reportBean, int position) {
            if (reportBean != null) {
                // The last row, where position equals the item count minus one, hides its bottom
                // line. The else branch is needed because a recycled holder would otherwise keep
                // the GONE state from an earlier last-row bind and lose its divider in a middle
                // row.
                if (getItemCount() - 1 == position) {
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                binding.tvDetailQue.setText(reportBean.getTitle());
                binding.tvDetailAns.setText(reportBean.getContent());

            }
        }
    }
}
