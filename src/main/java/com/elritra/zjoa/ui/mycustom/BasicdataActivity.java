/*
 * Shows one customer's detail screen: a header filled by a single basic-data request, with two
 * tabs below it. onCreate sets the layout, the back button and the tabs before it starts the
 * request, so both fragments exist while the header is still loading. The id and isCommonCustom
 * extras from the launching Intent are read once in initView. Both values go to the two tab
 * fragments, and the id also keys the header request.
 */
package com.elritra.zjoa.ui.mycustom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.MyFragmentPagerAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.BasicDataBean;
import com.elritra.zjoa.databinding.ActivityBasicDataBinding;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.GlideRoundTransform;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasicdataActivity extends BaseActivity<ActivityBasicDataBinding> {

    /**
     * Tab pages in display order. They must stay aligned, index by index, with the titles list
     * built in initView.
     */
    private List<Fragment> datas = new ArrayList<>();
    private int id;
    private boolean isCommonCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_data);
        showContentView();
        setTitle("基本资料");
        addKeyEvent();

        initView();
        getData();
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
        // A missing extra gives id 0 and isCommonCustom false, and those defaults pass unchanged
        // to both fragments and to the header request.
        id = getIntent().getIntExtra("id", 0);
        isCommonCustom = getIntent().getBooleanExtra("isCommonCustom",false);
        List<String> titles = new ArrayList<>();
        datas.add(BasicdataOneFragment.newInstance(id,isCommonCustom));
        BasicdataTwoFragment basicdataTwoFragment = BasicdataTwoFragment.newInstance(id,isCommonCustom);
        // The second tab calls back here only after its claim request succeeds. The caller then
        // receives result code 200 and this screen finishes.
        basicdataTwoFragment.setOnRobCustomClickListener(new BasicdataTwoFragment.onRobCustomClickListener() {
            @Override
            public void onRobCustomClick() {
                setResult(200);
                finish();
            }
        });
        datas.add(basicdataTwoFragment);
        titles.add("基本资料");
        titles.add("跟进记录");

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), datas, titles);
        bindingView.viewPager.setAdapter(fragmentPagerAdapter);
        // With a limit of 1 and only two pages, the page next to the shown one is kept, so both
        // tabs stay created while the user swipes.
        bindingView.viewPager.setOffscreenPageLimit(1);
        fragmentPagerAdapter.notifyDataSetChanged();
        bindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
    }

    private void getData() {
        HttpClient.Builder.getZJOAServer().getBasicData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BasicDataBean>(this) {
                    @Override
                    public void onSuccess(BasicDataBean basicDataBean) {
                        // A null payload leaves every header view with its layout defaults.
                        if (basicDataBean == null) return;
                        bindingView.tvCompany.setText(basicDataBean.getCompany());
                        // Rounded, centre-cropped avatar. The default avatar shows while the thumb
                        // loads and also when it fails to load.
                        RequestOptions myOptions = new RequestOptions()
                                .centerCrop()
                                .transform(new GlideRoundTransform(BasicdataActivity.this, 5))
                                .placeholder(R.mipmap.ic_default_avatar)
                                .error(R.mipmap.ic_default_avatar);
                        Glide.with(BasicdataActivity.this)
                                .load(basicDataBean.getThumb())
                                .apply(myOptions)
                                .into(bindingView.ivThumb);

                        bindingView.tvPhone.setText(basicDataBean.getMobile());
                        bindingView.tvWeixin.setText(basicDataBean.getWeixin());
                        bindingView.ivStarbar.setIntegerMark(true);
                        bindingView.ivStarbar.setStarMark(basicDataBean.getLevel());
                        // Only levels 1 to 5 get a text label; any other level, such as 0, leaves
                        // the label as it was.
                        switch (basicDataBean.getLevel()){
                            case 1:
                                bindingView.tvXingDes.setText("一星");
                                break;
                            case 2:
                                bindingView.tvXingDes.setText("二星");
                                break;
                            case 3:
                                bindingView.tvXingDes.setText("三星");
                                break;
                            case 4:
                                bindingView.tvXingDes.setText("四星");
                                break;
                            case 5:
                                bindingView.tvXingDes.setText("五星");
                                break;
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<BasicDataBean> basicDataBeanHttpResponse) {
                        super.onNext(basicDataBeanHttpResponse);
                        // Any status other than 1 shows the server's message as a long toast;
                        // status 1 shows nothing extra here.
                        if (basicDataBeanHttpResponse.getStatus() != 1){
                            Toast.makeText(BasicdataActivity.this,basicDataBeanHttpResponse.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

}
