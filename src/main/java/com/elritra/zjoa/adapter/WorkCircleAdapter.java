/*
 * Renders work-circle follow-up entries: avatar, name, time, a contact-type tag colored from the
 * entry's hex color, method, person in charge, content, an optional address and an optional
 * two-column picture grid. Each row's holder keeps its own nested RecyclerView backed by
 * WorkCirclePicAdapter. That adapter is built on the first bind that has pictures and refilled on
 * later binds, so the layout manager and spacing decoration are added once per holder.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.WorkCircleBean;
import com.elritra.zjoa.databinding.ItemWorkCircleLayoutBinding;
import com.elritra.zjoa.utils.DensityUtil;
import com.elritra.zjoa.view.GridSpaceItemDecoration;

import java.util.List;

public class WorkCircleAdapter extends BaseRecyclerViewAdapter<WorkCircleBean.DataBean> {

    private Context context;

    public WorkCircleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_work_circle_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<WorkCircleBean.DataBean, ItemWorkCircleLayoutBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WorkCircleBean.DataBean bean, int position) {
            if (null != bean) {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar);
                Glide.with(context)
                        .load(bean.getThumb())
                        .apply(options)
                        .into(binding.civHead);

                binding.tvName.setText(bean.getName());
                binding.tvTime.setText(bean.getFollowtime());
                binding.tvContactType.setText(bean.getO1title());

                // The color field must hold hex digits without '#', because the prefix is added
                // here; "FF7F00" becomes "#FF7F00". Color.parseColor throws
                // IllegalArgumentException if the result is not a valid color.
                binding.tvContactType.setTextColor(Color.parseColor("#"+bean.getColor()));
                // A fresh outlined drawable with 2 px corners and a 1 px stroke in the same color
                // is built on every bind, so one row's tag color never carries over to another.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(2);
                drawable.setStroke(1, Color.parseColor("#"+bean.getColor()));
                binding.tvContactType.setBackground(drawable);


                binding.tvHow.setText(bean.getO2title());

                binding.tvByWho.setText("负责人:"+bean.getMname());
                binding.tvContent.setText(bean.getContent());
                binding.tvPosition.setText(bean.getAddress());
                // The address text is set either way, but the whole position layout is hidden when
                // the address is null or empty.
                if (!TextUtils.isEmpty(bean.getAddress())) {
                    binding.layoutPosition.setVisibility(View.VISIBLE);
                }else {
                    binding.layoutPosition.setVisibility(View.GONE);
                }


                List<String> list = bean.getCfthumb();
                // A null or empty picture list hides the grid.
                if (list != null && list.size() > 0){
                    binding.recyclerViewPic.setVisibility(View.VISIBLE);
                    // The nested adapter exists only after the first bind with pictures. Creating
                    // the decoration and layout manager only then keeps repeated binds from
                    // stacking decorations, and later binds clear and refill the existing adapter
                    // instead.
                    if (binding.recyclerViewPic.getAdapter() == null) {
                        WorkCirclePicAdapter picAdapter = new WorkCirclePicAdapter(context);
                        // The value from DensityUtil.dip2px(10) is passed as the last two spacing
                        // arguments of the decoration.
                        int itemExtraLR = DensityUtil.dip2px(10);
                        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(2,0,0, itemExtraLR, itemExtraLR);
                        binding.recyclerViewPic.addItemDecoration(spaceItemDecoration);
                        binding.recyclerViewPic.setLayoutManager(new GridLayoutManager(context, 2));
                        picAdapter.addAll(list);
                        binding.recyclerViewPic.setAdapter(picAdapter);
                        picAdapter.notifyDataSetChanged();
                    }else {
                        ((WorkCirclePicAdapter) binding.recyclerViewPic.getAdapter()).clear();
                        ((WorkCirclePicAdapter) binding.recyclerViewPic.getAdapter()).addAll(list);
                        ((WorkCirclePicAdapter) binding.recyclerViewPic.getAdapter()).notifyDataSetChanged();
                    }
                }else {
                    // Hiding the grid leaves the nested adapter's old pictures in place until the
                    // next bind with pictures replaces them.
                    binding.recyclerViewPic.setVisibility(View.GONE);
                }

            }
        }
    }
}
