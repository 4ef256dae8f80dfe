/*
 * Shows today's items, each row giving the next time and the content text of an InflistBean. A
 * divider appears under each row except the final one. One holder type comes from one row layout,
 * and binding a null bean sets nothing.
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
import com.elritra.zjoa.databinding.ItemHomeTodayLayoutBinding;

public class HomeTodayAdapter extends BaseRecyclerViewAdapter<HomePageBean.InflistBean> {

    private Context context;

    public HomeTodayAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_home_today_layout);
    }
    private class MyViewHolder extends BaseRecyclerViewHolder<HomePageBean.InflistBean, ItemHomeTodayLayoutBinding> {

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HomePageBean.InflistBean inflistBean, int position) {
            if (inflistBean != null) {
                // The final position hides viewBottomLine and every other position shows it again.
                // Without the else branch, a holder recycled from the last row would keep its line
                // hidden.
                if (position == getItemCount() - 1) {
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }

                // getNexttime() is displayed exactly as the bean returns it; no formatting happens
                // here.
                binding.tvTime.setText(inflistBean.getNexttime());
                binding.tvContent.setText(inflistBean.getContent());
            }
        }
    }
}
