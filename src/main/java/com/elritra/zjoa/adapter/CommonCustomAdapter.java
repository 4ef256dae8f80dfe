/*
 * Lists customers from MyCustomBean.DataBean with a rounded avatar, name, optional company line
 * and phone number, plus a grab button on each row. Tapping the button calls getSeaCustom, which
 * sends the customer's id through HttpClient on an IO thread and handles the reply on the main
 * thread. Each reply's message shows as a long toast, and on success the customer is removed from
 * the adapter's list and the whole list is redrawn. The Activity passed in is used for Glide, the
 * toast and the observer.
 */
package com.elritra.zjoa.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewAdapter;
import com.elritra.zjoa.base.baseadapter.BaseRecyclerViewHolder;
import com.elritra.zjoa.bean.MyCustomBean;
import com.elritra.zjoa.databinding.ItemCommonCustomLayoutBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.GlideRoundTransform;
import com.elritra.zjoa.utils.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonCustomAdapter extends BaseRecyclerViewAdapter<MyCustomBean.DataBean> {

    private Activity context;

    public CommonCustomAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup, R.layout.item_common_custom_layout);
    }

    private class MyViewHolder extends BaseRecyclerViewHolder<MyCustomBean.DataBean, ItemCommonCustomLayoutBinding> {
        MyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyCustomBean.DataBean listBean, int position) {
            if (listBean != null) {
                if (position == getItemCount() - 1) {
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                // The avatar is centre-cropped, then rounded with a radius argument of 3; the
                // default avatar shows while loading and when the thumb fails to load.
                RequestOptions options = new RequestOptions().centerCrop()
                        .transform(new GlideRoundTransform(context, 3))
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar);
                Glide.with(context).load(listBean.getThumb()).apply(options).into(binding.ivHead);
                binding.tvName.setText(listBean.getName());
                // A null or empty title hides the company line; the other branch sets VISIBLE
                // again because the row may be reused from a hidden one.
                if (TextUtils.isEmpty(listBean.getItitle())) {
                    binding.tvCompany.setVisibility(View.GONE);
                } else {
                    binding.tvCompany.setVisibility(View.VISIBLE);
                    binding.tvCompany.setText(listBean.getItitle());
                }
                binding.tvPhoneNum.setText(listBean.getMobile());
                binding.ivRob.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        getSeaCustom(listBean);
                    }
                });
            }
        }
    }

    //抢公海客户
    private void getSeaCustom(final MyCustomBean.DataBean listBean) {
        // The request runs on Schedulers.io and the callbacks on the Android main thread, so the
        // toast and list changes run on the thread that owns the views.
        HttpClient.Builder.getZJOAServer().getSeaCustom(listBean.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<Object>(context) {
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // The base handling runs before the message toast, which shows for every
                        // reply that reaches onNext.
                        super.onNext(response);
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Removes the bean captured when the button was bound, not a position,
                        // since the row's position may have shifted after the tap;
                        // notifyDataSetChanged then redraws every row.
                        getData().remove(listBean);
                        notifyDataSetChanged();
                    }

                });
    }
}
