/*
 * Shows customer statistics for a chosen period: a drop-down picks this month, this week or a
 * custom date range, stores the request parameters in timetype, startdate and enddate, and calls
 * initdata. initdata fetches one BLineFollowBean off the main thread and on success fills two
 * summary labels, the line chart from the rate list, the list and pie chart from the
 * follow-frequency list, and the bar chart from the sort list. The custom choice chains two date
 * pickers, start then end, and only the end selection sends the request.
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.elritra.zjoa.bean.BLineFollowBean;
import com.elritra.zjoa.bean.PartTextBean;
import com.elritra.zjoa.databinding.ActivityCustomStatisticsBinding;
import com.elritra.zjoa.dialog.DropPopupWindow;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.view.MyMarkerView;
import com.elritra.zjoa.view.XYMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客户统计
 */
public class CustomStatisticsActivity extends BaseActivity<ActivityCustomStatisticsBinding> {
    /**
     * Drop-down holding the three period choices; built once in init and shown below tv_date on
     * each click.
     */
    private DropPopupWindow mPopwindow;
    /**
     * Request parameters for getBFollowData: timetype is "1" for this month, "2" for this week and
     * empty for a custom range, in which case startdate and enddate carry "yyyy-MM-dd HH:mm"
     * strings; the preset choices clear both dates.
     */
    private String timetype, startdate, enddate;
    /**
     * Built on first use in startTime and reused for later custom selections.
     */
    private TimePickerView timePickerView;//时间选择器
    /**
     * Built on first use in endTime and shown only after a start date has been picked.
     */
    private TimePickerView timePickerView2;//时间结束选择器
    /**
     * Created on the first successful load and reused, so later loads only swap its contents.
     */
    private PartListAdapter oneAdapter;

    /**
     * Order matters: init must run before initdata because initdata sends timetype, startdate and
     * enddate, which stay null until init sets them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_statistics);
        showContentView();
        setTitleShow(false);
        init();
        initdata();
        addKeyEvent();
    }

    /**
     * Sets the default period to this month with no explicit dates, so the first request asks for
     * the current month.
     */
    private void init() {
        timetype = "1";
        startdate = "";
        enddate = "";
        List<String> list = new ArrayList<>();
        list.add("本月");
        list.add("本周");
        list.add("自定义");
        // The list order defines the positions handled in MyOnDialogItemClickListener: 0 this
        // month, 1 this week, 2 custom.
        mPopwindow = new DropPopupWindow(this, list);
        //窗口关闭时恢复背景透明度
        mPopwindow.setOnDismissListener(new MyDismissClickListener());
        mPopwindow.setOnDialogItemClickListener(new MyOnDialogItemClickListener());
    }

    /**
     * Wires the back button, the line chart's touch arbitration with the scroll view, and the
     * period drop-down.
     */
    private void addKeyEvent() {
        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //处理滑动与ScrollView的冲突
        bindingView.lineChart.setOnTouchListener(new View.OnTouchListener() {
            // Touch-down coordinates kept across events of one gesture; only the vertical values
            // decide who handles a move.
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
                    // Releasing on up or cancel lets the scroll view intercept again for the next
                    // gesture.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        // A vertical travel of more than 50 pixels from the down point goes to the
                        // scroll view; for example down at y 100 and move to y 160 gives 60, so
                        // the page scrolls, while a move to y 130 gives 30 and the chart keeps the
                        // drag.
                        if (downY - upY > 50 || upY - downY > 50) {
                            //上下移动交给scrollview
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Small vertical travel is treated as a horizontal drag of the chart,
                            // so the scroll view is blocked from stealing it.
                            bindingView.scrollview.requestDisallowInterceptTouchEvent(true);
                        }
                        break;

                }

                return false;
            }
        });

        bindingView.tvDate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mPopwindow == null) {
                    return;
                }
                // Screen coordinates of tv_date, used to place the popup directly under it.
                int[] locaitions = new int[2];
                View view = CustomStatisticsActivity.this.findViewById(R.id.tv_date);
                if (view != null) {
                    view.getLocationOnScreen(locaitions);
                }
                // No gravity with screen coordinates puts the popup's top-left corner at the left
                // edge of tv_date, directly below it.
                mPopwindow.showAtLocation(view, Gravity.NO_GRAVITY, locaitions[0], locaitions[1] + view.getHeight());
            }
        });
    }

    //窗口关闭时恢复背景透明度
    private class MyDismissClickListener implements PopupWindow.OnDismissListener {
        /**
         * Sets the window alpha back to fully opaque when the drop-down closes.
         */
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            CustomStatisticsActivity.this.getWindow().setAttributes(lp);
        }
    }

    /**
     * 下拉菜单选择事件
     */
    private class MyOnDialogItemClickListener implements DropPopupWindow.OnDialogItemClickListener {

        /**
         * Preset positions reset both dates and reload at once; the custom position only clears
         * timetype and opens the start picker, so no request is sent until both dates are chosen.
         */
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
                // If a picker is cancelled here, no request is made and the previous charts stay
                // on screen while timetype is already empty.
                timetype = "";
                startTime();
            }
        }
    }

    /**
     * Sends the current period parameters, runs the call on the IO scheduler and delivers the
     * result on the main thread, where all views are updated.
     */
    private void initdata() {
        HttpClient.Builder.getZJOAServer().getBFollowData(timetype, startdate, enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BLineFollowBean>(this) {
            @Override
            public void onSuccess(BLineFollowBean bLineFollowBean) {
                if (bLineFollowBean != null) {
                    // The labels prefix a plus sign; for example a rate of 12 and a total of 30
                    // show as "+12%" and "+30".
                    bindingView.tvStCount.setText("+" + bLineFollowBean.getRate() + "%");
                    bindingView.tvStSum.setText("+" + bLineFollowBean.getTotal());
                    initLineChart(bLineFollowBean.getRateinfo());
                    setOneAdapter(bLineFollowBean.getFollowfreinfo().getFollowfre());
                    // One pie slice per frequency level, sized by its rate, in the same order as
                    // the list rows so slice colours line up with the rows.
                    ArrayList<PieEntry> listone = new ArrayList<>();
                    for (int i = 0; i < bLineFollowBean.getFollowfreinfo().getFollowfre().size(); i++) {
                        listone.add(new PieEntry(bLineFollowBean.getFollowfreinfo().getFollowfre().get(i).getRate(), ""));
                    }
                    initParChart(bindingView.picChartOne, listone);
                    List<BLineFollowBean.SortinfoBean.SortlistBean> sortlist = bLineFollowBean.getSortinfo().getSortlist();
                    // An empty sort list shows the empty view instead of the bar chart, and a
                    // single placeholder entry with count 0 is added so the bar chart and its
                    // x-axis formatter, which falls back to names.get(0), always have at least one
                    // item.
                    if (sortlist.size() == 0) {
                        bindingView.llEmpty.setVisibility(View.VISIBLE);
                        bindingView.barchart.setVisibility(View.GONE);
                        BLineFollowBean.SortinfoBean.SortlistBean sortlistBean = new BLineFollowBean.SortinfoBean.SortlistBean();
                        sortlistBean.setClid(0);
                        sortlistBean.setName("暂无");
                        sortlistBean.setNum(0);
                        sortlist.add(sortlistBean);
                    } else {
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.barchart.setVisibility(View.VISIBLE);
                    }
                    // Both bar chart steps read the same sort list, including the placeholder when
                    // it was added.
                    initbarChart(bLineFollowBean.getSortinfo());
                    showBarChart(bLineFollowBean.getSortinfo());
                }
            }

            @Override
            public void onNext(HttpResponse<BLineFollowBean> bLineFollowBeanHttpResponse) {
                super.onNext(bLineFollowBeanHttpResponse);
                dismissDialog();
                Toast.makeText(CustomStatisticsActivity.this, bLineFollowBeanHttpResponse.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Maps each follow-frequency item to a row: levels 1, 2 and 3 get "1次", "2次" and "3次", and any
     * other level, including 0 or 5, gets "4次及以上"; number and rate are turned into strings.
     */
    private void setOneAdapter(List<BLineFollowBean.FollowfreinfoBean.FollowfreBean> list) {
        List<PartTextBean> partList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PartTextBean partTextBean = new PartTextBean();
            partTextBean.level = list.get(i).getLevel();
            if (list.get(i).getLevel() == 1) {
                partTextBean.name = "1次";
            } else if (list.get(i).getLevel() == 2) {
                partTextBean.name = "2次";
            } else if (list.get(i).getLevel() == 3) {
                partTextBean.name = "3次";
            } else {
                partTextBean.name = "4次及以上";
            }
            partTextBean.number = "" + list.get(i).getNumber();
            partTextBean.rate = "" + list.get(i).getRate();
            partList.add(partTextBean);
        }
        // The layout manager and adapter are attached only once; later loads clear and refill the
        // same adapter.
        if (oneAdapter == null) {
            oneAdapter = new PartListAdapter(this);
            bindingView.rvList.setLayoutManager(new GridLayoutManager(this, 1));
            bindingView.rvList.setAdapter(oneAdapter);
        }
        oneAdapter.clear();
        oneAdapter.addAll(partList);
        oneAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the line chart from the rate list: x is the item index and y its rate, and the x-axis
     * labels show the matching date strings.
     */
    private void initLineChart(BLineFollowBean.RateinfoBean bean) {
        bindingView.lineChart.setDrawBorders(false);
        bindingView.lineChart.setDragEnabled(true);
        bindingView.lineChart.setExtraBottomOffset(20);
        bindingView.lineChart.setExtraRightOffset(30);
        bindingView.lineChart.setExtraLeftOffset(10);
        //缩放值(X或Y轴)
        bindingView.lineChart.setScaleYEnabled(false);
        bindingView.lineChart.setScaleXEnabled(false);
        //拖动权限
        bindingView.lineChart.setDragEnabled(true);
        // More than 8 points zooms the X axis by size/12. For example, 24 points gives a ratio of
        // 2.0, so about half of the points are on screen and the rest are reached by dragging.
        // zoom multiplies the current scale, so the zoom of an earlier load is reset first.
        bindingView.lineChart.fitScreen();
        if (bean.getRatelist().size() > 8) {
            float ratio = bean.getRatelist().size() / (float) 12;
            // scale viewport
            bindingView.lineChart.zoom(ratio, 1f, 0, 0);
        }
        bindingView.lineChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine);
        List<Entry> values = new ArrayList<>();
        // Entry x values are list indexes 0, 1, 2 and so on, which is what lets the formatter map
        // an x value back to dates by position.
        for (int i = 0; i < bean.getRatelist().size(); i++) {
            values.add(new Entry(i, bean.getRatelist().get(i).getRate()));
        }
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setColor(Color.parseColor("#FEA600"));
        set1.setLineWidth(0.6f);
        set1.setDrawCircles(true);
        set1.setCircleRadius(1.5f);
        set1.setCircleColor(Color.parseColor("#FCA501"));
        set1.setDrawCircleHole(false);
        set1.setHighLightColor(Color.RED);
        set1.setDrawFilled(true);
        // Below API 18 a plain fill colour is used instead of the gradient drawable.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_gradient_yellow);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.parseColor("#FCA501"));
        }

        XAxis xAxis = bindingView.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setDrawGridLines(false);//设置格栅是否打开
        xAxis.setTextColor(Color.parseColor("#333333"));  //设置字体颜色
        xAxis.setTextSize(8f);//设置字体大小
        xAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));   //X轴颜色
        xAxis.setAxisLineWidth(1f);
        DashPathEffect dashPathEffect2 = new DashPathEffect(new float[]{10, 10}, 0);
        xAxis.setAxisLineDashedLine(dashPathEffect2);//设置虚线
        // Final copy of the date strings read by the formatter below, indexed by the entry x
        // values.
        final List<String> dates = new ArrayList<>();
        for (int i = 0; i < bean.getRatelist().size(); i++) {
            dates.add(bean.getRatelist().get(i).getDate());
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.i("value", "--------->" + value);
                // The axis value is truncated to an index; any index outside the list falls back
                // to the first date, so for example -1 or a value equal to the list size both show
                // dates.get(0).
                int position = (int) value;
                if (position < 0 || position >= dates.size()) {
                    position = 0;
                }
                return dates.get(position);
            }
        });
        YAxis rightYAxis = bindingView.lineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightYAxis.setEnabled(false);
        YAxis leftYAxis = bindingView.lineChart.getAxisLeft();
        leftYAxis.setGridColor(Color.parseColor("#E0FAF8"));
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        // 不强制限制点数, 如果true, 坐标个数可能会不符合预期的个数
        leftYAxis.setLabelCount(6, false);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//刻度在图表外侧
        leftYAxis.setTextColor(Color.parseColor("#333333"));
        leftYAxis.setTextSize(10f);
        leftYAxis.setAxisLineColor(Color.parseColor("#DBF9F6"));   //Y轴颜色
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setAxisLineDashedLine(dashPathEffect2);//设置虚线
        // The y axis starts at 0 and the later reset makes its maximum follow the data.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setAxisMaximum(10f);
        leftYAxis.resetAxisMaximum();  //重置Y轴最大值
        leftYAxis.setDrawLabels(true);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setMinWidth(0);  //最小宽度
        leftYAxis.setMaxWidth(200); //最大宽度
        bindingView.lineChart.getLegend().setEnabled(false);//不显示图例
        Description description = new Description();
        description.setEnabled(false);
        bindingView.lineChart.setDescription(description);
        MyMarkerView mv = new MyMarkerView(this);
        mv.setChartView(bindingView.lineChart);
        bindingView.lineChart.setMarker(mv);
        // create a data object with the data sets
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // Setting new data replaces whatever an earlier load drew, and invalidate redraws with it.
        LineData data = new LineData(dataSets);
        bindingView.lineChart.setData(data);
        bindingView.lineChart.invalidate();
    }

    /**
     * Configures the pie chart as a ring with a white hole and no labels or legend, then installs
     * the slices through setData.
     */
    private void initParChart(PieChart picChartOne, ArrayList<PieEntry> list) {
        // Percent mode sizes each slice as its share of the sum; for example rates 2, 2 and 4
        // become 25%, 25% and 50%.
        picChartOne.setUsePercentValues(true);
        picChartOne.setExtraOffsets(5, 10, 5, 5);
        picChartOne.setDragDecelerationFrictionCoef(0.95f);
        picChartOne.setDrawHoleEnabled(true);
        picChartOne.setHoleColor(Color.WHITE);
        picChartOne.setTransparentCircleColor(Color.WHITE);
        picChartOne.setTransparentCircleAlpha(110);
        picChartOne.setHoleRadius(50f);//中间圆的半径
        picChartOne.setTransparentCircleRadius(61f);//透明圆的半径
        picChartOne.setDrawCenterText(false);
        picChartOne.setRotationAngle(0);
        picChartOne.setDrawEntryLabels(false);    //设置pieChart图表上是否显示类型名称。
        picChartOne.highlightValues(null);
        Description description = new Description();
        description.setText("");
        picChartOne.setDescription(description);
        picChartOne.setRotationEnabled(true);
        picChartOne.setHighlightPerTapEnabled(true);
        setData(list, picChartOne);
        picChartOne.getLegend().setEnabled(false);
        picChartOne.setDrawEntryLabels(false);  //设置饼图颜色内是否有字体开关
    }

    /**
     * Value text is turned off, so the percent formatter and text settings have no visible output
     * while values stay hidden.
     */
    private void setData(ArrayList<PieEntry> list, PieChart pieChart) {
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        dataSet.setValueTextColor(getResources().getColor(R.color.transparent));
        // Four colours are given; the chart library reuses them in order when there are more
        // slices.
        dataSet.setColors(Color.parseColor("#87E7FF"),
                Color.parseColor("#0FE7D6"),
                Color.parseColor("#FFDF3F"),
                Color.parseColor("#AD91FF"));
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Configures the bar chart's look, axes and marker; the bars themselves are added afterwards
     * in showBarChart.
     */
    private void initbarChart(BLineFollowBean.SortinfoBean bean) {
        //设置图表背景色
        bindingView.barchart.setBackgroundColor(Color.WHITE);
        bindingView.barchart.setDrawGridBackground(false);//是否在后面绘制网格，这里设置为否
        //关闭阴影
        bindingView.barchart.setDrawBarShadow(false);
        bindingView.barchart.setHighlightFullBarEnabled(false);
        //缩放值(X或Y轴)
        bindingView.barchart.setScaleYEnabled(false);
        bindingView.barchart.setScaleXEnabled(false);
        //动画开始的效果
        bindingView.barchart.animateY(1000, Easing.Linear);
        bindingView.barchart.animateX(1000, Easing.Linear);
        //是否绘制边框
        bindingView.barchart.setDrawBorders(true);

        //获取x轴对象的实例
        XAxis xAxis = bindingView.barchart.getXAxis();
        //x轴的位置为下
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制x轴线
        xAxis.setDrawAxisLine(false);
        //不绘制x轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1

        //x轴标签的color
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(8f);//设置字体大小
        xAxis.setAxisLineColor(Color.parseColor("#E2FAF8"));
        // Final copy of the category names read by the formatter, indexed by the bar x values set
        // in showBarChart.
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < bean.getSortlist().size(); i++) {
            names.add(bean.getSortlist().get(i).getName());
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.i("value", "--------->" + value);
                // Same fallback as the line chart: an index outside the names list shows the first
                // name, which is why initdata never leaves the list empty.
                int position = (int) value;
                if (position < 0 || position >= names.size()) {
                    position = 0;
                }
                return names.get(position);
            }
        });

        YAxis leftYAxis = bindingView.barchart.getAxisLeft();
        //获取右边y轴对象的实例
        YAxis rightYAxis = bindingView.barchart.getAxisRight();
        //禁用右边y轴
        rightYAxis.setEnabled(false);
        bindingView.barchart.setDrawBorders(false);
        Description description = new Description();
        description.setEnabled(false);
        bindingView.barchart.setDescription(description);
        //是否绘制Y轴线
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setEnabled(true);
        //设置每个y轴对应的数字的color
        leftYAxis.setTextColor(Color.parseColor("#333333"));
        leftYAxis.setTextSize(10f);
        //设置y轴的位置
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //绘制y轴网格线
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisLineColor(Color.parseColor("#E2FAF8"));
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        //绘制网格的颜色
        leftYAxis.setGridColor(getResources().getColor(R.color.barchart_line));
        // Counts start from 0 and the top follows the largest count in the data.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.resetAxisMaximum();  //重置Y轴最大值
        leftYAxis.setDrawLabels(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setMinWidth(0);  //最小宽度
        leftYAxis.setMaxWidth(200); //最大宽度
        leftYAxis.setLabelCount(6, false);
        //设置图例，这里设置不显示图例
        bindingView.barchart.getLegend().setEnabled(false);
        XYMarkerView mv = new XYMarkerView(this);
        mv.setChartView(bindingView.barchart);  //将标记视图分配给图表
        bindingView.barchart.setMarker(mv);
    }

    /**
     * One bar per sort item with x equal to its index and height equal to its count, drawn with a
     * gradient between two colour resources.
     */
    public void showBarChart(BLineFollowBean.SortinfoBean bean) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < bean.getSortlist().size(); i++) {
            BarEntry barEntry = new BarEntry(i, bean.getSortlist().get(i).getNum());
            barEntries.add(barEntry);
        }
        //设置柱状数据及渐变色
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setGradientColor(ContextCompat.getColor(this, R.color.barchart_start), ContextCompat.getColor(this, R.color.barchart_end));
        BarData barData = new BarData(barDataSet);
        //根据柱子数量设置柱宽
        if (bean.getSortlist().size() <= 3) {
            barData.setBarWidth(0.20f);
        } else {
            barData.setBarWidth(0.50f);
        }
        barData.setValueTextSize(10f);
        bindingView.barchart.setData(barData);
        // Called after setData, since the visible range is worked out against the data; with more
        // than seven categories only seven are in view at once.
        bindingView.barchart.setVisibleXRangeMaximum(7);
    }

    /**
     * First step of the custom range: picking a start date stores it and opens the end picker.
     */
    private void startTime() {
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Formats the chosen Date with hour and minute, in the same pattern the end
                    // picker uses.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = sdf.format(date);
                    startdate = time;
                    endTime();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择开始时间")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView.show();
    }

    /**
     * Second step of the custom range: picking an end date stores it and reloads the data with
     * both dates and the empty timetype.
     */
    private void endTime() {
        if (timePickerView2 == null) {
            timePickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = sdf.format(date);
                    enddate = time;
                    // The request is sent only here, so a custom range always reaches the server
                    // with both dates set from the pickers.
                    initdata();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择结束时间")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView2.show();
    }
}
