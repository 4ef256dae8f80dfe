/*
 * Shows one customer's basic-data record and lets the user edit it. Loading is lazy: it starts
 * once the fragment is prepared and visible. It then fires five independent requests. The record
 * fills both a read-only layout and an edit layout, and four lookup lists (company scale,
 * industry, source/platform/demand options and responsible people) are cached in fields for the
 * pickers. Picker and text dialogs write each choice into the edit views and into the shared
 * mBean, and set mIsEdit. The top button first switches to the edit layout and then saves: after
 * validation, mBean is sent as JSON only when something changed, and the record is reloaded.
 */
package com.elritra.zjoa.ui.mycustom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseFragment;
import com.elritra.zjoa.bean.BasicDataBean;
import com.elritra.zjoa.bean.CompanyScaleBean;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.bean.OtherDialogList;
import com.elritra.zjoa.bean.UserHYList;
import com.elritra.zjoa.bean.UserListBean;
import com.elritra.zjoa.databinding.FragmentBasicDataOneBinding;
import com.elritra.zjoa.dialog.ChangeEditDialog;
import com.elritra.zjoa.dialog.SourceBottomDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 基础数据 子fragment
 */
public class BasicdataOneFragment extends BaseFragment<FragmentBasicDataOneBinding> {
    /**
     *  控制isvisible是否加载过数据 只加载一次
     */
    private boolean isPrepare = false;
    /**
     * 是否有修改过的数据
     */
    private boolean mIsEdit = false;

    /**
     * Record id taken from the "id" argument and used as the key both to fetch and to update the
     * record. It is separate from mBean's own mid, which the responsible-person picker overwrites.
     */
    private int mid;

    /**
     * When true, initView hides the edit button, so the record can only be viewed.
     */
    private boolean isCommonCustom;
    /**
     * Working copy of the loaded record; every dialog writes into it and toSaveData serialises it.
     * It stays null until the first successful load, and a null reply leaves the previous copy in
     * place.
     */
    private BasicDataBean mBean;
    /**
     * 其他类型的字段 弹框 来源、咨询平台、需求
     */
    private OtherDialogList otherDialogList;
    /**
     * 行业类型
     */
    private UserHYList hyList;
    /**
     * 公司规模
     */
    private List<CompanyScaleBean.ListBean> companyScaleBeanList;

    /**
     * Built on the first tap of the registration-date row and reused on every later tap.
     */
    private TimePickerView timePickerView;
    /**
     * 负责人的bean
     */
    private UserListBean mFZRbean;

    /**
     * Stores the record id and the read-only flag in the arguments bundle under "id" and
     * "isCommonCustom", which loadData reads back. Because they are fragment arguments, they
     * survive when the framework recreates the fragment.
     */
    public static BasicdataOneFragment newInstance(int mid, boolean isCommonCustom) {
        BasicdataOneFragment fragment = new BasicdataOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", mid);
        bundle.putBoolean("isCommonCustom", isCommonCustom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Layout inflated by the base class; its generated binding is reached through bindingView.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_basic_data_one;
    }

    /**
     * Clears both flags before loading, so a later call in the same state does nothing. isPrepare
     * is set true only in onActivityCreated, so the record loads at most once per
     * onActivityCreated, and only once the inherited mIsVisible flag is also true.
     */
    @Override
    protected void loadData() {
        /**
         * 执行懒加载【执行数据加载】操作，只在准备好且可见时加载
         */
        if (isPrepare && mIsVisible) {
            //让子类本身 loadData 只能执行一次【防止重复加载数据】
            mIsVisible = false;
            //定义一个标识，防止重复刷新多次
            isPrepare = false;
            //获取id
            mid = getArguments().getInt("id");
            // The arguments are read only here, so mid stays 0 and isCommonCustom stays false
            // until the first load runs.
            isCommonCustom = getArguments().getBoolean("isCommonCustom");
            // Base-class loading dialog. The record, scale, industry and option responses each
            // call dismissDialog, so the first of those replies to arrive closes it.
            showDialog("数据加载中...");
            //请求数据
            initView();
        }
    }

    /**
     * isPrepare must be true before loadData runs, or the first visible call would skip loading.
     * Listeners are attached before any data exists, which is why the list pickers check their
     * cached fields for null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepare = true;
        showContentView();
        addKeyEvent();
        loadData();
    }

    private void initView() {
        // Read-only customers lose the edit button, so they can never reach the edit layout or
        // toSaveData.
        if (isCommonCustom) {
            bindingView.tvEditBasic.setVisibility(View.GONE);
        } else {
            bindingView.tvEditBasic.setVisibility(View.VISIBLE);
        }
        // Starts in the read-only layout. The five requests below run in parallel with no ordering
        // between them, and each fills its own field when its reply arrives.
        bindingView.llSeeLayout.setVisibility(View.VISIBLE);
        bindingView.llEditLayout.setVisibility(View.GONE);
        //获取基础数据
        initdata();
        //获取公司规模
        initCompanyScaleData();
        //获取行业
        getHYList();
        //获取来源，咨询，客户需求
        getOtherList();
        //获取负责人
        getFURList();
    }

    /**
     * Wires every row of the edit layout. Text rows open ChangeEditDialog seeded from mBean. List
     * rows turn their cached data into DialogBean items and open SourceBottomDialog with a type
     * code, which MyOnBascDataClickListener uses to route the choice back.
     */
    private void addKeyEvent() {
        bindingView.tvEditBasic.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button's role depends on which layout is showing. From the read-only layout,
                // a tap switches to editing and relabels the button "保存" (Save). While editing, a
                // tap runs toSaveData, which restores "编辑" (Edit) only once a save succeeds or
                // nothing changed.
                if (bindingView.llSeeLayout.getVisibility() == View.VISIBLE) {
                    bindingView.llSeeLayout.setVisibility(View.GONE);
                    bindingView.llEditLayout.setVisibility(View.VISIBLE);
                    bindingView.tvEditBasic.setText("保存");
                } else {
                    //保存并更新数据
                    toSaveData();
                }
            }
        });
        bindingView.llUserSource1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Options may still be loading; while they are null the tap does nothing. The size
                // check keeps an empty source list from opening an empty picker. Code 0 routes the
                // choice to op3.
                if (otherDialogList == null) {
                    return;
                }
                if (otherDialogList.getList().getSource().size() > 0) {
                    toDialog(0);
                }
            }
        });
        bindingView.llUserZx1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same guard for the platform list; code 1 routes the choice to op4.
                if (otherDialogList == null) {
                    return;
                }
                if (otherDialogList.getList().getPlat().size() > 0) {
                    toDialog(1);
                }
            }
        });
        bindingView.llUserXq1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same guard for the demand list; code 2 routes the choice to op5.
                if (otherDialogList == null) {
                    return;
                }
                if (otherDialogList.getList().getDemand().size() > 0) {
                    toDialog(2);
                }
            }
        });
        bindingView.llUserHy1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (hyList == null) {
                    return;
                }
                // Industry items copy only id and title. Code 3 makes the listener store that id,
                // turned into text, as iid.
                if (hyList.getList().size() > 0) {
                    List<DialogBean> dialogBeans = new ArrayList<>();
                    for (int i = 0; i < hyList.getList().size(); i++) {
                        DialogBean dialogBean = new DialogBean();
                        dialogBean.id = hyList.getList().get(i).getId();
                        dialogBean.title = hyList.getList().get(i).getTitle();
                        dialogBeans.add(dialogBean);
                    }
                    showDialog(dialogBeans, 3);
                }
            }
        });
        bindingView.llGsCount1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //公司规模
                List<DialogBean> dialogBeans = new ArrayList<>();
                // Scale items carry only a title, so the choice is saved by name rather than id.
                // This dialog opens even before the scale list arrives, and then it has no items.
                if (companyScaleBeanList != null && companyScaleBeanList.size() > 0) {
                    for (int i = 0; i < companyScaleBeanList.size(); i++) {
                        DialogBean dialogBean = new DialogBean();
                        dialogBean.title = companyScaleBeanList.get(i).getName();
                        dialogBeans.add(dialogBean);
                    }
                }
                showDialog(dialogBeans, 4);
            }
        });
        bindingView.llUserAddress1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The callback updates the edit view and mBean together and marks the record
                // changed. The read-only view keeps the old value until the reload that follows a
                // successful save.
                ChangeEditDialog dialog = ChangeEditDialog.newInstance("客户地址", mBean.getAddress());
                dialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String address) {
                        mIsEdit = true;
                        bindingView.tvUserAddress1.setText(address);
                        mBean.setAddress(address);
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });

        bindingView.llGsFzr1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing happens until the user list has loaded. After that the picker opens even
                // if the list is empty.
                if (mFZRbean == null) {
                    return;
                }
                List<DialogBean> dialogBeans = new ArrayList<>();
                for (int i = 0; i < mFZRbean.getList().size(); i++) {
                    DialogBean dialogBean = new DialogBean();
                    dialogBean.id = mFZRbean.getList().get(i).getId();
                    dialogBean.title = mFZRbean.getList().get(i).getName();
                    dialogBeans.add(dialogBean);
                }
                // Opens the dialog directly instead of through showDialog, with the same listener.
                // Code 7 makes it set both the name and mid on mBean.
                SourceBottomDialog dialog = SourceBottomDialog.newInstance(dialogBeans, 7);
                dialog.setOnBascDataClickListener(new MyOnBascDataClickListener());
                dialog.show(getChildFragmentManager(), null);
            }
        });
        bindingView.llGsMoney1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The amount is handled as free text here; at save time it is only checked for
                // being non-empty.
                ChangeEditDialog dialog = ChangeEditDialog.newInstance("预算金额", mBean.getAmount());
                dialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String amount) {
                        mIsEdit = true;
                        bindingView.tvGsMoney1.setText(amount);
                        mBean.setAmount(amount);
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
        bindingView.llGsName1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same pattern as the address row: the company name goes into the edit view and
                // mBean and sets mIsEdit.
                ChangeEditDialog dialog = ChangeEditDialog.newInstance("公司名称", mBean.getCompany());
                dialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String company) {
                        mIsEdit = true;
                        bindingView.tvGsName1.setText(company);
                        mBean.setCompany(company);
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
        bindingView.llGsXyh1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Credit number is kept as plain text; the only check is non-emptiness in
                // toSaveData.
                ChangeEditDialog dialog = ChangeEditDialog.newInstance("信用号", mBean.getCreditnum());
                dialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String creditNum) {
                        mIsEdit = true;
                        bindingView.tvGsXyh1.setText(creditNum);
                        mBean.setCreditnum(creditNum);
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
        bindingView.llGsFaren1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ChangeEditDialog dialog = ChangeEditDialog.newInstance("公司法人", mBean.getLegal());
                dialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String legal) {
                        mIsEdit = true;
                        bindingView.tvGsFaren1.setText(legal);
                        mBean.setLegal(legal);
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
        bindingView.llGsAddress1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Registration address; it is separate from companyaddress, which no row here
                // edits.
                ChangeEditDialog dialog = ChangeEditDialog.newInstance("注册地址", mBean.getRegisteraddress());
                dialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String registerAddress) {
                        mIsEdit = true;
                        bindingView.tvGsAddress1.setText(registerAddress);
                        mBean.setRegisteraddress(registerAddress);
                    }
                });
                dialog.show(getChildFragmentManager(), null);
            }
        });
        bindingView.llGsZcDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the picker only once, so the chosen colours, title and date-only mode
                // persist across taps.
                if (timePickerView == null) {
                    // The type array switches year, month and day on and hour, minute and second
                    // off, so only a calendar date can be chosen.
                    timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The date is formatted as yyyy-MM-dd, with month and day padded to
                            // two digits. That same string is shown and stored as registertime, so
                            // the server receives it in that text form.
                            mIsEdit = true;
                            //显示年-月-日     yyyy-MM-dd
                            String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            bindingView.tvGsZcDate1.setText(time);
                            mBean.setRegistertime(time);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}) //只选择年月日
                            .setTitleText("选择时间") //标题文字
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))//标题文字颜色
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary))//确定按钮文字颜色
                            .setCancelColor(CommonUtils.getColor(R.color.color_primary))//取消按钮文字颜色
                            .build();
                }
                timePickerView.show();
            }
        });
    }


    /**
     * 基础数据部分的数据
     */
    private void initdata() {
        // Fetches the record by mid on the io scheduler and delivers it on the main thread, so the
        // callbacks can touch views directly.
        HttpClient.Builder.getZJOAServer().getBasicData(mid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BasicDataBean>(getActivity()) {

                    @Override
                    public void onSuccess(BasicDataBean basicDataBean) {
                        if (basicDataBean == null) {
                            return;
                        }
                        // Stored before the views are filled, so any dialog opened afterwards is
                        // seeded from the newly loaded values.
                        mBean = basicDataBean;
                        // Views ending in 2 belong to the read-only layout and those ending in 1
                        // to the edit layout. Both get the same values, so the edit form starts
                        // from the server copy. The remark goes to a TextView in one layout and to
                        // the EditText edBasic1 in the other.
                        bindingView.tvUserSource2.setText(basicDataBean.getOp3title());
                        bindingView.tvUserZx2.setText(basicDataBean.getOp4title());
                        bindingView.tvUserXq2.setText(basicDataBean.getOp5title());
                        bindingView.tvUserHy2.setText(basicDataBean.getItitle());
                        bindingView.tvUserAddress2.setText(basicDataBean.getAddress());
                        bindingView.tvGsFzr2.setText(basicDataBean.getMname());
                        bindingView.tvEditBasic2.setText(basicDataBean.getRemark());
                        bindingView.tvGsMoney2.setText(basicDataBean.getAmount());
                        bindingView.tvGsName2.setText(basicDataBean.getCompany());
                        bindingView.tvGsXyh2.setText(basicDataBean.getCreditnum());
                        bindingView.tvGsZcDate2.setText(basicDataBean.getRegistertime());
                        bindingView.tvGsFaren2.setText(basicDataBean.getLegal());
                        bindingView.tvGsAddress2.setText(basicDataBean.getRegisteraddress());
                        bindingView.tvGsCount2.setText(basicDataBean.getScale());
                        bindingView.tvUserSource1.setText(basicDataBean.getOp3title());
                        bindingView.tvUserZx1.setText(basicDataBean.getOp4title());
                        bindingView.tvUserXq1.setText(basicDataBean.getOp5title());
                        bindingView.tvUserHy1.setText(basicDataBean.getItitle());
                        bindingView.tvUserAddress1.setText(basicDataBean.getAddress());
                        bindingView.tvGsFzr1.setText(basicDataBean.getMname());
                        bindingView.edBasic1.setText(basicDataBean.getRemark());
                        bindingView.tvGsMoney1.setText(basicDataBean.getAmount());
                        bindingView.tvGsName1.setText(basicDataBean.getCompany());
                        bindingView.tvGsXyh1.setText(basicDataBean.getCreditnum());
                        bindingView.tvGsZcDate1.setText(basicDataBean.getRegistertime());
                        bindingView.tvGsFaren1.setText(basicDataBean.getLegal());
                        bindingView.tvGsAddress1.setText(basicDataBean.getRegisteraddress());
                        bindingView.tvGsCount1.setText(basicDataBean.getScale());
                    }

                    @Override
                    public void onNext(HttpResponse<BasicDataBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        // Status 1 is treated as success; any other status shows the server
                        // message and leaves the layouts as they are. On success the read-only
                        // layout is shown, which is how the screen returns there after a save
                        // reloads.
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            bindingView.llSeeLayout.setVisibility(View.VISIBLE);
                            bindingView.llEditLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 公司规模
     */
    private void initCompanyScaleData() {
        // Caches the scale list for the scale picker; a null body leaves any earlier list in
        // place.
        HttpClient.Builder.getZJOAServer().getCompanyScale()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CompanyScaleBean>(getActivity()) {

                    @Override
                    public void onSuccess(CompanyScaleBean companyScaleBean) {
                        if (companyScaleBean != null) {
                            companyScaleBeanList = companyScaleBean.getList();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<CompanyScaleBean> value) {
                        super.onNext(value);
                        dismissDialog();
                        // Only the error case is handled here; success has already been stored by
                        // onSuccess.
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
    /**
     * 用户行业
     */
    private void getHYList() {
        // Caches the industry list for the code-3 picker; a null body keeps the previous list.
        HttpClient.Builder.getZJOAServer().getUserHY()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserHYList>(getActivity()) {

                    @Override
                    public void onSuccess(UserHYList userHYList) {
                        if (userHYList == null) {
                            return;
                        }
                        hyList = userHYList;
                    }

                    @Override
                    public void onNext(HttpResponse<UserHYList> value) {
                        super.onNext(value);
                        dismissDialog();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 用户其他
     */
    private void getOtherList() {
        // One response holds three lists (source, platform, demand), which toDialog picks from by
        // type code.
        HttpClient.Builder.getZJOAServer().getOtherDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<OtherDialogList>(getActivity()) {

                    @Override
                    public void onSuccess(OtherDialogList dialogList) {
                        if (dialogList == null) {
                            return;
                        }
                        otherDialogList = dialogList;
                    }

                    @Override
                    public void onNext(HttpResponse<OtherDialogList> value) {
                        super.onNext(value);
                        dismissDialog();
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    private void getFURList() {
        // Loads the candidates for the responsible-person picker. Unlike the other four requests,
        // its onNext does not dismiss the loading dialog.
        HttpClient.Builder.getZJOAServer().getUserList("", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserListBean>(getActivity()) {

                    @Override
                    public void onSuccess(UserListBean userListBean) {
                        if (userListBean != null) {
                            mFZRbean = userListBean;
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<UserListBean> value) {
                        super.onNext(value);
                        if (value.getStatus() != 1) {
                            Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }




    /**
     * Builds picker items from one of the three option lists selected by type (0 source, 1
     * platform, 2 demand), copying id, type and title, then passes the same type to showDialog.
     * Any other type gives an empty list. The click handlers check that otherDialogList is loaded
     * and the chosen list is non-empty before calling this.
     */
    public void toDialog(int type) {
        List<DialogBean> dialogBeans = new ArrayList<>();
        if (type == 0) {
            for (int i = 0; i < otherDialogList.getList().getSource().size(); i++) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.id = otherDialogList.getList().getSource().get(i).getId();
                dialogBean.type = otherDialogList.getList().getSource().get(i).getType();
                dialogBean.title = otherDialogList.getList().getSource().get(i).getTitle();
                dialogBeans.add(dialogBean);
            }
        } else if (type == 1) {
            for (int i = 0; i < otherDialogList.getList().getPlat().size(); i++) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.id = otherDialogList.getList().getPlat().get(i).getId();
                dialogBean.type = otherDialogList.getList().getPlat().get(i).getType();
                dialogBean.title = otherDialogList.getList().getPlat().get(i).getTitle();
                dialogBeans.add(dialogBean);
            }
        } else if (type == 2) {
            for (int i = 0; i < otherDialogList.getList().getDemand().size(); i++) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.id = otherDialogList.getList().getDemand().get(i).getId();
                dialogBean.type = otherDialogList.getList().getDemand().get(i).getType();
                dialogBean.title = otherDialogList.getList().getDemand().get(i).getTitle();
                dialogBeans.add(dialogBean);
            }
        }
        showDialog(dialogBeans, type);
    }


    /**
     * 显示底部选择框，选择后更新数据
     *
     * @param dialogBeans list
     * @param type        type
     */
    private void showDialog(List<DialogBean> dialogBeans, int type) {
        // The type code is passed to the dialog and returned in onClick, which is how one
        // listener can serve every picker.
        SourceBottomDialog dialog = SourceBottomDialog.newInstance(dialogBeans, type);
        dialog.setOnBascDataClickListener(new MyOnBascDataClickListener());
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * One listener serves every picker and routes each choice by its type code. For example,
     * picking an industry item with id 12 arrives as type 3; the edit view shows its title and
     * mBean gets iid "12". Every call sets mIsEdit, even when the same item is picked again or the
     * code is not one handled below.
     */
    private class MyOnBascDataClickListener implements SourceBottomDialog.OnBascDataClickListener {

        @Override
        public void onClick(DialogBean dialogBean, int type) {
            mIsEdit = true;
            if (type == 0) {
                bindingView.tvUserSource1.setText(dialogBean.title);
                mBean.setOp3(dialogBean.id);
            } else if (type == 1) {
                bindingView.tvUserZx1.setText(dialogBean.title);
                mBean.setOp4(dialogBean.id);
            } else if (type == 2) {
                bindingView.tvUserXq1.setText(dialogBean.title);
                mBean.setOp5(dialogBean.id);
            } else if (type == 3) {
                bindingView.tvUserHy1.setText(dialogBean.title);
                mBean.setIid(String.valueOf(dialogBean.id));
            } else if (type == 4) {
                bindingView.tvGsCount1.setText(dialogBean.title);
                // Company scale items have no id, so the title itself is stored as the scale
                // value.
                mBean.setScale(dialogBean.title);
            } else if (type == 7) {
                // The responsible person's name and id are both written, so the id sent as "mid"
                // on save matches the shown name.
                bindingView.tvGsFzr1.setText(dialogBean.title);
                mBean.setMname(dialogBean.title);
                mBean.setMid(dialogBean.id);
            }
        }
    }

    /**
     * Checks the edit-layout views in a fixed order and stops at the first empty one with a single
     * toast, so only one missing field is reported per tap. A failed check leaves mIsEdit as it
     * was for the next attempt.
     */
    private void toSaveData() {
        if (TextUtils.isEmpty(bindingView.tvUserSource1.getText().toString())) {
            Toast.makeText(getActivity(), "请选择客户来源。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvUserZx1.getText().toString())) {
            Toast.makeText(getActivity(), "请选择咨询平台。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvUserXq1.getText().toString())) {
            Toast.makeText(getActivity(), "请选择客户需求。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvUserHy1.getText().toString())) {
            Toast.makeText(getActivity(), "请选择客户行业。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvUserAddress1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写客户地址。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsFzr1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写负责人名字。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.edBasic1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写备注。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsMoney1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写预算金额。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsName1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写公司名称。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsXyh1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写信用号。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsZcDate1.getText().toString())) {
            Toast.makeText(getActivity(), "请选择注册时间。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsFaren1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写公司法人。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsAddress1.getText().toString())) {
            Toast.makeText(getActivity(), "请填写公司注册地址。", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvGsCount1.getText().toString())) {
            Toast.makeText(getActivity(), "请选择公司规模。", Toast.LENGTH_LONG).show();
            return;
        }
        /**
         * 判断有无修改的数据，有修改则请求接口保存，否则，直接退回显示界面
         */
        String remark = bindingView.edBasic1.getText().toString();
        // The remark is typed into an EditText instead of going through a dialog, so changes to it
        // are detected here by comparing against the loaded value. Identical text leaves mIsEdit
        // untouched.
        if (!remark.equals(mBean.getRemark())){
            mIsEdit = true;
            mBean.setRemark(remark);
        }

        if (mIsEdit) {
            showDialog("正在保存数据");
            // Sends every field of mBean, including ones this screen cannot edit (name, mobile,
            // weixin, city, area, email, companyaddress). Those go back with their loaded values,
            // so the update carries the whole record.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mid", mBean.getMid());
                jsonObject.put("name", mBean.getName());
                jsonObject.put("mobile", mBean.getMobile());
                jsonObject.put("weixin", mBean.getWeixin());
                jsonObject.put("op3", mBean.getOp3());
                jsonObject.put("op4", mBean.getOp4());
                jsonObject.put("op5", mBean.getOp5());
                jsonObject.put("city", mBean.getCity());
                jsonObject.put("area", mBean.getArea());
                jsonObject.put("address", mBean.getAddress());
                jsonObject.put("remark", mBean.getRemark());
                jsonObject.put("amount", mBean.getAmount());
                jsonObject.put("email", mBean.getEmail());
                jsonObject.put("company", mBean.getCompany());
                jsonObject.put("creditnum", mBean.getCreditnum());
                jsonObject.put("registertime", mBean.getRegistertime());
                jsonObject.put("legal", mBean.getLegal());
                jsonObject.put("iid", mBean.getIid());
                jsonObject.put("scale", mBean.getScale());
                jsonObject.put("companyaddress", mBean.getCompanyaddress());
                jsonObject.put("registeraddress", mBean.getRegisteraddress());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON is posted as application/json to the update endpoint keyed by the record id
            // mid.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            HttpClient.Builder.getZJOAServer().toBasicDataUpdate(mid, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<Object>(getActivity()) {

                        // Nothing to do with the returned body; the outcome is handled in onNext
                        // below.
                        @Override
                        public void onSuccess(Object o) {

                        }

                        @Override
                        public void onNext(HttpResponse<Object> value) {
                            super.onNext(value);
                            dismissDialog();
                            if (value.getStatus() != 1) {
                                Toast.makeText(getActivity(), value.getMessage(), Toast.LENGTH_LONG).show();
                            } else {
                                // After a successful save, the flag is cleared and the button
                                // relabelled. The reload then refreshes both layouts, and its own
                                // onNext switches back to the read-only layout.
                                mIsEdit = false;
                                bindingView.tvEditBasic.setText("编辑");
                                //保存成功后重新加载数据
                                initdata();
                            }
                        }
                    });
        } else {
            // Nothing changed, so no request is made. The read-only views still hold the loaded
            // values, and the edit views keep whatever was typed.
            bindingView.llSeeLayout.setVisibility(View.VISIBLE);
            bindingView.llEditLayout.setVisibility(View.GONE);
            bindingView.tvEditBasic.setText("编辑");
        }
    }
}
