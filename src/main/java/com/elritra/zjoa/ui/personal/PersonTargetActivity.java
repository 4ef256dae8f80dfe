/*
 * Builds one target entry: a responsible person from a department's user list, start and end
 * dates, and a target value, returned to the calling activity. On create, did is read from the
 * launching intent and that department's users are loaded into mbean. Picking a person from
 * SourceBottomDialog stores the id in mmid and the name in the view. Each date picker is built on
 * its first tap and reused. toSave checks the four fields in order and finishes with result code
 * 12 and the values as extras.
 */
package com.elritra.zjoa.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elritra.zjoa.R;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.bean.UserListBean;
import com.elritra.zjoa.databinding.ActivityPersonTargetBinding;
import com.elritra.zjoa.dialog.ChangeEditIntDialog;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 目标关键指标
 */
public class PersonTargetActivity extends BaseActivity<ActivityPersonTargetBinding> {

    /**
     * Stays null until the user list loads, and the name picker does nothing while it is null.
     */
    private UserListBean mbean;
    /**
     * Read from the "did" extra; 0 when the extra is missing.
     */
    private int did;//部门ID

    private TimePickerView timePickerView;//开始时间选择控件
    private TimePickerView timePickerView2;//结束时间选择控件
    /**
     * Id of the chosen person; stays 0 until a pick is made, though toSave will not finish without
     * a name shown.
     */
    private int mmid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_target);
        showContentView();
        setTitle("目标关键指标");

        addKeyEvent();
        initdata();
    }

    /**
     * 事件处理
     */
    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.llPtName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps before the user list has loaded, or after the load returned nothing, are
                // ignored.
                if (mbean == null) {
                    return;
                }
                // Converts each user into a DialogBean carrying its id and name, keeping the list
                // order for the bottom dialog.
                List<DialogBean> listdata = new ArrayList<>();
                for (int i = 0; i < mbean.getList().size(); i++) {
                    DialogBean dbean = new DialogBean();
                    dbean.id = mbean.getList().get(i).getId();
                    dbean.title = mbean.getList().get(i).getName();
                    listdata.add(dbean);
                }

                SourceBottomDialog dialog = SourceBottomDialog.newInstance(listdata, 7);
                dialog.setOnBascDataClickListener(new MyOnBascDataClickListener());
                dialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.llPtDateStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Built lazily on the first tap and kept in the field, so later taps show the same
                // picker instead of building a new one.
                if (timePickerView == null) {
                    TimePickerBuilder builder = new TimePickerBuilder(PersonTargetActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The chosen date is formatted with the yyyy-MM-dd pattern, matching
                            // the three columns enabled below.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String time = sdf.format(date);
                            bindingView.tvPtDateStart.setText(time);
                        }
                    });
                    // The six flags enable year, month and day and hide hour, minute and second.
                    builder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择时间")
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary));
                    builder.setCancelColor(CommonUtils.getColor(R.color.color_primary));
                    timePickerView = builder.build();
                }
                timePickerView.show();
            }
        });
        bindingView.llPtDateEnd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same lazy build as the start picker, but the selection goes into the end date
                // field.
                if (timePickerView2 == null) {
                    TimePickerBuilder builder = new TimePickerBuilder(PersonTargetActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String time = sdf.format(date);
                            bindingView.tvPtDateEnd.setText(time);
                        }
                    });
                    builder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择时间")
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary));
                    builder.setCancelColor(CommonUtils.getColor(R.color.color_primary));
                    timePickerView2 = builder.build();
                }
                timePickerView2.show();
            }
        });
        bindingView.llPtMb.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ChangeEditIntDialog dialog = ChangeEditIntDialog.newInstance("目标值");
                dialog.setOnNickEditListener(new ChangeEditIntDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String targetValue) {
                        // The value is only displayed here; toSave reads it back from this view.
                        bindingView.tvPtMb.setText(targetValue);
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.tvPtSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toSave();
            }
        });
    }

    /**
     * 数据加载
     */
    private void initdata() {
        Intent intent = getIntent();
        // The department id decides which users the name picker will offer.
        did = intent.getIntExtra("did", 0);
        // The id is sent as a string.
        HttpClient.Builder.getZJOAServer().getUserList(String.valueOf(did), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<UserListBean>(this) {
                    @Override
                    public void onSuccess(UserListBean userListBean) {
                        if (userListBean == null) {
                            return;
                        }
                        // Only a non-null result replaces mbean, so a failed load leaves the
                        // picker inactive.
                        mbean = userListBean;
                    }

                    @Override
                    public void onNext(HttpResponse<UserListBean> response) {
                        super.onNext(response);
                        // A status other than 1 shows the server's message as a toast.
                        if (response.getStatus() != 1) {
                            Toast.makeText(PersonTargetActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 数据保存
     */
    private void toSave() {
        // Checks run in order and stop at the first empty field, so the toast names only that one
        // field.
        if (TextUtils.isEmpty(bindingView.tvPtName.getText().toString())) {
            Toast.makeText(this, "请选择负责人", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvPtDateStart.getText().toString())) {
            Toast.makeText(this, "请选择目标开始日期", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvPtDateEnd.getText().toString())) {
            Toast.makeText(this, "请选择目标结束日期", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvPtMb.getText().toString())) {
            Toast.makeText(this, "请填写目标值", Toast.LENGTH_LONG).show();
            return;
        }

        // Every extra except mid is read from the text views as displayed; mid is the id saved
        // when the person was picked.
        Intent intent = new Intent();
        intent.putExtra("mid", mmid);
        intent.putExtra("starttime", bindingView.tvPtDateStart.getText().toString());
        intent.putExtra("endtime", bindingView.tvPtDateEnd.getText().toString());
        intent.putExtra("targetv", bindingView.tvPtMb.getText().toString());
        intent.putExtra("name", bindingView.tvPtName.getText().toString());
        // Result code 12 is returned rather than RESULT_OK, so the caller must look for 12 to read
        // these extras.
        setResult(12, intent);
        finish();
    }

    //负责人选择
    private class MyOnBascDataClickListener implements SourceBottomDialog.OnBascDataClickListener {

        @Override
        public void onClick(DialogBean dbean, int type) {
            // The id and the shown name come from the same DialogBean, keeping mmid and the
            // displayed name in step.
            mmid = dbean.id;
            bindingView.tvPtName.setText(dbean.title);
        }
    }
}
