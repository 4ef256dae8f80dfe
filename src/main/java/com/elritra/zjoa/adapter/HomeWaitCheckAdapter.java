/*
 * Shows items awaiting review. Each row has a name plus a report-kind label joined to the creation
 * time, and a divider under every row except the last. The kind comes from the bean's type string
 * and is checked on each bind.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.HomePageBean;
import com.elritra.zjoa.databinding.ItemHomeWaitCheckLayoutBinding;

public class HomeWaitCheckAdapter extends BaseRecyclerViewAdapter<HomePageBean.RlistBean> {

    private Context context;

    public HomeWaitCheckAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_home_wait_check_layout);
    }


    private class MyViewHolder extends BaseRecyclerViewHolder<HomePageBean.RlistBean, ItemHomeWaitCheckLayoutBinding> {

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HomePageBean.RlistBean rlistBean, int position) {
            if (rlistBean != null) {
                // Only the last position hides the divider. Other positions restore it, because
                // holders are reused across positions.
                if (position == getItemCount() - 1) {
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                binding.tvName.setText(rlistBean.getName());
                // Type "1" gives the daily report label and "2" the weekly report label. Any other
                // value, such as "3", falls through to the monthly report label. Each label is
                // followed by a dash and then getCreatetime().
                if (rlistBean.getType().equals("1")) {
                    binding.tvDailyPaper.setText("日报-" + rlistBean.getCreatetime());
                } else if (rlistBean.getType().equals("2")) {
                    binding.tvDailyPaper.setText("周报-" + rlistBean.getCreatetime());
                }else {
                    binding.tvDailyPaper.setText("月报-" + rlistBean.getCreatetime());
                }

            }
        }
    }
}
