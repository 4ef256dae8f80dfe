/*
 * Contact list page. It fetches the contact list from the server and turns each entry into an item
 * tagged with the first letter of the name's pinyin. The items are sorted with LettersComparator
 * and shown in a RecyclerView with letter title decoration. A side letter bar jumps to the first
 * item under the touched letter. Typing in the search box filters the adapter, and pull-to-refresh
 * reloads the list. The first load uses the same lazy guard as its parent: isPrepare plus the base
 * class visibility flag. mAdapter stays null until the first non-empty result arrives, so every
 * listener that uses it checks for null.
 */
package com.elritra.zjoa.ui.communicate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.ItemAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.AZItemEntity;
import com.elritra.zjoa.bean.AZTitleDecoration;
import com.elritra.zjoa.bean.ContactBean;
import com.elritra.zjoa.bean.LettersComparator;
import com.elritra.zjoa.databinding.FragmentContactBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.KeyBoardUtil;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.PinyinUtils;
import com.elritra.zjoa.view.AZWaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactFragment extends BaseFragment<FragmentContactBinding> {

    /**
     * isPrepare is set in onActivityCreated and cleared by the first loadData that passes the
     * guard.
     */
    private boolean isPrepare = false;

    @Override
    protected void loadData() {
        // Both flags must be true. Clearing them means this load runs only once, until they are
        // set again.
        if (!(isPrepare && mIsVisible)) {
            return;
        } else {
            mIsVisible = false;
            isPrepare = false;
            //加载本地or网络数据
            showDialog("数据加载中...");
            // Unlike the parent tab, the dialog stays open here until onNext or onError closes it.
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

    @Override
    public int setContent() {
        return R.layout.fragment_contact;
    }

    private void addKeyEvent() {
        //输入框部分
        bindingView.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is passed on each change. Before the first load there is
                // no adapter, and the input is ignored.
                if (mAdapter != null) mAdapter.setFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听软键盘的搜索
        bindingView.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and shows a toast. Returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(getActivity());
                    Toast.makeText(getActivity(), "搜索", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        });

        bindingView.ivSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Toast.makeText(getActivity(), "搜索", Toast.LENGTH_LONG).show();
            }
        });

        //初始化RecycleView部分
        bindingView.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(getActivity())));
        bindingView.barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 数据尚未加载时没有适配器
                if (mAdapter == null) return;
                //根据字母来获取集合里面的item的位置
                int position = mAdapter.getSortLettersFirstPosition(letter);
                // -1 means no item carries that letter, so the list stays where it is.
                // scrollToPositionWithOffset with 0 puts the item at the top rather than just
                // making it visible.
                if (position != -1) {
                    //recycleView直接跳转到相应的item的位置
                    if (bindingView.recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) bindingView.recyclerList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        bindingView.recyclerList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

        // Only pull-down refresh is used; the load-more side is marked as having no more data.
        bindingView.refreshLayout.setNoMoreData(true);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload is posted 100 ms later. It first hides the empty view and shows the
                // list again, then calls initData.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bindingView.llEmpty.setVisibility(View.GONE);
                        bindingView.recyclerList.setVisibility(View.VISIBLE);

                        initData();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        // Both query arguments are passed as null.
        HttpClient.Builder.getZJOAServer().getContactList(null,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ContactBean>(getActivity()){

                    @Override
                    public void onNext(HttpResponse<ContactBean> t) {
                        super.onNext(t);
                        // Every reply closes the dialog and ends the refresh animation, whatever
                        // its status, so neither is left spinning.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                        // Status 1 counts as success. Other statuses show the server message and
                        // leave the current list unchanged.
                        if (t.getStatus() != 1) {
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error never reaches onNext, so both are closed here too.
                        dismissDialog();
                        bindingView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ContactBean contactBean) {
                        // The list is read without a null check. An empty list keeps the previous
                        // adapter and its items on screen.
                        List<ContactBean.ListBean> list = contactBean.getList();
                        if (list.size() > 0) {
                            List<AZItemEntity<String>> items = fillData(list);
                            // The items are sorted before the adapter is built, so
                            // getSortLettersFirstPosition works on the sorted order.
                            Collections.sort(items, new LettersComparator());

                            // Each success builds a new adapter that replaces the old one, both
                            // here and in the listeners that read mAdapter.
                            mAdapter = new ItemAdapter(items, getContext());
                            bindingView.recyclerList.setAdapter(mAdapter);
                        }
                    }
                });
    }

    /**
     * 填充数据源
     */
    private List<AZItemEntity<String>> fillData(List<ContactBean.ListBean> list) {
        // Each contact is copied into an item with name, id, mobile, avatar and two further name
        // fields, then given a sort letter. For example, a name whose pinyin starts with "zhang"
        // gets "Z", and one starting with a digit gets "#".
        List<AZItemEntity<String>> items = new ArrayList<>();
        for (ContactBean.ListBean bean : list) {
            AZItemEntity<String> item = new AZItemEntity<>();
            item.setValue(bean.getName());
            item.setId(String.valueOf(bean.getId()));
            item.setMobile(bean.getMobile());
            item.setAvatar(bean.getAvatar());
            item.setPname(bean.getPname());
            item.setDname(bean.getDname());
            //姓名转拼音
            String pinyin = PinyinUtils.getPingYin(bean.getName());
            //拿到拼音第一位
            String sortString = pinyin.substring(0, 1).toUpperCase();
            //判断sortString是不是英文字母

            if (sortString.matches("[A-Z]")) {
                // The pinyin must be non-empty, because substring(0, 1) throws on an empty string.
                item.setSortLetters(sortString.toUpperCase());
            } else {
                // Any first character outside A–Z lands in the "#" group.
                item.setSortLetters("#");
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Stays null until a first non-empty contact list is loaded.
     */
    private ItemAdapter mAdapter;
}
