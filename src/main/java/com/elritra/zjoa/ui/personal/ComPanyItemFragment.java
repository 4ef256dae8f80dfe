/*
 * Shows one paged list of BriefReportBean entries filtered by the status string given to
 * newInstance, with pull-to-refresh and load-more. loadData starts the first request only when
 * isPrepare and mIsVisible are both true and clears both, so the first load runs once per setup.
 * Every request goes through initData with the shared page field. onNext and onFailure stop the
 * dialog and both spinners, upDateUi decides whether load-more stays on, and setAdapter appends
 * rows whose taps open DailyDetailActivity.
 */
package com.elritra.zjoa.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.ComPanyItemAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;
import com.elritra.zjoa.bean.BriefReportBean;
import com.elritra.zjoa.databinding.FragmentCompanyItemBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.BarUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComPanyItemFragment extends BaseFragment<FragmentCompanyItemBinding> {
    /**
     * Set true in onActivityCreated once the views exist, so loadData never runs its request
     * before bindingView is ready.
     */
    private boolean isPrepare = false;
    private String status;
    private ComPanyItemAdapter adapter;
    private int page = 1;

    /**
     * The status is kept in the arguments and read back in loadData before the first request.
     */
    public static ComPanyItemFragment newInstance(String status) {
        ComPanyItemFragment fragment = new ComPanyItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_company_item;
    }


    @Override
    protected void loadData() {
        if (!isPrepare || !mIsVisible) {
            return;
        }
        // Both flags are cleared before loading, so later calls to loadData return early.
        mIsVisible = false;
        isPrepare = false;
        showDialog("数据加载中...");
        // Refresh and load-more reuse this value, so it has to be set before either can run.
        status = getArguments().getString("status");
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();
    }

    private void addKeyEvent() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request waits 100 ms before it starts.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page goes back to 1 and the adapter is cleared, because setAdapter
                        // appends; the empty view is hidden and load-more is switched back on
                        // before the request.
                        page = 1;
                        if (adapter != null) {
                            adapter.clear();
                        }
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        bindingView.refreshLayout.setNoMoreData(false);
                        initData();

                    }
                }, 100);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request; a failed request gives it back (see
                        // onFailure), so the next load-more asks for the same page again.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }


    private void initData() {
        // Asks for page number page with Constant.LIMIT rows, filtered by status.
        HttpClient.Builder.getZJOAServer().getBriefRepotList(page, Constant.LIMIT, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BriefReportBean>(getActivity()) {
                    @Override
                    public void onSuccess(BriefReportBean briefReportBean) {
                        if (briefReportBean != null) {
                            upDateUi(briefReportBean.getData(), briefReportBean.getTotal());
                            // Visibility follows the size of the list this one reply returned.
                            if (briefReportBean.getData().size() > 0) {
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                bindingView.llEmpty.setVisibility(View.GONE);
                            } else {
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<BriefReportBean> value) {
                        super.onNext(value);
                        // Whatever the status, the dialog and both spinners stop here.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (value.getStatus() != 1)
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A refused or lost request also stops the dialog and both spinners, and a
                        // failed load-more gives its page back.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void upDateUi(List<BriefReportBean.DataBean> list, String total) {
        // total arrives as a String; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException. With total 25, totalPages is 2 and remainder is 5, giving 3 pages, so
        // page 2 still offers more and page 3 does not. With total 20 there are exactly 2 pages,
        // so page 2 is the last. With total 0 and page 1 there is no more data.
        int totalPages = Integer.valueOf(total) / Constant.LIMIT;
        int remainder = Integer.valueOf(total) % Constant.LIMIT;
        // A remainder of 0 means the pages divide exactly, so totalPages is the last page number;
        // otherwise one more partial page exists.
        if (remainder == 0) {
            //如果整除
            if (totalPages > page) {
                //加载更多按钮
                bindingView.refreshLayout.setNoMoreData(false);
            } else {
                //没有更多数据
                bindingView.refreshLayout.setNoMoreData(true);
            }
        } else {
            //不能整除的情况
            if (totalPages + 1 > page) {//+1,不能整除
                bindingView.refreshLayout.setNoMoreData(false);
            } else {
                bindingView.refreshLayout.setNoMoreData(true);
            }
        }
        setAdapter(list);
    }

    /**
     * The adapter and its click listener are made once, with one column; each call appends the
     * page's rows.
     */
    private void setAdapter(List<BriefReportBean.DataBean> list) {
        if (adapter == null) {
            adapter = new ComPanyItemAdapter(getActivity());
            adapter.setOnItemClickListener(new OnItemClickListener<BriefReportBean.DataBean>() {
                @Override
                public void onClick(BriefReportBean.DataBean dataBean, int pos) {
                    // type and id are passed as extras so DailyDetailActivity can open the tapped
                    // entry.
                    Intent intent = new Intent();
                    intent.putExtra("type", dataBean.getType());
                    intent.putExtra("id", dataBean.getId());
                    BarUtils.startActivityByIntentData(getActivity(), DailyDetailActivity.class, intent);
                }
            });
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
