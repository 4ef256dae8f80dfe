/*
 * Form for creating a reminder. The user picks a customer, a communication method and a date-time,
 * and types the content. On creation it loads two lists in parallel: contact methods into
 * otherDialogList and customers into customNameListBean. Each picker does nothing until its list
 * has arrived. Choices come back through MyOnBascDataClickListener, which uses the dialog code (5
 * or 11) to fill the matching text view and store its id in op1 or mid. Submitting checks that all
 * four fields are non-empty, posts the reminder, and on success broadcasts "MsgNoticeAdd" so
 * MsgFragment refreshes, then closes.
 */
package com.elritra.zjoa.ui.communicate;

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
import com.elritra.zjoa.bean.MyCustomNameListBean;
import com.elritra.zjoa.bean.OtherDialogList;
import com.elritra.zjoa.databinding.ActivityNewNoticeBinding;
import com.elritra.zjoa.dialog.SourceBottomDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe:新建消息提醒
 */
public class NewNoticeActivity extends BaseActivity<ActivityNewNoticeBinding> {
    //其他选择框
    private OtherDialogList otherDialogList;
    /**
     * Null until getMyCustomNameList succeeds. The customer picker returns early while it is null.
     */
    private MyCustomNameListBean customNameListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notice);
        showContentView();
        setTitle("新建提醒");
        addKeyEvent();

        // The two requests run independently, and either may finish first.
        getOtherList();
        initMyCustomNameData();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.layoutCommunicate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toDialog(0);
            }
        });
        bindingView.layoutCustomName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps before the customer list arrives are ignored, with no prompt.
                if (customNameListBean == null) return;

                // Each customer becomes a DialogBean with id and title only. No type is set,
                // unlike the contact entries in toDialog.
                List<DialogBean> mList = new ArrayList<>();
                for (int i = 0; i < customNameListBean.getList().size(); i++) {
                    DialogBean dialogBean = new DialogBean();
                    dialogBean.id = customNameListBean.getList().get(i).getId();
                    dialogBean.title = customNameListBean.getList().get(i).getName();
                    mList.add(dialogBean);
                }
                // Code 11 is what the listener matches to route the choice to the customer name
                // and mid.
                SourceBottomDialog sourceBottomDialog = SourceBottomDialog.newInstance(mList, 11);
                // The dialogType 0 passed here is not read in the code-11 branch.
                sourceBottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener(0));
                sourceBottomDialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.layoutTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                chooseTime();
            }
        });
        bindingView.tvCsCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.tvCsSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                doMsgCommit();
            }
        });
    }

    /**
     * 获取其他列表数据
     */
    private void getOtherList() {
        HttpClient.Builder.getZJOAServer().getOtherDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<OtherDialogList>(this) {
                    @Override
                    public void onSuccess(OtherDialogList data) {
                        // A null payload keeps any earlier list, so the contact picker stays
                        // disabled if nothing has loaded yet.
                        if (data == null) return;
                        otherDialogList = data;
                    }

                    @Override
                    public void onNext(HttpResponse<OtherDialogList> value) {
                        super.onNext(value);
                        dismissDialog();
                        if (value.getStatus() != 1) {
                            Toast.makeText(NewNoticeActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 初始化客户名称
     */
    private void initMyCustomNameData() {
        HttpClient.Builder.getZJOAServer().getMyCustomNameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyCustomNameListBean>(this) {
                    @Override
                    public void onNext(HttpResponse<MyCustomNameListBean> value) {
                        super.onNext(value);
                        if (value.getStatus() != 1) {
                            Toast.makeText(NewNoticeActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(MyCustomNameListBean data) {
                        if (data != null) {
                            customNameListBean = data;
                        }
                    }
                });
    }

    /**
     * Both default to 0 until a choice is made. Validation checks the text views, not these ids.
     * In this class those text views are set only by the listener, together with the ids.
     */
    private int mid;
    private int op1;

    /**
     * 提交数据
     */
    private void doMsgCommit() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String customName = bindingView.tvCustomName.getText().toString().trim();
        String content = bindingView.edContent.getText().toString().trim();
        String commuName = bindingView.tvCommunicateType.getText().toString().trim();
        String datetime = bindingView.tvDate.getText().toString().trim();

        // The checks stop at the first empty field, so only one prompt shows at a time.
        if (TextUtils.isEmpty(customName)) {
            Toast.makeText(this, "请选择客户", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入事件", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(commuName)) {
            Toast.makeText(this, "请选择沟通方式", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(datetime)) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
            return;
        }
        // datetime is sent exactly as displayed, in the unpadded format built by chooseTime.
        HttpClient.Builder.getZJOAServer().doMsgAdd(content, 2, mid, op1, datetime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    @Override
                    public void onNext(HttpResponse<Object> value) {
                        super.onNext(value);
                        // The server message is shown for every response, success or not.
                        Toast.makeText(NewNoticeActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The action matches MsgFragment's filter, so its list auto-refreshes. The
                        // broadcast is sent before finish().
                        Intent intent = new Intent();
                        intent.setAction("MsgNoticeAdd");
                        LocalBroadcastManager.getInstance(NewNoticeActivity.this).sendBroadcast(intent);
                        finish();
                    }

                });
    }

    /**
     * dialogType is kept by the listener; only 0 is handled there.
     */
    public void toDialog(int dialogType) {
        //数据尚未加载完成
        if (otherDialogList == null) return;

        List<DialogBean> mList = new ArrayList<>();

        // Only the contact entries of the loaded list feed this picker. id, type and title are
        // copied for each.
        for (int i = 0; i < otherDialogList.getList().getContact().size(); i++) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.id = otherDialogList.getList().getContact().get(i).getId();
            dialogBean.type = otherDialogList.getList().getContact().get(i).getType();
            dialogBean.title = otherDialogList.getList().getContact().get(i).getTitle();
            mList.add(dialogBean);
        }

        // Code 5 tells the listener this choice is a communication method.
        SourceBottomDialog sourceBottomDialog = SourceBottomDialog.newInstance(mList, 5);
        sourceBottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener(dialogType));
        sourceBottomDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 时间选择
     */
    private TimePickerView timePickerView;

    private void chooseTime() {
        // The picker is built once and reused, so reopening it keeps the previous selection.
        if (timePickerView == null) {
            // setType turns on year, month, day, hour and minute, and turns off seconds.
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //月份从0开始算，所以将月份+1
                    int year = date.getYear() + 1900;
                    int month = date.getMonth() + 1;
                    int monthDay = date.getDate();
                    int hours = date.getHours();
                    int minutes = date.getMinutes();
                    // Fields are not zero-padded: month 3 and minute 7 come out as "3" and "7",
                    // not "03" and "07".
                    bindingView.tvDate.setText(year + "-" + month + "-" + monthDay +
                            " " + hours + ":" + minutes);

                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setTitleText("选择日期")
                    .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                    .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                    .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                    .build();
        }
        timePickerView.show();
    }

    /**
     * A new instance is made for each opened dialog and carries the dialogType it was built with.
     */
    private class MyOnBascDataClickListener implements SourceBottomDialog.OnBascDataClickListener {

        public MyOnBascDataClickListener(int dialogType) {
            this.dialogType = dialogType;
        }

        //0代表沟通方式
        public int dialogType;

        @Override
        public void onClick(DialogBean bean, int code) {
            if (code == 5) {
                // For code 5, dialogType values other than 0 change nothing.
                if (dialogType == 0) {
                    bindingView.tvCommunicateType.setText(bean.title);
                    op1 = bean.id;
                }
            } else if (code == 11) {
                bindingView.tvCustomName.setText(bean.title);
                // mid holds the chosen customer's id and is sent with the reminder on submit.
                mid = bean.id;
            }
        }
    }

}
