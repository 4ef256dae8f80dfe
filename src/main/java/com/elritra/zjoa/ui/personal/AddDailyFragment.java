/*
 * Shows one horizontal list of report data taken from the bean in its arguments: status 0 shows
 * performance, 1 shows behavior, and any other value shows increase. newInstance packs status,
 * type and the bean into arguments. loadData reads them and fills the list only once
 * onActivityCreated has set isPrepare and the inherited mIsVisible is also true. Both flags are
 * then cleared, so later calls return early.
 */
package com.elritra.zjoa.ui.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.DailyReportData1Adapter;
import com.elritra.zjoa.adapter.DailyReportData2Adapter;
import com.elritra.zjoa.adapter.DailyReportData3Adapter;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.BriefRepSubmitBean;
import com.elritra.zjoa.databinding.FragmentAddDailyBinding;

/**
 * <p> 描述：RecyclerView</p>
 * <p>
 */

public class AddDailyFragment extends BaseFragment<FragmentAddDailyBinding> {

    /**
     * Set in onActivityCreated, so loadData never touches views before they exist.
     */
    private boolean isPrepare = false;
    private int status,type;
    private BriefRepSubmitBean briefRepSubmitBean;
    private DailyReportData1Adapter dailyReportData1Adapter;
    private DailyReportData2Adapter dailyReportData2Adapter;
    private DailyReportData3Adapter dailyReportData3Adapter;

    @Override
    public int setContent() {
        return R.layout.fragment_add_daily;
    }


    /**
     * The bean travels as a Parcelable in the arguments, so it must implement Parcelable.
     */
    public static AddDailyFragment newInstance(int status,int type, BriefRepSubmitBean briefRepSubmitBean) {
        AddDailyFragment fragment = new AddDailyFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        args.putParcelable("BriefRepSubmitBean", briefRepSubmitBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Clearing both flags right after the check makes any later loadData return early until
        // they are set again.
        if (!isPrepare || !mIsVisible) {
            return;
        }
        mIsVisible = false;
        isPrepare = false;

        status = getArguments().getInt("status", 0);
        type = getArguments().getInt("type",0);
        briefRepSubmitBean = getArguments().getParcelable("BriefRepSubmitBean");
        initData(briefRepSubmitBean);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepare = true;
        showContentView();
        addKeyEvent();

        // Also tried here in case the fragment is already visible when its views are ready.
        loadData();
    }


    private void initData(BriefRepSubmitBean briefRepSubmitBean) {
        // A one-span grid in horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.recyclerView.setLayoutManager(gridLayoutManager);
        if (status==0) {
            // Each adapter is created and attached only the first time; addAll then adds this
            // bean's list to it.
            if (dailyReportData1Adapter == null) {
                dailyReportData1Adapter = new DailyReportData1Adapter(getActivity());
                bindingView.recyclerView.setAdapter(dailyReportData1Adapter);
            }
            dailyReportData1Adapter.addAll(briefRepSubmitBean.getPerformance());
            dailyReportData1Adapter.notifyDataSetChanged();
        } else if (status==1){
            if (dailyReportData2Adapter == null) {
                dailyReportData2Adapter = new DailyReportData2Adapter(getActivity());
                bindingView.recyclerView.setAdapter(dailyReportData2Adapter);
            }
            dailyReportData2Adapter.addAll(briefRepSubmitBean.getBehavior());
            dailyReportData2Adapter.notifyDataSetChanged();
        }else {
            if (dailyReportData3Adapter == null) {
                dailyReportData3Adapter = new DailyReportData3Adapter(getActivity());
                bindingView.recyclerView.setAdapter(dailyReportData3Adapter);
            }
            dailyReportData3Adapter.addAll(briefRepSubmitBean.getIncrease());
            dailyReportData3Adapter.notifyDataSetChanged();
        }

    }

    private void addKeyEvent() {

    }
}
