/*
 * Shows a paged, searchable customer list for one status, with pull-to-refresh, load-more and
 * per-row actions. The status comes from the arguments and is read on the first load, which runs
 * once when the view is ready and the fragment is visible. Refresh, load-more, keyword changes and
 * a successful toGongHai all go through initData, which uses the shared page, keyword and status
 * fields. A fresh list resets page to 1 and clears the adapter; the next page raises page and
 * appends. A row's action either calls toGongHai with its id or opens BasicdataActivity for it.
 */
package com.elritra.zjoa.ui.mycustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.MyCustomAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.MyCustomBean;
import com.elritra.zjoa.databinding.FragmentCustomBaseBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomBaseFragment extends BaseFragment<FragmentCustomBaseBinding> {

    private MyCustomAdapter adapter;
    private boolean isPrepare = false;
    /**
     * Read from the arguments in loadData; null until the first load.
     */
    private String status;
    private int page = 1;
    /**
     * Search text sent with every request; null until setFilter first changes it.
     */
    private String keyword = null;

    public static CustomBaseFragment newInstance(String status) {
        CustomBaseFragment fragment = new CustomBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Both flags are cleared first, so only the first call that passes this guard loads
        // anything.
        if (isPrepare && mIsVisible) {
            mIsVisible = false;
            isPrepare = false;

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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset runs 100 ms after the pull: the list is emptied and page set to 1
                // before fetching, so the refreshed rows replace the old ones.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        if (adapter != null) {
                            adapter.clear();
                        }
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        // Re-enables load-more in case the previous list had reached its last
                        // page.
                        bindingView.refreshLayout.setNoMoreData(false);
                        initData();
                    }
                }, 100);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        // Fetches one page for the current status and keyword, with Constant.LIMIT rows and the
        // fixed first argument "1". The keyword may still be null here.
        HttpClient.Builder.getZJOAServer().getCustomList("1", status, keyword, Constant.LIMIT, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCustomBean>(getActivity()) {
                    @Override
                    public void onSuccess(MyCustomBean myCustomBean) {
                        if (myCustomBean != null) {
                            upDateUi(myCustomBean.getData(), myCustomBean.getTotal());
                            if (myCustomBean.getData().size() > 0) {
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                bindingView.llEmpty.setVisibility(View.GONE);
                            } else {
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<MyCustomBean> myCustomBeanHttpResponse) {
                        super.onNext(myCustomBeanHttpResponse);
                        // Unlike the follow-up list, a status other than 1 shows no toast here;
                        // only the dialog and both indicators are closed.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A refused or lost request also closes the dialog and both indicators, and
                        // a failed load-more gives its page back, so the next one asks for it again.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void upDateUi(List<MyCustomBean.DataBean> dataBeans, String total) {
        // Uses the same page test as the follow-up list. With a limit of 10 and a total of 30, 30
        // / 10 = 3 with remainder 0, so pages 1 and 2 leave load-more on and page 3 turns it off.
        // total is parsed with Integer.valueOf, so null or non-numeric text throws
        // NumberFormatException.
        int countpageTotal = Integer.valueOf(total) / Constant.LIMIT;
        int countNumTotal = Integer.valueOf(total) % Constant.LIMIT;
        if (countNumTotal == 0 && countpageTotal > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else if (countNumTotal != 0 && countpageTotal + 1 > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else {
            bindingView.refreshLayout.setNoMoreData(true);
        }

        setAdapter(dataBeans);
    }

    private void setAdapter(List<MyCustomBean.DataBean> dataBeans) {
        // The row listener is attached once, together with the adapter. isDelete true sends the
        // row's id to toGongHai; false opens the row's detail screen.
        if (adapter == null) {
            adapter = new MyCustomAdapter(getActivity());

            adapter.setOnDeleteClickListener(new MyCustomAdapter.OnDeleteClickListener() {
                @Override
                public void deleteClick(MyCustomBean.DataBean dataBean, boolean isDelete) {
                    if (isDelete) {
                        toGongHai(dataBean.getId());
                    } else {
                        Intent intent = new Intent(getActivity(), BasicdataActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        // With false, the detail screen's second tab uses its add-follow-up button
                        // rather than the claim request.
                        intent.putExtra("isCommonCustom", false);
                        startActivity(intent);
                    }
                }
            });
            // A one-column grid lays the rows out like a vertical list.
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        // Rows are appended to what the adapter already holds, which is why every refresh and
        // reload path clears it first.
        adapter.addAll(dataBeans);
        adapter.notifyDataSetChanged();
    }

    private void toGongHai(int cid) {
        HttpClient.Builder.getZJOAServer().toGongHai(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        super.onNext(objectHttpResponse);
                        // On success, the message shows and the list reloads from page 1 so the
                        // affected row no longer shows. onFailure shows a refusal's message.
                        if (objectHttpResponse.getStatus() == 1){
                            Toast.makeText(getActivity(),objectHttpResponse.getMessage(),Toast.LENGTH_LONG).show();
                            page = 1;
                            if (adapter != null){
                                adapter.clear();
                            }
                            initData();
                        }
                    }
                });
    }

    /**
     * An unchanged text does nothing. A new text triggers the refresh listener through
     * autoRefresh, which reloads from page 1 with the new keyword. text must be non-null, since
     * equals is called on it.
     */
    public void setFilter(String text) {
        if (!text.equals(keyword)) {
            keyword = text;
            bindingView.refreshLayout.autoRefresh();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_custom_base;
    }
}
