/*
 * Shows a titled single-column list of DialogBean items and hands the tapped item back along with
 * the type code the dialog was opened with. newInstance packs the list and the type into the
 * arguments. init unpacks them, picks the title from the type, fills the adapter and wires the
 * cancel button. A tap calls the listener and then dismisses the dialog.
 */
package com.elritra.zjoa.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.DialogSoureAdapter;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;
import com.elritra.zjoa.bean.DialogBean;
import com.elritra.zjoa.utils.PerfectClickListener;

import java.io.Serializable;
import java.util.List;

public class SourceBottomDialog extends BaseBottomDialog {

    private List<DialogBean> mlist;
    private DialogSoureAdapter adapter;
    /**
     * A type code from 0 to 11 chooses the title text; any other value keeps the layout's own
     * title. The code is also passed back with each tap, so the listener can tell which list the
     * item came from.
     */
    private int mtype;

    private OnBascDataClickListener onBascDataClickListener;

    public static SourceBottomDialog newInstance(List<DialogBean> mlist, int type) {
        SourceBottomDialog fragment = new SourceBottomDialog();
        Bundle args = new Bundle();
        // The list must be Serializable, for example an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("list", (Serializable) mlist);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads back the list stored by newInstance. The dialog must be created through
        // newInstance, or getArguments returns null.
        mlist = (List<DialogBean>) getArguments().getSerializable("list");
        mtype = getArguments().getInt("type");

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        TextView title = getView().findViewById(R.id.tv_pop_title);
        if (mtype==0){
            title.setText("客户来源");
        }else if (mtype==1){
            title.setText("咨询平台");
        }else if (mtype==2){
            title.setText("客户需求");
        }else if (mtype==3){
            title.setText("客户行业");
        }else if (mtype==4){
            title.setText("公司规模");
        }else if (mtype==5){
            title.setText("沟通方式");
        }else if (mtype==6){
            title.setText("跟进状态");
        }else if (mtype==7){
            title.setText("员工列表");
        }else if (mtype==8){
            title.setText("部门");
        }else if (mtype==9){
            title.setText("目标属性");
        }else if (mtype==10){
            title.setText("签单记录");
        }else if (mtype==11){
            title.setText("客户列表");
        }

        if (adapter == null) {
            adapter = new DialogSoureAdapter(getActivity());
            adapter.setOnItemClickListener(new OnItemClickListener<DialogBean>() {
                @Override
                public void onClick(DialogBean data, int position) {
                    // Reports the tap before dismissing. The listener must be set before the first
                    // tap, since it is called without a null check.
                    onBascDataClickListener.onClick(data,mtype);
                    dismiss();
                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            recyclerView.setAdapter(adapter);
        }
        adapter.addAll(mlist);
        adapter.notifyDataSetChanged();

        getView().findViewById(R.id.tv_pop_cancel).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_source;
    }

    @Override
    protected void depInject() {

    }

    public void setOnBascDataClickListener(SourceBottomDialog.OnBascDataClickListener onBascDataClickListener) {
        this.onBascDataClickListener = onBascDataClickListener;
    }

    public interface OnBascDataClickListener {
        void onClick(DialogBean dialogBean,int type);
    }
}
