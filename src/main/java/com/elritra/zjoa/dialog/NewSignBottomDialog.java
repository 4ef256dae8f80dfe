/*
 * A bottom-sheet form that creates a plan for a customer picked from a spinner. The plan has a
 * title, a total amount, a remark and any number of rows, each with its own amount and time.
 * Customer names and their ids arrive as two parallel argument lists, and the spinner writes the
 * chosen id into mClid. The add button appends blank rows to mlist, and a tap on a row opens an
 * amount dialog or a date picker that writes into that row. The confirm button sends everything
 * through toAddPlan; on success it closes the dialog and calls doSurePlan.
 */
package com.elritra.zjoa.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.PlanDialogAdapter;
import com.elritra.zjoa.bean.ReturnInfoBean;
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

public class NewSignBottomDialog extends BaseBottomDialog {

    /**
     * Rows of the plan. This one list object is edited by the row dialogs and sent as returninfo,
     * and the adapter is refilled from it after each change.
     */
    private List<ReturnInfoBean.data> mlist = new ArrayList<>();
    private PlanDialogAdapter adapter;


    /**
     * Id of the chosen customer. It stays 0 when no customer names were passed.
     */
    private int mClid;
    private Spinner spinner;

    /**
     * customNames and clidlist must line up index by index. The spinner position picked from the
     * names is used to read the id list, so clidlist needs at least as many entries as
     * customNames.
     */
    public static NewSignBottomDialog newInstance(int id, ArrayList<String> customNames,ArrayList<Integer> clidlist) {
        NewSignBottomDialog fragment = new NewSignBottomDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("customName", customNames);
        args.putIntegerArrayList("customId",clidlist);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        EditText edtitle = getView().findViewById(R.id.ed_pl_title);
        EditText sumMoney = getView().findViewById(R.id.ed_pl_money);
        EditText content = getView().findViewById(R.id.ed_content);
        ImageView add = getView().findViewById(R.id.tv_pl_jia);
        TextView cancel = getView().findViewById(R.id.tv_pl_cancel);
        TextView sure = getView().findViewById(R.id.tv_pl_sure);
        spinner = getView().findViewById(R.id.sp_my_custom);

        // Runs after the spinner is found, because it sets the spinner's adapter and selection
        // listener.
        initMyCustomNameData();

        if (adapter == null) {
            adapter = new PlanDialogAdapter(getActivity());
            adapter.setOnCLickListener(new MyOnItemClickListener());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            recyclerView.setAdapter(adapter);
        }
        // On first creation mlist is empty, so the row list starts blank until add is tapped.
        adapter.addAll(mlist);
        adapter.notifyDataSetChanged();

        cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        sure.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The title and the total amount are required; if either is missing, a toast is
                // shown and the handler stops before any request. The remark and the rows may be
                // empty.
                if (TextUtils.isEmpty(edtitle.getText().toString())) {
                    Toast.makeText(getActivity(), "请填写标题", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(sumMoney.getText().toString())) {
                    Toast.makeText(getActivity(), "请填写金额", Toast.LENGTH_LONG).show();
                    return;
                }

                ReturnInfoBean bean = new ReturnInfoBean();
                // Passes the live list, so rows added or edited before this tap are included.
                // mClid holds whichever customer the spinner last reported.
                bean.returninfo = mlist;
                bean.clid = mClid;
                bean.money = sumMoney.getText().toString();
                bean.title = edtitle.getText().toString();
                bean.remark = content.getText().toString();

                HttpClient.Builder.getZJOAServer()
                        .toAddPlan(bean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp<Object>(getActivity()) {
                            @Override
                            public void onSuccess(Object data) {

                            }

                            // Status 1 shows its message, closes the dialog and notifies; the
                            // base class shows any other reply's message. The button's context
                            // still shows it when the dialog was closed meanwhile. doSurePlan is
                            // called without a null check, so it must be set before a successful
                            // submit.
                            @Override
                            public void onNext(HttpResponse<Object> value) {
                                super.onNext(value);

                                if (value.getStatus() == 1) {
                                    Toast.makeText(view.getContext(), value.getMessage(), Toast.LENGTH_LONG).show();
                                    dismiss();
                                    doSurePlan.onClick();
                                }

                            }
                        });
            }
        });
        add.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Appends a blank row and refills the adapter from mlist, so the adapter shows the
                // whole list in order with the new row last.
                ReturnInfoBean.data data = new ReturnInfoBean.data();
                mlist.add(data);
                adapter.clear();
                adapter.addAll(mlist);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_sign_bottom;
    }

    @Override
    protected void depInject() {

    }


    /**
     * Routes a row tap by moneyOrTime: 0 edits the row's amount, and any other value edits its
     * time. positions indexes mlist, and view must be a TextView, since both branches cast it to
     * set the new text directly.
     */
    private class MyOnItemClickListener implements PlanDialogAdapter.toPlanOnCLickListener {
        @Override
        public void OnClick(View view, int moneyOrTime, int positions, ReturnInfoBean.data data) {
            if (moneyOrTime == 0) {
                ChangeEditIntDialog changeEditIntDialog = ChangeEditIntDialog.newInstance("金额");
                changeEditIntDialog.setOnNickEditListener(new ChangeEditIntDialog.OnNickEditListener() {
                    @Override
                    public void onNickEdited(String money) {
                        ((TextView) view).setText(money);
                        // Also writes the value into the row object, then rebuilds the adapter
                        // from mlist, so a later rebind shows the stored amount and not the old
                        // one.
                        mlist.get(positions).money = money;
                        adapter.clear();
                        adapter.addAll(mlist);
                        adapter.notifyDataSetChanged();
                    }
                });
                changeEditIntDialog.show(getChildFragmentManager(), null);
            } else {
                // The type array turns on only the first three picker columns (year, month and
                // day), so the user picks only a day. The hour and minute in the formatted
                // "yyyy-MM-dd HH:mm" string are not chosen in the picker.
                TimePickerView pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(date);

                        ((TextView) view).setText(time);
                        mlist.get(positions).time = time;
                        adapter.clear();
                        adapter.addAll(mlist);
                        adapter.notifyDataSetChanged();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择时间")
                        .setTitleColor(CommonUtils.getColor(R.color.text_color_666666))
                        .setSubmitColor(CommonUtils.getColor(R.color.color_primary))
                        .setCancelColor(CommonUtils.getColor(R.color.color_primary))
                        .isDialog(true)
                        .build();
                pickerView.show();
            }
        }
    }

    /**
     * Callback run after a submit returns status 1, once the dialog has been dismissed.
     */
    private doSurePlan doSurePlan;

    public void setDoSurePlan(NewSignBottomDialog.doSurePlan doSurePlan) {
        this.doSurePlan = doSurePlan;
    }

    public interface doSurePlan {
        void onClick();
    }

    /**
     * Loads the two argument lists into the spinner. With no names it shows a toast and returns,
     * leaving the spinner empty and mClid at 0. Otherwise mClid starts as the first id, matching
     * the spinner's first row, and each selection replaces it with the id at the same index; for
     * example, choosing the third name sets mClid to customId.get(2).
     */
    private void initMyCustomNameData(){
        Bundle bundle = getArguments();
        ArrayList<String> customname = bundle.getStringArrayList("customName");
        ArrayList<Integer> customId = bundle.getIntegerArrayList("customId");
        if (customname == null || customname.isEmpty()) {
            Toast.makeText(getActivity(), "暂无客户", Toast.LENGTH_LONG).show();
            return;
        } else {
            ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, customname);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinner.setAdapter(adapter);
            mClid = customId.get(0);
            //添加条目点击事件
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mClid = customId.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }
}
