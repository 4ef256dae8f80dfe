/*
 * Shows a customer screen with three swipeable pages, each a CustomBaseFragment made with its own
 * argument, plus a search box that filters whichever page is current. Loading is deferred:
 * onActivityCreated marks the view ready, and loadData builds the pages when that mark and the
 * inherited visibility flag are both set, then clears both. The search key, the search icon,
 * clearing the box and a page change each pass the trimmed box text to the current page's
 * setFilter. Header taps and swipes both go through changeTabStatus, so one header is highlighted
 * at a time.
 */
package com.elritra.zjoa.ui.mycustom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.databinding.FragmentMyCustomBinding;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.KeyBoardUtil;
import com.elritra.zjoa.utils.PerfectClickListener;

/**
 * 我的客户
 */
public class MyCustomFragment extends BaseFragment<FragmentMyCustomBinding> {

    /**
     * Set only in onActivityCreated once the views exist; together with mIsVisible it gates
     * loadData so the pages are built only after the view is ready.
     */
    private boolean isPrepare = false;
    /**
     * These three fields are reassigned by instantiateItem to the fragments the pager actually
     * attached, so the listeners call setFilter on the attached instance.
     */
    private CustomBaseFragment waitCheckFragment;//待审核
    private CustomBaseFragment sevenDayFragment;//7天
    private CustomBaseFragment customAllFragment;//客户全部
    private MyViewPagerAdapter mAdapter;
    /**
     * Null until initData runs; the adapter reads pages and count from it, and the text watcher
     * treats null as meaning the pages do not exist yet.
     */
    private Fragment[] TAB_FRAGMENTS = null;

    @Override
    protected void loadData() {
        // Both flags are cleared before initData, so any later call does nothing until
        // onActivityCreated sets isPrepare again.
        if (isPrepare && mIsVisible) {
            mIsVisible = false;
            isPrepare = false;
            // initData dismisses this dialog at its start, because it builds the pages
            // synchronously.
            showDialog("数据加载中...");
            initData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marked ready before loadData is called, so that call can proceed at once if the fragment
        // is already visible.
        isPrepare = true;
        showContentView();
        addKeyEvent();// 添加键盘触发事件
        loadData();// 加载数据
    }

    /**
     * 添加键盘触发事件
     */
    private void addKeyEvent() {
        //键盘搜索键，按当前页过滤
        bindingView.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action filters; the method returns false in every case, so the
                // event is not consumed and the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideKeyBoard(getActivity());
                    // Pager position maps to a page: 0 is waiting review, 1 is seven days, 2 is
                    // all customers; any other position is ignored.
                    switch (bindingView.myCustomViewPager.getCurrentItem()) {
                        case 0:
                            waitCheckFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                            break;
                        case 1:
                            sevenDayFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                            break;
                        case 2:
                            customAllFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                            break;
                    }
                }
                return false;
            }
        });

        // 搜索
        bindingView.ivSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same filtering as the search key, but without checking an action or hiding the
                // keyboard.
                switch (bindingView.myCustomViewPager.getCurrentItem()) {
                    case 0:
                        waitCheckFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                        break;
                    case 1:
                        sevenDayFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                        break;
                    case 2:
                        customAllFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                        break;
                }
            }
        });

        bindingView.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing does not filter as you go. Only when the box becomes empty or
                // whitespace-only does the current page get refiltered with "", so clearing the
                // box restores its full list without pressing search. A rebuilt screen restores
                // the box's text before the pages exist; there is nothing to filter then.
                if (editable.toString().trim().length() == 0 && TAB_FRAGMENTS != null) {
                    switch (bindingView.myCustomViewPager.getCurrentItem()) {
                        case 0:
                            waitCheckFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                            break;
                        case 1:
                            sevenDayFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                            break;
                        case 2:
                            customAllFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                            break;
                    }
                }
            }
        });


        bindingView.llWaitCheck.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                changeTabStatus(0);
                // The tab style is set before switching pages. Pages changed by swiping go through
                // onPageSelected, which sets it too.
                bindingView.myCustomViewPager.setCurrentItem(0);

            }
        });

        bindingView.llSevenDay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                changeTabStatus(1);
                bindingView.myCustomViewPager.setCurrentItem(1);

            }
        });

        bindingView.llCustomAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                changeTabStatus(2);
                bindingView.myCustomViewPager.setCurrentItem(2);

            }
        });
    }

    /**
     * 初始化
     */
    private void initData() {
        dismissDialog();

        // Each page gets its own argument; the order here must match the tab indexes 0 to 2 used
        // by changeTabStatus and by every filter switch.
        waitCheckFragment = CustomBaseFragment.newInstance("1");
        sevenDayFragment = CustomBaseFragment.newInstance("2");
        customAllFragment = CustomBaseFragment.newInstance("");
        // Must be filled before setAdapter, because the adapter's getCount and getItem read this
        // array.
        TAB_FRAGMENTS = new Fragment[]{waitCheckFragment, sevenDayFragment, customAllFragment};

        mAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        bindingView.myCustomViewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps both other pages alive next to the current one, so
        // the pager holds all three page views instead of destroying them on a switch.
        bindingView.myCustomViewPager.setOffscreenPageLimit(2);

        bindingView.myCustomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTabStatus(position);
                //页面切换，按搜索框内容重新过滤
                switch (position) {
                    // For example, searching "abc" on page 0 and then swiping to page 1 applies
                    // "abc" to page 1 too, so the page shown always matches the box.
                    case 0:
                        waitCheckFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                        break;
                    case 1:
                        sevenDayFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                        break;
                    case 2:
                        customAllFragment.setFilter(bindingView.etSearch.getText().toString().trim());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager mFragmentManager) {
            super(mFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Reached only when the child manager holds no fragment for this position, so the
            // array must already hold the page.
            return TAB_FRAGMENTS[position];
        }

        /**
         * A rebuilt screen (rotation, process restore) gets back the pages the child manager kept,
         * without getItem, so the fields are pointed at the page actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CustomBaseFragment page = (CustomBaseFragment) super.instantiateItem(container, position);
            // Writing the restored instance back keeps getItem and the array consistent with what
            // is on screen.
            TAB_FRAGMENTS[position] = page;
            if (position == 0) {
                waitCheckFragment = page;
            } else if (position == 1) {
                sevenDayFragment = page;
            } else {
                customAllFragment = page;
            }
            return page;
        }

        @Override
        public int getCount() {
            // Three once initData has built the array.
            return TAB_FRAGMENTS.length;
        }
    }


    /**
     * Called from the header taps and from onPageSelected; an index outside 0 to 2 leaves every
     * header in its reset state.
     */
    private void changeTabStatus(int index) {
        /**
         * 重置标签状态：
         * 字体全部是灰色，标题栏下划线均为白色。
         */
        bindingView.tvCustomWaitCheck.setTextColor(CommonUtils.getColor(R.color.text_color_999999));
        bindingView.tvCustomSevenDay.setTextColor(CommonUtils.getColor(R.color.text_color_999999));
        bindingView.tvCustomAll.setTextColor(CommonUtils.getColor(R.color.text_color_999999));
        bindingView.tvLineWaitCheck.setBackgroundColor(CommonUtils.getColor(R.color.white));
        bindingView.tvLineSevenDay.setBackgroundColor(CommonUtils.getColor(R.color.white));
        bindingView.tvLineCustomAll.setBackgroundColor(CommonUtils.getColor(R.color.white));
        /**
         * 根据选择位置显示标签
         */
        switch (index) {
            case 0:
                bindingView.tvCustomWaitCheck.setTextColor(CommonUtils.getColor(R.color.color_primary));
                bindingView.tvLineWaitCheck.setBackgroundColor(CommonUtils.getColor(R.color.color_primary));
                break;
            case 1:
                bindingView.tvCustomSevenDay.setTextColor(CommonUtils.getColor(R.color.color_primary));
                bindingView.tvLineSevenDay.setBackgroundColor(CommonUtils.getColor(R.color.color_primary));
                break;
            case 2:
                bindingView.tvCustomAll.setTextColor(CommonUtils.getColor(R.color.color_primary));
                bindingView.tvLineCustomAll.setBackgroundColor(CommonUtils.getColor(R.color.color_primary));
                break;
        }
    }

    @Override
    public int setContent() {
        // Layout id for this screen; the search box, pager and headers used here are reached
        // through bindingView.
        return R.layout.fragment_my_custom;
    }
}
