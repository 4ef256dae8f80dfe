/*
 * Shows one level of a tree of targets as a paged list: the "ptid" intent extra picks the parent,
 * and an empty value loads the top level. Tapping an item whose type is not 2 opens another
 * MyTargetActivity for that item's children. initData fetches one page for the shared page field
 * and hands the result to upDateUi. upDateUi decides whether more pages exist, then setAdapter
 * appends the rows. Pull-to-refresh resets page to 1 and clears the adapter before fetching;
 * load-more raises page before fetching.
 */
package com.elritra.zjoa.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.TargetAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;
import com.elritra.zjoa.bean.TargetBean;
import com.elritra.zjoa.databinding.ActivityTargetBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的目标
 */
public class MyTargetActivity extends BaseActivity<ActivityTargetBinding> {

    /**
     * mptid is the parent target id sent with every list request, and mtitle is shown as the
     * heading; both come from the launching intent.
     */
    private String mptid, mtitle;
    /**
     * 1-based page number, read by initData and upDateUi and changed by refresh, load-more and
     * failure handling.
     */
    private int page = 1;
    private TargetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target);
        showContentView();
        init();
        addKeyEvent();
        initData();
    }

    private void init() {
        setTitleShow(false);
        mptid = getIntent().getStringExtra("ptid");
        mtitle = getIntent().getStringExtra("title");
        bindingView.tvTitle.setText(mtitle);
        // The add button shows only on the top level (no ptid) and only for users whose stored
        // user_type is not 3.
        if (SpUtils.getInt(this, "user_type") != 3) {
            if (TextUtils.isEmpty(mptid)) {
                bindingView.ivAdd.setVisibility(View.VISIBLE);
            } else {
                bindingView.ivAdd.setVisibility(View.GONE);
            }
        } else {
            bindingView.ivAdd.setVisibility(View.GONE);
        }
    }

    private void addKeyEvent() {
        bindingView.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.ivAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(MyTargetActivity.this, AddTargetActivity.class);
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset runs 100 ms later on the layout's handler, so it happens on the main
                // thread after the callback has returned.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        if (adapter != null) {
                            // Clearing first matters because setAdapter only appends; without it,
                            // page 1 would be added after the old rows.
                            adapter.clear();
                        }
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        // Re-enables load-more in case upDateUi had marked the list as complete.
                        bindingView.refreshLayout.setNoMoreData(false);
                        initData();
                    }
                }, 100);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advance to the next page first, because initData reads the page field;
                        // a failed request gives it back.
                        page++;
                        initData();
                    }
                }, 100);

            }
        });
    }

    private void initData() {
        // Requests one page of Constant.LIMIT targets under mptid on an IO thread and delivers the
        // result on the main thread, where views are touched.
        HttpClient.Builder.getZJOAServer().getTargetList(page, Constant.LIMIT, mptid).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<TargetBean>(this) {

                    @Override
                    public void onSuccess(TargetBean bean) {
                        if (bean != null) {
                            //刷新页面
                            upDateUi(bean.getData(), String.valueOf(bean.getTotal()));
                            // The empty state depends only on this page's size.
                            if (bean.getData().size() > 0) {
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                bindingView.llEmpty.setVisibility(View.GONE);
                            } else {
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<TargetBean> tHttpResponse) {
                        super.onNext(tHttpResponse);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (tHttpResponse.getStatus() != 1) {
                            Toast.makeText(MyTargetActivity.this, tHttpResponse.getMessage(), Toast.LENGTH_LONG).show();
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
                        // Never drops below page 1, so a failed first load or refresh leaves page
                        // at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 列表页面设置
     */
    private void upDateUi(List<TargetBean.DataBean> dataBeans, String total) {
        // Pages are counted by rounding total / LIMIT up. With a page size of 10 and a total of
        // 25, totalPage is 2 and mod is 5, so load-more stays on while page is below 3. A total of
        // 20 gives totalPage 2 and mod 0, so it stays on only while page is below 2.
        int totalPage = Integer.valueOf(total) / Constant.LIMIT;
        int mod = Integer.valueOf(total) % Constant.LIMIT;
        if (mod == 0 && totalPage > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else if (mod != 0 && totalPage + 1 > page) {
            bindingView.refreshLayout.setNoMoreData(false);
        } else {
            bindingView.refreshLayout.setNoMoreData(true);
        }
        setAdapter(dataBeans);
    }

    /**
     * 加载适配器
     */
    private void setAdapter(List<TargetBean.DataBean> list) {
        // The adapter and its click handler are built once, on the first result. Later calls only
        // append the new page and redraw.
        if (adapter == null) {
            adapter = new TargetAdapter(this);
            adapter.setOnItemClickListener(new OnItemClickListener<TargetBean.DataBean>() {
                @Override
                public void onClick(TargetBean.DataBean item, int position) {
                    // Items of type 2 are leaves and open nothing. Other items pass their id as
                    // the next screen's ptid, which also hides that screen's add button.
                    if (item.getType() != 2) {
                        Intent intent = new Intent(MyTargetActivity.this, MyTargetActivity.class);
                        intent.putExtra("ptid", String.valueOf(item.getId()));
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    }
                }
            });
            // A one-column grid acts as a plain vertical list.
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
