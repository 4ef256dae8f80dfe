/*
 * Shows the user's sign-in records as a paged list with pull-to-refresh and load-more, and lets
 * the user add a sign-in through NewSignBottomDialog. Each initData call sends two requests. The
 * first fetches the record page, which is handled as in the other list screens: an empty view when
 * the total is zero, a no-more flag derived from the total, and rows appended to the list. The
 * second fetches the customer name list, whose names and ids are copied into two parallel lists
 * for the dialog. The page counter and the adapter are shared by the refresh and load-more
 * listeners and the response handlers, and confirming the dialog sets result 30 and triggers a
 * refresh from page 1.
 */
package com.elritra.zjoa.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.SignRecordAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.MyCustomNameListBean;
import com.elritra.zjoa.bean.SignRecordBean;
import com.elritra.zjoa.databinding.ActivitySignRecordBinding;
import com.elritra.zjoa.dialog.NewSignBottomDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签到
 */
public class SignRecordActivity extends BaseActivity<ActivitySignRecordBinding> {

    //设置全局变量
    private SignRecordAdapter adapter;
    /**
     * Page number sent to the server, starting at 1; refresh resets it to 1, load-more raises it,
     * and a failed record request lowers it again.
     */
    private int page=1;

    //传给签到弹窗的名称和ID列表
    private ArrayList<String> myCustomNameDataList;
    /**
     * Parallel lists, so index i of the names matches index i of the ids. Both stay null until the
     * name list first loads successfully, and each later success replaces them with new lists.
     */
    private ArrayList<Integer> myCustomIdDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        showContentView();
        setTitleShow(false);
        addKeyEvent();
        initData();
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
                // The fixed first argument 1 and the lists as they are at click time go to the
                // dialog; if the name request has not yet succeeded, both lists are still null.
                NewSignBottomDialog dialog = NewSignBottomDialog.newInstance(1,myCustomNameDataList,myCustomIdDataList);
                // Confirming the dialog reloads this list through MyOnClickListener.
                dialog.setDoSurePlan(new MyOnClickListener());
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs 100 ms later on the layout's thread: the page goes back to 1, the rows are
                // cleared, the empty view is hidden and load-more is re-enabled before the request
                // is sent.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        if(adapter!=null){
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
                        // The page advances before the request, so the next 10 rows are appended;
                        // a failed request gives it back.
                        page++;
                        initData();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        HttpClient.Builder.getZJOAServer().getSignRecordList(page, Constant.LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<SignRecordBean>(this) {
                    @Override
                    public void onSuccess(SignRecordBean t) {
                        if(t!=null){
                            // total is an int here; zero shows the empty view and switches
                            // load-more off.
                            if(t.getTotal()==0){
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.refreshLayout.setNoMoreData(true);
                            }else{
                                bindingView.llEmpty.setVisibility(View.GONE);
                                bindingView.recyclerView.setVisibility(View.VISIBLE);

                                upDateUi(t.getData(),t.getTotal());
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<SignRecordBean> response) {
                        super.onNext(response);
                        // Every delivered record response stops the dialog and both spinners and
                        // shows the server message in a toast.
                        dismissDialog();
                        bindingView.refreshLayout.finishLoadMore();
                        bindingView.refreshLayout.finishRefresh();
                        Toast.makeText(SignRecordActivity.this,response.getMessage(),Toast.LENGTH_LONG).show();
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

        //获取名称列表
        HttpClient.Builder.getZJOAServer().getMyCustomNameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCustomNameListBean>(this) {
                    @Override
                    public void onSuccess(MyCustomNameListBean t) {
                        if(t!=null){
                            List<MyCustomNameListBean.ListBean> list = t.getList();
                            // New lists are built on each success, and since refresh and load-more
                            // both call initData, the names are fetched again and replaced each
                            // time. A null or empty list leaves both lists empty rather than null.
                            myCustomNameDataList=new ArrayList<>();
                            myCustomIdDataList=new ArrayList<>();
                            if(list!=null&&list.size()>0){
                                for (int i = 0; i < list.size(); i++) {
                                    myCustomNameDataList.add(list.get(i).getName());
                                    myCustomIdDataList.add(list.get(i).getId());
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<MyCustomNameListBean> response) {
                        super.onNext(response);
                        // Only a status other than 1 is shown in a toast, so the name request
                        // stays silent on success, and it never touches the dialog or the
                        // spinners.
                        if(response.getStatus()!=1){
                            Toast.makeText(SignRecordActivity.this,response.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void upDateUi(List<SignRecordBean.DataBean> data,int total){
        // Example with a page size of 10: a total of 10 gives totalPage 1 and remainder 0, so page
        // 1 already sets no more data. A total of 11 gives 1 and 1, so page 1 keeps load-more on
        // (2 > 1) and page 2 turns it off.
        int totalPage=total/Constant.LIMIT;
        //求余数，获取总页数
        int remainder=total%Constant.LIMIT;
        if(remainder==0&&totalPage>page){
            bindingView.refreshLayout.setNoMoreData(false);
        }else if(remainder!=0&&(totalPage+1)>page){
            bindingView.refreshLayout.setNoMoreData(false);
        }else{
            bindingView.refreshLayout.setNoMoreData(true);
        }
        // Rows are appended after the no-more flag has been set.
        setAdapter(data);
    }

    private void setAdapter(List<SignRecordBean.DataBean> list) {
        //如果adapter为空
        if(adapter == null){
            // Created on the first non-empty page and kept afterwards; refresh only clears its
            // rows.
            adapter = new SignRecordAdapter(SignRecordActivity.this);
            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(SignRecordActivity.this, 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        // addAll appends to the rows already shown; only the refresh path clears them first.
        adapter.addAll(list);
        //刷新adapter
        adapter.notifyDataSetChanged();
    }

    //点击事件监听接口
    private class MyOnClickListener implements NewSignBottomDialog.doSurePlan {

        @Override
        public void onClick() {
            // Result code 30 is returned to whichever activity started this one for a result;
            // autoRefresh then fires the refresh listener to reload from page 1.
            setResult(30);
            bindingView.refreshLayout.autoRefresh();
        }
    }
}
