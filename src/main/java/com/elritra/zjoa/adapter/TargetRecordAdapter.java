/*
 * Lists the progress records of a target. Each row shows the submitter's avatar, name, title, rate
 * bar and remark, plus either a status label or a pass/reject pair. The mode fixed in the
 * constructor and the record's status together decide which of the two is visible. Taps on pass or
 * reject are forwarded with the record id to one listener set from outside. That listener is read
 * during binding, so it must be set before rows are bound, or the buttons get no handlers.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.TargetRecordBean;
import com.elritra.zjoa.databinding.ItemTargetRecordBinding;
import com.elritra.zjoa.utils.PerfectClickListener;

public class TargetRecordAdapter extends BaseRecyclerViewAdapter<TargetRecordBean.DataBean> {

    private Context context;
    /**
     * Display mode from the constructor. 0 keeps the audit buttons hidden, and any other value
     * shows them for records with status 0.
     */
    private int mtype;

    public TargetRecordAdapter(Context context, int type) {
        this.context = context;
        mtype = type;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_target_record);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<TargetRecordBean.DataBean, ItemTargetRecordBinding> {
        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final TargetRecordBean.DataBean bean, int position) {
            if (null != bean) {

                if (position == getItemCount() - 1) {
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }

                // Sets the default visibility from the mode. The status branches below override it
                // for every status other than 0.
                if (mtype == 0) {
                    binding.tvTtState.setVisibility(View.VISIBLE);
                    binding.llVisAudit.setVisibility(View.GONE);
                }else {
                    binding.tvTtState.setVisibility(View.GONE);
                    binding.llVisAudit.setVisibility(View.VISIBLE);
                }

                binding.tvTtState.setText(bean.getStatusShow());

                // Status 0 keeps the mode-based choice and uses a yellow label. Status 1 and every
                // other status always show the label and hide the audit buttons, in green for 1
                // and red otherwise. For example, mode 1 with status 0 shows the buttons, while
                // mode 1 with status 1 shows only the green label.
                if (bean.getStatus() == 0) {

                    if (mtype == 0) {
                        binding.tvTtState.setVisibility(View.VISIBLE);
                        binding.llVisAudit.setVisibility(View.GONE);
                    }else {
                        binding.tvTtState.setVisibility(View.GONE);
                        binding.llVisAudit.setVisibility(View.VISIBLE);
                    }
                    binding.tvTtState.setBackgroundResource(R.drawable.bg_line_yellow_50r);
                    binding.tvTtState.setTextColor(Color.parseColor("#FF7F00"));
                }else if (bean.getStatus() == 1){
                    binding.tvTtState.setVisibility(View.VISIBLE);
                    binding.llVisAudit.setVisibility(View.GONE);
                    binding.tvTtState.setBackgroundResource(R.drawable.bg_line_green_50r);
                    binding.tvTtState.setTextColor(Color.parseColor("#00D3C2"));
                }else {
                    binding.tvTtState.setVisibility(View.VISIBLE);
                    binding.llVisAudit.setVisibility(View.GONE);
                    binding.tvTtState.setBackgroundResource(R.drawable.bg_line_red_50r);
                    binding.tvTtState.setTextColor(Color.parseColor("#FF0037"));
                }

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar);
                Glide.with(context)
                        .load(bean.getAvatar())
                        .apply(options)
                        .into(binding.tvTtHead);

                binding.tvTtName.setText(bean.getName());
                binding.tvTtTitle.setText(bean.getTitle());

                // The cast drops the fraction for the bar while the text keeps the raw value, so a
                // rate of 66.7 fills the bar to 66 but reads "66.7%".
                int rate = (int)bean.getRate();
                binding.ttProgress.setProgress(rate);
                binding.tvTtCount.setText(bean.getRate() + "%");

                binding.tvTtBeizhu.setText(bean.getRemark1());

                // Handlers are attached only when a listener already exists at bind time. Each
                // bind replaces them, so the captured record id matches the visible row.
                if (onRecordClickListener != null) {
                    binding.tvAtPass.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            onRecordClickListener.onPass(bean.getId());
                        }
                    });

                    binding.tvAtReject.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            onRecordClickListener.onReject(bean.getId());
                        }
                    });
                }

            }
        }
    }

    /**
     * One shared receiver for pass and reject taps across all rows. The field and the interface
     * share a name, and Java tells them apart by context.
     */
    private onRecordClickListener onRecordClickListener;
    public void setOnRecordClickListener(onRecordClickListener onRecordClickListener){
        this.onRecordClickListener = onRecordClickListener;
    }
    /**
     * Both callbacks receive the record's id as returned by getId.
     */
    public interface onRecordClickListener{
        void onPass(int id);
        void onReject(int id);
    }
}
