/*
 * Shows two MyReviewItemFragment pages, given the status strings "0" and "1", under fixed-mode
 * tabs, with a back button that finishes the activity. Pages and titles are built once in initView
 * and matched by index.
 */
package com.elritra.zjoa.ui.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.MyFragmentPagerAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.databinding.ActivityMyReviewBinding;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyReviewActivity extends BaseActivity<ActivityMyReviewBinding> {

    private List<Fragment> datas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_review);
        showContentView();
        setTitle("我评审的");
        addKeyEvent();
        initView();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        List<String> titles = new ArrayList<>();
        // The string passed here becomes the fragment's status filter; the titles below must keep
        // the same order.
        datas.add(MyReviewItemFragment.newInstance("0"));
        datas.add(MyReviewItemFragment.newInstance("1"));
        titles.add("待评审");
        titles.add("已评审");
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), datas, titles);
        bindingView.viewPager.setAdapter(fragmentPagerAdapter);
        // With two pages, a limit of 1 keeps both alive, so neither tab's fragment is torn down
        // when the other is shown.
        bindingView.viewPager.setOffscreenPageLimit(1);
        fragmentPagerAdapter.notifyDataSetChanged();

        bindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
    }
}
