/*
 * Shows home banner cards whose background image is chosen by position alone: the first three
 * positions get the three card images in order. Each holder is created from one banner layout. A
 * null bean skips the background assignment.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.HomePageBean;
import com.elritra.zjoa.databinding.ItemHomeBannerLayoutBinding;

public class HomeBannerAdapter extends BaseRecyclerViewAdapter<HomePageBean.InflistBean> {

    private Context context;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_home_banner_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<HomePageBean.InflistBean, ItemHomeBannerLayoutBinding> {

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HomePageBean.InflistBean inflistBean, int position) {
            if (inflistBean != null) {
                // Positions 0, 1 and 2 map to home_card1, home_card2 and home_card3. Any position
                // from 3 upward matches no case, so nothing sets a background for it. The bean's
                // fields play no part in what is shown.
                switch (position) {
                    case 0:
                        binding.layoutBanner.setBackgroundResource(R.mipmap.home_card1);
                        break;
                    case 1:
                        binding.layoutBanner.setBackgroundResource(R.mipmap.home_card2);
                        break;
                    case 2:
                        binding.layoutBanner.setBackgroundResource(R.mipmap.home_card3);
                        break;
                }
            }
        }
    }
}
