/*
 * Shows the user's return-money records as a paged list with pull-to-refresh and load-more.
 * initData requests the current page, and onSuccess picks between the empty view and the list.
 * upDateUi works out from the total whether more pages remain, and setAdapter appends the rows.
 * The page counter and the adapter are shared by the refresh listener, the load-more listener and
 * the response handlers: refresh resets to page 1 and clears the rows before requesting, while
 * load-more raises the page first. A local "NewAddReturn" broadcast, registered in onCreate and
 * removed in onDestroy, triggers the same refresh, and the add button opens NewAddReturnActivity.
 */
package com.elritra.zjoa.ui.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.ReturnMoneyRecordAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.ReturnRecordBean;
import com.elritra.zjoa.databinding.ActivityReturnMoneyBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 回款
 */
public class ReturnMoneyActivity extends BaseActivity<ActivityReturnMoneyBinding> {

    //设置全局变量
    private ReturnMoneyRecordAdapter adapter;
    /**
     * Page number sent to the server, starting at 1; refresh resets it to 1, load-more raises it,
     * and a failed request lowers it again.
     */
    private int page=1;

    /**
     * Kept so that onDestroy unregisters the receiver from the same manager instance that onCreate
     * registered it with.
     */
    private LocalBroadcastManager localBroadcastManager;

    //创建BroadcastReceiver
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // autoRefresh plays the refresh animation and fires the OnRefreshListener set in
            // addKeyEvent, so the list reloads from page 1.
            bindingView.refreshLayout.autoRefresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_money);

        //获取LocalBroadcastManager实例
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //注册广播
        IntentFilter intentFilter = new IntentFilter("NewAddReturn");
        // Paired with unregisterReceiver in onDestroy; without that call the manager would keep a
        // reference to this activity after it is destroyed.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);//注册本地广播

        showContentView();
        setTitleShow(false);
        addKeyEvent();
        // First load at page 1; rows appear only once setAdapter receives the response.
        initData();
    }

    @Override
    public void onDestroy() {
        //销毁广播
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void addKeyEvent(){
        bindingView.leftBackRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.ivAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Started without a result code, so this screen reloads only through the
                // NewAddReturn broadcast or a manual pull.
                BarUtils.startActivity(ReturnMoneyActivity.this, NewAddReturnActivity.class);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reset and the request run 100 ms later on the layout's thread, not inside
                // the listener call itself.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        if(adapter!=null){
                            // Rows are cleared before the request is sent, so a refresh that fails
                            // leaves the list empty until the next success.
                            adapter.clear();
                        }
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        // Turns load-more back on after an earlier last page or empty result
                        // switched it off.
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
                        // The page advances before the request, so initData asks for the next 10
                        // rows and setAdapter appends them. A failed request gives it back.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }
    private void initData() {
        HttpClient.Builder.getZJOAServer().getReturnRecordList(page, Constant.LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ReturnRecordBean>(this) {
                    @Override
                    public void onSuccess(ReturnRecordBean t) {
                        if(t!=null){
                            // total arrives as a string; "0" means there are no records at all, so
                            // the empty view replaces the list and load-more is switched off.
                            if(t.getTotal().equals("0")){
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.refreshLayout.setNoMoreData(true);
                            }else{
                                bindingView.llEmpty.setVisibility(View.GONE);
                                bindingView.recyclerView.setVisibility(View.VISIBLE);

                                // upDateUi parses this same string to an int for the page math.
                                upDateUi(t.getData(),t.getTotal());
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<ReturnRecordBean> response) {
                        super.onNext(response);
                        // Runs for every delivered response, so the dialog and both refresh
                        // spinners stop here and the server's message is always shown in a toast.
                        dismissDialog();
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        Toast.makeText(ReturnMoneyActivity.this,response.getMessage(),Toast.LENGTH_LONG).show();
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

    private void upDateUi(List<ReturnRecordBean.DataBean> data,String total){
        // Example with a page size of 10: a total of 25 gives totalPage 2 and remainder 5, so
        // pages 1 and 2 keep load-more on (3 > page) and page 3 turns it off. A total of 20 gives
        // 2 and 0, so only page 1 keeps it on.
        int totalPage=Integer.valueOf(total)/Constant.LIMIT;
        //求余数，获取总页数
        int remainder=Integer.valueOf(total)%Constant.LIMIT;
        if(remainder==0&&totalPage>page){
            bindingView.refreshLayout.setNoMoreData(false);
        }else if(remainder!=0&&(totalPage+1)>page){
            bindingView.refreshLayout.setNoMoreData(false);
        }else{
            bindingView.refreshLayout.setNoMoreData(true);
        }
        // Rows are appended after the no-more flag is set, whatever value the flag took.
        setAdapter(data);
    }

    private void setAdapter(List<ReturnRecordBean.DataBean> list) {
        //如果adapter为空
        if(adapter == null){
            // Created lazily on the first non-empty page. Refresh only clears it, so the same
            // adapter and layout manager stay for the activity's lifetime.
            adapter = new ReturnMoneyRecordAdapter(ReturnMoneyActivity.this);
            // A grid with a single column lays the rows out as a vertical list.
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(ReturnMoneyActivity.this, 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        // addAll appends, so earlier pages stay above the new rows; the clear in the refresh path
        // is what stops rows being duplicated on reload.
        adapter.addAll(list);
        //刷新adapter
        adapter.notifyDataSetChanged();
    }
}
