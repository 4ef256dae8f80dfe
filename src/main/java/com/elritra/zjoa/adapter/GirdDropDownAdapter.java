/*
 * Feeds a drop-down list with plain TextViews made in code, one per string. The row at
 * checkItemPosition gets the primary colour and the rest grey; setCheckItem moves the mark and
 * redraws all rows.
 */
package com.elritra.zjoa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.elritra.zjoa.utils.CommonUtils;
import com.elritra.zjoa.utils.DensityUtil;

import java.util.List;

/**
 * One text row per option of a drop-down filter; the checked option is highlighted.
 */
public class GirdDropDownAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    /**
     * Starts at 0, so the first option is marked before any choice; a position outside the list
     * marks nothing.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Style and padding are set only when a view is first made; recycled views keep them.
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setBackgroundColor(Color.WHITE);
            textView.setPadding(0, DensityUtil.dip2px(12), 0, DensityUtil.dip2px(12));
        }
        // Text and colour are set on every call because a recycled view still shows the row it
        // last held.
        textView.setText(list.get(position));
        textView.setTextColor(position == checkItemPosition ? CommonUtils.getColor(R.color.color_primary)
                : CommonUtils.getColor(R.color.text_color_666666));
        return textView;
    }
}
