/*
 * Shows one paged, pull-to-refresh list of received brief reports, filtered by a status string
 * taken from the fragment arguments. Loading is deferred: onActivityCreated marks the fragment
 * ready, and loadData fetches only once both that flag and the inherited visibility flag are set.
 * The page field is shared by the refresh handler, the load-more handler and initData. Refresh
 * resets it to 1, load-more increments it, and each response either appends rows or, on failure,
 * rolls the page back. Tapping a row opens DailyDetailActivity with that row's type and id.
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
import com.elritra.zjoa.adapter.MyReviewAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;
import com.elritra.zjoa.bean.ReceiveBriefRepBean;
import com.elritra.zjoa.databinding.FragmentMyReviewBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.BarUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReviewItemFragment extends BaseFragment<FragmentMyReviewBinding> {

    /**
     * Becomes true in onActivityCreated. loadData needs both this flag and mIsVisible, so
     * whichever is set second triggers the first load.
     */
    private boolean isPrepare = false;
    private MyReviewAdapter adapter;
    private String status;
    /**
     * Page index starting at 1, sent with each request; the failure path never lets it drop below
     * 1.
     */
    private int page = 1;

    /**
     * The status travels in the arguments bundle and is read back in loadData, so it must be given
     * here.
     */
    public static MyReviewItemFragment newInstance(String status) {
        MyReviewItemFragment myReviewItemFragment = new MyReviewItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        myReviewItemFragment.setArguments(bundle);
        return myReviewItemFragment;
    }

    @Override
    protected void loadData() {
        // Both flags are cleared before loading, so later calls do nothing until something sets
        // them again. status is read here, before the first request needs it.
        if (isPrepare && mIsVisible) {
            mIsVisible = false;
            isPrepare = false;
            //懒加载数据
            showDialog("数据加载中...");
            status = getArguments().getString("status");
            initData();
        }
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
            public void onRefresh(final RefreshLayout refreshlayout) {
                // After a 100 ms delay, refresh starts over: it sets page 1, empties the adapter,
                // shows the list and re-enables load-more, so the response rebuilds the list from
                // the first page.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
            public void onLoadMore(final RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is advanced before the request, so initData fetches the
                        // next page. A failed request gives it back.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        // Each request sends the current page, Constant.LIMIT rows and the status filter, so page
        // must already hold the wanted page number when this runs.
        HttpClient.Builder.getZJOAServer().getReceiveBriefRepList(page, Constant.LIMIT, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ReceiveBriefRepBean>(getActivity()) {
                    @Override
                    public void onSuccess(ReceiveBriefRepBean receiveBriefRepBean) {
                        if (receiveBriefRepBean != null) {
                            upDateUi(receiveBriefRepBean.getData(), receiveBriefRepBean.getTotal());
                            // getData must be non-null here, as size is called on it. The list or
                            // the empty view is chosen only from the page just received.
                            if (receiveBriefRepBean.getData().size() > 0) {
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                bindingView.llEmpty.setVisibility(View.GONE);
                            } else {
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<ReceiveBriefRepBean> result) {
                        // Runs for any response: after the base handling it stops the loading
                        // dialog and both refresh spinners, then toasts the server message unless
                        // status is 1.
                        super.onNext(result);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (result.getStatus() != 1) {
                            Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A refused or lost request also stops the dialog and both spinners, and a
                        // failed load-more gives its page back.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        // The guard keeps page at 1 when a first-page or refresh request fails.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void upDateUi(List<ReceiveBriefRepBean.DataBean> datas, String total) {
        // total must parse as an integer, or Integer.valueOf throws. Together these give
        // ceiling(total / LIMIT) pages, and load-more stays enabled while page is below that. With
        // total 30 and a limit of 10, totalPage is 3 with remainder 0, so pages 1 and 2 allow more
        // and page 3 stops. A total of 0 sets no-more-data at once.
        int totalPage = Integer.valueOf(total) / Constant.LIMIT;//15条数据-1 //20条数据-2
        int remainder = Integer.valueOf(total) % Constant.LIMIT;//15条数据-余5
        if (remainder == 0 && totalPage > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else if (remainder != 0 && (totalPage + 1) > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else {
            bindingView.refreshLayout.setNoMoreData(true);
        }
        setAdapter(datas);
    }

    private void setAdapter(List<ReceiveBriefRepBean.DataBean> datas) {
        // Created on the first response only. The click listener and layout manager are attached
        // once, and each later page is appended by addAll.
        if (adapter == null) {
            adapter = new MyReviewAdapter(getActivity());
            adapter.setOnItemClickListener(new OnItemClickListener<ReceiveBriefRepBean.DataBean>() {
                @Override
                public void onClick(ReceiveBriefRepBean.DataBean dataBean, int position) {
                    Intent intent = new Intent();
                    // These two extras carry the keys that DailyDetailActivity reads back for its
                    // title and its detail request.
                    intent.putExtra("type", dataBean.getType());
                    intent.putExtra("id", dataBean.getId());
                    BarUtils.startActivityByIntentData(getActivity(), DailyDetailActivity.class, intent);
                }
            });
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_review;
    }
}
