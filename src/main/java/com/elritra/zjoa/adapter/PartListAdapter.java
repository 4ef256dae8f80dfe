/*
 * Lists share statistics in a RecyclerView. Each row shows a part's name, its rate with a percent
 * sign and its number, next to a coloured circle chosen by row position.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.PartTextBean;
import com.elritra.zjoa.databinding.ItemPartStatisticsBinding;

public class PartListAdapter extends BaseRecyclerViewAdapter<PartTextBean> {

    private Context context;

    public PartListAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_part_statistics);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<PartTextBean, ItemPartStatisticsBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(PartTextBean listBean, int position) {
            if (listBean != null) {

                binding.tvPartName.setText(listBean.name);
                // The rate is joined with "%", so a rate of 12.5 shows as "12.5%".
                binding.tvPartPercent.setText(listBean.rate + "%");
                binding.tvPartCount.setText(listBean.number);

                // The circle colour follows position, not data. Rows 0, 1 and 2 get the blue,
                // green and yellow circle drawables, and every later row shares violet. A five-row
                // list therefore shows blue, green, yellow, violet, violet.
                if (position == 0) {
                    binding.ivPart.setImageResource(R.drawable.ic_circle_blue);
                } else if (position == 1) {
                    binding.ivPart.setImageResource(R.drawable.ic_circle_green);
                } else if (position == 2) {
                    binding.ivPart.setImageResource(R.drawable.ic_circle_yellow);
                } else {
                    binding.ivPart.setImageResource(R.drawable.ic_circle_violet);
                }

            }
        }
    }

}
