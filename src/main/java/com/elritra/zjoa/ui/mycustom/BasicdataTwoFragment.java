/*
 * Lists one customer's follow-up records a page at a time and offers one action button whose
 * behaviour depends on isCommonCustom. The first load waits until the view is ready and the
 * fragment is visible; loadData then reads the id and the flag from the arguments and fetches page
 * 1. Pull-to-refresh resets page to 1 and empties the adapter before fetching, while load-more
 * raises page and appends, so page and the adapter's rows must move together. In common-customer
 * mode the button sends a claim request and tells the host's listener; otherwise it opens
 * CustomFollowActivity and reloads when that screen returns result code 30.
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
import com.elritra.zjoa.adapter.BasicdataAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.FollowBean;
import com.elritra.zjoa.databinding.FragmentBasicDataTwoBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasicdataTwoFragment extends BaseFragment<FragmentBasicDataTwoBinding> {

    /**
     * Number of the page last requested, starting at 1. Refresh and a returned follow-up reset it,
     * load-more raises it, and a failed request lowers it again when it is above 1.
     */
    private int page = 1;
    private int mid;
    private BasicdataAdapter adapter;
    private boolean isCommonCustom;
    /**
     * Set in onActivityCreated once bindingView can be used; together with mIsVisible it gates the
     * one-time first load.
     */
    private boolean isPrepare = false;
    private onRobCustomClickListener onRobCustomClickListener;

    /**
     * The id and the flag travel in the arguments Bundle, so loadData can read them later instead
     * of relying on fields set before attachment.
     */
    public static BasicdataTwoFragment newInstance(int id, boolean isCommonCustom) {
        BasicdataTwoFragment fragment = new BasicdataTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("isCommonCustom", isCommonCustom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Both flags are cleared before loading, so any later call to loadData does nothing and
        // the first page is fetched only once.
        if (isPrepare && mIsVisible) {
            mIsVisible = false;
            isPrepare = false;

            showDialog("数据加载中...");

            // mid and isCommonCustom are filled only here; until this runs they hold their
            // defaults, 0 and false.
            mid = getArguments().getInt("id");
            isCommonCustom = getArguments().getBoolean("isCommonCustom");

            if (isCommonCustom){
                bindingView.ivBcAdd.setImageResource(R.mipmap.ic_common_custom_get);
            }else {
                bindingView.ivBcAdd.setImageResource(R.mipmap.ic_add);
            }

            initData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepare must be set before loadData runs, so the first load can pass its guard when
        // the fragment is already visible.
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();
    }

    private void addKeyEvent() {
        bindingView.ivBcAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (isCommonCustom){
                    getSeaCustom(mid);
                }else {
                    Intent intent = new Intent(getActivity(), CustomFollowActivity.class);
                    intent.putExtra("id", mid);
                    startActivityForResult(intent, 30);
                }
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After 100 ms the list is emptied and page reset before the request, so the new
                // page 1 replaces the old rows instead of being added to them.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        if (adapter != null) {
                            adapter.clear();
                        }
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        // Clearing the no-more-data flag lets load-more work again after an
                        // earlier response reached the last page.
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
                        // page is raised before the request, so initData asks for the next page.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        // Fetches page number page of mid's records, with Constant.LIMIT rows per page. Rows are
        // appended through upDateUi, and onNext closes the dialog and both the refresh and
        // load-more indicators.
        HttpClient.Builder.getZJOAServer().getFollowList(mid, page, Constant.LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<FollowBean>(getActivity()) {
                    @Override
                    public void onSuccess(FollowBean followBean) {
                        if (followBean != null) {
                            // The list or the empty view is shown according to the row count of
                            // this response alone.
                            upDateUi(followBean.getData(),String.valueOf(followBean.getTotal()));
                            if (followBean.getData().size() > 0) {
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                bindingView.llEmpty.setVisibility(View.GONE);
                            } else {
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<FollowBean> followBeanHttpResponse) {
                        super.onNext(followBeanHttpResponse);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        // Only status 1 counts as success here; any other status shows the server
                        // message as a long toast.
                        if (followBeanHttpResponse.getStatus() != 1){
                            Toast.makeText(getActivity(),followBeanHttpResponse.getMessage(),Toast.LENGTH_LONG).show();
                        }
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

    private void getSeaCustom(int id) {
        // Used only in common-customer mode. The host's listener, if one is set, is told in
        // onSuccess.
        HttpClient.Builder.getZJOAServer().getSeaCustom(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object o) {
                        if (onRobCustomClickListener != null){
                            onRobCustomClickListener.onRobCustomClick();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        super.onNext(objectHttpResponse);
                        // The message is shown whatever the status, so both a refusal and a
                        // success show the server's text.
                        Toast.makeText(getActivity(),objectHttpResponse.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void upDateUi(List<FollowBean.DataBean> dataBeans,String total) {
        // Decides from the total count whether more pages remain. With a limit of 10 and a total
        // of 25, 25 / 10 = 2 and 25 % 10 = 5, so pages 1 and 2 keep load-more on and page 3 turns
        // it off. With a total of 20 the remainder is 0, so only page 1 keeps it on. A total of 0
        // turns it off at once.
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

    private void setAdapter(List<FollowBean.DataBean> dataBeans) {
        // The adapter and its one-column grid manager are created once, on the first response;
        // later pages are appended with addAll.
        if (adapter == null) {
            adapter = new BasicdataAdapter(getActivity());
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(dataBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30 together with result code 30 triggers a reload, which empties the
        // list and restarts at page 1.
        if(requestCode == 30 && resultCode == 30){
            page = 1;
            if (adapter != null){
                adapter.clear();
            }
            initData();
        }
    }

    public void setOnRobCustomClickListener(BasicdataTwoFragment.onRobCustomClickListener onRobCustomClickListener) {
        this.onRobCustomClickListener = onRobCustomClickListener;
    }

    /**
     * Implemented by the host screen to hear about a successful claim request.
     */
    public interface onRobCustomClickListener{
        void onRobCustomClick();
    }
    
    @Override
    public int setContent() {
        return R.layout.fragment_basic_data_two;
    }
}
