/*
 * A bottom-sheet form that creates a plan for one customer, whose id is fixed by newInstance. The
 * plan has a title, a total amount, a remark and a list of rows, each with its own amount and
 * time. Rows start empty and grow with the add button, and a tap on a row's amount or time opens
 * an edit dialog or a date picker that writes back into that row. Confirm checks the form and
 * sends it through toAddPlan; on a status 1 reply it closes the dialog and calls doSurePlan.
 */
package com.elritra.zjoa.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class PlanBottomDialog extends BaseBottomDialog {

    /**
     * The single row list used for the adapter refills, the row editors and the request body, so
     * the edits made in the sub-dialogs are what gets sent.
     */
    private List<ReturnInfoBean.data> mlist = new ArrayList<>();
    private PlanDialogAdapter adapter;
    /**
     * Customer id, read from the arguments in init and sent as the plan's clid.
     */
    private int id;

    public static PlanBottomDialog newInstance(int id) {
        PlanBottomDialog fragment = new PlanBottomDialog();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments must not be null here, which holds when the dialog was made through
        // newInstance.
        id = getArguments().getInt("id");

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        EditText edtitle = getView().findViewById(R.id.ed_pl_title);
        EditText sumMoney = getView().findViewById(R.id.ed_pl_money);
        EditText content = getView().findViewById(R.id.ed_content);
        ImageView add = getView().findViewById(R.id.tv_pl_jia);
        TextView cancel = getView().findViewById(R.id.tv_pl_cancel);
        TextView sure = getView().findViewById(R.id.tv_pl_sure);

        if (adapter == null) {
            adapter = new PlanDialogAdapter(getActivity());
            adapter.setOnCLickListener(new MyOnItemClickListener());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            recyclerView.setAdapter(adapter);
        }
        // On first creation mlist is empty, so the row list starts blank.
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
                // Only the title and the total amount are required; if either is missing, a toast
                // is shown and the handler returns before any network call.
                if (TextUtils.isEmpty(edtitle.getText().toString())) {
                    Toast.makeText(getActivity(), "请填写标题", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(sumMoney.getText().toString())) {
                    Toast.makeText(getActivity(), "请填写金额", Toast.LENGTH_LONG).show();
                    return;
                }

                ReturnInfoBean bean = new ReturnInfoBean();
                bean.returninfo = mlist;
                bean.clid = id;
                bean.money = sumMoney.getText().toString();
                bean.title = edtitle.getText().toString();
                bean.remark = content.getText().toString();

                // The request runs on the io scheduler and its reply arrives on the main thread,
                // where the toast, the dismiss and the callback can touch the UI.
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
                            // still shows it when the dialog was closed meanwhile. doSurePlan must
                            // be set before a successful submit, since it is called without a null
                            // check.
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
        // Adds a blank row, then clears and refills the adapter from mlist, so its items match the
        // list with the new row last.
        add.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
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
        return R.layout.dialog_plan_bottom;
    }

    @Override
    protected void depInject() {

    }


    /**
     * A moneyOrTime of 0 opens the amount editor, and any other value opens the date picker.
     * positions indexes mlist, and view must be a TextView, because the new value is set on it
     * right away as well as stored in the row.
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
                        // Storing the value in the row keeps it through the adapter refill that
                        // follows; without this, the next rebind would show the old amount.
                        mlist.get(positions).money = money;
                        adapter.clear();
                        adapter.addAll(mlist);
                        adapter.notifyDataSetChanged();
                    }
                });
                changeEditIntDialog.show(getChildFragmentManager(), null);
            } else {
                // Only the year, month and day columns are shown, yet the result is formatted as
                // "yyyy-MM-dd HH:mm", so the stored time also carries the hour and minute of the
                // picked Date.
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
     * Must be set by the caller before a submit can succeed; it runs after the dialog closes.
     */
    private doSurePlan doSurePlan;

    public void setDoSurePlan(PlanBottomDialog.doSurePlan doSurePlan) {
        this.doSurePlan = doSurePlan;
    }

    public interface doSurePlan {
        void onClick();
    }
}
