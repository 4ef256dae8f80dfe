/*
 * Hosts the brief-report screen: a three-tab pager of ComPanyItemFragment pages plus four buttons
 * that open other screens. onCreate sets the layout and title, then wires the clicks and builds
 * the tabs. Last, it fires one server check. The datas list is filled once in initView and handed
 * with the titles to the pager adapter, which pairs them by index. The check runs on an IO thread
 * and reports back on the main thread, where the only visible effect is a toast.
 */
package com.elritra.zjoa.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.MyFragmentPagerAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.databinding.ActivityCompanyInfoBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyInfoActivity extends BaseActivity<ActivityCompanyInfoBinding> {

    /**
     * Pages in tab order, matched by index to the titles list built in initView.
     */
    private List<Fragment> datas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        showContentView();
        setTitle("简报管理");
        addKeyEvent();
        initView();
        initData();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.tvCpMe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(CompanyInfoActivity.this, MyReviewActivity.class);
            }
        });

        bindingView.tvCpDay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The three report buttons open the same AddDailyActivity and differ only in the
                // int extra "type", set to 0, 1 or 2.
                Intent intent = new Intent(CompanyInfoActivity.this, AddDailyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        bindingView.tvCpWeek.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompanyInfoActivity.this, AddDailyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        bindingView.tvCpMonth.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CompanyInfoActivity.this, AddDailyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // The review entry is hidden when the stored user_type is exactly 3 and shown for any
        // other value.
        if (SpUtils.getInt(this, "user_type") == 3) {
            bindingView.tvCpMe.setVisibility(View.GONE);
        } else {
            bindingView.tvCpMe.setVisibility(View.VISIBLE);
        }
        List<String> titles = new ArrayList<>();
        // Each fragment gets a string argument "1", "2" or "3", and the titles below supply the
        // tab text in the same order, so the two lists must keep the same length and order.
        datas.add(ComPanyItemFragment.newInstance("1"));
        datas.add(ComPanyItemFragment.newInstance("2"));
        datas.add(ComPanyItemFragment.newInstance("3"));
        titles.add("日报");
        titles.add("周报");
        titles.add("月报");
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), datas, titles);
        bindingView.viewPager.setAdapter(fragmentPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any tab, so switching tabs
        // does not tear down a neighbouring fragment.
        bindingView.viewPager.setOffscreenPageLimit(2);
        fragmentPagerAdapter.notifyDataSetChanged();

        bindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the pager adapter's page titles, so it must come
        // after setAdapter.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
    }

    private void initData() {
        // Result handling lives in onNext, and onSuccess is left empty. After the base handling, a
        // toast shows the server message only when the status equals 1.
        HttpClient.Builder.getZJOAServer().checkTodayBriefRep()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> result) {
                        super.onNext(result);
                        if (result.getStatus() == 1) {
                            Toast.makeText(CompanyInfoActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
