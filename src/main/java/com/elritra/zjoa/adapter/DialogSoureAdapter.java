/*
 * Shows dialog choices as rows, each showing the public title field of a DialogBean, with a
 * divider line under every row except the last. One holder type is created from a single row
 * layout and fills its text on bind. A null bean leaves the row unchanged.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.databinding.DialogItemSourceBinding;

public class DialogSoureAdapter extends BaseRecyclerViewAdapter<DialogBean>{
    private Context context;

    public DialogSoureAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent,R.layout.dialog_item_source);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<DialogBean,DialogItemSourceBinding>{
        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(DialogBean dialogBean, int position) {
            if (dialogBean != null){
                // Hiding vLine only at the final position, and showing it again everywhere else,
                // keeps a recycled holder from carrying a hidden line into a middle row.
                if (position == getItemCount() - 1){
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }

                binding.tvDTitle.setText(dialogBean.title);

            }

        }
    }
}
