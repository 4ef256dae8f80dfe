/*
 * Builds a home dashboard from five network requests. A list request fills three recycler lists:
 * today's items, forgotten-customer reminders and items waiting for review. A top request fills a
 * swipeable banner of statistic cards, and three ranking requests each add one bar-chart page to a
 * second pager. Loading runs once through loadData from onActivityCreated, and again on each
 * pull-to-refresh; every answer comes back on the main thread, closes the loading dialog and the
 * refresh indicator, and toasts the server message when the status is not 1. Once a ranking's page
 * exists, its chart, empty-state layout and time-tab row are kept in fields, so later answers
 * redraw that chart in place. The two Runnable pager tasks go through one Handler, and both are
 * removed whenever the fragment pauses or is hidden.
 */
package com.elritra.zjoa.ui.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.HomeNoticeAdapter;
import com.elritra.zjoa.adapter.HomeTodayAdapter;
import com.elritra.zjoa.adapter.HomeWaitCheckAdapter;
import com.elritra.zjoa.adapter.MyVpAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;
import com.elritra.zjoa.bean.FollowSortBean;
import com.elritra.zjoa.bean.HomePageBean;
import com.elritra.zjoa.bean.HomePageTopBean;
import com.elritra.zjoa.bean.PerformanceBean;
import com.elritra.zjoa.bean.ReturnMoneySortBean;
import com.elritra.zjoa.databinding.FragmentHomePageBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.ui.line.AddStatisticsActivity;
import com.elritra.zjoa.ui.line.AddStatisticsUserActivity;
import com.elritra.zjoa.ui.line.CustomStatisticsActivity;
import com.elritra.zjoa.ui.line.DayStateActivity;
import com.elritra.zjoa.ui.line.FollowStatisticsActivity;
import com.elritra.zjoa.ui.line.MoneybackActivity;
import com.elritra.zjoa.ui.personal.DailyDetailActivity;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.DensityUtil;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.view.DepthPageTransformer;
import com.elritra.zjoa.view.XYMarkerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePageFragment extends BaseFragment<FragmentHomePageBinding> {
    /**
     * Set in onActivityCreated once the views exist; loadData clears it together with the base
     * class visibility flag, so the first load runs only once per setup.
     */
    private boolean isPrepare = false;
    /**
     * Tracks the hidden state reported by onHiddenChanged; onStart reads it.
     */
    private boolean isThisShowing = true;
    private boolean isFirstTime = true;
    /**
     * Created in onActivityCreated; the pause, hide and page-building paths call removeCallbacks
     * on it, so it has to exist before any of them run.
     */
    private MyHandler handler;
    private ViewPagerTask taskVp;
    private ViewPagerKpiTask taskVpKpi;
    /**
     * Banner pages, cleared and rebuilt on each top answer; ViewPagerTask also reads its size to
     * wrap the page index.
     */
    List<View> listBannerVp = new ArrayList<>();
    /**
     * KPI pages, one appended per ranking the first time it has no stored chart, so page order
     * follows the order in which the answers arrive, not the order of the requests; nothing in
     * this class removes pages.
     */
    List<View> listKpIVp = new ArrayList<>();
    /**
     * Index the banner task last moved to; only that task changes it, so a swipe by the user does
     * not move it, and the next step counts on from the task's own value.
     */
    private int currPage = 0;
    private int currPageKpi = 0;

    /**
     * Null until each ranking's page is built; the request callbacks test these for null to choose
     * between building a page and updating the stored chart.
     */
    private BarChart performanceBarChart, returnMoneyBarChart, followSortBarChart;
    private LinearLayout llEmptyPerformance, llEmptyReturnMoney, llEmptyFollowSort;
    /**
     * Tab rows of the three KPI pages; changeTimeStatus ignores a null row, which covers a refresh
     * that runs before a page exists.
     */
    private LinearLayout llPerformanceBarTitle, llReturnMoneyBarTitle, llFollowSortBarTitle;
    /**
     * Created lazily the first time each list is non-empty, then reused so later answers only swap
     * the items.
     */
    private HomeTodayAdapter homeTodayAdapter;
    private HomeNoticeAdapter homeNoticeAdapter;
    private HomeWaitCheckAdapter homeWaitCheckAdapter;

    @Override
    public int setContent() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void loadData() {
        // Both flags must be set: isPrepare by onActivityCreated and mIsVisible by the base class.
        // Clearing them here makes any later call do nothing until something sets them again;
        // refreshes go through the refresh listener instead of this method.
        if (!isPrepare || !mIsVisible) {
            return;
        } else {
            mIsVisible = false;
            isPrepare = false;
            // The dialog is closed by whichever request's onNext runs first, not after all five
            // requests finish.
            showDialog("数据加载中...");
            initHomeRecyclerViewData();
            initHomeTopData();
            // isFirst is true only here. Each ranking builds its own KPI page once, from the first
            // answer that finds none stored (a refresh's, if this one fails or comes later); every
            // later answer updates the chart that page stored.
            initHomePerformanceData(1, true);
            initHomeReturnMoneyData(1, true);
            initHomeFollowSortData(1, true);

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler and both tasks are created before addKeyEvent and loadData, so the page
        // builders and the pause and hide paths find them non-null.
        handler = new MyHandler(this);
        taskVp = new ViewPagerTask();
        taskVpKpi = new ViewPagerKpiTask();
        // Set just before loadData, so the first load then depends only on the base class
        // visibility flag.
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();

    }

    private void addKeyEvent() {
        // Only a refresh listener is set below; setNoMoreData(true) tells the layout that there is
        // nothing further to load.
        bindingView.refreshLayout.setNoMoreData(true);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike loadData, no dialog is shown here; each request's onNext ends the refresh
                // animation, so it stops at the first answer to arrive.
                initHomeRecyclerViewData();
                initHomeTopData();
                // false updates the existing charts, or builds a ranking's page if none is stored
                // yet. Each request asks for type 1, so the tabs below are reset to the first
                // time tab to match.
                initHomePerformanceData(1, false);
                initHomeReturnMoneyData(1, false);
                initHomeFollowSortData(1, false);
                changeTimeStatus(llPerformanceBarTitle, 1);
                changeTimeStatus(llReturnMoneyBarTitle, 1);
                changeTimeStatus(llFollowSortBarTitle, 1);
            }

        });
    }


    //首页顶部
    private void initViewPager(List<HomePageTopBean.TopinfoBean> topinfo) {
        // Old pages and dots are removed first, so each top answer replaces the banner instead of
        // adding to it.
        listBannerVp.clear();
        bindingView.llPoint.removeAllViews();
        // One card and one dot per entry, in the order the server sent them.
        for (int i = 0; i < topinfo.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_banner_layout, null, false);
            LinearLayout ll_data1 = view.findViewById(R.id.ll_data1);
            LinearLayout ll_data2 = view.findViewById(R.id.ll_data2);
            LinearLayout ll_data3 = view.findViewById(R.id.ll_data3);
            TextView tv_banner_title = view.findViewById(R.id.tv_banner_title);
            TextView tv_data_1 = view.findViewById(R.id.tv_data_1);
            TextView tv_data_2 = view.findViewById(R.id.tv_data_2);
            TextView tv_data_3 = view.findViewById(R.id.tv_data_3);
            TextView tv_data_1_title = view.findViewById(R.id.tv_data_1_title);
            TextView tv_data_2_title = view.findViewById(R.id.tv_data_2_title);
            TextView tv_data_3_title = view.findViewById(R.id.tv_data_3_title);
            // The type picks the card title and the statistics screen opened on tap. A type
            // outside 1 to 6 keeps the inflated title and gets no click listener, so tapping that
            // card does nothing.
            if (topinfo.get(i).getType() == 1) {
                tv_banner_title.setText("客户总量统计");
                view.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BarUtils.startActivity(getActivity(), AddStatisticsActivity.class);
                    }
                });
            } else if (topinfo.get(i).getType() == 2) {
                tv_banner_title.setText("新增客户统计");
                view.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BarUtils.startActivity(getActivity(), AddStatisticsUserActivity.class);
                    }
                });
            } else if (topinfo.get(i).getType() == 3) {
                tv_banner_title.setText("跟进统计");
                view.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BarUtils.startActivity(getActivity(), FollowStatisticsActivity.class);
                    }
                });

            } else if (topinfo.get(i).getType() == 4) {
                tv_banner_title.setText("客户被跟进统计");
                view.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BarUtils.startActivity(getActivity(), CustomStatisticsActivity.class);
                    }
                });
            } else if (topinfo.get(i).getType() == 5) {
                tv_banner_title.setText("签单统计");
                view.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BarUtils.startActivity(getActivity(), DayStateActivity.class);
                    }
                });
            } else if (topinfo.get(i).getType() == 6) {
                tv_banner_title.setText("回款额统计");
                view.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BarUtils.startActivity(getActivity(), MoneybackActivity.class);
                    }
                });
            }
            // Backgrounds cycle over three images by position: card 0 gets the first image, card 4
            // the second because 4 % 3 = 1, and card 5 the third.
            switch (i % 3) {
                //卡片背景
                case 0:
                    view.setBackgroundResource(R.mipmap.home_card1);
                    break;
                case 1:
                    view.setBackgroundResource(R.mipmap.home_card2);
                    break;
                case 2:
                    view.setBackgroundResource(R.mipmap.home_card3);
                    break;
            }
            List<HomePageTopBean.TopinfoBean.TdataBean> tdata = topinfo.get(i).getTdata();
            // One entry goes in the middle slot. Two entries fill the outer slots and hide the
            // middle. Three or more fill all three slots in order, and entries past the third are
            // not shown. None leaves the slots empty.
            if (tdata.size() == 1) {
                ll_data1.setVisibility(View.GONE);
                ll_data2.setVisibility(View.VISIBLE);
                ll_data3.setVisibility(View.GONE);
                tv_data_2.setText(tdata.get(0).getNumber());
                tv_data_2_title.setText(tdata.get(0).getName());
            } else if (tdata.size() == 2) {
                ll_data1.setVisibility(View.VISIBLE);
                ll_data2.setVisibility(View.GONE);
                ll_data3.setVisibility(View.VISIBLE);
                tv_data_1.setText(tdata.get(0).getNumber());
                tv_data_1_title.setText(tdata.get(0).getName());
                tv_data_3.setText(tdata.get(1).getNumber());
                tv_data_3_title.setText(tdata.get(1).getName());

            } else if (tdata.size() > 2) {
                ll_data1.setVisibility(View.VISIBLE);
                ll_data2.setVisibility(View.VISIBLE);
                ll_data3.setVisibility(View.VISIBLE);
                tv_data_1.setText(tdata.get(0).getNumber());
                tv_data_1_title.setText(tdata.get(0).getName());
                tv_data_2.setText(tdata.get(1).getNumber());
                tv_data_2_title.setText(tdata.get(1).getName());
                tv_data_3.setText(tdata.get(2).getNumber());
                tv_data_3_title.setText(tdata.get(2).getName());

            }
            // The card is added just before its dot, so page index and dot index stay equal;
            // MyOnPageChangeListener relies on that match.
            listBannerVp.add(view);
            // The first dot is drawn selected and every later dot unselected, matching the pager's
            // start on page 0.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (i == 0) {
                imageView.setImageResource(R.mipmap.home_switch1);
            } else {
                imageView.setImageResource(R.mipmap.home_switch2);
            }
            // Each dot is 40 by 10 pixels, because LayoutParams takes raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    40, 10);
            bindingView.llPoint.addView(imageView, params);
        }
        // Marks the first dot selected again after the loop; with no entries the row has no
        // children and this step is skipped.
        if (bindingView.llPoint.getChildCount() > 0) {
            ((ImageView) bindingView.llPoint.getChildAt(0))
                    .setImageResource(R.mipmap.home_switch1);
        }
        // Keeps up to two pages on either side of the current one attached, with a 5 dp gap
        // between pages.
        bindingView.viewPager.setOffscreenPageLimit(2);
        bindingView.viewPager.setPageMargin(DensityUtil.dip2px(5));
        int paddingLeft = bindingView.viewPager.getPaddingLeft();
        int paddingRight = bindingView.viewPager.getPaddingRight();
        // ratiod is the left padding as a negative fraction of the width between the paddings: 60
        // px on each side of a 1080 px screen gives -60 / 960 = -0.0625. It is then handed to
        // DepthPageTransformer.
        float ratiod = -(float) paddingLeft / (DensityUtil.getScreenW() - paddingLeft - paddingRight);
        // A fresh adapter over the rebuilt list is set on every answer, rather than notifying the
        // old adapter.
        bindingView.viewPager.setAdapter(new MyVpAdapter(getActivity(), listBannerVp));
        bindingView.viewPager.setPageTransformer(false, new DepthPageTransformer(ratiod));
        // The listener of an earlier build is dropped first, so a refresh does not add another.
        bindingView.viewPager.clearOnPageChangeListeners();
        bindingView.viewPager.addOnPageChangeListener(new HomePageFragment.MyOnPageChangeListener(bindingView.llPoint));
        bindingView.viewPager.setFocusable(false);
        // Drops any banner step still queued from before the pages were rebuilt.
        if (listBannerVp.size() > 0) {

            handler.removeCallbacks(taskVp);
        }
    }

    //数据图表
    private void initViewPagerKpi(List<PerformanceBean.PerinfoBean.ListBean> listPerformanceBean, List<ReturnMoneySortBean.ReturnmoneysortBean.ListBean> listReturnMoneyBean, List<FollowSortBean.FollowsortBean.ListBean> listFollowSortBean) {
        // Builds one page per call for whichever of the three lists is non-null; each caller
        // passes exactly one non-null list, and that list alone picks the ranking.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_banner_kpi_layout, null, false);
        LinearLayout layout_bar_title = view.findViewById(R.id.layout_bar_title);
        TextView tv_kpi_title = view.findViewById(R.id.tv_kpi_title);
        TextView tv_today = view.findViewById(R.id.tv_today);
        TextView tv_this_week = view.findViewById(R.id.tv_this_week);
        TextView tv_this_month = view.findViewById(R.id.tv_this_month);
        TextView tv_this_year = view.findViewById(R.id.tv_this_year);
        BarChart barChart = view.findViewById(R.id.barchart);
        LinearLayout llEmpty = view.findViewById(R.id.ll_empty);

        //当数据为空时默认加假数据
        if (listPerformanceBean != null && listPerformanceBean.size() == 0 && listReturnMoneyBean == null && listFollowSortBean == null) {
            llEmpty.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            listPerformanceBean = new ArrayList<>();
            PerformanceBean.PerinfoBean.ListBean listBean = new PerformanceBean.PerinfoBean.ListBean();
            listBean.setName("暂无");
            listBean.setNumber("0");
            listPerformanceBean.add(listBean);
        } else {
            //当数据不为空时
            if (listPerformanceBean != null && listPerformanceBean.size() > 0 && listReturnMoneyBean == null && listFollowSortBean == null) {
                llEmpty.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
            }
        }

        if (listReturnMoneyBean != null && listReturnMoneyBean.size() == 0 && listPerformanceBean == null && listFollowSortBean == null) {
            llEmpty.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            listReturnMoneyBean = new ArrayList<>();
            ReturnMoneySortBean.ReturnmoneysortBean.ListBean listBean = new ReturnMoneySortBean.ReturnmoneysortBean.ListBean();
            listBean.setName("暂无");
            listBean.setNumber("0");
            listReturnMoneyBean.add(listBean);
        } else {
            if (listReturnMoneyBean != null && listReturnMoneyBean.size() > 0 && listPerformanceBean == null && listFollowSortBean == null) {
                llEmpty.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
            }
        }

        if (listFollowSortBean != null && listFollowSortBean.size() == 0 && listPerformanceBean == null && listReturnMoneyBean == null) {
            llEmpty.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            listFollowSortBean = new ArrayList<>();
            FollowSortBean.FollowsortBean.ListBean listBean = new FollowSortBean.FollowsortBean.ListBean();
            listBean.setName("暂无");
            listBean.setNumber("0");
            listFollowSortBean.add(listBean);
        } else {
            if (listFollowSortBean != null && listFollowSortBean.size() > 0 && listPerformanceBean == null && listReturnMoneyBean == null) {
                llEmpty.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
            }
        }
        // The chart is styled and filled even while hidden, so it is ready when a later update
        // shows it.
        initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, barChart);
        showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, barChart);
        // The argument that is non-null after the placeholder step names the ranking. Its chart,
        // empty layout and tab row are stored here, so later answers and tab taps reach this page.
        if (listPerformanceBean != null) {
            performanceBarChart = barChart;
            llEmptyPerformance = llEmpty;
            llPerformanceBarTitle = layout_bar_title;
            tv_kpi_title.setText("签单量排行");
            // Each of the four tabs passes one number, 1 to 4, both as the child index for
            // changeTimeStatus and as the request type. Because the chart is now stored, the
            // answer goes to updateBarChartDate.
            tv_today.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llPerformanceBarTitle, 1);
                    initHomePerformanceData(1, false);
                }
            });
            tv_this_week.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llPerformanceBarTitle, 2);
                    initHomePerformanceData(2, false);
                }
            });
            tv_this_month.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llPerformanceBarTitle, 3);
                    initHomePerformanceData(3, false);
                }
            });
            tv_this_year.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llPerformanceBarTitle, 4);
                    initHomePerformanceData(4, false);
                }
            });
        } else if (listReturnMoneyBean != null) {
            returnMoneyBarChart = barChart;
            llEmptyReturnMoney = llEmpty;
            llReturnMoneyBarTitle = layout_bar_title;
            tv_kpi_title.setText("回款额排行");
            tv_today.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llReturnMoneyBarTitle, 1);
                    initHomeReturnMoneyData(1, false);
                }
            });
            tv_this_week.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llReturnMoneyBarTitle, 2);
                    initHomeReturnMoneyData(2, false);
                }
            });
            tv_this_month.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llReturnMoneyBarTitle, 3);
                    initHomeReturnMoneyData(3, false);
                }
            });
            tv_this_year.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llReturnMoneyBarTitle, 4);
                    initHomeReturnMoneyData(4, false);
                }
            });
        } else if (listFollowSortBean != null) {
            followSortBarChart = barChart;
            llEmptyFollowSort = llEmpty;
            llFollowSortBarTitle = layout_bar_title;
            tv_kpi_title.setText("跟进排行");
            tv_today.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llFollowSortBarTitle, 1);
                    initHomeFollowSortData(1, false);
                }
            });
            tv_this_week.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llFollowSortBarTitle, 2);
                    initHomeFollowSortData(2, false);
                }
            });
            tv_this_month.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llFollowSortBarTitle, 3);
                    initHomeFollowSortData(3, false);
                }
            });
            tv_this_year.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeTimeStatus(llFollowSortBarTitle, 4);
                    initHomeFollowSortData(4, false);
                }
            });
        }
        //第一个全黄
        listKpIVp.add(view);
        // Appended after any earlier ranking pages, so the third ranking to answer lands on the
        // third page.
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The first dot in the KPI row is drawn selected and every later one unselected.
        if (bindingView.llPointKpi.getChildCount() == 0) {
            imageView.setImageResource(R.mipmap.home_switch1);
        } else {
            imageView.setImageResource(R.mipmap.home_switch2);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                40, 10);
        bindingView.llPointKpi.addView(imageView, params);
        // A limit of 3 keeps all three ranking pages attached, because no page is more than two
        // positions from the current one.
        bindingView.viewPagerKpi.setOffscreenPageLimit(3);
        int paddingLeft = bindingView.viewPagerKpi.getPaddingLeft();
        int paddingRight = bindingView.viewPagerKpi.getPaddingRight();
        int screenW = DensityUtil.getScreenW();
        // The adapter is rebuilt on each new page so the pager sees the grown list.
        bindingView.viewPagerKpi.setAdapter(new MyVpAdapter(getActivity(), listKpIVp));
        // Each call adds one more listener; all of them set the same dot row from the selected
        // position, so they agree.
        bindingView.viewPagerKpi.addOnPageChangeListener(new HomePageFragment.MyOnPageChangeListener(bindingView.llPointKpi));
        bindingView.viewPagerKpi.setFocusable(false);
        // Drops any KPI step still queued from before the list grew.
        if (listKpIVp.size() > 0) {
            handler.removeCallbacks(taskVpKpi);
        }
    }

    //更新图表
    private void updateBarChartDate(List<PerformanceBean.PerinfoBean.ListBean> listPerformanceBean, List<ReturnMoneySortBean.ReturnmoneysortBean.ListBean> listReturnMoneyBean, List<FollowSortBean.FollowsortBean.ListBean> listFollowSortBean) {
        //当数据为空时默认加假数据
        if (listPerformanceBean != null && listPerformanceBean.size() == 0 && listReturnMoneyBean == null && listFollowSortBean == null) {
            // Works on the views stored by initViewPagerKpi, so it runs only once that ranking's
            // page exists, which the request callbacks ensure by testing the chart field for null.
            // The same placeholder rule applies as in page building. The chart is restyled and
            // refilled on every call, which also replays its animation.
            llEmptyPerformance.setVisibility(View.VISIBLE);
            performanceBarChart.setVisibility(View.GONE);
            listPerformanceBean = new ArrayList<>();
            PerformanceBean.PerinfoBean.ListBean listBean = new PerformanceBean.PerinfoBean.ListBean();
            listBean.setName("暂无");
            listBean.setNumber("0");
            listPerformanceBean.add(listBean);
            initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, performanceBarChart);
            showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, performanceBarChart);
        } else {
            //当数据不为空时
            if (listPerformanceBean != null && listPerformanceBean.size() > 0 && listReturnMoneyBean == null && listFollowSortBean == null) {
                llEmptyPerformance.setVisibility(View.GONE);
                performanceBarChart.setVisibility(View.VISIBLE);
                initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, performanceBarChart);
                showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, performanceBarChart);
            }
        }
        // Return-money case, handled the same way through its own stored chart and empty layout.
        if (listReturnMoneyBean != null && listReturnMoneyBean.size() == 0 && listPerformanceBean == null && listFollowSortBean == null) {
            llEmptyReturnMoney.setVisibility(View.VISIBLE);
            returnMoneyBarChart.setVisibility(View.GONE);
            listReturnMoneyBean = new ArrayList<>();
            ReturnMoneySortBean.ReturnmoneysortBean.ListBean listBean = new ReturnMoneySortBean.ReturnmoneysortBean.ListBean();
            listBean.setName("暂无");
            listBean.setNumber("0");
            listReturnMoneyBean.add(listBean);
            initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, returnMoneyBarChart);
            showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, returnMoneyBarChart);
        } else {
            if (listReturnMoneyBean != null && listReturnMoneyBean.size() > 0 && listPerformanceBean == null && listFollowSortBean == null) {
                llEmptyReturnMoney.setVisibility(View.GONE);
                returnMoneyBarChart.setVisibility(View.VISIBLE);
                initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, returnMoneyBarChart);
                showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, returnMoneyBarChart);
            }
        }
        // Follow ranking case, handled the same way through its own stored chart and empty layout.
        if (listFollowSortBean != null && listFollowSortBean.size() == 0 && listPerformanceBean == null && listReturnMoneyBean == null) {
            llEmptyFollowSort.setVisibility(View.VISIBLE);
            followSortBarChart.setVisibility(View.GONE);
            listFollowSortBean = new ArrayList<>();
            FollowSortBean.FollowsortBean.ListBean listBean = new FollowSortBean.FollowsortBean.ListBean();
            listBean.setName("暂无");
            listBean.setNumber("0");
            listFollowSortBean.add(listBean);
            initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, followSortBarChart);
            showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, followSortBarChart);
        } else {
            if (listFollowSortBean != null && listFollowSortBean.size() > 0 && listPerformanceBean == null && listReturnMoneyBean == null) {
                llEmptyFollowSort.setVisibility(View.GONE);
                followSortBarChart.setVisibility(View.VISIBLE);
                initbarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, followSortBarChart);
                showBarChart(listPerformanceBean, listReturnMoneyBean, listFollowSortBean, followSortBarChart);
            }
        }

    }

    /**
     * Child 0 of the tab row is skipped. Children 1 to 4 are today, week, month and year, and they
     * must be TextViews. The matching child gets the selected background and white text; a
     * position outside 1..4 leaves every tab unselected. A ranking whose page is not built yet
     * has no tab row (null); its page starts on the first tab.
     */
    private void changeTimeStatus(LinearLayout view, int position) {
        if (view == null) {
            return;
        }
        for (int i = 1; i < view.getChildCount(); i++) {
            TextView child = (TextView) view.getChildAt(i);
            if (position == i) {
                view.getChildAt(i).setBackgroundResource(R.mipmap.home_choose1);
                child.setTextColor(CommonUtils.getColor(R.color.white));
            } else {
                view.getChildAt(i).setBackgroundResource(R.mipmap.home_choose2);
                child.setTextColor(CommonUtils.getColor(R.color.text_color_999999));
            }
        }
    }


    //首页底部数据
    private void initHomeRecyclerViewData() {
        // Requested on the IO scheduler and answered on the main thread, because the callbacks
        // change views.
        HttpClient.Builder.getZJOAServer().getHomePageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<HomePageBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<HomePageBean> value) {
                        // super.onNext runs first. The dialog and refresh indicator are then
                        // closed whatever the status, and a status other than 1 also toasts the
                        // server message.
                        super.onNext(value);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error never reaches onNext. This request stops both on an
                        // error too, so they never stay up when every request fails.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(HomePageBean response) {
                        // A null body leaves all three lists as they were.
                        if (response != null) {
                            List<HomePageBean.InflistBean> inflist = response.getInflist();
                            List<HomePageBean.CllistBean> cllist = response.getCllist();
                            List<HomePageBean.RlistBean> rlist = response.getRlist();
                            // A null list and an empty list both hide the recycler view and show
                            // its empty layout.
                            if (inflist != null && inflist.size() > 0) {
                                bindingView.recyclerViewToday.setVisibility(View.VISIBLE);
                                bindingView.llEmptyToday.setVisibility(View.GONE);
                                setHomeTodayAdapter(inflist);
                            } else {
                                bindingView.recyclerViewToday.setVisibility(View.GONE);
                                bindingView.llEmptyToday.setVisibility(View.VISIBLE);
                            }
                            if (cllist != null && cllist.size() > 0) {
                                bindingView.recyclerViewNotice.setVisibility(View.VISIBLE);
                                bindingView.llEmptyNotice.setVisibility(View.GONE);
                                setHomeNoticeAdapter(cllist);
                                // The reminder count is the list size, so five entries show 5;
                                // with no entries the text shows 0.
                                bindingView.tvNoticeNum.setText("被遗忘客户提醒  " + cllist.size() + "个");
                            } else {
                                bindingView.recyclerViewNotice.setVisibility(View.GONE);
                                bindingView.llEmptyNotice.setVisibility(View.VISIBLE);
                                bindingView.tvNoticeNum.setText("被遗忘客户提醒  " + "0个");
                            }
                            if (rlist != null && rlist.size() > 0) {
                                bindingView.recyclerViewWaitCheck.setVisibility(View.VISIBLE);
                                bindingView.llEmptyWaitCheck.setVisibility(View.GONE);
                                setHomeWaitCheckAdapter(rlist);
                            } else {
                                bindingView.recyclerViewWaitCheck.setVisibility(View.GONE);
                                bindingView.llEmptyWaitCheck.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    //首页顶部数据
    private void initHomeTopData() {
        // The banner is rebuilt from the topinfo list on each answer, through initViewPager.
        HttpClient.Builder.getZJOAServer().getHomePageTopData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<HomePageTopBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<HomePageTopBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(HomePageTopBean response) {
                        if (response != null) {
                            List<HomePageTopBean.TopinfoBean> topinfo = response.getTopinfo();
                            initViewPager(topinfo);
                        }
                    }
                });
    }

    //首页签单量排行
    private void initHomePerformanceData(int type, boolean isFirst) {
        // type is the time range chosen by the tabs, 1 to 4 for today, week, month and year in tab
        // order; loadData and refresh always ask for 1.
        HttpClient.Builder.getZJOAServer().getPerformanceData(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<PerformanceBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<PerformanceBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(PerformanceBean response) {
                        if (response != null) {
                            List<PerformanceBean.PerinfoBean.ListBean> performanceBean = response.getPerinfo().getList();
                            // A new KPI page is built while none is stored for this ranking, not
                            // only when isFirst: a refresh may answer before the first load or
                            // after it failed. Otherwise the stored chart is updated.
                            if (performanceBarChart == null) {
                                initViewPagerKpi(performanceBean, null, null);
                            } else {
                                updateBarChartDate(performanceBean, null, null);
                            }
                        }
                    }
                });

    }

    //首页回款额排行
    private void initHomeReturnMoneyData(int type, boolean isFirst) {
        // Same flow as the signing ranking, for the return-money ranking and its own stored chart.
        HttpClient.Builder.getZJOAServer().getReturnMoneyData(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ReturnMoneySortBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<ReturnMoneySortBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(ReturnMoneySortBean response) {
                        if (response != null) {
                            List<ReturnMoneySortBean.ReturnmoneysortBean.ListBean> returnMoneySortBean = response.getReturnmoneysort().getList();
                            // Built or updated as the ranking above decides.
                            if (returnMoneyBarChart == null) {
                                initViewPagerKpi(null, returnMoneySortBean, null);
                            } else {
                                updateBarChartDate(null, returnMoneySortBean, null);
                            }
                        }
                    }
                });
    }

    //首页跟进排行
    private void initHomeFollowSortData(int type, boolean isFirst) {
        // Same flow as the signing ranking, for the follow ranking and its own stored chart.
        HttpClient.Builder.getZJOAServer().getFollowSortData(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<FollowSortBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<FollowSortBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(FollowSortBean response) {
                        if (response != null) {
                            List<FollowSortBean.FollowsortBean.ListBean> followSortBean = response.getFollowsort().getList();
                            // Built or updated as the ranking above decides.
                            if (followSortBarChart == null) {
                                initViewPagerKpi(null, null, followSortBean);
                            } else {
                                updateBarChartDate(null, null, followSortBean);
                            }
                        }
                    }
                });
    }

    //首页今日推送
    private void setHomeTodayAdapter(List<HomePageBean.InflistBean> list) {
        // Created on first use with a one-column grid, which lays items out as a single vertical
        // list; later calls reuse it.
        if (homeTodayAdapter == null) {
            homeTodayAdapter = new HomeTodayAdapter(getContext());
            bindingView.recyclerViewToday.setLayoutManager(new GridLayoutManager(getContext(), 1));
            bindingView.recyclerViewToday.setAdapter(homeTodayAdapter);

        }
        // Clearing before addAll replaces the items instead of appending to them.
        homeTodayAdapter.clear();
        homeTodayAdapter.addAll(list);
        homeTodayAdapter.notifyDataSetChanged();
    }

    //首页客户提醒
    private void setHomeNoticeAdapter(List<HomePageBean.CllistBean> list) {
        if (homeNoticeAdapter == null) {
            homeNoticeAdapter = new HomeNoticeAdapter(getContext());
            bindingView.recyclerViewNotice.setLayoutManager(new GridLayoutManager(getContext(), 1));
            bindingView.recyclerViewNotice.setAdapter(homeNoticeAdapter);
        }
        homeNoticeAdapter.clear();
        homeNoticeAdapter.addAll(list);
        homeNoticeAdapter.notifyDataSetChanged();
    }

    //首页待审核
    private void setHomeWaitCheckAdapter(List<HomePageBean.RlistBean> list) {
        if (homeWaitCheckAdapter == null) {
            homeWaitCheckAdapter = new HomeWaitCheckAdapter(getContext());
            // Tapping a waiting item opens the detail screen with the item's type and id passed as
            // the extras "type" and "id".
            homeWaitCheckAdapter.setOnItemClickListener(new OnItemClickListener<HomePageBean.RlistBean>() {
                @Override
                public void onClick(HomePageBean.RlistBean bean, int position) {
                    Intent intent = new Intent(getActivity(), DailyDetailActivity.class);
                    intent.putExtra("type",bean.getType());
                    intent.putExtra("id",bean.getId());
                    BarUtils.startActivityByIntentData(getActivity(), DailyDetailActivity.class,intent);
                }
            });
            bindingView.recyclerViewWaitCheck.setLayoutManager(new GridLayoutManager(getContext(), 1));
            bindingView.recyclerViewWaitCheck.setAdapter(homeWaitCheckAdapter);
        }
        homeWaitCheckAdapter.clear();
        homeWaitCheckAdapter.addAll(list);
        homeWaitCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops both pager tasks; showing again only sets the flag and queues neither task.
        if (hidden) {
            isThisShowing = false;
            handler.removeCallbacks(taskVp);
            handler.removeCallbacks(taskVpKpi);
        } else {
            isThisShowing = true;
            int taskVpSize = listBannerVp.size();
            int taskVpKpiSize = listKpIVp.size();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isThisShowing) {
            isFirstTime = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes pending pager steps so they do not run while the fragment is paused.
        handler.removeCallbacks(taskVp);
        handler.removeCallbacks(taskVpKpi);
    }

    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            // Steps forward and wraps after the last page: with 3 pages, currPage 2 becomes 0.
            // With no pages it stays at 0.
            int size = listBannerVp.size();
            if (size == 0) {
                {
                    currPage = 0;
                }
            } else {
                currPage = (currPage + 1) % size;
            }
            bindingView.viewPager.setCurrentItem(currPage);
        }
    }

    private class ViewPagerKpiTask implements Runnable {

        @Override
        public void run() {
            // Same stepping for the KPI pager: with 3 pages, 0 becomes 1, then 2, then back to 0.
            int size = listKpIVp.size();

            if (size == 0) {
                {
                    currPageKpi = 0;
                }
            } else {
                currPageKpi = (currPageKpi + 1) % size;
            }
            bindingView.viewPagerKpi.setCurrentItem(currPageKpi);
        }
    }

    private static class MyHandler extends Handler {
        private WeakReference<HomePageFragment> refer;
        private HomePageFragment instance;

        public MyHandler(HomePageFragment fragment) {
            this.refer = new WeakReference<HomePageFragment>(fragment);
            instance = refer.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (instance == null) {
                return;
            }
            int what = msg.what;
        }

    }

    /**
     * Keeps one dot row in step with a pager: on selection, the dot at the selected index gets the
     * selected image and all others the unselected one. Every child of the row must be an
     * ImageView, with the dots in page order.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private LinearLayout layout;

        public MyOnPageChangeListener(LinearLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            int childCount = layout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ImageView imageView = (ImageView) layout.getChildAt(i);
                imageView.setImageResource(position == i ? R.mipmap.home_switch1 : R.mipmap.home_switch2);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Styles the chart and sets its X labels from the names in the one non-null list; the bars
     * themselves are added by showBarChart, which the callers run right after this.
     */
    private void initbarChart(List<PerformanceBean.PerinfoBean.ListBean> listPerformanceBean, List<ReturnMoneySortBean.ReturnmoneysortBean.ListBean> listReturnMoneyBean, List<FollowSortBean.FollowsortBean.ListBean> listFollowSortBean, BarChart barChart) {
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);
        // Both animations run over 1000 ms with linear easing, and they play again on every call.
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        barChart.setDrawBorders(true);
        XAxis xAxis = barChart.getXAxis();
        //设置X轴的显示位置，默认为上面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴的线。默认为true。
        xAxis.setDrawAxisLine(false);

        //设置X轴上坐标的线，默认为true。
        xAxis.setDrawGridLines(false);
        //设置X轴的间隔，如果数据是1下面也是1那么间隔为1.
        xAxis.setGranularity(1);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(8f);
        xAxis.setAxisLineColor(Color.parseColor("#E2FAF8"));
        //为X轴设置自定义的显示value
        List<String> barNames = new ArrayList<>();
        if (listPerformanceBean != null) {
            for (int i = 0; i < listPerformanceBean.size(); i++) {
                barNames.add(listPerformanceBean.get(i).getName());
            }
        } else if (listReturnMoneyBean != null) {
            for (int i = 0; i < listReturnMoneyBean.size(); i++) {
                barNames.add(listReturnMoneyBean.get(i).getName());
            }
        } else if (listFollowSortBean != null) {
            for (int i = 0; i < listFollowSortBean.size(); i++) {
                barNames.add(listFollowSortBean.get(i).getName());
            }
        }
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                Log.i("value", "--------->" + value);
                // An X value outside the label range shows the first label instead of failing.
                // barNames is never empty here, because empty lists were replaced by the
                // placeholder before this call. Fractional values are cut down, so 2.7 shows label
                // 2.
                if (value < 0 || value >= barNames.size()) {
                    return barNames.get(0);
                }
                int i = (int) value;
                return barNames.get(i);

            }
        });
        YAxis axisLeft = barChart.getAxisLeft();
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
        // This later call wins over setDrawBorders(true) above, so no border is drawn.
        barChart.setDrawBorders(false);
        Description ds = new Description();
        ds.setEnabled(false);
        barChart.setDescription(ds);

        axisLeft.setDrawAxisLine(true);
        //设置是否绘制Y轴上的刻度，默认为true。
        axisLeft.setEnabled(true);
        axisLeft.setTextColor(Color.parseColor("#333333"));
        axisLeft.setTextSize(10f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置是否显示Y轴上的刻度，因为刻度默认是显示的。
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineColor(Color.parseColor("#E2FAF8"));
        //Y轴的刻度是否为虚线，默认不是。
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.setGridColor(getResources().getColor(R.color.barchart_line));
        // The minimum is fixed at zero while the maximum is recomputed from the data, so every bar
        // rises from the baseline.
        axisLeft.setAxisMinimum(0f);
        axisLeft.resetAxisMaximum();
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(true);
        // Keeps the left axis label area between 0 and 200 dp wide.
        axisLeft.setMinWidth(0f);
        axisLeft.setMaxWidth(200f);
        // y轴上的数据数目
        axisLeft.setLabelCount(6, false);
        barChart.getLegend().setEnabled(false);

        XYMarkerView mv = new XYMarkerView(getActivity());

        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
    }

    public void showBarChart(List<PerformanceBean.PerinfoBean.ListBean> listPerformanceBean, List<ReturnMoneySortBean.ReturnmoneysortBean.ListBean> listReturnMoneyBean, List<FollowSortBean.FollowsortBean.ListBean> listFollowSortBean, BarChart barChart) {
        // Bar i gets X = i and Y = its number text parsed as a float, so "12.5" in the third item
        // gives a bar of height 12.5 at X 2. Text that is not a number makes Float.valueOf throw
        // NumberFormatException, and the placeholder "0" gives a bar of zero height.
        ArrayList<BarEntry> numData = new ArrayList<>();
        if (listPerformanceBean != null) {
            for (int i = 0; i < listPerformanceBean.size(); i++) {
                float val = Float.valueOf(listPerformanceBean.get(i).getNumber());
                BarEntry barEntry = new BarEntry(i, val);
                numData.add(barEntry);
            }
        } else if (listReturnMoneyBean != null) {
            for (int i = 0; i < listReturnMoneyBean.size(); i++) {
                float val = Float.valueOf(listReturnMoneyBean.get(i).getNumber());
                BarEntry barEntry = new BarEntry(i, val);
                numData.add(barEntry);
            }
        } else if (listFollowSortBean != null) {
            for (int i = 0; i < listFollowSortBean.size(); i++) {
                float val = Float.valueOf(listFollowSortBean.get(i).getNumber());
                BarEntry barEntry = new BarEntry(i, val);
                numData.add(barEntry);
            }
        }
        BarDataSet barDataSet = new BarDataSet(numData, "");
        // The same color is used at both ends of the gradient, so the bars are one flat color.
        barDataSet.setGradientColor(ContextCompat.getColor(getActivity(), R.color.barChart_yellow), ContextCompat.getColor(getActivity(), R.color.barChart_yellow));
        BarData barData = new BarData(barDataSet);
        // Bar width is a fraction of the 1-unit spacing between X values: 0.2 for up to three bars
        // so a few bars stay narrow, and 0.5 from four bars on.
        if (listPerformanceBean != null) {
            if (listPerformanceBean.size() <= 3) {
                barData.setBarWidth(0.2f);
            } else {
                barData.setBarWidth(0.5f);
            }
        } else if (listReturnMoneyBean != null) {
            if (listReturnMoneyBean.size() <= 3) {
                barData.setBarWidth(0.2f);
            } else {
                barData.setBarWidth(0.5f);
            }
        } else if (listFollowSortBean != null) {
            if (listFollowSortBean.size() <= 3) {
                barData.setBarWidth(0.2f);
            } else {
                barData.setBarWidth(0.5f);
            }
        }
        barData.setValueTextSize(10f);
        barChart.setData(barData);
        // At most seven bars are in view at once; with ten names, seven fit and the other three
        // lie outside the visible range.
        barChart.setVisibleXRangeMaximum(7);
    }
}
