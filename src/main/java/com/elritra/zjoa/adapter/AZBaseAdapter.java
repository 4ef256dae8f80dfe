/*
 * Keeps the rows of an A-Z list and answers letter lookups, both for AZTitleDecoration and for
 * finding where a letter starts; subclasses supply the view holders.
 */
package com.elritra.zjoa.adapter;

import android.support.v7.widget.RecyclerView;

import com.elritra.zjoa.bean.AZItemEntity;

import java.util.List;

/**
 * Base of the A-Z contact list: the shown items with their sort letters.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    /**
     * Swaps in the list by reference and redraws every row; later changes to the passed list show
     * only after another notify.
     */
    public void setDataList(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /**
     * The position of the first item under letter, or -1 when none has it.
     */
    public int getSortLettersFirstPosition(String letter) {
        // Linear scan from the top, so rows must be grouped by letter for the hit to be the
        // group's start; e.g. letters A, A, B with "B" gives 2.
        for (int i = 0; i < getItemCount(); i++) {
            if (mDataList.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
