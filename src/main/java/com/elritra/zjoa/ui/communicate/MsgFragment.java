/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. The first load
 * runs once, when the view is ready and the fragment is visible. A refresh resets to page 1 and
 * clears the list, and a load-more moves to the next page; both then call initData, whose result
 * is appended to the adapter. upDateUi uses the server's total count to decide whether load-more
 * stays enabled. A local "MsgNoticeAdd" broadcast starts a refresh, so the list picks up newly
 * added reminders.
 */
package com.elritra.zjoa.ui.communicate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.MsgAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.MsgBean;
import com.elritra.zjoa.databinding.FragmentMsgBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.DensityUtil;
import com.elritra.zjoa.view.GridSpaceItemDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe:消息
 */

public class MsgFragment extends BaseFragment<FragmentMsgBinding> {
    /**
     * Created lazily by the first successful result, so it can still be null when a refresh runs;
     * that is why the refresh checks it before clearing.
     */
    private MsgAdapter adapter;//适配器
    /**
     * 1-based page number sent with each request. Refresh resets it to 1.
     */
    private int page = 1;//当前页
    /**
     * Kept in a field so onDestroy unregisters from the same manager the receiver was registered
     * with.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public int setContent() {
        return R.layout.fragment_msg;
    }

    /**
     * Becomes true only in onActivityCreated, once bindingView and the listeners exist. Together
     * with mIsVisible it gates the first automatic load.
     */
    private boolean isPrepare = false;

    @Override
    protected void loadData() {
        // Both flags are cleared, so this automatic load happens at most once. Later loads come
        // only from refresh, load-more or the broadcast.
        if (isPrepare && mIsVisible) {
            mIsVisible = false;
            isPrepare = false;
            //网络请求数据
            showDialog("数据加载中...");
            initData();
        }
    }

    //新建提醒广播，收到后刷新列表
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // autoRefresh goes through the OnRefreshListener set in addKeyEvent, so the page reset
            // and list clearing happen there as well.
            bindingView.refreshLayout.autoRefresh();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // The action string must match the one NewNoticeActivity broadcasts after a successful
        // add.
        IntentFilter intentFilter = new IntentFilter("MsgNoticeAdd");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        // Set before loadData so that call can load at once if the fragment is already visible.
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onActivityCreated. Without it, the receiver would stay
        // registered after the fragment is gone and could still reach bindingView.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void addKeyEvent() {
        //刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The old items are cleared before requesting page 1, because setAdapter
                        // only appends. Re-enabling load-more undoes an earlier empty or last-page
                        // state.
                        page = 1;
                        if (adapter != null)
                            adapter.clear();
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        bindingView.refreshLayout.setNoMoreData(false);
                        initData();
                    }
                }, 100);
            }
        });
        //加载更多
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request because initData reads the field page; a
                        // failed request steps it back.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    //初始化数据
    private void initData() {
        // Asks for page `page` with Constant.LIMIT items. Results are delivered on the main
        // thread, so the callbacks can touch views directly.
        HttpClient.Builder.getZJOAServer().getMsgList(Constant.LIMIT, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MsgBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<MsgBean> value) {
                        super.onNext(value);
                        // Both indicators are finished on every response, whichever gesture
                        // started the request.
                        dismissDialog();
                        //刷新相关
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        //如果请求接口状态码不是1 连接服务器成功则为失败
                        if (value.getStatus() != 1)
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(MsgBean data) {
                        if (data != null) {
                            //请求成功没有数据
                            if (data.getTotal().equals("0")) {
                                // A total of zero shows the empty layout and blocks load-more
                                // until the next refresh re-enables it.
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.refreshLayout.setNoMoreData(true);
                            } else {
                                bindingView.llEmpty.setVisibility(View.GONE);
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                // The total goes along so upDateUi can tell whether this page is
                                // the last one.
                                upDateUi(data.getData(), data.getTotal());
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
                        // The guard keeps page at 1 or more, so a failed first page is requested
                        // again as page 1.
                        if (page > 1)
                            page--;
                    }
                });
    }

    /**
     * 刷新界面数据
     */
    private void upDateUi(List<MsgBean.DataBean> list, String total) {
        // A non-numeric total throws NumberFormatException. With total 25: fullPages 2, remainder 5;
        // page 1 or 2 leaves more, page 3 ends (2 + 1 <= 3). With total 20: fullPages 2, remainder
        // 0; page 1 leaves more, page 2 ends.
        int fullPages = Integer.valueOf(total) / Constant.LIMIT;
        int remainder = Integer.valueOf(total) % Constant.LIMIT;
        //判断还有没有刷新数据
        if (remainder == 0 && fullPages > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else if (remainder == 0 || fullPages + 1 <= page) {
            bindingView.refreshLayout.setNoMoreData(true);
        } else {
            bindingView.refreshLayout.setNoMoreData(false);
        }
        // The no-more flag is settled before the items are appended.
        setAdapter(list);
    }

    /**
     * 设置适配器
     */
    private void setAdapter(List<MsgBean.DataBean> dataBeanList) {
        // Layout manager, spacing and adapter are set only on the first result, so the item
        // decoration is never added twice. Later calls only append.
        if (adapter == null) {
            adapter = new MsgAdapter(getActivity());
            int dp_space = DensityUtil.dip2px(8);
            //添加边距或分割线
            bindingView.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1,
                    0, dp_space, 0, dp_space));
            //设置为一行1列
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        // addAll appends to what is already shown. A refresh therefore depends on the earlier
        // clear() to avoid duplicates.
        adapter.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }
}
