/*
 * Shows one brief report fetched by id: a header, the review state, the report entries in a list
 * and an optional grid of thumbnail images. The "type" and "id" string extras are read first in
 * onCreate, because the title, the date prefix and the request all depend on them. initData
 * requests the detail on an IO thread and passes a non-null result to upDateUi on the main thread.
 * upDateUi fills the header, hands the entries to setAdapter and builds the image grid itself.
 */
package com.elritra.zjoa.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.DailyDetailAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.BriefReportDetailBean;
import com.elritra.zjoa.databinding.ActivityDailyDetailBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.DensityUtil;
import com.elritra.zjoa.utils.GlideRoundTransform;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DailyDetailActivity extends BaseActivity<ActivityDailyDetailBinding> {

    /**
     * Kept from the intent so upDateUi can build the date prefix after the request returns.
     */
    private String type;
    /**
     * Holds only the most recently created thumbnail view; each pass of the grid loop replaces it.
     */
    private ImageView imageView;
    private DailyDetailAdapter adapter;
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_detail);
        showContentView();
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // type must be non-null, since equals is called on it. Only "1" and "2" are matched; any
        // other value gets the third title.
        if (type.equals("1")) {
            setTitle("日报");
        } else if (type.equals("2")) {
            setTitle("周报");
        } else {
            setTitle("月报");
        }
        addKeyEvent();
        initData();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        HttpClient.Builder.getZJOAServer().getBriefReportDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BriefReportDetailBean>(this) {
                    @Override
                    public void onSuccess(BriefReportDetailBean detail) {
                        if (detail != null) {
                            upDateUi(detail);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<BriefReportDetailBean> result) {
                        super.onNext(result);
                        Toast.makeText(DailyDetailActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void upDateUi(BriefReportDetailBean detail) {
        bindingView.tvDetailName.setText(detail.getName());
        // The prefix follows the same mapping as the title: "1", "2", then anything else.
        bindingView.tvDetailDate.setText((type.equals("1") ? "日报-" : type.equals("2") ? "周报-" : "月报-") + detail.getCreatetime());

        // Status 0 gets the pending label with orange styling; every other status, not only 1,
        // gets the reviewed label with green styling.
        if (detail.getStatus() == 0) {
            bindingView.tvDetailState.setText("待评审");
            bindingView.tvDetailState.setBackgroundResource(R.drawable.bg_line_yellow_50r);
            bindingView.tvDetailState.setTextColor(Color.parseColor("#FF7F00"));
        } else {
            bindingView.tvDetailState.setText("已评审");
            bindingView.tvDetailState.setBackgroundResource(R.drawable.bg_line_green_50r);
            bindingView.tvDetailState.setTextColor(Color.parseColor("#00D3C2"));
        }

        setAdapter(detail.getReport());

        // A null or empty thumb list hides both the grid and the companion layout.
        if (detail.getThumb() != null && detail.getThumb().size() > 0) {
            bindingView.glDetailPicContainer.setVisibility(View.VISIBLE);
            bindingView.llDailyOther.setVisibility(View.VISIBLE);
            // Each cell has a fixed size: width 205 minus 110 and height 190 minus 105, each
            // passed through dip2px.
            int picTotalW = DensityUtil.dip2px(205 - 110);//减去边距
            int picTotalH = DensityUtil.dip2px(190 - 105);//减去边距
            int widthDiff = DensityUtil.dip2px(10);
            int heightDiff = DensityUtil.dip2px(10);
            // screenW is the width left after subtracting dip2px(24 + 45). Integer division rounds
            // the column count down. For example, screenW 1011 and picTotalW 285 give 3 columns: 3
            // x 285 = 855, which leaves 156 unused.
            int screenW = DensityUtil.getScreenW() - DensityUtil.dip2px(24 + 45);//总宽度要小于这个宽度
            int columnCount = screenW / picTotalW;
            bindingView.glDetailPicContainer.setColumnCount(columnCount);
            // Cleared first, so a second upDateUi call rebuilds the grid instead of appending
            // another set of images.
            bindingView.glDetailPicContainer.removeAllViews();
            for (int i = 0; i < detail.getThumb().size(); i++) {
                imageView = new ImageView(this);
                // The right and bottom padding sit inside the fixed cell, so the gap between
                // images comes out of each cell's width and height rather than adding to them.
                imageView.setPadding(0, 0, widthDiff, heightDiff);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = picTotalW;
                params.height = picTotalH;
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each image gets a GlideRoundTransform with argument 3 and falls back to a
                // placeholder mipmap if loading fails.
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(this, 3))//图片圆角
                        .error(R.mipmap.img_moren_1);//错误图片
                Glide.with(this).load(detail.getThumb().get(i)).apply(options).into(imageView);
                bindingView.glDetailPicContainer.addView(imageView);
            }
        } else {
            bindingView.glDetailPicContainer.setVisibility(View.GONE);
            bindingView.llDailyOther.setVisibility(View.GONE);
        }

    }

    private void setAdapter(List<BriefReportDetailBean.ReportBean> datas) {
        // The adapter and its one-column layout manager are created on first use only. Later calls
        // reuse them, and addAll appends to the rows already shown.
        if (adapter == null) {
            adapter = new DailyDetailAdapter(this);
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(datas);
        adapter.notifyDataSetChanged();
    }
}
