/*
 * Shows customer totals for a chosen period: a request sends the period type and dates, and the
 * reply fills two total counts, a line chart of counts per date, a list of customer levels and a
 * pie chart of level rates. The period comes from a drop-down below the date text: month and week
 * set a type code and reload at once, while the custom choice opens a start-date picker, then an
 * end-date picker, and reloads only after the end date is chosen. The fields timetype, startdate
 * and enddate are the shared state that every call to initdata reads, so they must be set before
 * each reload.
 */
package com.elritra.zjoa.ui.line;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.PartListAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.LineTotalBean;
import com.elritra.zjoa.bean.PartTextBean;
import com.elritra.zjoa.databinding.ActivityAddStatisticsBinding;
import com.elritra.zjoa.dialog.DropPopupWindow;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.view.MyMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//客户总量统计
public class AddStatisticsActivity extends BaseActivity<ActivityAddStatisticsBinding> {
    private DropPopupWindow mPopwindow; // 下拉选择框
    private PartListAdapter adapter;
    /**
     * Holds "1" for this month, "2" for this week, or "" for a custom range; it is sent as-is with
     * the two date fields on every load.
     */
    private String timetype;//时间类型
    /**
     * Empty for the month and week periods; for a custom range it holds the picked date as
     * "yyyy-MM-dd HH:mm".
     */
    private String startdate;//开始日期
    private String enddate;//结束日期
    /**
     * Each of the two pickers is built on first use and then reused, so a second custom choice
     * shows the same picker again.
     */
    private TimePickerView timePickerView;
    private TimePickerView timePickerView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_statistics);
        showContentView();
        setTitleShow(false);
        addKeyEvent();
        init();
        initdata();
    }

    /**
     * Sets the default period to this month with no dates, and builds the drop-down whose item
     * order (month, week, custom) matches positions 0, 1 and 2 in MyOnDialogItemClickListener.
     */
    private void init() {
        timetype = "1";
        startdate = "";
        enddate = "";
        //下拉框
        List<String> menuTitleLists = new ArrayList<>();
        menuTitleLists.add("本月");
        menuTitleLists.add("本周");
        menuTitleLists.add("自定义");
        mPopwindow = new DropPopupWindow(AddStatisticsActivity.this, menuTitleLists);
        //添加PopupWindow的dissMiss监听事件（用来恢复背景的透明度）
        mPopwindow.setOnDismissListener(new MyDismissClickListener());
        //设置Item的点击事件
        mPopwindow.setOnDialogItemClickListener(new MyOnDialogItemClickListener());
    }

    private void addKeyEvent() {
        bindingView.tvTitle.setText("客户总量统计");
        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Settles the conflict between dragging the chart sideways and scrolling the outer
        // ScrollView; the four fields keep the finger-down point across the events of one gesture.
        bindingView.lineChart.setOnTouchListener(new View.OnTouchListener() {
            int downX = 0;
            int upX = 0;
            int downY = 0;
            int upY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        // 纵向移动较小时不让外层ScrollView拦截触摸事件
                        if (Math.abs(downY - upY) <= 50) {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(true);
                        } else {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Interception is allowed again when the gesture ends, so the next gesture
                        // starts with normal scrolling.
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // still runs for dragging and the marker.
                return false;
            }
        });
        //日期选择
        bindingView.tvDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mPopwindow == null) {
                    return;
                }
                int[] position = new int[2];
                // 在日期控件下方显示下拉框
                View view = findViewById(R.id.tv_date);
                if (view != null) {
                    view.getLocationOnScreen(position);
                }
                // Screen coordinates are used, and the y offset adds the view's height so that the
                // popup's top edge sits just below the date text; for example, a view whose top is
                // at 200 and height is 40 puts the popup at y=240.
                mPopwindow.showAtLocation(view, Gravity.NO_GRAVITY, position[0], position[1] + view.getHeight());
            }
        });
    }

    private void initdata() {
        // Each call sends one request built from the current period fields; the network work runs
        // on the io scheduler and the result comes back on the main thread, where the views are
        // updated.
        HttpClient.Builder.getZJOAServer().getLineTotalData(timetype,startdate,enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LineTotalBean>(AddStatisticsActivity.this) {
                    @Override
                    public void onSuccess(LineTotalBean lineTotalBean) {
                        if (lineTotalBean != null) {
                            bindingView.tvSmTotal.setText(lineTotalBean.getTotal()+ "");
                            bindingView.tvSmAdd.setText(lineTotalBean.getNewtotal()+ "");
                            initLineChart(lineTotalBean.getTotalinfo());
                            // The level list is read twice, once for the rows and once for the pie
                            // slices, so both views show the same entries in the same order.
                            setAdapter(lineTotalBean.getLevelinfo().getLevellist());
                            initParChart(lineTotalBean.getLevelinfo());
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<LineTotalBean> httpResponse) {
                        super.onNext(httpResponse);
                        dismissDialog();
                        Toast.makeText(AddStatisticsActivity.this, httpResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Turns each level entry into one row: levels 1, 2 and 3 get their star names, and any other
     * level value is labelled four-star; the count and rate are stored as text.
     */
    private void setAdapter(List<LineTotalBean.LevelinfoBean.LevellistBean> levellist) {
        List<PartTextBean> partList = new ArrayList<>();
        for (int i = 0; i < levellist.size(); i++) {
            PartTextBean bean = new PartTextBean();
            bean.level = levellist.get(i).getLevel();
            if (levellist.get(i).getLevel() == 1) {
                bean.name = "一星客户";
            } else if (levellist.get(i).getLevel() == 2) {
                bean.name = "二星客户";
            } else if (levellist.get(i).getLevel() == 3) {
                bean.name = "三星客户";
            } else {
                bean.name = "四星客户";
            }
            bean.number = levellist.get(i).getNumber() + "";
            bean.rate = String.valueOf(levellist.get(i).getRate());
            partList.add(bean);
        }
        // The adapter and its single-column layout manager are created on the first load only;
        // later loads clear the same adapter and refill it.
        if (adapter == null) {
            adapter = new PartListAdapter(this);
            bindingView.rvPart.setLayoutManager(new GridLayoutManager(this, 1));
            bindingView.rvPart.setAdapter(adapter);
        }
        adapter.clear();
        adapter.addAll(partList);
        adapter.notifyDataSetChanged();
    }

    private void initLineChart(LineTotalBean.TotalinfoBean totalinfobean) {
        // 不绘制边框
        bindingView.lineChart.setDrawBorders(false);
        bindingView.lineChart.setDragEnabled(true);
        //设置折线图距离底部的距离
        bindingView.lineChart.setExtraBottomOffset(20f);
        bindingView.lineChart.setExtraRightOffset(30f);
        bindingView.lineChart.setExtraLeftOffset(10f);
        bindingView.lineChart.setScaleYEnabled(false);//取消y轴缩放
        bindingView.lineChart.setScaleXEnabled(false);
        bindingView.lineChart.setDragEnabled(true);// 是否可以拖动
        // zoom multiplies the current scale, so the zoom of an earlier load is reset first.
        bindingView.lineChart.fitScreen();
        // With more than 8 points, the chart is zoomed so that about 12 points fit the width. For
        // example, 24 points give sx = 24/12 = 2, showing half the dates at a time, and dragging
        // reaches the rest. Pinch scaling is turned off above, so this zoom is the only way the
        // scale changes.
        if(totalinfobean.getList().size()>8){
            float sx = (float) totalinfobean.getList().size() / 12;
            bindingView.lineChart.zoom(sx, 1f, 0, 0);
        }
        bindingView.lineChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine);
        List<Entry> entries = new ArrayList<>();
        // The x value of each entry is its list index, which is what lets the axis formatter map x
        // back to dates.get(i).
        for (int i = 0; i < totalinfobean.getList().size(); i++) {
            entries.add(new Entry(i, totalinfobean.getList().get(i).getNumber()));
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#FEA600"));
        dataSet.setLineWidth(0.6f);
        dataSet.setDrawCircles(true);
        dataSet.setCircleRadius(1.5f);
        dataSet.setCircleColor(Color.parseColor("#FCA501"));
        dataSet.setDrawCircleHole(false);
        dataSet.setHighLightColor(Color.RED);
        dataSet.setDrawFilled(true);

        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_gradient_yellow);
            dataSet.setFillDrawable(drawable);
        } else {
            dataSet.setFillColor(Color.parseColor("#FCA501"));
        }

        XAxis xAxis = bindingView.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴坐标之间的最小间隔
        xAxis.setGranularity(1f);
        //不显示x轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(8f);//文字大小

        xAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        xAxis.setAxisLineWidth(1);
        DashPathEffect effects2 = new DashPathEffect(new float[]{10, 10}, 0);
        xAxis.setAxisLineDashedLine(effects2);
        final List<String> dates = new ArrayList<>();
        for (int i = 0; i < totalinfobean.getList().size(); i++) {
            dates.add(totalinfobean.getList().get(i).getDate());
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            // Turns an axis value into a date label by index; for example, value 3.0 gives
            // dates[3], while a value below 0 or at or past the list size falls back to dates[0].
            // A fractional value is truncated, and granularity 1 keeps the labels on whole steps.
            @Override
            public String getFormattedValue(float value) {
                Log.i("value", "--------->" + value);
                int index = 0;
                if (value < 0) {
                    index = 0;
                } else if (value >= dates.size()) {
                    index = 0;
                } else {
                    index = (int) value;
                }
                return dates.get(index);
            }
        });

        //右边不显示y坐标
        bindingView.lineChart.getAxisRight().setEnabled(false);
        //左边y轴
        YAxis yAxis = bindingView.lineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(Color.parseColor("#E0FAF8"));
        //设置虚线
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setDrawZeroLine(false);
        yAxis.setGranularity(1f);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setTextColor(Color.parseColor("#333333"));
        yAxis.setTextSize(10f);
        yAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        yAxis.setAxisLineWidth(1);
        yAxis.setAxisLineDashedLine(effects2);
        // 设置Y轴最小值，最大值随后重置为自动计算
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(6);
        yAxis.resetAxisMaximum();
        // 是否绘制Y轴上的刻度标签(相当于是否显示y坐标值)
        yAxis.setDrawLabels(true);
        //不显示y轴网格线
        yAxis.setDrawGridLines(false);
        // Lets the left label area shrink to nothing but never grow past 200, so long numbers
        // cannot squeeze the plot.
        yAxis.setMinWidth(0f);
        yAxis.setMaxWidth(200);
        //影藏折线图的说明
        Legend mLegend = bindingView.lineChart.getLegend();
        mLegend.setEnabled(false);
        //影藏折线图的描述
        Description description = new Description();
        description.setEnabled(false);
        bindingView.lineChart.setDescription(description);
        //设置自定义的markerview
        MyMarkerView mMarkerView = new MyMarkerView(this);
        mMarkerView.setChartView(bindingView.lineChart);
        bindingView.lineChart.setMarker(mMarkerView);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);
        // The data is set after all axis and style settings, and invalidate then redraws the chart
        // with them.
        bindingView.lineChart.setData(data);
        //刷新数据重绘
        bindingView.lineChart.invalidate();

    }

    /**
     * Builds one slice per level entry with the same labels as the list rows; the rate text is
     * parsed with Float.parseFloat, so it must be numeric text or parsing throws. Slice sizes are
     * proportional to each rate's share of the sum of the parsed rates.
     */
    private void initParChart(LineTotalBean.LevelinfoBean levelinfo) {
        bindingView.picChart.setUsePercentValues(true);
        bindingView.picChart.setExtraOffsets(5, 10, 5, 5);
        bindingView.picChart.setDragDecelerationFrictionCoef(0.95f);
        //设置圆盘中间是否有洞
        bindingView.picChart.setDrawHoleEnabled(true);
        //设置洞内的颜色
        bindingView.picChart.setHoleColor(Color.WHITE);
        bindingView.picChart.setTransparentCircleColor(Color.WHITE);
        bindingView.picChart.setTransparentCircleAlpha(110);
        bindingView.picChart.setHoleRadius(50f);
        bindingView.picChart.setTransparentCircleRadius(61f);
        //设置圆盘中间是否显示文字
        bindingView.picChart.setDrawCenterText(false);
        //设置开始时的角度
        bindingView.picChart.setRotationAngle(0);
        //不绘制条目标签
        bindingView.picChart.setDrawEntryLabels(false);

        // 清除高亮
        bindingView.picChart.highlightValues(null);
        Description description = new Description();
        description.setText("");
        bindingView.picChart.setDescription(description);
        // 可转动
        bindingView.picChart.setRotationEnabled(true);
        // 打开点击选择
        bindingView.picChart.setHighlightPerTapEnabled(true);

        // 设置数据
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < levelinfo.getLevellist().size(); i++) {
            if (levelinfo.getLevellist().get(i).getLevel() == 1) {
                entries.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "一星客户"));
            } else if (levelinfo.getLevellist().get(i).getLevel() == 2) {
                entries.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "二星客户"));
            } else if (levelinfo.getLevellist().get(i).getLevel() == 3) {
                entries.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "三星客户"));
            } else {
                entries.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "四星客户"));
            }
        }
        setData(entries);
        bindingView.picChart.getLegend().setEnabled(false);
        bindingView.picChart.setDrawEntryLabels(false); //图形上标签隐藏
    }

    /**
     * Slices take the four colours in order, and the chart cycles the colour list by slice index,
     * so a fifth slice would reuse the first colour. Values are not drawn, so the formatter and
     * text settings below take effect only if drawing values is turned back on.
     */
    private void setData(ArrayList<PieEntry> entries) {

        // PieDataSet是饼状图中的一组数据，第一个参数是数据列表，第二个参数是名称
        PieDataSet dataSet = new PieDataSet(entries, "三年级一班");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        //不显示值
        dataSet.setDrawValues(false);
        // A transparent value colour is a second guard that keeps the slice values from showing.
        dataSet.setValueTextColor(this.getResources().getColor(R.color.transparent));
        dataSet.setColors(Color.parseColor("#87E7FF"), Color.parseColor("#0FE7D6"), Color.parseColor("#FFDF3F"), Color.parseColor("#AD91FF"));


        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        bindingView.picChart.setData(data);
        bindingView.picChart.highlightValues(null);
        bindingView.picChart.invalidate();
    }

    //PopupWindow消失监听
    private class MyDismissClickListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    }

    //PopupWindow内容点击事件
    private class MyOnDialogItemClickListener implements DropPopupWindow.OnDialogItemClickListener {
        @Override
        public void onClick(int position) {
            if (position == 0) {
                bindingView.tvDate.setText("本月");
                timetype = "1";
                startdate = "";
                enddate = "";
                initdata();
            } else if (position == 1) {
                bindingView.tvDate.setText("本周");
                timetype = "2";
                startdate = "";
                enddate = "";
                initdata();
            } else if (position == 2) {
                bindingView.tvDate.setText("自定义");
                timetype = "";
                startTime();
            }
        }
    }

    //开始时间
    private void startTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(AddStatisticsActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    startdate = format.format(date);
                    // Choosing a start date leads straight into the end picker; cancelling either
                    // picker ends the chain without sending a request.
                    endTime();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择开始时间")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView.show();
    }

    //结束时间
    private void endTime() {
        if (timePickerView2 == null) {
            timePickerView2 = new TimePickerBuilder(AddStatisticsActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    enddate = format.format(date);
                    // The reload sends an empty type together with both picked dates, which is
                    // what marks the request as a custom range.
                    initdata();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择结束时间")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView2.show();
    }
}
