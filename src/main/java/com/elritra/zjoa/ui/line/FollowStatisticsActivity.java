/*
 * Shows follow-up statistics for a chosen period: a line chart of daily counts, two summary lists
 * and two pie charts built from the same response. onCreate attaches the back button, line-chart
 * touch handling and period drop-down, builds the popup, then calls initdata for the first load.
 * initdata sends the three query fields (timetype, startdate, enddate) and, on success, fills the
 * totals, the line chart, both adapters and both pies. The drop-down handler rewrites those fields
 * and reloads. For a custom range, the start picker opens the end picker, and only choosing an end
 * date triggers the reload.
 */
package com.elritra.zjoa.ui.line;

import android.annotation.SuppressLint;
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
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
import com.elritra.zjoa.bean.LineFollowBean;
import com.elritra.zjoa.bean.PartTextBean;
import com.elritra.zjoa.databinding.ActivityFollowStatisticsBinding;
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

public class FollowStatisticsActivity extends BaseActivity<ActivityFollowStatisticsBinding> {

    /**
     * Drop-down with the three period choices, created in init and shown below the date label.
     */
    private DropPopupWindow mPopwindow;
    /**
     * Period code sent to the server: "1" for this month, "2" for this week, empty for a custom
     * range, as set by the drop-down handler.
     */
    private String timetype;
    /**
     * Custom-range bounds formatted as "yyyy-MM-dd HH:mm"; the preset periods reset both to empty
     * strings.
     */
    private String startdate;
    private String enddate;
    /**
     * Start and end date pickers, each built on first use and reused for later custom selections.
     */
    private TimePickerView timePickerView;
    private TimePickerView timePickerView2;
    /**
     * Adapters for the type list and the follow-count list; each is created on the first
     * successful load and refilled after that.
     */
    private PartListAdapter oneAdapter;
    private PartListAdapter twoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_statistics);
        showContentView();
        setTitleShow(false);
        // Listeners are attached before init builds the popup, and init sets the query fields
        // before initdata sends the first request.
        addKeyEvent();
        init();
        initdata();
    }

    private void init() {
        // Starts on the first drop-down entry, this month, with no custom dates.
        timetype = "1";
        startdate = "";
        enddate = "";
        List<String> list = new ArrayList<>();
        list.add("本月");
        list.add("本周");
        list.add("自定义");
        mPopwindow = new DropPopupWindow(this, list);

        mPopwindow.setOnDismissListener(new MyDismissClickListener());
        mPopwindow.setOnDialogItemClickListener(new MyOnDialogItemClickListener());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addKeyEvent() {
        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Lets the chart and the enclosing scroll view share gestures so horizontal drags scroll
        // the zoomed chart instead of the page.
        bindingView.lineChart.setOnTouchListener(new View.OnTouchListener() {
            int downX = 0, upX = 0, downY = 0, upY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    // When the gesture ends or is cancelled, the scroll view may intercept touches
                    // again.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        upX = (int) event.getX();
                        upY = (int) event.getY();

                        // let the scroll view take over only on mostly vertical moves
                        if ((downY - upY) > 50 || (upY - downY) > 50) {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        } else {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the chart still receives it for
                // dragging and highlighting.
                return false;
            }
        });

        bindingView.tvDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mPopwindow == null) return;
                // The popup's top-left corner is placed at the label's left edge, directly under
                // its bottom edge: the screen y plus the view height.
                int[] location = new int[2];
                View v = findViewById(R.id.tv_date);
                if (v != null) {
                    v.getLocationOnScreen(location);
                }
                mPopwindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.getHeight());
            }
        });
    }

    private void initdata() {
        // Runs the request on the IO scheduler and delivers results on the main thread, because
        // the callbacks update views.
        HttpClient.Builder.getZJOAServer().getLineFollowData(timetype, startdate, enddate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LineFollowBean>(this) {
                    @Override
                    public void onSuccess(LineFollowBean lineFollowBean) {
                        if (lineFollowBean != null) {
                            // Both counters are shown with a leading plus sign.
                            bindingView.tvGgTotal.setText("+" + lineFollowBean.getTotal());
                            bindingView.tvGgCount.setText("+" + lineFollowBean.getRmnumber());
                            initLineChart(lineFollowBean.getDayinfo());
                            setOneAdapter(lineFollowBean.getTypeinfo().getTypelist());
                            setTwoAdapter(lineFollowBean.getDayfollowinfo().getDayfollowlist());

                            // Each pie slice comes from an item's rate string parsed as a float,
                            // in list order, so slice colours line up with rows in the matching
                            // list. A rate that isn't numeric makes Float.parseFloat throw
                            // NumberFormatException.
                            ArrayList<PieEntry> list = new ArrayList<>();
                            for (int i = 0; i < lineFollowBean.getTypeinfo().getTypelist().size(); i++) {
                                list.add(new PieEntry(Float.parseFloat(lineFollowBean.getTypeinfo().getTypelist().get(i).getRate()), ""));
                            }
                            initParChart(bindingView.picChartOne, list);

                            ArrayList<PieEntry> twolist = new ArrayList<>();
                            for (int i = 0; i < lineFollowBean.getDayfollowinfo().getDayfollowlist().size(); i++) {
                                twolist.add(new PieEntry(Float.parseFloat(lineFollowBean.getDayfollowinfo().getDayfollowlist().get(i).getRate()), ""));
                            }
                            initParChart(bindingView.picChartTwo, twolist);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<LineFollowBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        Toast.makeText(FollowStatisticsActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private class MyDismissClickListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Puts the activity window back to full opacity when the drop-down closes.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    }

    private class MyOnDialogItemClickListener implements DropPopupWindow.OnDialogItemClickListener {

        @Override
        public void onClick(int position) {
            // Each preset sets the label and period code, clears any custom dates left from an
            // earlier range, and reloads at once.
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

    /**
     * Copies the type items into display rows: title, number and rate, with the numbers turned
     * into strings by concatenation.
     */
    private void setOneAdapter(List<LineFollowBean.TypeinfoBean.TypelistBean> list) {
        List<PartTextBean> partList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PartTextBean bean = new PartTextBean();
            bean.name = list.get(i).getTitle();
            bean.number = list.get(i).getNumber() + "";
            bean.rate = list.get(i).getRate() + "";
            partList.add(bean);
        }

        // The layout manager and adapter are attached once. Later loads clear and refill the same
        // adapter so the list shows only the latest response.
        if (oneAdapter == null) {
            oneAdapter = new PartListAdapter(FollowStatisticsActivity.this);
            bindingView.rvOne.setLayoutManager(new GridLayoutManager(FollowStatisticsActivity.this, 1));
            bindingView.rvOne.setAdapter(oneAdapter);
        }
        oneAdapter.clear();
        oneAdapter.addAll(partList);
        oneAdapter.notifyDataSetChanged();
    }

    private void setTwoAdapter(List<LineFollowBean.DayfollowinfoBean.DayfollowlistBean> list) {
        List<PartTextBean> partList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PartTextBean bean = new PartTextBean();
            bean.level = list.get(i).getLevel();
            // Levels 1 to 3 map to count bands. Any other level, including 0 or a negative value,
            // falls into the "10 or more" band.
            if (list.get(i).getLevel() == 1) {
                bean.name = "0-3次";
            } else if (list.get(i).getLevel() == 2) {
                bean.name = "3-6次";
            } else if (list.get(i).getLevel() == 3) {
                bean.name = "6-9次";
            } else {
                bean.name = "10次以上";
            }
            // The follow count is suffixed with the people unit.
            bean.number = list.get(i).getNumber() + "人";
            bean.rate = list.get(i).getRate() + "";
            partList.add(bean);
        }

        if (twoAdapter == null) {
            twoAdapter = new PartListAdapter(FollowStatisticsActivity.this);
            bindingView.rvTwo.setLayoutManager(new GridLayoutManager(FollowStatisticsActivity.this, 1));
            bindingView.rvTwo.setAdapter(twoAdapter);
        }
        twoAdapter.clear();
        twoAdapter.addAll(partList);
        twoAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the daily line chart from the response. Each point's x value is its index in the
     * list, and the axis formatter turns indices back into date strings.
     */
    private void initLineChart(LineFollowBean.DayinfoBean list) {
        bindingView.lineChart.setDrawBorders(false);
        bindingView.lineChart.setDragEnabled(true);

        int xaris = 12;
        bindingView.lineChart.setExtraBottomOffset(20.0f);
        bindingView.lineChart.setExtraRightOffset(30.0f);
        bindingView.lineChart.setExtraLeftOffset(10.0f);

        bindingView.lineChart.setScaleYEnabled(false);
        bindingView.lineChart.setScaleXEnabled(false);
        bindingView.lineChart.setDragEnabled(true);

        // With more than 8 points the chart is zoomed so about 12 points fit the width. For
        // example, 24 points give a factor of 24 / 12 = 2.0. zoom multiplies the current scale, so
        // the zoom of an earlier load is reset first.
        bindingView.lineChart.fitScreen();
        if (list.getList().size() > 8) {
            float scalexs = (float) list.getList().size() / xaris;
            // Scales only the x axis, keeping the y scale at 1, with the pivot at the chart
            // origin.
            bindingView.lineChart.zoom(scalexs, 1, 0, 0);
        }
        // Animates both axes over 1500 ms with ease-in-sine.
        bindingView.lineChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine); // x轴和y轴动画

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.getList().size(); i++) {
            // x is the position in the list, not a date, so the dates live only in dateList below.
            entries.add(new Entry(i, list.getList().get(i).getNumber()));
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
        // Uses the gradient drawable as the fill under the line on API 18 and above, and a flat
        // orange fill on older versions.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_gradient_yellow);
            dataSet.setFillDrawable(drawable);
        } else {
            dataSet.setFillColor(Color.parseColor("#FCA501"));
        }
        XAxis xAxis = bindingView.lineChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴的显示位置
        // With granularity 1, labels land only on whole indices, which the formatter below needs
        // because it truncates the value to an int.
        xAxis.setGranularity(1f); //设置x轴坐标之间的最小间隔
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); //禁止放大后x轴标签重绘
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(8f); //x轴字体
        xAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        xAxis.setAxisLineWidth(1f);
        // Dash pattern of 10 px drawn and 10 px gap, shared by the x and y axis lines.
        DashPathEffect dash = new DashPathEffect(new float[]{10, 10}, 0);
        xAxis.setAxisLineDashedLine(dash);

        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < list.getList().size(); i++) {
            dateList.add(list.getList().get(i).getDate());
        }
        //x轴标签显示日期
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {  //设置x轴标签的值
                Log.i("value", "--------->" + value);
                // Example: value 2.0 gives index 2 and the third date. An index outside the list,
                // such as -1 or the list size, falls back to the first date.
                int index = (int) value;
                if (index < 0 || index >= dateList.size()) {
                    index = 0;
                }
                return dateList.get(index);
            }

        });

        // Only the left y axis is shown.
        bindingView.lineChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = bindingView.lineChart.getAxisLeft();//获取左侧Y轴

        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#E0FAF8"));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false); //不绘制0线
        leftAxis.setGranularity(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.setTextSize(10f);
        leftAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineDashedLine(dash);
        // The y axis always starts at zero. Resetting the maximum lets the top follow the data on
        // each reload.
        leftAxis.setAxisMinimum(0f);
        leftAxis.resetAxisMaximum();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setMinWidth(0f);
        leftAxis.setMaxWidth(200f);
        bindingView.lineChart.getLegend().setEnabled(false);//不显示图例

        Description description = new Description();
        description.setEnabled(false);
        bindingView.lineChart.setDescription(description); //设置描述

        // The marker is bound to the chart so it can draw the highlighted point's value.
        MyMarkerView mv = new MyMarkerView(this);
        mv.setChartView(bindingView.lineChart);
        bindingView.lineChart.setMarker(mv);
//数据显示
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(dataSet);
        // Replacing the data and invalidating redraws the chart with the new points.
        LineData lineData = new LineData(iLineDataSets);
        bindingView.lineChart.setData(lineData);
        bindingView.lineChart.invalidate();//刷新图形
    }

    /**
     * Styles a donut chart and then loads the entries through setData; labels, values, centre text
     * and legend are all hidden.
     */
    private void initParChart(PieChart parChart, ArrayList<PieEntry> entries) {
        // In percent mode each slice is drawn as its share of the sum of all entries, so the rates
        // need not add up to 100.
        parChart.setUsePercentValues(true);// 使用百分比
        parChart.setExtraOffsets(5, 10, 5, 5);
        parChart.setDragDecelerationFrictionCoef(0.95f);  // 拖拽饼状图后，设定饼状图会继续旋转，模拟惯性滚动，设定旋转阻力系数，阻力系数越大，滚动的角度越小
        parChart.setDrawHoleEnabled(true);//绘制中间圆洞
        parChart.setHoleColor(Color.WHITE);// 设置圆圈中间的颜色
        parChart.setTransparentCircleColor(Color.WHITE);
        parChart.setTransparentCircleAlpha(110);
        // The inner hole covers 50 percent of the radius, with a translucent ring out to 61
        // percent around it.
        parChart.setHoleRadius(50f);
        parChart.setTransparentCircleRadius(61f);
        parChart.setDrawCenterText(false); // 不绘制中间的文字
        parChart.setRotationAngle(0);
        parChart.setDrawEntryLabels(false);// 不显示扇区标签
        // Passing null clears any highlighted slice left from an earlier load.
        parChart.highlightValues(null);
        Description description = new Description();
        description.setText("");
        parChart.setDescription(description);
        parChart.setRotationEnabled(true);//可以手动旋转
        parChart.setHighlightPerTapEnabled(true);//可以点击
        setData(entries, parChart);
        parChart.getLegend().setEnabled(false);//不显示图例
        parChart.setDrawEntryLabels(false);//不显示扇区标签

    }

    /**
     * Wraps the entries in one data set with 3 px gaps between slices and a 5 px pop-out for a
     * selected slice.
     */
    private void setData(ArrayList<PieEntry> entries, PieChart pc) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);//true绘制饼状图上的文字（比例），false不绘制
        // Value text is hidden both by disabling drawing and by a transparent colour; the
        // data-level colour set below does not turn it back on, because drawing stays disabled.
        dataSet.setValueTextColor(getResources().getColor(R.color.transparent));
        // slice colors

        ArrayList<Integer> colors = new ArrayList<>();
        // Four slice colours used in entry order. MPAndroidChart cycles them by index, so a fifth
        // slice reuses the first colour.
        colors.add(Color.parseColor("#87E7FF"));
        colors.add(Color.parseColor("#0FE7D6"));
        colors.add(Color.parseColor("#FFDF3F"));
        colors.add(Color.parseColor("#AD91FF"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to each value, though values are not drawn here.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pc.setData(data);
        // undo all highlights
        pc.highlightValues(null);
        pc.invalidate();
    }

    /**
     * Opens the start-date picker. Choosing a date stores startdate and opens the end picker,
     * without loading any data yet.
     */
    private void startTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The pattern includes hours and minutes, which come from the picked Date even
                    // though the picker shows only year, month and day.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    startdate = dateFormat.format(date);
                    endTime();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setTitleText("选择开始时间")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView.show();
    }

    /**
     * Opens the end-date picker. Choosing a date stores enddate and reloads with the empty period
     * code and both custom bounds.
     */
    private void endTime() {
        if (timePickerView2 == null) {
            timePickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    enddate = dateFormat.format(date);
                    // This is the only place a custom range triggers a request.
                    initdata();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setTitleText("选择结束时间")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView2.show();
    }

}
