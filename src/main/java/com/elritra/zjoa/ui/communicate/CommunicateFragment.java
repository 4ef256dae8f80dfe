/*
 * Communication tab that shows three child pages (contacts, messages, work circle) in a ViewPager
 * with fixed tabs, plus an avatar that opens the host's drawer. Loading is lazy. loadData goes
 * ahead only when isPrepare (set once the views exist) and the base class flag mIsVisible are both
 * true. It then clears both flags, so the pages are built once per pass. onResume reloads the
 * stored avatar every time the fragment resumes. A page listener shows one shared add button, and
 * the button's target depends on the selected page.
 */
package com.elritra.zjoa.ui.communicate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.MyFragmentPagerAdapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.databinding.FragmentCommunicateBinding;
import com.elritra.zjoa.ui.homepage.MainActivity;
import com.elritra.zjoa.ui.mycustom.CustomFollowActivity;
import com.elritra.zjoa.utils.BarUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunicateFragment extends BaseFragment<FragmentCommunicateBinding> {

    /**
     * isPrepare becomes true in onActivityCreated, once bindingView is ready for initFragment to
     * use.
     */
    private boolean isPrepare = false;

    @Override
    protected void loadData() {
        // Both conditions must hold. Clearing them afterwards makes later calls return early until
        // something sets them again.
        if (!(isPrepare && mIsVisible)) {
            return;
        } else {
            mIsVisible = false;
            isPrepare = false;
            //加载本地or网络数据
            showDialog("数据加载中...");
            // initData closes the dialog at once, because building the pages needs no network
            // reply.
            initData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepare = true;
        showContentView();
        // Listeners are attached before loadData, so the avatar works even if loading is deferred.
        addKeyEvent();

        loadData();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_communicate;
    }

    private void addKeyEvent() {
        bindingView.civHead.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The cast expects the host to be MainActivity; any other host throws
                // ClassCastException on the click.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.showDrawerLayout();
            }
        });
    }

    private void initData() {
        dismissDialog();

        initFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        //设置头像
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar);

        // The avatar URL comes from the key "user_avatar". The default avatar covers both the
        // loading time and a failed load.
        String url = SpUtils.getString(getActivity(),"user_avatar");
        Glide.with(getActivity())
                .load(url)
                .apply(options)
                .into(bindingView.civHead);
    }

    //通讯录 消息 工作圈
    private List<String> mTitleList = Arrays.asList("通讯录","消息","工作圈");
    /**
     * The order of the fragments must match mTitleList: index 0 is contacts, 1 is messages, 2 is
     * the work circle.
     */
    private void initFragment() {
        List<Fragment> mFragmentList = new ArrayList<>();
        ContactFragment contactFragment = new ContactFragment();
        MsgFragment msgFragment = new MsgFragment();
        WorkCircleFragment workCircleFragment = new WorkCircleFragment();
        mFragmentList.add(contactFragment);
        mFragmentList.add(msgFragment);
        mFragmentList.add(workCircleFragment);

        //设置适配器
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(
                getChildFragmentManager(),
                mFragmentList,
                mTitleList);

        bindingView.viewPager.setAdapter(myFragmentPagerAdapter);
        // A limit of 2 keeps all three pages alive: from page 0, pages 1 and 2 both lie within two
        // steps.
        bindingView.viewPager.setOffscreenPageLimit(2);
        myFragmentPagerAdapter.notifyDataSetChanged();

        bindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tabs are created from the pager's adapter, so the tab count follows the three pages.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);

        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 sends the add button to NewNoticeActivity and page 2 sends it to
                // CustomFollowActivity. Each selection replaces the click listener. This callback
                // does not fire for the first page shown, so the button keeps its layout
                // visibility until the first page change.
                if(position == 1){
                    bindingView.ivWorkCircleAdd.setVisibility(View.VISIBLE);
                    bindingView.ivWorkCircleAdd.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            //新建或者推送消息
                            BarUtils.startActivity(getActivity(), NewNoticeActivity.class);
                        }
                    });
                }else if(position == 2){
                    //工作圈配置
                    bindingView.ivWorkCircleAdd.setVisibility(View.VISIBLE);
                    bindingView.ivWorkCircleAdd.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            BarUtils.startActivity(getActivity(), CustomFollowActivity.class);
                        }
                    });
                } else{
                        //隐藏新建按钮
                        bindingView.ivWorkCircleAdd.setVisibility(View.GONE);
                    }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
