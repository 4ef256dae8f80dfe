/*
 * Shows a paged, pull-to-refresh list of work circle posts, with a two-tab drop-down filter for
 * time range and member. Loading starts once, after onActivityCreated marks the view ready and the
 * inherited visibility flag is set. It then requests the first page and the member list
 * separately. When the member list arrives, both filter panels are built in header order and the
 * drop-down menu is installed. Picking a filter stores its request parameter and triggers a
 * refresh, which resets to page 1, clears the adapter and fetches again. Load-more fetches the
 * next page, and the server's total decides when no pages remain.
 */
package com.elritra.zjoa.ui.communicate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.GirdDropDownAdapter;
import com.elritra.zjoa.adapter.WorkCircleAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.MyCustomNameListBean;
import com.elritra.zjoa.bean.WorkCircleBean;
import com.elritra.zjoa.databinding.FragmentWorkCircleBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.DensityUtil;
import com.elritra.zjoa.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
*
* 工作圈页面
* */

public class WorkCircleFragment extends BaseFragment<FragmentWorkCircleBinding> {
    /**
     * Created on the first non-empty page and then reused; later pages are appended to it.
     */
    private WorkCircleAdapter adapter;
    /**
     * Set in onActivityCreated and cleared by loadData, so together with the visibility flag the
     * first load runs only once.
     */
    private boolean isPrepare = false;
    /**
     * 1-based page number sent with each request; refresh resets it to 1 and load-more raises it.
     */
    private int page = 1;
    //顶部筛选菜单
    private String headers[] = {"时间", "负责人"};
    //时间选择
    private String[] time = {"不限", "3天", "一周", "一个月"};
    /**
     * Backs the time panel; setCheckItem marks the chosen row.
     */
    private GirdDropDownAdapter timeAdapter;

    /**
     * Backs the member panel, whose entries are "不限" followed by the member names.
     */
    private GirdDropDownAdapter whoAdapter;
    /**
     * Panels must be in the same order as headers: initTimeView adds the time panel first, then
     * initWhoView adds the member panel.
     */
    private List<View> popupViews = new ArrayList<>();
    //请求参数
    private String timeSelect = null;
    /**
     * Member id as a string, or null for no member filter.
     */
    private String whoSelect = null;
    //成员
    private List<MyCustomNameListBean.ListBean> nameListBean;

    @Override
    protected void loadData() {
        // Returns unless the view is ready and the fragment is visible; clearing both flags below
        // stops later calls from loading again.
        if (!isPrepare || !mIsVisible) {
            return;
        }
        mIsVisible = false;
        isPrepare = false;
        // Only the list request's callbacks dismiss this dialog; the member request never touches
        // it.
        showDialog("数据加载中...");
        initData();
        initMyCustomNameData();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_work_circle;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before loadData runs, because loadData checks it; listeners are attached
        // before the first request.
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();

    }

    //初始化时间选择器
    private void initTimeView() {
        final ListView timeView = new ListView(getActivity());
        timeAdapter = new GirdDropDownAdapter(getActivity(), Arrays.asList(time));
        timeView.setDividerHeight(0);
        timeView.setAdapter(timeAdapter);
        popupViews.add(timeView);
        timeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 ("不限") clears the filter; any other position is sent as its index, so
                // picking "一周" at position 2 sends "2".
                timeAdapter.setCheckItem(position);
                // Clearing the filter puts the header text back on the tab instead of "不限".
                bindingView.dropdownMenu.setTabText(position == 0 ? headers[0] : time[position]);
                bindingView.dropdownMenu.closeMenu();
                if (position == 0) {
                    timeSelect = null;
                } else {
                    timeSelect = String.valueOf(position);
                }
                // autoRefresh runs the refresh listener, so filtered results start again from page
                // 1 with the adapter cleared.
                bindingView.refreshLayout.autoRefresh();
            }
        });
    }

    //初始化成员选择
    private void initWhoView(final List<String> nameList) {
        // Builds the time panel first so popupViews lines up with headers: "时间" then "负责人".
        initTimeView();
        final ListView whoView = new ListView(getActivity());
        whoView.setDividerHeight(0);
        whoAdapter = new GirdDropDownAdapter(getActivity(), nameList);
        whoView.setAdapter(whoAdapter);
        popupViews.add(whoView);
        whoView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                whoAdapter.setCheckItem(position);
                bindingView.dropdownMenu.setTabText(position == 0 ? headers[1] : nameList.get(position));
                bindingView.dropdownMenu.closeMenu();
                if (position == 0) {
                    whoSelect = null;
                } else {
                    // nameList has "不限" at index 0, so each position is one ahead of nameListBean:
                    // position 2 maps to nameListBean.get(1).
                    whoSelect = String.valueOf(nameListBean.get(position - 1).getId());
                }
                bindingView.refreshLayout.autoRefresh();
            }
        });

        // The menu is installed only here, once the member list has loaded.
        bindingView.dropdownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes an open filter popup when the fragment is hidden.
        if (hidden && bindingView.dropdownMenu.isShowing()) {
            bindingView.dropdownMenu.closeMenu();

        }
    }


    private void addKeyEvent() {
        //下拉刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Runs 100 ms later on the layout's thread.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        if (adapter != null) {
                            // Clears the old rows so the new first page replaces them instead of
                            // being appended.
                            adapter.clear();
                        }
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        // Turns load-more back on after a last page or an empty result switched it
                        // off.
                        bindingView.refreshLayout.setNoMoreData(false);
                        initData();
                    }
                }, 100);
            }
        });

        //上啦加载
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is raised before the request is sent; a failed request
                        // lowers it again.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    /*
     *
     * 获取工作圈数据列表
     * */
    private void initData() {
        // Null filters are passed as they are, so an unset time or member is left unfiltered;
        // Constant.LIMIT is the page size that upDateUi also divides by.
        HttpClient.Builder.getZJOAServer().getWorkCircleList(whoSelect, timeSelect, Constant.LIMIT, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<WorkCircleBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<WorkCircleBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        // Both are finished whichever gesture started the request, so the
                        // indicator stops either way.
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(WorkCircleBean workCircleBean) {
                        if (workCircleBean != null) {
                            // The total arrives as a string. "0" shows the empty view and turns
                            // off load-more. Any other value must parse as an int in upDateUi, or
                            // Integer.valueOf throws NumberFormatException.
                            if (workCircleBean.getTotal().equals("0")) {
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.refreshLayout.setNoMoreData(true);
                            } else {
                                bindingView.llEmpty.setVisibility(View.GONE);
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                upDateUi(workCircleBean.getData(), workCircleBean.getTotal());
                            }

                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Also reached on a network error, which onNext never sees. The page that
                        // failed is asked for again by the next load-more.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        // A refresh failure leaves page at 1, since it is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    //获取成员列表
    private void initMyCustomNameData() {
        HttpClient.Builder.getZJOAServer().getCircleSearchWorkerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCustomNameListBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<MyCustomNameListBean> value) {
                        super.onNext(value);
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(MyCustomNameListBean myCustomNameListBean) {
                        if (myCustomNameListBean != null) {
                            // Kept so that a chosen panel position can be mapped back to a member
                            // id.
                            nameListBean = myCustomNameListBean.getList();
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < nameListBean.size(); i++) {
                                list.add(nameListBean.get(i).getName());
                            }
                            // Putting "不限" first shifts every name one position past its index in
                            // nameListBean.
                            list.add(0, "不限");
                            initWhoView(list);
                        }
                    }
                });
    }

    //更新ui
    private void upDateUi(List<WorkCircleBean.DataBean> dataBeanList, String total) {

        // Works out whether more pages exist by rounding total / LIMIT up. If LIMIT is 10 and
        // total is 25, fullPages 2 and remainder 5 give 3 pages: page 2 leaves more, and page 3
        // turns load-more off. With total 20, remainder is 0 and page 2 is the last.
        int fullPages = Integer.valueOf(total) / Constant.LIMIT;//正好除完
        int remainder = Integer.valueOf(total) % Constant.LIMIT;//判断余数
        if (remainder == 0) {
            if (fullPages > page) {
                bindingView.refreshLayout.setNoMoreData(false);
            } else {
                bindingView.refreshLayout.setNoMoreData(true);
            }
        } else {
            if (fullPages + 1 > page) {
                bindingView.refreshLayout.setNoMoreData(false);
            } else {
                bindingView.refreshLayout.setNoMoreData(true);
            }
        }
        setAdapter(dataBeanList);
    }

    private void setAdapter(List<WorkCircleBean.DataBean> dataBeanList) {
        if (adapter == null) {
            adapter = new WorkCircleAdapter(getActivity());
            int spacingInPixels = DensityUtil.dip2px(8);
            // 8 dp of spacing as pixels; this is added only once, because this block runs only
            // when the adapter is first created.
            bindingView.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, 0, spacingInPixels, 0, spacingInPixels));
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        // Appends the page; only refresh clears earlier rows.
        adapter.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }


}
