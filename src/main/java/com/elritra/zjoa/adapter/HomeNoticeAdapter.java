/*
 * Shows follow-up notices. Each row has a company name, a line giving the days since the last
 * follow-up with the count coloured, and the last follow-up time. A divider sits under every row
 * except the last. Each bind of a CllistBean writes these views through the row's binding and
 * skips everything when the bean is null.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.HomePageBean;
import com.elritra.zjoa.databinding.ItemHomeNoticeLayoutBinding;
import com.elritra.zjoa.utils.CommonUtils;

public class HomeNoticeAdapter extends BaseRecyclerViewAdapter<HomePageBean.CllistBean> {

    private Context context;

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_home_notice_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<HomePageBean.CllistBean, ItemHomeNoticeLayoutBinding> {

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HomePageBean.CllistBean cllistBean, int position) {
            if (cllistBean != null) {
                // The final row drops its divider. Every other row sets it visible again, so
                // recycled holders from the last row do not keep it hidden.
                if (position == getItemCount() - 1) {
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                binding.tvCompany.setText(cllistBean.getName());
                // The text is a five-character prefix, then getDays(), then one closing character.
                // The span starts at index 5 and runs to the end, so with getDays() of 12 the
                // digits 12 and the closing character take the primary colour while the prefix
                // keeps the default colour.
                SpannableStringBuilder style=new SpannableStringBuilder();
                style.append("距上次跟进"+cllistBean.getDays()+"天");
                style.setSpan(new ForegroundColorSpan(CommonUtils.getResoure().getColor(R.color.color_primary)),5,style.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.tvHowLong.setText(style);
                // The value from getLastfllowtime() is appended directly after the label, with no
                // separator added here.
                binding.tvLastTime.setText("最后跟进时间"+cllistBean.getLastfllowtime());

            }
        }
    }
}
