/*
 * Shows a list of Children.data rows in a RecyclerView, each with a name, a start~end time range
 * and a target value. The view holder hides the divider on the last row and hands delete taps,
 * guarded against double clicks, to the listener set through setOnDeleteListListener. That
 * listener has to be set before any tap, because the click handler calls it directly.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.Children;
import com.elritra.zjoa.databinding.ItemAddTargetBinding;
import com.elritra.zjoa.utils.PerfectClickListener;

public class AddTargetAdapter extends BaseRecyclerViewAdapter<Children.data> {
    private Context context;
    private RvOnDeleteListListener onDeleteListListener;

    public AddTargetAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup, R.layout.item_add_target);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<Children.data, ItemAddTargetBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final Children.data bean, final int position) {
            if (bean != null) {
                // The last position is getItemCount() - 1, so with 3 items only position 2 hides
                // vLine; the other rows set it VISIBLE again because holders are reused.
                if (position == getItemCount() - 1) {
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }
                binding.tvIaTitle.setText(bean.name);
                binding.tvIaTime.setText(bean.starttime + "~" + bean.endtime);
                binding.tvIaMb.setText("目标：" + bean.targetv);
                binding.tvIaDelete.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Passes the position captured when the row was bound, not the holder's
                        // current position.
                        onDeleteListListener.onDelete(bean, position);
                    }
                });
            }
        }
    }

    public interface RvOnDeleteListListener {
        void onDelete(Children.data data, int position);
    }

    public void setOnDeleteListListener(RvOnDeleteListListener onDeleteListListener) {
        this.onDeleteListListener = onDeleteListListener;
    }
}
