/*
 * Shows increase figures as cells, each a number above its name. The cells divide the screen width
 * by how many items the list holds. The screen width is captured once in a field when the adapter
 * is created. Every bind replaces the cell root's layout params and then sets the two text views
 * from the IncreaseBean.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.BriefRepSubmitBean;
import com.elritra.zjoa.databinding.ItemDailyReportDataLayoutBinding;
import com.elritra.zjoa.utils.DensityUtil;

public class DailyReportData3Adapter extends BaseRecyclerViewAdapter<BriefRepSubmitBean.IncreaseBean> {

    private Context context;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Captured once by the field initializer, so all binds of this adapter use the same width.
     */
    private int screenW = DensityUtil.getScreenW();

    public DailyReportData3Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_daily_report_data_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<BriefRepSubmitBean.IncreaseBean, ItemDailyReportDataLayoutBinding> {
        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(BriefRepSubmitBean.IncreaseBean increaseBean, int position) {
            if (increaseBean != null) {
                // Only the total count matters, not the position: one item spans screenW, two
                // split it in halves, and three or more each get screenW/3. With screenW at 1080
                // and four items, every cell is 360 wide, and a remainder such as 1000/3 leaving 1
                // is dropped.
                if (getItemCount() == 1){
                    layoutParams = new ViewGroup.LayoutParams(screenW, LinearLayout.LayoutParams.WRAP_CONTENT);
                }else if (getItemCount() == 2){
                    layoutParams = new ViewGroup.LayoutParams(screenW/2,LinearLayout.LayoutParams.WRAP_CONTENT);
                }else {
                    layoutParams = new ViewGroup.LayoutParams(screenW/3, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                binding.layoutItem.setLayoutParams(layoutParams);
                binding.tvDiCountQdl.setText(increaseBean.getNumber());
                binding.tvDiQdl.setText(increaseBean.getName());
            }
        }
    }
}
