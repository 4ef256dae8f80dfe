/*
 * Shows daily counts as a line chart, with a total and a day count, for a period the user picks
 * from a drop-down: this month, this week or a custom range. The period lives in three fields
 * (timetype, startdate, enddate), which initdata sends to the server. Each response fills two text
 * views and rebuilds the chart through initLineChart. The pop-up's item listener rewrites those
 * fields and reloads at once, except for the custom choice, which chains a start-date picker into
 * an end-date picker and reloads only after the end date is picked.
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
import com.github.mikephil.charting.charts.LineChart;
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
import com.elritra.zjoa.bean.LineDayBean;
import com.elritra.zjoa.databinding.ActivityDayStateBinding;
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

public class DayStateActivity extends BaseActivity<ActivityDayStateBinding> {
    /**
     * Start and end pickers; each is built on its first use and then reused, so its title and
     * listener are fixed from then on.
     */
    private TimePickerView timePickerView, timePickerView2;
    /**
     * timetype is "1" for this month, "2" for this week and "" for custom; the two dates stay
     * empty unless custom, and then hold "yyyy-MM-dd HH:mm" strings.
     */
    private String timetype,startdate,enddate;
    private DropPopupWindow mPopwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_state);
        showContentView();
        setTitleShow(false);
        addKeyEvent();
        // init must run before initdata, because the first request reads the period fields that
        // init sets to "1", "" and "", so the screen opens on this month.
        init();
        initdata();
    }

    /**
     * The order of the list entries must match the positions handled in
     * MyOnDialogItemClickListener: 0 is this month, 1 is this week, 2 is custom.
     */
    private void init() {
        timetype="1";
        startdate="";
        enddate="";
        List<String> list = new ArrayList<>();
        list.add("本月");
        list.add("本周");
        list.add("自定义");
        mPopwindow = new DropPopupWindow(this, list);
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

        // Shares gestures between the chart and the outer scroll view. A move of more than 50 px
        // up or down from the touch-down point lets the scroll view take the gesture; a smaller
        // move keeps it in the chart so it can be dragged sideways. For example, down at y=300 and
        // a move to y=360 is 60 px, so the page scrolls.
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
                        if (downY - upY > 50 || upY - downY > 50) {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        } else {
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Up and cancel always release the lock, so the next gesture starts with
                        // the scroll view free to intercept.
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the chart still gets it for
                // dragging and highlighting.
                return false;
            }
        });

        bindingView.tvDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mPopwindow == null) {
                    return;
                }
                // The pop-up opens just below tv_date, left-aligned with it, in screen coordinates
                // taken from getLocationOnScreen.
                int[] location = new int[2];
                View parent = findViewById(R.id.tv_date);
                if (parent != null) {
                    parent.getLocationOnScreen(location);
                }
                mPopwindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());
            }
        });
    }

    private void initdata() {
        // Network work runs on the io scheduler and results come back on the main thread, because
        // onSuccess writes to views.
        HttpClient.Builder.getZJOAServer().getLineDayData(timetype,startdate,enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<LineDayBean>(this) {
                       @Override
                       public void onSuccess(LineDayBean bean) {
                           if (bean != null) {
                               bindingView.tvTotal.setText(bean.getTotal()+"");
                               bindingView.tvDay.setText(bean.getDaynumber()+"");
                               // The chart is set up again from scratch on every successful
                               // response, so a change of period fully replaces the earlier data
                               // and zoom.
                               initLineChart(bean.getDayinfo(), bindingView.lineChart, 0);
                           }
                       }

                    // After the base handling of each response, the loading dialog is dismissed
                    // and the server's message is shown as a long toast.
                    @Override
                    public void onNext(HttpResponse<LineDayBean> value) {
                        super.onNext(value);
                        DayStateActivity.this.dismissDialog();
                        Toast.makeText(DayStateActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Turns the day list into chart entries and applies all chart, axis and data-set styling. The
     * chart drawn is always bindingView.lineChart.
     */
    private void initLineChart(final LineDayBean.DayinfoBean bean, LineChart chart, final int z) {
        //是否在折线图上添加边框
        bindingView.lineChart.setDrawBorders(false);
        bindingView.lineChart.setDragEnabled(true);//设置触摸
        bindingView.lineChart.setExtraBottomOffset(20);
        bindingView.lineChart.setExtraRightOffset(30);
        bindingView.lineChart.setExtraLeftOffset(10);
        bindingView.lineChart.setScaleYEnabled(false);
        bindingView.lineChart.setScaleXEnabled(false);
        bindingView.lineChart.setDragEnabled(true); //允许拖拽
        // Up to 8 days fit without zooming. With more, the X axis is stretched by size/12, e.g. 24
        // days gives a 2x zoom, so about 12 days are visible and the rest is reached by dragging.
        // zoom multiplies the current scale, so the zoom of an earlier load is reset first.
        bindingView.lineChart.fitScreen();
        if (bean.getDaylist().size() <= 8) {

        } else {
            float size = bean.getDaylist().size();
            float ratio = size / 12;
            bindingView.lineChart.zoom(ratio, 1f, 0, 0);
        }
        bindingView.lineChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine );

        //填充数据
        List<Entry> list = new ArrayList<>();
        for (int i=0; i<bean.getDaylist().size(); i++){

            // The x value is the position in the list rather than a date, so the axis formatter
            // below maps each position back to its date string.
            list.add(new Entry(i, bean.getDaylist().get(i).getNumber()));

        }
        //创建set集合
        LineDataSet lineDataSet = new LineDataSet(list, "");
        lineDataSet.setColor(Color.parseColor("#FEA600"));	//设置折线的颜色
        lineDataSet.setLineWidth(0.6f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(1.5f);
        lineDataSet.setCircleColor(Color.parseColor("#FCA501"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighLightColor(Color.RED);
        // The area under the line is filled with a gradient drawable on API 18 and above, and with
        // a flat colour otherwise.
        lineDataSet.setDrawFilled(true);

        //填充背景
        //只有安卓版本大于18才支持该方法
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //渐变色
            //折线下的折线填充色
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_gradient_yellow);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(Color.parseColor("#FCA501"));
        }
        XAxis xAxis = bindingView.lineChart.getXAxis();
        //修改x轴显示位置  XAxisPosition.BOTTOM为下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        //是否绘制x轴上的对应岗位竖线
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);                   //X坐标轴中，最小间距只显示1 uint 1,2,3...

        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(8f);
        xAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        xAxis.setAxisLineWidth(1f);
        // Dash of 10 on, 10 off, also used for the left axis line below.
        DashPathEffect effects = new DashPathEffect(new float[]{10, 10}, 0);
        xAxis.setAxisLineDashedLine(effects);

        // x轴标签显示每个点的日期
        final List<String> dates = new ArrayList<>();
        for (int i=0; i< bean.getDaylist().size(); i++){
            dates.add(bean.getDaylist().get(i).getDate());
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                    Log.i("value","--------->"+value);
                // The float label position is cut to an int; any position outside the list falls
                // back to the first date. For example, with 5 dates a value of 5.0 or -1.0 shows
                // dates[0].
                int index = (int) value;
                if(index<0||index>=dates.size()) index =0;
                return dates.get(index);
            }
        });
        //右侧y轴
        YAxis rightyAxis = bindingView.lineChart.getAxisRight();
        rightyAxis.setEnabled(false);

        //左侧y轴
        YAxis leftyAxis = bindingView.lineChart.getAxisLeft();
        leftyAxis.setDrawGridLines(true); //是否绘制背景虚线
        leftyAxis.setGridColor(Color.parseColor("#E0FAF8"));
        leftyAxis.enableGridDashedLine(10f, 10f, 0f);
        leftyAxis.setDrawZeroLine(false);
        leftyAxis.setGranularity(1f);
        leftyAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftyAxis.setTextColor(Color.parseColor("#333333"));	//y轴文字的颜色
        leftyAxis.setTextSize(10f);
        leftyAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));
        leftyAxis.setAxisLineWidth(1f);
        leftyAxis.setAxisLineDashedLine(effects);

        // The bottom stays pinned at 0. The maximum of 6 is cleared again at once, so the top
        // follows the data.
        leftyAxis.setAxisMinimum(0f);
        leftyAxis.setAxisMaximum(6f);
        leftyAxis.resetAxisMaximum();
        leftyAxis.setDrawLabels(true);

        //设置是否绘制该轴的内网格线条
        leftyAxis.setDrawGridLines(false);

        // Bounds for the width of the left label area, so long or short labels neither collapse
        // nor overgrow it.
        leftyAxis.setMinWidth(0);
        leftyAxis.setMaxWidth(200);

        bindingView.lineChart.getLegend().setEnabled(false); //去除说明

        Description description = new Description();
        description.setEnabled(false);
        bindingView.lineChart.setDescription(description);

        // The marker view pops up over the highlighted point when the chart is touched.
        MyMarkerView markerView = new MyMarkerView(this);
        markerView.setChartView(bindingView.lineChart);
        bindingView.lineChart.setMarker(markerView);

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);
        LineData lineData = new LineData(iLineDataSets);
        // invalidate forces a redraw after new data is set, so the animation and zoom take effect
        // at once.
        bindingView.lineChart.setData(lineData);
        bindingView.lineChart.invalidate();              //画图
    }

    /**
     * The picker shows only year, month and day. A pick stores startdate and opens the end picker;
     * nothing reloads until the end date is chosen.
     */
    private void startTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(DayStateActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = dateFormat.format(date);
                    startdate=time;
                    endTime();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择开始时间")//标题文字
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))//标题文字颜色
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))//确定按钮文字颜色
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        // A cancel here ends the chain, leaving timetype empty and the chart as it was.
        timePickerView.show();
    }

    private void endTime(){
        if (timePickerView2 == null) {
            timePickerView2 = new TimePickerBuilder(DayStateActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = dateFormat.format(date);
                    enddate=time;
                    // Choosing the end date completes the custom range and triggers the request,
                    // with timetype "" and both dates set.
                    initdata();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("选择结束时间")//标题文字
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))//标题文字颜色
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))//确定按钮文字颜色
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView2.show();
    }

    /**
     * 弹窗消失
     */
    private class MyDismissClickListener implements  PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Sets the window alpha back to 1.0 when the pop-up closes, so the activity is shown
            // at full opacity.
            WindowManager.LayoutParams lp = DayStateActivity.this.getWindow().getAttributes();
            lp.alpha = 1.0f;
            DayStateActivity.this.getWindow().setAttributes(lp);
        }
    }


    /**
     * dialog点击
     */
    private class MyOnDialogItemClickListener implements DropPopupWindow.OnDialogItemClickListener {

        @Override
        public void onClick(int position) {
            // Each preset writes its label into tv_date, sets the matching timetype, clears both
            // dates and reloads.
            if(position==0){
                bindingView.tvDate.setText("本月");
                timetype="1";
                startdate="";
                enddate="";
                initdata();
            }else if(position==1){
                bindingView.tvDate.setText("本周");
                timetype="2";
                startdate="";
                enddate="";
                initdata();
            }else if(position==2){
                bindingView.tvDate.setText("自定义");
                // Custom clears only the type. The dates are replaced by the pickers, and the
                // reload happens in endTime.
                timetype="";
                startTime();
            }
        }
    }
}
