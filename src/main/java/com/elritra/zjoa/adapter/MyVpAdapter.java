/*
 * Supplies a ViewPager with pages taken from a caller's list of ready-made views, one page per
 * entry. instantiateItem attaches the view at that position to the container and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem casts
 * the key back to a View to remove it.
 */
package com.elritra.zjoa.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

//viewpager的适配器
public class MyVpAdapter extends PagerAdapter {
    private List<View> bannerViewList;
    private Activity context;

    public MyVpAdapter(Activity context, List<View> bannerViewList) {
        this.context = context;
        this.bannerViewList = bannerViewList;
    }

    @Override
    public int getCount() {
        return bannerViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View bannerView = bannerViewList.get(position);
        container.addView(bannerView);
        return bannerView;
    }

    /**
     * 判断当前View是一个对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 销毁子View
     * container : 容器 ViewPager
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
