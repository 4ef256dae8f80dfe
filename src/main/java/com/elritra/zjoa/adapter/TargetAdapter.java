/*
 * Shows one target per row: its owner kind, period, two progress bars, risk level, and
 * current-versus-goal counts. The holder binds each field from the bean and loads the avatar with
 * Glide through the constructor's Context. That same Context opens TargetRecordActivity when the
 * row's view link is tapped. The bean's type drives both the badge here and the "type" extra sent
 * to the next screen: type 2 is treated as personal and every other value as department.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.TargetBean;
import com.elritra.zjoa.databinding.ItemTargetBinding;
import com.elritra.zjoa.ui.personal.TargetRecordActivity;
import com.elritra.zjoa.utils.PerfectClickListener;

public class TargetAdapter extends BaseRecyclerViewAdapter<TargetBean.DataBean> {

    /**
     * Serves both as the Glide request owner and as the Context that starts TargetRecordActivity.
     */
    private Context context;

    public TargetAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_target);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<TargetBean.DataBean, ItemTargetBinding> {
        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final TargetBean.DataBean bean, int position) {
            if (null != bean) {

                // Visibility is set in both cases because a recycled holder may carry the hidden
                // state from an earlier last row.
                if (position == getItemCount() - 1) {
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }

                // Type 2 labels the row "个人" (personal) in green and hides the arrow. Any other
                // type labels it "部门" (department) in yellow and shows the arrow.
                if (bean.getType() == 2) {
                    binding.tvTgState.setText("个人");
                    binding.tvTgState.setTextColor(Color.parseColor("#00D3C2"));
                    binding.tvTgState.setBackgroundResource(R.drawable.bg_line_green_50r);
                    binding.ivArrow.setVisibility(View.GONE);
                } else {
                    binding.tvTgState.setText("部门");
                    binding.tvTgState.setTextColor(Color.parseColor("#FF7F00"));
                    binding.tvTgState.setBackgroundResource(R.drawable.bg_line_yellow_50r);
                    binding.ivArrow.setVisibility(View.VISIBLE);
                }

                binding.tvTgTitle.setText(bean.getName());
                binding.tvTgDate.setText("目标周期 " + bean.getStarttime() + "~" + bean.getEndtime());

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar);
                Glide.with(context)
                        .load(bean.getAvatar())
                        .apply(options)
                        .into(binding.ivTgHead);

                // The label text is built from the interval value followed by its unit, while the
                // bar's fill comes from the time rate.
                binding.progressTime.setProgressText(bean.getInterva()+bean.getIntervaunit());
                binding.progressTime.setProgress(bean.getTimerate());

                // The completion bar is driven by the target rate alone.
                binding.progressWcl.setProgress(bean.getTargetrate());

                // Level 1 shows "正常" (normal) with a green spot and level 2 shows "有风险" (at risk)
                // with a yellow one. Every other value falls through to "失控" (out of control) in
                // red.
                if (bean.getLevel() == 1) {
                    binding.ivLevel.setImageResource(R.drawable.bg_solid_spot_green);
                    binding.tvLevel.setText("正常");
                    binding.tvLevel.setTextColor(Color.parseColor("#ff00d3c2"));
                }else if (bean.getLevel() == 2){
                    binding.ivLevel.setImageResource(R.drawable.bg_solid_spot_yellow);
                    binding.tvLevel.setText("有风险");
                    binding.tvLevel.setTextColor(Color.parseColor("#FF7E00"));
                }else {
                    binding.ivLevel.setImageResource(R.drawable.bg_solid_spot_red);
                    binding.tvLevel.setText("失控");
                    binding.tvLevel.setTextColor(Color.parseColor("#FF0037"));
                }

                binding.tvTgJdCount.setText("当前进度："+bean.getAccomplish());
                binding.tvTgMbCount.setText("目标："+bean.getTargetv());

                // The listener is replaced on every bind, so the captured final bean always
                // belongs to the row currently shown.
                binding.tvTgSee.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(context, TargetRecordActivity.class);
//                        0：个人，1：部门
                        if (bean.getType() == 2) {
                            intent.putExtra("type", 0);
                        } else {
                            intent.putExtra("type", 1);
                        }
                        // The id travels as a String, so id 15 becomes "15".
                        intent.putExtra("id", String.valueOf(bean.getId()));
                        context.startActivity(intent);
                    }
                });

            }
        }
    }
}
