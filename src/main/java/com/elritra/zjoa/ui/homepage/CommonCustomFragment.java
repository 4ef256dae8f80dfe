/*
 * Shows a paged, searchable, pull-to-refresh list of public customers, and removes a row after its
 * detail screen returns a result. The first page is fetched once, after onActivityCreated marks
 * the view ready and the inherited visibility flag is set. The keyboard search action and the
 * search icon both trigger a refresh, which resets to page 1, clears the adapter and fetches with
 * the current search text. Load-more fetches the next page, and the server's total decides when no
 * more pages remain. Tapping a row remembers its position and opens BasicdataActivity, and a
 * result code of 200 removes that row.
 */
package com.elritra.zjoa.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.http.utils.Constant;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.CommonCustomAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;
import com.elritra.zjoa.bean.MyCustomBean;
import com.elritra.zjoa.databinding.FragmentCommonCustomBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.ui.mycustom.BasicdataActivity;
import com.elritra.zjoa.utils.KeyBoardUtil;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
*
* 公共客户页面
* */

public class CommonCustomFragment extends BaseFragment<FragmentCommonCustomBinding> {
    /**
     * Created on the first non-empty page together with its click listener, then reused for later
     * pages.
     */
    private CommonCustomAdapter adapter;
    /**
     * Set in onActivityCreated and cleared by loadData, so the first load runs only once.
     */
    private boolean isPrepare = false;
    private int page = 1;
    //点击的item
    private int clickItemPos;

    @Override
    protected void loadData() {
        // Returns unless the view is ready and the fragment is visible; clearing both flags stops
        // any reload.
        if (!isPrepare || !mIsVisible) {
            return;
        }
        mIsVisible = false;
        isPrepare = false;
        showDialog("数据加载中...");
        initData();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_common_custom;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before loadData runs, because loadData checks it.
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();

    }



    private void addKeyEvent() {
        //搜索框点击搜索输入法点击事件
        bindingView.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled, and returning false leaves the event
                // unconsumed. autoRefresh runs the refresh listener, so a search starts again from
                // page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(getActivity());
                    bindingView.refreshLayout.autoRefresh();
                }
                return false;
            }
        });

        //搜索框点击搜索图标点击事件
        bindingView.ivSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same path as the keyboard search, but the keyboard is not hidden.
                bindingView.refreshLayout.autoRefresh();
            }
        });
        //下拉刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset runs 100 ms after the pull, on the layout's thread, before the new
                        // request goes out.
                        page = 1;
                        if (adapter != null) {
                            // Clears the old rows so the first page of the new search replaces
                            // them.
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
     * 获取公共客户数据列表
     * */
    private void initData() {
        // The search text is read and trimmed when each request is sent, so a load-more uses
        // whatever is in the box at that moment, even if it has changed since the last refresh.
        HttpClient.Builder.getZJOAServer().getCustomList("2", null, bindingView.etSearch.getText().toString().trim(), Constant.LIMIT, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCustomBean>(getActivity()) {
                    @Override
                    public void onNext(HttpResponse<MyCustomBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(MyCustomBean myCustomBean) {
                        if (myCustomBean != null) {
                            // A total of "0" shows the empty view and turns off load-more. Any
                            // other value must parse as an int in upDateUi, or Integer.valueOf
                            // throws.
                            if (myCustomBean.getTotal().equals("0")) {
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                                bindingView.recyclerView.setVisibility(View.GONE);
                                bindingView.refreshLayout.setNoMoreData(true);
                            } else {
                                bindingView.llEmpty.setVisibility(View.GONE);
                                bindingView.recyclerView.setVisibility(View.VISIBLE);
                                upDateUi(myCustomBean.getData(), myCustomBean.getTotal());
                            }

                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Also reached on a network error or timeout, which onNext never sees. The
                        // page that failed is asked for again by the next load-more.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                        // A refresh failure leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    //更新ui
    private void upDateUi(List<MyCustomBean.DataBean> dataBeanList, String total) {

        // Rounds total / LIMIT up to decide whether load-more stays on. If LIMIT is 10, total 30
        // gives 3 pages, so page 3 is the last. Total 31 gives remainder 1 and 4 pages, so at page
        // 3 more remain.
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

    private void setAdapter(List<MyCustomBean.DataBean> dataBeanList) {
        if (adapter == null) {
            adapter = new CommonCustomAdapter(getActivity());
            // The listener is attached only once, when the adapter is created.
            adapter.setOnItemClickListener(new OnItemClickListener<MyCustomBean.DataBean>() {
                @Override
                public void onClick(MyCustomBean.DataBean item, int position) {
                    //客户点击跳转到基本资料页面
                    clickItemPos = position;
                    Intent intent = new Intent(getActivity(), BasicdataActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("isCommonCustom", true);
                    // Request code 200; onActivityResult only checks the result code.
                    startActivityForResult(intent, 200);
                }
            });

            bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            bindingView.recyclerView.setAdapter(adapter);
        }
        adapter.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }

    //返回刷新界面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 removes the row that was stored on click.
        if (resultCode == 200) {
            if (resultCode == 200) {
                // With one item or fewer before removal, the list ends up empty, so the empty view
                // takes its place.
                if (adapter.getItemCount() > 1) {
                    adapter.remove(clickItemPos);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.remove(clickItemPos);
                    adapter.notifyDataSetChanged();
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.llEmpty.setVisibility(View.VISIBLE);
                }
            }

        }

    }
}
