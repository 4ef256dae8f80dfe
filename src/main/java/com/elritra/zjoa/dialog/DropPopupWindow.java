/*
 * Shows a list of strings as a single-column dropdown in a popup and reports which row was tapped,
 * by its index. The constructor inflates the layout, fills a RecyclerView adapter from the given
 * list and sets touch and focus so that a tap outside closes the popup. The listener set through
 * setOnDialogItemClickListener then gets each tap, after the popup has been dismissed.
 */
package com.elritra.zjoa.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elritra.zjoa.R;
import com.elritra.zjoa.adapter.RvDialogDropAdapter;
import com.elritra.zjoa.base.baseadapter.OnItemClickListener;

import java.util.List;

public class DropPopupWindow extends PopupWindow {

    LayoutInflater mInflater;
    private View mRootView;

    private RvDialogDropAdapter adapter;

    private OnDialogItemClickListener onDialogItemClickListener;

    public DropPopupWindow(final Activity context, List<String> mlist) {
        super(context);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = mInflater.inflate(R.layout.dialog_drop_popup, null);
        this.setContentView(mRootView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Measures the content with no size limit, so a measured width and height exist before the
        // popup is shown, while the window itself stays wrap-content.
        mRootView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        RecyclerView recyclerView=mRootView.findViewById(R.id.re_drop);

        if (adapter == null) {
            adapter = new RvDialogDropAdapter(context);
            adapter.setOnItemClickListener(new OnItemClickListener<String>() {
                @Override
                public void onClick(String s, int position) {
                    // Dismisses first, then reports the tap. The listener must be set before any
                    // tap, because it is called without a null check. The position equals the
                    // index in mlist, since the adapter starts empty and receives exactly that
                    // list.
                    dismiss();
                    onDialogItemClickListener.onClick(position);
                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            recyclerView.setAdapter(adapter);
        }
        adapter.addAll(mlist);
        adapter.notifyDataSetChanged();


        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // A non-null background lets the outside-touch setting take effect, so a tap outside the
        // popup closes it.
        this.setBackgroundDrawable(new ColorDrawable());
        this.update();

        this.getContentView().setFocusableInTouchMode(true);
        this.getContentView().setFocusable(true);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }


    public interface OnDialogItemClickListener {
        /**
         * Receives the position of the tapped row in the list passed to the constructor.
         */
        void onClick(int position);
    }
}
