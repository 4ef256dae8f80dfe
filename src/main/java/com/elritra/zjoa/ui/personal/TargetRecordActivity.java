/*
 * Lists target records for one customer or client, with paging, adding, and passing or rejecting
 * each record. The intent's "type" and "id" extras choose which filter field initData fills, and
 * the page counter selects the slice to request. upDateUi and setAdapter then append the rows and
 * set the load-more flag. Unlike the other list screens, visibility is decided after the append,
 * from the adapter's total row count. Three paths restart from page 1 with a cleared adapter:
 * pull-to-refresh, a successful audit in doAudit, and result code 22 coming back from
 * TargetRecordAddActivity.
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
import com.elritra.zjoa.adapter.TargetRecordAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.TargetRecordBean;
import com.elritra.zjoa.databinding.ActivityTargetRecordBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 目标记录
 */
public class TargetRecordActivity extends BaseActivity<ActivityTargetRecordBinding> {

    //设置全局变量
    private TargetRecordAdapter adapter;
    /**
     * Page number sent to the server, starting at 1; refresh, an audit and a returning add screen
     * reset it to 1, load-more raises it, and failure lowers it.
     */
    private int page = 1;
    /**
     * 0 sends mid as client_id, and any other value sends it as mcusId; the value is also passed
     * to the adapter.
     */
    private int mtype;
    /**
     * Id taken from the intent, forwarded to TargetRecordAddActivity and used as one of the two
     * filter ids.
     */
    private String mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_record);
        showContentView();
        setTitleShow(false);
        // The loading dialog opens before the first request, and onNext or onFailure dismisses it.
        showDialog("数据加载中..");
        addKeyEvent();
        // Must come after addKeyEvent, which reads the mtype and mid that initData needs from the
        // intent.
        initData();
    }

    private void addKeyEvent() {
        // A missing "type" extra defaults to 0, which selects the client_id filter.
        mtype = getIntent().getIntExtra("type", 0);
        mid = getIntent().getStringExtra("id");

        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.ivAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent it = new Intent(TargetRecordActivity.this, TargetRecordAddActivity.class);
                it.putExtra("id", mid);
                // Request code 22 is checked in onActivityResult, which reloads only when the
                // result code is also 22.
                startActivityForResult(it, 22);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 100 ms later the page goes back to 1, the rows are cleared, the empty view is
                // hidden and load-more is re-enabled before the request is sent.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances before the request; onFailure steps it back, so the
                        // next load-more asks for the same page again.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        String mcusId = "";
        String client_id = "";
        // Exactly one of the two ids carries mid, and the other stays an empty string; for
        // example, type 0 with id "7" sends mcusId "" and client_id "7".
        if (mtype == 0) {
            client_id = mid;
        } else {
            mcusId = mid;
        }
        // The four leading empty strings are sent as they are, while LIMIT and page select the
        // slice of records.
        HttpClient.Builder.getZJOAServer().getRecordList("", "", "", "", Constant.LIMIT, page, mcusId, client_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<TargetRecordBean>(this) {
                    @Override
                    public void onSuccess(TargetRecordBean t) {
                        if (t != null) {
                            // upDateUi runs first, so rows are appended even when this page is
                            // empty. Visibility below follows all rows shown so far.
                            upDateUi(t.getData(), String.valueOf(t.getTotal()));
                            // adapter cannot be null here, because upDateUi calls setAdapter,
                            // which creates it on the first success.
                            if(adapter.getItemCount()>0){
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                bindingView.llEmpty.setVisibility(View.GONE);
                            }else{
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<TargetRecordBean> response) {
                        super.onNext(response);
                        // The dialog and both spinners stop for every delivered response; only a
                        // status other than 1 is shown in a toast.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (response.getStatus() != 1) {
                            Toast.makeText(TargetRecordActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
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
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void upDateUi(List<TargetRecordBean.DataBean> data, String total) {
        // total was turned into a string in onSuccess and is parsed back here; the page math
        // matches the other list screens.
        int totalPage = Integer.valueOf(total) / Constant.LIMIT;
        int remainder = Integer.valueOf(total) % Constant.LIMIT;
        if (remainder == 0 && totalPage > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else if (remainder != 0 && (totalPage + 1) > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else {
            bindingView.refreshLayout.setNoMoreData(true);
        }

        setAdapter(data);
    }

    private void setAdapter(List<TargetRecordBean.DataBean> list) {
        //如果adapter为空
        if (adapter == null) {
            // mtype goes to the adapter when it is created, and the click listener connects each
            // row's pass and reject actions to doAudit.
            adapter = new TargetRecordAdapter(TargetRecordActivity.this, mtype);
            adapter.setOnRecordClickListener(new MyOnItemClickListener());
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(TargetRecordActivity.this, 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(list);
        //刷新adapter
        adapter.notifyDataSetChanged();
    }

    private void doAudit(int id, int type) {
        showDialog("正在审核");
        // Sends the record id, a type of 1 for pass or -1 for reject as chosen by
        // MyOnItemClickListener, and an empty third argument.
        HttpClient.Builder.getZJOAServer()
                .doAuditRecord(id, type, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        super.onNext(response);
                        dismissDialog();
                        // The server message is shown in a toast whatever the status.
                        Toast.makeText(TargetRecordActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        if (response.getStatus() == 1) {
                            //刷新列表
                            if (adapter != null) {
                                // Reloads only if a list already exists, restarting at page 1 with
                                // cleared rows so that every page is fetched from the server
                                // again.
                                page = 1;
                                adapter.clear();
                                initData();
                            }
                        }
                    }
                });
    }

    //设置点击事件接口
    private class MyOnItemClickListener implements TargetRecordAdapter.onRecordClickListener {

        @Override
        public void onPass(int id) {
            // Pass is sent to the server as type 1.
            doAudit(id, 1);
        }

        @Override
        public void onReject(int id) {
            // Reject is sent to the server as type -1.
            doAudit(id, -1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 22: the request code comes from the add button, and the result code
        // 22 must be set by the add screen.
        if (requestCode == 22 && resultCode == 22) {
            page = 1;
            if (adapter != null) {
                adapter.clear();
            }
            initData();
        }
    }
}
