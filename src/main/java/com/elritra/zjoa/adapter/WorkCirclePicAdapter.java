/*
 * Fills the picture grid of a work-circle entry. Items are image URL strings, and each holder
 * loads its URL with Glide into a center-cropped view, showing a default image while loading and
 * on failure. WorkCircleAdapter creates one instance per row holder and clears and refills it on
 * each rebind.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.databinding.ItemWorkCirclePicLayoutBinding;

public class WorkCirclePicAdapter extends BaseRecyclerViewAdapter<String> {

    private Context context;

    public WorkCirclePicAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.item_work_circle_pic_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<String, ItemWorkCirclePicLayoutBinding> {

        public MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final String url, int position) {
            // A null URL skips the load, so a recycled cell keeps whatever image it showed before.
            if (null != url) {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.img_moren_1)
                        .error(R.mipmap.img_moren_1);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(binding.ivPicture);
            }
        }
    }
}
