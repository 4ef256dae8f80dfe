/*
 * Collects the fields of a new target on one screen and posts them as a Children object. Dates
 * come from two lazily built pickers, name and value from edit dialogs, and department and
 * MBSXListBean choices from SourceBottomDialog lists whose picks return through
 * MyOnBascDataClickListener tagged 8 or 9. Sub-items come back from PersonTargetActivity in
 * onActivityResult and are kept in mChild, which the adapter is rebuilt from after every change.
 * initData reads the stored user group and department, loads the department list only when the
 * group is 0, and always loads the MBSXListBean list. toSave checks the shown texts and mChild,
 * sends the request, and closes the screen when the reply status is 1.
 */
package com.elritra.zjoa.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.AddTargetAdapter;
import com.elritra.zjoa.base.BaseActivity;
import com.elritra.zjoa.bean.BmListBean;
import com.elritra.zjoa.bean.Children;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.bean.MBSXListBean;
import com.elritra.zjoa.databinding.ActivityAddTargetBinding;
import com.elritra.zjoa.dialog.ChangeEditDialog;
import com.elritra.zjoa.dialog.ChangeEditIntDialog;
import com.elritra.zjoa.dialog.SourceBottomDialog;
import com.elritra.zjoa.http.api.BaseObserverHttp;
import com.elritra.zjoa.http.api.HttpClient;
import com.elritra.zjoa.http.api.HttpResponse;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.PerfectClickListener;
import com.elritra.zjoa.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddTargetActivity extends BaseActivity<ActivityAddTargetBinding> {
    /**
     * Picker for the start date, built on the first tap and reused after that; timePickerView2
     * does the same for the end date.
     */
    private TimePickerView timePickerView;
    private TimePickerView timePickerView2;
    private AddTargetAdapter adapter;
    /**
     * Sub-items added in onActivityResult and removed by MyOnDeleteClickListener; it is sent as
     * target.children on save, and toSave refuses to send while it is empty.
     */
    private List<Children.data> mChild = new ArrayList<>();
    /**
     * Stored user group read in initData; any non-zero value fixes the department to the user's
     * own and skips loading the department list.
     */
    private int mGroupid;
    /**
     * Starts as the user's own department and is replaced when a department is picked (type 8). It
     * is handed to PersonTargetActivity and saved as target.did.
     */
    private int mDid;

    /**
     * initData runs after the listeners are attached, but mbean and mbsxListBean are only filled
     * when their requests finish, so a tap on those rows before then returns without opening a
     * list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_target);
        showContentView();
        setTitle("新建目标");
        addKeyEvent();
        initData();

    }

    private void addKeyEvent() {

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.llAddZb.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(AddTargetActivity.this, PersonTargetActivity.class);
                // mDid is read at tap time, so picking a department first changes what
                // PersonTargetActivity receives; request code 12 is matched in onActivityResult.
                intent.putExtra("did",mDid);
                startActivityForResult(intent,12);
            }
        });
        bindingView.llAddMbzqStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (timePickerView == null) {
                    // setType keeps only year, month and day, and the pick is written as
                    // yyyy-MM-dd text that toSave sends unchanged as starttime.
                    timePickerView = new TimePickerBuilder(AddTargetActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String format = simpleDateFormat.format(date);
                            bindingView.tvAddMbzqStart.setText(format);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择时间")
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                            .setCancelColor(CommonUtils.getColor(R.color.color_primary)).build();
                }
                timePickerView.show();
            }
        });
        bindingView.llAddMbzqEnd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (timePickerView2 == null) {
                    // Same picker setup as the start date, but the text lands in tvAddMbzqEnd and
                    // is sent as endtime.
                    timePickerView2 = new TimePickerBuilder(AddTargetActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String format = simpleDateFormat.format(date);
                            bindingView.tvAddMbzqEnd.setText(format);
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("选择时间")
                            .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                            .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                            .setCancelColor(CommonUtils.getColor(R.color.color_primary)).build();
                }
                timePickerView2.show();
            }
        });
        bindingView.llAddMbmc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens with empty initial text every time; the result only reaches tvAddName,
                // which toSave reads later.
                ChangeEditDialog changeEditDialog = ChangeEditDialog.newInstance("目标名称", "");
                changeEditDialog.setOnNickEditListener(new ChangeEditDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String name) {
                        bindingView.tvAddName.setText(name);
                    }
                });
                changeEditDialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.llAddMbz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The value comes back as a String and is shown and later sent as targetv without
                // being parsed.
                ChangeEditIntDialog changeEditIntDialog = ChangeEditIntDialog.newInstance("目标值");
                changeEditIntDialog.setOnNickEditListener(new ChangeEditIntDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String targetValue) {
                        bindingView.tvAddMbz.setText(targetValue);
                    }
                });
                changeEditIntDialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.llAddBm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //mGroupid 为 0 时才可选择部门
                if (mGroupid != 0) {
                    return;
                }

                //选择部门
                if (mbean == null) {
                    return;
                }
                // Each department becomes a DialogBean with its id and name; the tag 8 routes the
                // pick to the department branch of MyOnBascDataClickListener.
                List<DialogBean> list = new ArrayList<>();
                for (int i = 0; i < mbean.getList().size(); i++) {
                    DialogBean dialogBean = new DialogBean();
                    dialogBean.id = mbean.getList().get(i).getId();
                    dialogBean.title = mbean.getList().get(i).getName();
                    list.add(dialogBean);
                }
                SourceBottomDialog sourceBottomDialog = SourceBottomDialog.newInstance(list, 8);
                sourceBottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener());
                sourceBottomDialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.llAddMbsx.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //选择目标属性
                if (mbsxListBean == null) {
                    return;
                }
                // Same build as the department list, but each entry also carries its unit in dw,
                // and the tag 9 routes the pick to the other branch.
                List<DialogBean> list = new ArrayList<>();
                for (int i = 0; i < mbsxListBean.getList().size(); i++) {
                    DialogBean dialogBean = new DialogBean();
                    dialogBean.id = mbsxListBean.getList().get(i).getId();
                    dialogBean.title = mbsxListBean.getList().get(i).getTitle();
                    dialogBean.dw = mbsxListBean.getList().get(i).getUnit();
                    list.add(dialogBean);
                }
                SourceBottomDialog sourceBottomDialog = SourceBottomDialog.newInstance(list, 9);
                sourceBottomDialog.setOnBascDataClickListener(new MyOnBascDataClickListener());
                sourceBottomDialog.show(getSupportFragmentManager(), null);
            }
        });
        bindingView.tvAddSure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //保存
                toSave();
            }
        });
    }

    private void initData() {
        // Missing keys fall back to group 0, an empty department name and department 0.
        mGroupid = SpUtils.getInt(this, "user_group", 0);
        String dname = SpUtils.getString(this, "user_dname", "");
        mDid = SpUtils.getInt(this, "user_did", 0);
        if (mGroupid != 0) {
            bindingView.tvAddBm.setText(dname);
        } else {
            // Only a group-0 user can pick a department, so only then is the department list
            // needed.
            toBMList();
        }
        toMBSXList();
        setAdapter(mChild);
    }


    //获取部门列表
    private BmListBean mbean;

    /**
     * A successful reply stores its body in mbean, while a null body keeps the earlier value; any
     * status other than 1 also shows the server message as a toast after super.onNext has run.
     */
    private void toBMList() {
        HttpClient.Builder.getZJOAServer().getBmList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BmListBean>(this) {
                    @Override
                    public void onSuccess(BmListBean bmListBean) {
                        if (bmListBean != null) {
                            mbean = bmListBean;
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<BmListBean> value) {
                        super.onNext(value);
                        if (value.getStatus() != 1)
                            Toast.makeText(AddTargetActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    //获取目标属性列表
    private MBSXListBean mbsxListBean;

    private void toMBSXList() {
        // Same pattern as toBMList, filling mbsxListBean for the target attribute list.
        HttpClient.Builder.getZJOAServer().getMBSXList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MBSXListBean>(this) {
                    @Override
                    public void onSuccess(MBSXListBean mbsxListBeanBean) {
                        if (mbsxListBeanBean != null) {
                            mbsxListBean = mbsxListBeanBean;
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<MBSXListBean> value) {
                        super.onNext(value);
                        if (value.getStatus() != 1)
                            Toast.makeText(AddTargetActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }


    /**
     * The adapter is created once, with one column; addAll appends, which is why later changes
     * clear it and re-add all of mChild instead of calling this again.
     */
    private void setAdapter(List<Children.data> list) {
        if (adapter == null) {
            adapter = new AddTargetAdapter(this);
            adapter.setOnDeleteListListener(new MyOnDeleteClickListener());
            bindingView.rvAdd.setLayoutManager(new GridLayoutManager(this, 1));
            bindingView.rvAdd.setAdapter(adapter);
        }
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private class MyOnDeleteClickListener implements AddTargetAdapter.RvOnDeleteListListener {

        @Override
        public void onDelete(Children.data child, int pos) {
            // Removes the first element equal to child; pos is not used. The adapter is then rebuilt
            // from mChild.
            mChild.remove(child);
            adapter.clear();
            adapter.addAll(mChild);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Stays 0 until a type 9 pick; it is set in the same step as tvAddMbsx's text, so toSave's
     * first check also covers it.
     */
    private int mMbsxId;

    private class MyOnBascDataClickListener implements SourceBottomDialog.OnBascDataClickListener {

        @Override
        public void onClick(DialogBean dialogBean, int type) {
            // type is the tag given to SourceBottomDialog.newInstance, so one listener serves both
            // lists.
            if (type == 8) {
                bindingView.tvAddBm.setText(dialogBean.title);
                mDid = dialogBean.id;
            } else if (type == 9) {
                bindingView.tvAddMbsx.setText(dialogBean.title);
                bindingView.tvAddDw.setText(dialogBean.dw);
                mMbsxId = dialogBean.id;
            }
        }
    }
    //创建目标

    private void toSave() {

        // Checks run in this order and stop at the first empty field, so the user sees one message
        // per tap.
        if (TextUtils.isEmpty(bindingView.tvAddMbsx.getText().toString())) {
            Toast.makeText(this, "请选择目标属性", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvAddMbzqStart.getText().toString())) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvAddMbzqEnd.getText().toString())) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvAddName.getText().toString())) {
            Toast.makeText(this, "请填写目标名称", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(bindingView.tvAddMbz.getText().toString())) {
            Toast.makeText(this, "请填写目标值", Toast.LENGTH_LONG).show();
            return;
        }
        if (mChild.size() <= 0) {
            Toast.makeText(this, "请添加指标", Toast.LENGTH_LONG).show();
            return;
        }


        // The progress dialog is dismissed in onNext, which runs for every reply status.
        showDialog("正在保存..");
        Children target = new Children();
        target.children = mChild;
        target.did = mDid;
        // mid is always sent as an empty string from this screen.
        target.mid = "";
        // Sent as tcate, which is 0 if no attribute was picked, though the first check blocks that
        // case.
        target.tcate = mMbsxId;
        target.title = bindingView.tvAddName.getText().toString();
        target.targetv = bindingView.tvAddMbz.getText().toString();
        target.starttime = bindingView.tvAddMbzqStart.getText().toString();
        target.endtime = bindingView.tvAddMbzqEnd.getText().toString();
        HttpClient.Builder.getZJOAServer().toAddTarget(target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this) {
                    // Nothing happens here; the reply is handled in onNext, which shows the server
                    // message for any status and finishes only when it is 1.
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> value) {
                        super.onNext(value);
                        dismissDialog();
                        Toast.makeText(AddTargetActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                        if (value.getStatus() == 1) {
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 12; any other result is ignored.
        if (requestCode == 12 && resultCode == 12) {
            if (data == null) {
                return;
            }
            // A missing mid becomes 0, and missing strings stay null in the new child.
            int mid = data.getIntExtra("mid", 0);
            String starttime = data.getStringExtra("starttime");
            String endtime = data.getStringExtra("endtime");
            String targetv = data.getStringExtra("targetv");
            String name = data.getStringExtra("name");
            Children.data child = new Children.data();
            child.mid = mid;
            child.starttime = starttime;
            child.endtime = endtime;
            child.targetv = targetv;
            child.name = name;
            mChild.add(child);
            // The adapter is rebuilt from the whole of mChild instead of only the new child being
            // appended.
            adapter.clear();
            adapter.addAll(mChild);
            adapter.notifyDataSetChanged();

        }
    }
}
