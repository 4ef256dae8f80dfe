/*
 * Form for recording a new repayment against an existing signed-order record. On start it fetches
 * the signed-order records; the record row shows them in a bottom dialog, and the chosen record's
 * id is kept in mwid and its title shown as the customer name. A time picker fills in the received
 * date. Submit checks the three fields, sends the record, and on success sends a local
 * "NewAddReturn" broadcast and closes.
 */
package com.elritra.zjoa.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.bean.ReturnRecordSignBean;
import com.elritra.zjoa.databinding.ActivityNewAddReturnActivityBinding;
import com.elritra.zjoa.dialog.SourceBottomDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.KeyBoardUtil;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新增回款
 */
public class NewAddReturnActivity extends BaseActivity<ActivityNewAddReturnActivityBinding> {

    /**
     * Signed-order records from initSignRecordData; stays null until that request succeeds.
     */
    private List<ReturnRecordSignBean.ListBean> recordSignBeanList;
    private TimePickerView timePickerView;
    /**
     * Id of the chosen signed-order record, set only by MyOnBaseDataClickListener; it is 0 until a
     * choice is made.
     */
    private int mwid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_return_activity);
        showContentView();
        setTitle("新增回款");
        addKeyEvent();
        initSignRecordData();
    }


    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.llSignRecord.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // If the records have not loaded or the list is empty, tapping the row does
                // nothing.
                if (recordSignBeanList != null && recordSignBeanList.size() > 0) {
                    List<DialogBean> mListDialog = new ArrayList<>();
                    for (int i = 0; i < recordSignBeanList.size(); i++) {
                        DialogBean mBean = new DialogBean();
                        mBean.id = recordSignBeanList.get(i).getId();
                        mBean.title = recordSignBeanList.get(i).getTitle();
                        mListDialog.add(mBean);
                    }
                    // Each record's id and title are copied into a DialogBean for the dialog. The
                    // tag 10 is passed through, and the listener below ignores it.
                    SourceBottomDialog dialog = SourceBottomDialog.newInstance(mListDialog, 10);
                    dialog.setOnBascDataClickListener(new MyOnBaseDataClickListener());
                    dialog.show(getSupportFragmentManager(), null);
                }
            }
        });
        bindingView.llReturnTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The keyboard is hidden first so the amount field's keyboard does not sit over
                // the picker.
                KeyBoardUtil.hideKeyBoard(NewAddReturnActivity.this);
                chooseTime();
            }
        });
        bindingView.tvDiCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.tvDiSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String customName = bindingView.tvCustomName.getText().toString().trim();
                String returnMoney = bindingView.etReturnMoney.getText().toString().trim();
                String returnData = bindingView.tvReturnDate.getText().toString().trim();
                // The description is always sent as null; the form has no field for it.
                String etReturnDes = null;
                // tvCustomName is filled only by the record-selection handler in this class, so
                // this check also makes sure mwid has been set before submitting.
                if (TextUtils.isEmpty(customName)) {
                    Toast.makeText(NewAddReturnActivity.this, "请选择签单记录", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(returnMoney)) {
                    Toast.makeText(NewAddReturnActivity.this, "请输入回款金额", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(returnData)) {
                    Toast.makeText(NewAddReturnActivity.this, "请选择实际收款时间", Toast.LENGTH_LONG).show();
                    return;
                }
                newAddReturn(mwid, returnMoney, returnData, etReturnDes);
            }
        });
    }

    /**
     * 获取签单记录列表
     */
    private void initSignRecordData() {
        // Loads the selectable records in the background on screen open. A status other than 1
        // shows the server message.
        HttpClient.Builder.getZJOAServer().getReturnRecordSignList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ReturnRecordSignBean>(this) {

                    @Override
                    public void onNext(HttpResponse<ReturnRecordSignBean> tHttpResponse) {
                        super.onNext(tHttpResponse);
                        if (tHttpResponse.getStatus() != 1) {
                            Toast.makeText(NewAddReturnActivity.this, tHttpResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(ReturnRecordSignBean bean) {
                        if (bean != null) {
                            // The list is replaced only when a non-null bean arrives.
                            recordSignBeanList = bean.getList();
                        }
                    }
                });
    }

    /**
     * 提交新增回款
     */
    private void newAddReturn(int wid, String price, String receive, String description) {
        // Sends the amount and date as the raw trimmed text from the form.
        HttpClient.Builder.getZJOAServer().doSubmitReturnRecord(wid, price, receive, description)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {

                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        super.onNext(objectHttpResponse);
                        // Every response, success or not, closes the dialog and shows the server's
                        // message.
                        dismissDialog();
                        Toast.makeText(NewAddReturnActivity.this, objectHttpResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The local broadcast with action "NewAddReturn" lets listeners in this
                        // app react to the new record before this screen closes.
                        Intent intent = new Intent();
                        intent.setAction("NewAddReturn");
                        LocalBroadcastManager.getInstance(NewAddReturnActivity.this).sendBroadcast(intent);
                        finish();
                    }
                });
    }

    /**
     * 时间选择
     */
    private void chooseTime() {
        // The picker is built on the first use and then reused, so it keeps its last selection.
        // The setType flags show year, month, day, hour and minute, and hide seconds.
        if (timePickerView == null) {
            //时间选择器
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Date's deprecated getters count years from 1900 and months from 0, which is
                    // why the offsets are added. Nothing is zero-padded, so month 3, day 5 at 9:07
                    // is written after the year as "-3-5 9:7".
                    int year = date.getYear() + 1900;
                    int month = date.getMonth() + 1;
                    int day = date.getDate();
                    int hour = date.getHours();
                    int minutes = date.getMinutes();
                    bindingView.tvReturnDate.setText(year + "-" + month + "-" + day + " " + hour + ":" + minutes);
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setTitleText("选择日期")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView.show();
    }

    /**
     * 选择签单记录
     */
    private class MyOnBaseDataClickListener implements SourceBottomDialog.OnBascDataClickListener {

        @Override
        public void onClick(DialogBean mDiBean, int tag) {
            // Keeps the id for submission and shows the title. The title text is what the submit
            // check tests.
            mwid = mDiBean.id;
            bindingView.tvCustomName.setText(mDiBean.title);
        }
    }
}
