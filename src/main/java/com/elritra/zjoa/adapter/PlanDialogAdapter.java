/*
 * Lists return-plan entries in a dialog, each row showing an amount and a date. Taps on either
 * field go to a host listener. The holder fills both fields from ReturnInfoBean.data and reports
 * which field was tapped through a flag, together with the row position and the bean.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.ReturnInfoBean;
import com.elritra.zjoa.databinding.ItemPlanBinding;
import com.elritra.zjoa.utils.PerfectClickListener;

public class PlanDialogAdapter extends BaseRecyclerViewAdapter<ReturnInfoBean.data> {

    private Context context;

    public PlanDialogAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_plan);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<ReturnInfoBean.data, ItemPlanBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ReturnInfoBean.data listBean, final int position) {
            if (listBean != null) {

                // An empty amount or date leaves the view's current text unchanged rather than
                // clearing it.
                if (!TextUtils.isEmpty(listBean.money)) {
                    binding.edPlMoney.setText(listBean.money);
                }

                if (!TextUtils.isEmpty(listBean.time)) {
                    binding.tvPlDate.setText(listBean.time);
                }

                // Flag 0 reports a tap on the amount field and flag 1 a tap on the date field. The
                // position passed is the one captured when the row was bound.
                binding.edPlMoney.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                       onCLickListener.OnClick(v,0,position,listBean);
                    }
                });

                binding.tvPlDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCLickListener.OnClick(v,1,position,listBean);
                    }
                });

            }
        }
    }


    /**
     * Host callback for field taps. The tap handlers call it without a null check, so it must be
     * set before rows can be tapped.
     */
    private toPlanOnCLickListener onCLickListener;

    public void setOnCLickListener(toPlanOnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }

    /**
     * flage is 0 for the amount field and 1 for the date field, and positon is the adapter
     * position of the tapped row.
     */
    public interface toPlanOnCLickListener {
        void OnClick(View view, int flage, int positon,ReturnInfoBean.data listBean);
    }
}
