/*
 * Lists plain string options in a drop-down dialog, one text row per string, with a divider under
 * every row except the last.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.databinding.ItemDialogDropBinding;

public class RvDialogDropAdapter extends BaseRecyclerViewAdapter<String> {

    private Context context;

    public RvDialogDropAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_dialog_drop);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<String, ItemDialogDropBinding> {

        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String option , int position) {
            if (option != null) {
                // The divider is hidden only at position getItemCount() - 1, so with four options
                // the first three rows show it. Visibility is set both ways because rows are
                // recycled. A null option skips binding entirely, so the row keeps its previous
                // content.
                if (position == getItemCount() -1 ){
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }

                binding.tvDrop.setText(option);

            }
        }
    }

}
