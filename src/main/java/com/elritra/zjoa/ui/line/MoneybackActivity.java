/*
 * Shows per-day money amounts and their totals for a chosen period as a scrollable line chart.
 * onCreate wires the listeners, sets the default period in init and makes the first request
 * through initdata. The fields timetype, startdate and enddate hold the period. The drop-down
 * popup and the two date pickers write these fields, and initdata reads them. A successful
 * response fills the two totals and rebuilds the chart through initLineChart. A custom range
 * chains the start picker into the end picker, and only the end picker's submit triggers a reload.
 */
package com.elritra.zjoa.ui.line;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.LineMoneyBackBean;
import com.elritra.zjoa.databinding.ActivityMoneyBackBinding;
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

/**
 * bindingView comes from the base class and is typed by ActivityMoneyBackBinding, which gives the
 * views used below: ivBack, lineChart, scrollview, tvDate, tvTotal and tvBackMoney.
 */
public class MoneybackActivity extends BaseActivity<ActivityMoneyBackBinding> {

    /**
     * Period code sent unchanged with each request: "1" for this month, "2" for this week, and
     * empty for a custom range.
     */
    private String timetype;
    /**
     * Both stay empty for the preset periods. For a custom range they hold "yyyy-MM-dd HH:mm"
     * strings written by the two pickers.
     */
    private String startdate, enddate;
    /**
     * Created in init, which runs after addKeyEvent; the tvDate click handler returns early while
     * it is still null.
     */
    private DropPopupWindow mPopwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_back);
        showContentView();
        setTitleShow(false);
        addKeyEvent();
        init();
        // Loads the default month, since init has just set timetype to "1" and cleared both dates.
        initdata();
    }

    private void init() {
        timetype = "1";
        startdate = "";
        enddate = "";
        // The order of these items fixes the positions 0, 1 and 2 that MyOnDialogItemClickListener
        // switches on.
        List<String> mdata = new ArrayList<>();
        mdata.add("本月");
        mdata.add("本周");
        mdata.add("自定义");
        mPopwindow = new DropPopupWindow(this, mdata);
        mPopwindow.setOnDismissListener(new MyDismissClickListener());
        mPopwindow.setOnDialogItemClickListener(new MyOnDialogItemClickListener());
    }

    private void addKeyEvent() {
        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Keeps the parent scroll view from taking over near-horizontal drags, so the zoomed chart
        // can be dragged sideways.
        bindingView.lineChart.setOnTouchListener(new View.OnTouchListener() {
            int downX = 0;
            int upX = 0;
            int downY = 0;
            int upY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        // Only vertical travel is checked. Down at y=200 and moving to y=230 gives
                        // 30, which is within 50, so the chart keeps the gesture. Moving on to
                        // y=260 gives 60, and the scroll view may intercept and scroll vertically.
                        if (!((downY - upY) > 50 || (upY - downY) > 50)) {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(true);
                        } else {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // Releases the block when the gesture ends, so the next gesture starts
                        // with normal interception.
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
                // Returning false lets the chart still handle the touch itself for dragging and
                // highlighting.
                return false;
            }
        });
        bindingView.tvDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mPopwindow == null) {
                    return;
                }
                int[] location = new int[2];
                View titleView = findViewById(R.id.tv_date);
                if (titleView != null) {
                    titleView.getLocationOnScreen(location);
                }
                // Places the popup's top-left corner at the screen position of tv_date's
                // bottom-left corner, so it drops directly below the label.
                mPopwindow.showAtLocation(titleView, Gravity.NO_GRAVITY, (location[0]), (location[1] + titleView.getHeight()));
            }
        });
    }

    /**
     * 弹出框消失，还原透明度
     */
    private class MyDismissClickListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // The window attributes are edited and then written back with setAttributes; changing
            // the alpha field alone is not applied.
            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 1.0f;
            getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * 弹出框点击事件
     */
    private class MyOnDialogItemClickListener implements DropPopupWindow.OnDialogItemClickListener {
        @Override
        public void onClick(int position) {
            // Preset periods clear any custom dates and reload at once.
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
                // No reload happens here. The dates are replaced only when the pickers submit, and
                // the request is sent after the end picker's submit.
                timetype = "";
                startTime();
            }

        }
    }

    /**
     * Sends the current period fields, runs the request on the io scheduler, and delivers the
     * callbacks on the main thread because they update views.
     */
    private void initdata() {
        HttpClient.Builder.getZJOAServer().getMoneyBackData(timetype, startdate, enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LineMoneyBackBean>(this) {
                    @Override
                    public void onSuccess(LineMoneyBackBean data) {
                        // A null payload leaves the previous totals and chart on screen.
                        if (data != null) {
                            bindingView.tvTotal.setText("" + data.getTotal());
                            bindingView.tvBackMoney.setText("" + data.getDaymoney());
                            initLineChart(data.getDayinfo());
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<LineMoneyBackBean> response) {
                        // After the base handling, dismisses the dialog and shows the response
                        // message as a long toast for each response received.
                        super.onNext(response);
                        dismissDialog();
                        Toast.makeText(MoneybackActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                });
    }

    /**
     * Runs on every successful load. Day i of getDaylist becomes chart x-index i, and the same
     * index selects its date label.
     */
    private void initLineChart(LineMoneyBackBean.DayinfoBean data) {
        bindingView.lineChart.setDrawBorders(false);
        bindingView.lineChart.setDragEnabled(true);
        bindingView.lineChart.setExtraBottomOffset(20);
        bindingView.lineChart.setExtraRightOffset(30);
        bindingView.lineChart.setExtraLeftOffset(10);
        // Both axes are locked against pinch scaling, so the only zoom is the one set below, and
        // the user can only drag.
        bindingView.lineChart.setScaleYEnabled(false);
        bindingView.lineChart.setScaleXEnabled(false);
        bindingView.lineChart.setDragEnabled(true);
        // The zoom keeps roughly 12 days visible at once. For example, 30 days gives 30 / 12 =
        // 2.5x horizontal zoom, and the rest is reached by dragging. zoom multiplies the current
        // scale, so the zoom of an earlier load is reset first.
        bindingView.lineChart.fitScreen();
        // A 7-day week falls under this threshold and is drawn without zoom.
        if (data.getDaylist().size() > 8) {
            float xtimes = data.getDaylist().size() / 12.0f;
            bindingView.lineChart.zoom(xtimes, 1, 0, 0);
        }
        // Animates both axes over 1.5 seconds with the same easing.
        bindingView.lineChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine);

        //折线数据集合
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDaylist().size(); i++) {
            //为折线添加数据
            entries.add(new Entry(i, Float.parseFloat(data.getDaylist().get(i).getMoney())));
        }
        //设置折线上的小圆点属性
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#FEA600"));//设置折线颜色
        dataSet.setLineWidth(0.6f);
        dataSet.setDrawCircles(true);
        dataSet.setCircleRadius(1.5f);
        dataSet.setCircleColor(Color.parseColor("#FCA501"));
        dataSet.setDrawCircleHole(false);
        dataSet.setHighLightColor(Color.RED);
        dataSet.setDrawFilled(true);
        // The gradient drawable fill is used only from API 18 (JELLY_BEAN_MR2) onward; older
        // devices get a flat fill colour.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_gradient_yellow);
            dataSet.setFillDrawable(drawable);
        } else {
            dataSet.setFillColor(Color.parseColor("#FCA501"));
        }

        //X轴设置
        //设置X轴的样式
        XAxis xAxis = bindingView.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps the x labels on whole indices, so each label maps to one entry
        // in dates.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);//不显示纵向的网格虚线
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(8);//字体大小
        xAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        //这是设置坐标轴的宽度
        xAxis.setAxisLineWidth(1);
        //这里是X轴设置参数
        DashPathEffect effects = new DashPathEffect(new float[]{10, 10}, 0);
        xAxis.setAxisLineDashedLine(effects);  //虚线

        // Built in the same order as entries, so dates.get(i) labels entry i.
        final List<String> dates = new ArrayList<>();
        for (int i = 0; i < data.getDaylist().size(); i++) {
            dates.add(data.getDaylist().get(i).getDate());
        }
        // 自定义轴
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.i("value", "--------->" + value);
                // Casting truncates toward zero, so -0.5 becomes index 0. An index at or past the
                // end, such as 31 with 30 dates, also falls back to the first date.
                int index = ((int) value < 0 || (int) value >= dates.size()) ? 0 : (int) value;
                return dates.get(index);
            }
        });

        //设置Y轴 ----------------------------------样式
        bindingView.lineChart.getAxisRight().setEnabled(false);
        YAxis leftYAxis = bindingView.lineChart.getAxisLeft();
        //设置y轴网格虚线
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridColor(Color.parseColor("#E0FAF8"));
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setGranularity(1f);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setTextColor(Color.parseColor("#333333"));
        leftYAxis.setTextSize(10);
        leftYAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        //这是设置坐标轴的宽度
        leftYAxis.setAxisLineWidth(1);
        //这里是Y轴设置参数
        leftYAxis.setAxisLineDashedLine(effects);  //虚线


        leftYAxis.setAxisMinimum(0f);//纵坐标最小值
        leftYAxis.setAxisMaximum(6f);//纵坐标最大值
        // resetAxisMaximum clears the 6 set just above, so the top of the axis follows the data
        // while the bottom stays at 0.
        leftYAxis.resetAxisMaximum();//重置纵坐标
        leftYAxis.setDrawLabels(true);
        // This overrides the earlier setDrawGridLines(true); the last call wins, so the dashed
        // grid settings above are not drawn.
        leftYAxis.setDrawGridLines(false);//去除网格线
        leftYAxis.setMinWidth(0f);
        // Bounds the width reserved for the left axis labels, so large amounts are not squeezed.
        leftYAxis.setMaxWidth(200f);

        bindingView.lineChart.getLegend().setEnabled(false); //隐藏这个指示
        //多余部分设置
        Description description = new Description();
        description.setEnabled(false);
        bindingView.lineChart.setDescription(description);

        //填充数据集到LineData
        MyMarkerView mv = new MyMarkerView(this);
        // The marker is linked to the chart and shown when a point is highlighted.
        mv.setChartView(bindingView.lineChart);
        bindingView.lineChart.setMarker(mv);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        // setData replaces the data set from any earlier load, and invalidate redraws the chart
        // with it.
        bindingView.lineChart.setData(lineData);
        bindingView.lineChart.invalidate();

    }

    /**
     * Built on first use and reused afterwards, so its listener is created only once.
     */
    private TimePickerView timePickerView;

    /**
     * First step of a custom range. Submitting a start date opens the end picker; cancelling
     * leaves the fields unchanged and sends no request.
     */
    private void startTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The formatted string includes hours and minutes even though the picker shows
                    // only the date, so those parts come from the time carried by the chosen Date.
                    String pattern = "yyyy-MM-dd HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                    String dateStr = sdf.format(date);
                    startdate = dateStr;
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

    private TimePickerView timePickerView2;

    /**
     * Second step of a custom range; its picker is also built once and reused.
     */
    private void endTime() {
        if (timePickerView2 == null) {
            timePickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String pattern = "yyyy-MM-dd HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                    String dateStr = sdf.format(date);
                    enddate = dateStr;
                    // Reloads with an empty timetype and both custom dates now set.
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
