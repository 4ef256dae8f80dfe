/*
 * Shows user-growth statistics for a chosen time range. The range comes from a drop-down with
 * three options: this month, this week, or a custom range. The fields timetype, startdate and
 * enddate hold the range and are the three request parameters. Every load sends them to the server
 * and, on success, fills two totals, a line chart of new users per date, a list of customer levels
 * and a pie chart of the level shares. Choosing a preset resets the dates and reloads at once,
 * while the custom option opens a start picker, then an end picker, and reloads only once an end
 * date is confirmed.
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
import com.elritra.zjoa.bean.LineBean;
import com.elritra.zjoa.bean.PartTextBean;
import com.elritra.zjoa.databinding.ActivityAddStatisticsUserBinding;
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

public class AddStatisticsUserActivity extends BaseActivity<ActivityAddStatisticsUserBinding> {
    private DropPopupWindow mPopwindow;
    private PartListAdapter adapter;
    /**
     * Request time type: "1" for the 本月 option, "2" for 本周, and an empty string while a custom
     * range is in use.
     */
    private String timetype;
    /**
     * Stays empty for the presets; for a custom range the pickers write it as "yyyy-MM-dd HH:mm".
     */
    private String startdate;
    private String enddate;
    /**
     * Both pickers are built on first use and then reused, so each one keeps its own settings
     * across later custom selections.
     */
    private TimePickerView timePickerView;
    private TimePickerView timePickerView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before initdata, because initdata reads timetype, startdate and enddate.
        // If initdata ran first, those fields would still be null when the request is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_statistics_user);
        showContentView();
        setTitleShow(false);
        addKeyEvent();
        init();
        initdata();
    }

    private void init() {
        timetype = "1";
        startdate = "";
        enddate = "";
        // The order of these labels fixes the positions handled in MyOnDialogItemClickListener: 0
        // for this month, 1 for this week and 2 for custom.
        List<String> list = new ArrayList<>();
        list.add("本月");
        list.add("本周");
        list.add("自定义");


        mPopwindow = new DropPopupWindow(this, list);
        // 监听popupwindow取消
        mPopwindow.setOnDismissListener(new MyDismissClickListener());
        // 监听listview item的点击事件
        mPopwindow.setOnDialogItemClickListener(new MyOnDialogItemClickListener());
    }

    /**
     * 按键触发
     */
    private void addKeyEvent() {
        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        // Decides whether the chart or the outer scroll view owns a gesture. Small vertical moves
        // stay with the chart so it can be dragged sideways. Larger vertical moves are handed back
        // so the page can scroll.
        bindingView.lineChart.setOnTouchListener(new View.OnTouchListener() {
            // These counters live on the listener instance, so the values set on ACTION_DOWN
            // persist through the MOVE events of the same gesture. Only the Y values affect the
            // result.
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

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Lifting or cancelling the gesture releases the block, so the next
                        // gesture starts with the scroll view allowed to intercept.
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        // Together with reverseChangedY this tests the absolute vertical distance.
                        // For example, a press at y=300 moved to y=240 gives 60, which is over 50,
                        // so the scroll view may take over. A move to y=280 gives only 20, so the
                        // chart keeps the touch.
                        int changedY = downY - upY;
                        int reverseChangedY = upY - downY;
                        // 上下滑动超过50时交给外层滚动，否则由图表处理
                        if (changedY > 50 || reverseChangedY > 50) {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        } else {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
                // Returning false lets the chart's own touch handling still receive every event,
                // so dragging and highlighting keep working.
                return false;
            }


        });

        bindingView.tvDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mPopwindow == null) {
                    return;
                }
                // 获取点击view在整个屏幕中的绝对地址
                int[] location = new int[2];
                // The on-screen position of the date label is used to anchor the popup just below
                // it, offset by the label's height.
                View view = findViewById(R.id.tv_date);
                if (view != null) {
                    view.getLocationOnScreen(location);
                }
                // 在日期控件下方显示popupwindow
                mPopwindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initdata() {
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the callbacks below may touch views. Each range change calls this method again, and the
        // chart and list methods then replace their earlier content.
        HttpClient.Builder.getZJOAServer().getLineUserData(timetype, startdate, enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LineBean>(this) {
                    @Override
                    public void onSuccess(LineBean lineBean) {
                        // Only the top-level bean is checked for null. getLevelinfo() and the
                        // lists inside it are used as returned.
                        if (lineBean != null) {
                            bindingView.tvUserAdd.setText("+" + lineBean.getTotal());
                            bindingView.tvUserDay.setText("+" + lineBean.getDaynumber());
                            // The level list feeds both the text list and the pie chart, so their
                            // rows and slices come from the same entries.
                            initLineChart(lineBean.getNewinfo());
                            setAdapter(lineBean.getLevelinfo().getLevellist());
                            initParChart(lineBean.getLevelinfo());
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<LineBean> value) {
                        // After the base observer has handled the response, the loading dialog is
                        // dismissed and the server's message is shown in a long toast.
                        super.onNext(value);
                        dismissDialog();
                        Toast.makeText(AddStatisticsUserActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * 设置adapter填充数据
     */
    private void setAdapter(List<LineBean.LevelinfoBean.LevellistBean> list) {
        List<PartTextBean> textlist = new ArrayList<>();
        // Levels 1 to 3 get their own star labels. Any other level value, such as 0 or 5, falls to
        // the four-star label. The count is turned into a String by appending "".
        for (int i = 0; i < list.size(); i++) {
            PartTextBean bean = new PartTextBean();
            bean.level = list.get(i).getLevel();
            if (list.get(i).getLevel() == 1) {
                bean.name = "一星客户";
            } else if (list.get(i).getLevel() == 2) {
                bean.name = "二星客户";
            } else if (list.get(i).getLevel() == 3) {
                bean.name = "三星客户";
            } else {
                bean.name = "四星客户";
            }
            bean.number = list.get(i).getNumber() + "";
            bean.rate = list.get(i).getRate();
            textlist.add(bean);
        }
        // The adapter and layout manager are created only on the first load. Later loads clear and
        // refill the same adapter, so rows from repeated range changes do not pile up.
        if (adapter == null) {
            adapter = new PartListAdapter(this);
            bindingView.rvPart.setLayoutManager(new GridLayoutManager(this, 1));
            bindingView.rvPart.setAdapter(adapter);
        }
        adapter.clear();
        adapter.addAll(textlist);
        adapter.notifyDataSetChanged();
    }


    /**
     * 配置折线图信息
     */
    private void initLineChart(LineBean.NewinfoBean newinfo) {
        // 不显示图表的边框
        bindingView.lineChart.setDrawBorders(false);
        // 可拖曳
        bindingView.lineChart.setDragEnabled(true);
        bindingView.lineChart.setExtraBottomOffset(20);
        bindingView.lineChart.setExtraRightOffset(30);
        bindingView.lineChart.setExtraLeftOffset(10);
        // 不可以缩放
        bindingView.lineChart.setScaleYEnabled(false);
        bindingView.lineChart.setScaleXEnabled(false);
        bindingView.lineChart.setDragEnabled(true);
        // zoom multiplies the current scale, so the zoom of an earlier load is reset first.
        bindingView.lineChart.fitScreen();
        // With more than 8 points, the chart is zoomed horizontally by size/12 so that about
        // twelve points are visible and the rest are reached by dragging. For example, 24 points
        // give a ratio of 2.0, and 30 points give 2.5.
        if (newinfo.getList().size() > 8) {
            float ratio = (float) newinfo.getList().size() / 12;
            bindingView.lineChart.zoom(ratio, 1f, 0, 0);
        }
        // 绘制动画
        bindingView.lineChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine);

        /* 线 */
        List<Entry> lineList = new ArrayList<>();
        // Each entry's X value is its list index, not its date. The axis formatter below maps the
        // index back to the date string.
        for (int i = 0; i < newinfo.getList().size(); i++) {
            lineList.add(new Entry(i, newinfo.getList().get(i).getNumber()));
        }
        LineDataSet lineDataSet = new LineDataSet(lineList, "");
        // 设置颜色
        lineDataSet.setColor(Color.parseColor("#FEA600"));
        // 设置线条宽度
        lineDataSet.setLineWidth(0.6f);

        // 小圆点
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(1.5f);
        lineDataSet.setCircleColor(Color.parseColor("#FCA501"));
        // 内圆心
        lineDataSet.setDrawCircleHole(false);

        // 高亮颜色
        lineDataSet.setHighLightColor(Color.RED);
        lineDataSet.setDrawFilled(true);
        // The gradient drawable fill is used only on API 18 and above. Older versions fall back to
        // a solid fill colour.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //如果Android版本大于18 则使用 渐变
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_gradient_yellow);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(Color.parseColor("#FCA501"));
        }

        XAxis xAxis = bindingView.lineChart.getXAxis();
        // 设置X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴坐标之间的最小间隔
        xAxis.setGranularity(1f);
        // 不显示x轴上的竖线
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals
        // 设置X轴文字颜色
        xAxis.setTextColor(Color.parseColor("#333333"));
        // 设置X轴文字的大小
        xAxis.setTextSize(8f);
        // X轴线颜色
        xAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        // 设置X轴线的大小
        xAxis.setAxisLineWidth(1f);
        //虚线参数，实线长度、虚线长度、起始点
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10f, 10f}, 0f);
        xAxis.setAxisLineDashedLine(dashPathEffect);

        // These labels are built in the same order as the entries, so index i on the X axis names
        // the date of entry i. The formatter captures this list, so each load's formatter reads
        // its own labels.
        List<String> xvalue = new ArrayList<>();
        for (int i = 0; i < newinfo.getList().size(); i++) {
            xvalue.add(newinfo.getList().get(i).getDate());
        }

        // X轴labele 数值格式化
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.i("value", "--------->" + value);
                // The float axis value is truncated to an index. For example, with 5 dates, a
                // value of 2.0 gives the third date, and a value of 5.0 is out of range, so it
                // falls back to the first date.
                int index = (int) value;
                // 超出范围时显示第一个日期
                if (index < 0 || index >= xvalue.size()) {
                    index = 0;
                }
                return xvalue.get(index);
            }
        });

        // 禁用右侧Y轴
        bindingView.lineChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = bindingView.lineChart.getAxisLeft();
        // 设置y轴网格线
        axisLeft.setDrawGridLines(true);
        // y轴网格线颜色
        axisLeft.setGridColor(Color.parseColor("#E0FAF8"));
        // 虚线
        axisLeft.enableGridDashedLine(10.0f, 10.0f, 0.0f);
        // 不显示零线
        axisLeft.setDrawZeroLine(false);
        // 设置y轴坐标之间的最小间隔
        axisLeft.setGranularity(1f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextColor(Color.parseColor("#333333"));
        axisLeft.setTextSize(10f);
        axisLeft.setAxisLineColor(Color.parseColor("#DBF9F6"));
        axisLeft.setAxisLineWidth(1);
        axisLeft.setAxisLineDashedLine(dashPathEffect);
        // The minimum is pinned at zero, and the maximum is reset so that it is computed again
        // from each new data set rather than kept from an earlier load.
        axisLeft.setAxisMinimum(0f);
        axisLeft.resetAxisMaximum();
        // 显示轴标签
        axisLeft.setDrawLabels(true);
        // 不绘制网格线
        axisLeft.setDrawGridLines(false);
        axisLeft.setMinWidth(0);
        axisLeft.setMaxWidth(200);

        bindingView.lineChart.getLegend().setEnabled(false);
        //不显示描述的文字
        Description description = new Description();
        description.setEnabled(false);
        bindingView.lineChart.setDescription(description);
        // The marker is tied to the chart so it can stay inside the chart's bounds when a
        // highlighted point is near an edge.
        MyMarkerView mv = new MyMarkerView(this);
        mv.setChartView(bindingView.lineChart); // For bounds control
        bindingView.lineChart.setMarker(mv);
        /* 设置图表数据源 */
        ArrayList<ILineDataSet> set = new ArrayList<>();
        set.add(lineDataSet);
        // setData replaces whatever the previous load had drawn, and invalidate redraws the chart
        // with the new data.
        LineData lineData = new LineData(set);
        bindingView.lineChart.setData(lineData);
        bindingView.lineChart.invalidate();
    }

    /**
     * 实例化饼状图
     */
    private void initParChart(LineBean.LevelinfoBean levelinfo) {
        // With percent values on, each slice's value is shown as its share of the sum of all
        // entries, not as the raw rate.
        bindingView.picChart.setUsePercentValues(true);
        bindingView.picChart.setExtraOffsets(5, 10, 5, 5);
        bindingView.picChart.setDragDecelerationFrictionCoef(0.95f);
        bindingView.picChart.setDrawHoleEnabled(true);
        bindingView.picChart.setHoleColor(Color.WHITE);
        bindingView.picChart.setTransparentCircleColor(Color.WHITE);
        bindingView.picChart.setTransparentCircleAlpha(110);
        bindingView.picChart.setHoleRadius(50f);
        bindingView.picChart.setTransparentCircleRadius(61f);
        bindingView.picChart.setDrawCenterText(false);
        bindingView.picChart.setRotationAngle(0);
        bindingView.picChart.setDrawEntryLabels(false);
        bindingView.picChart.highlightValues(null);
        Description description = new Description();
        description.setText("");
        bindingView.picChart.setDescription(description);
        bindingView.picChart.setRotationEnabled(true);
        bindingView.picChart.setHighlightPerTapEnabled(true);
        ArrayList<PieEntry> list = new ArrayList<>();
        // Each rate string is parsed with Float.parseFloat. A non-numeric rate throws
        // NumberFormatException, and a null rate throws NullPointerException, which stops the
        // chart from being filled. The level-to-label mapping matches setAdapter.
        for (int i = 0; i < levelinfo.getLevellist().size(); i++) {
            if (levelinfo.getLevellist().get(i).getLevel() == 1) {
                list.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "一星客户"));
            } else if (levelinfo.getLevellist().get(i).getLevel() == 2) {
                list.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "二星客户"));
            } else if (levelinfo.getLevellist().get(i).getLevel() == 3) {
                list.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "三星客户"));
            } else {
                list.add(new PieEntry(Float.parseFloat(levelinfo.getLevellist().get(i).getRate()), "四星客户"));
            }
        }
        setData(list);
        bindingView.picChart.getLegend().setEnabled(false);
        bindingView.picChart.setDrawEntryLabels(false);
    }

    private void setData(ArrayList<PieEntry> list) {
        PieDataSet dataSet = new PieDataSet(list, "");
        // Slice values are not drawn, and their text colour is set to a transparent resource, so
        // slices show only colour and spacing.
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        dataSet.setValueTextColor(getResources().getColor(R.color.transparent));
        // 颜色
        dataSet.setColors(Color.parseColor("#87E7FF"), Color.parseColor("#0FE7D6"),
                Color.parseColor("#FFDF3F"), Color.parseColor("#AD91FF"));
        PieData data = new PieData(dataSet);
        // 显示成百分比
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        bindingView.picChart.setData(data);
        // undo all highlights
        bindingView.picChart.highlightValues(null);
        // 刷新
        bindingView.picChart.invalidate();
    }


    /**
     * 选择开始时间
     */
    private void startTime() {
        if (timePickerView == null) {
            // Confirming a start date stores it and immediately opens the end picker, so a custom
            // range always takes two confirmations. Dismissing either picker without confirming
            // leaves the dates as they were and triggers no reload.
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = simpleDateFormat.format(date);
                    startdate = time;
                    endTime();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setTitleText("选择开始时间")//标题文字
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))//标题文字颜色
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))//确定按钮文字颜色
                    // 取消按钮文字颜色
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView.show();
    }

    /**
     * 选择结束时间
     */
    private void endTime() {
        if (timePickerView2 == null) {
            // Confirming an end date completes the custom range and reloads with timetype still
            // empty, sending both picked dates.
            timePickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = simpleDateFormat.format(date);
                    enddate = time;
                    initdata();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setTitleText("选择结束时间")//标题文字
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))//标题文字颜色
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))//确定按钮文字颜色
                    // 取消按钮文字颜色
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView2.show();
    }


    /**
     * 窗口关闭监听方法
     */
    private class MyDismissClickListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // When the popup closes, the activity window's alpha is set back to 1, which makes it
            // fully opaque.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 1f;
            getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * 下拉选项点击监听，切换统计时间范围
     */
    private class MyOnDialogItemClickListener implements DropPopupWindow.OnDialogItemClickListener {

        @Override
        public void onClick(int position) {
            // Both presets clear startdate and enddate before reloading, so a custom range picked
            // earlier is not sent with them. The custom option empties timetype but does not
            // reload; the reload waits for the end picker.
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
}
