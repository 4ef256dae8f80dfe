/*
 * Draws a header above the first row of each letter group in a list backed by AZBaseAdapter.
 * getItemOffsets reserves space above those rows and onDraw paints the band and letter into it,
 * both deciding through isFirstOfGroup; with any other adapter nothing is reserved or drawn.
 */
package com.elritra.zjoa.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.elritra.zjoa.adapter.AZBaseAdapter;

/**
 * Draws the letter header above the first row of each letter group of an AZBaseAdapter list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes mTitleAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mTitleAttributes = attributes;
        mBackgroundPaint.setColor(attributes.mBackgroundColor);
        mTextPaint.setColor(attributes.mTextColor);
        mTextPaint.setTextSize(attributes.mTextSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only group-first rows are pushed down by the header height; all other rows get no extra
        // space.
        if (isFirstOfGroup(parent, position)) {
            outRect.set(0, mTitleAttributes.mItemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Headers span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isFirstOfGroup(parent, position)) {
                continue;
            }
            // The band ends at the child's top minus its top margin, filling exactly the space
            // reserved in getItemOffsets, and is painted beneath the rows.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - mTitleAttributes.mItemHeight;
            c.drawRect(left, top, right, bottom, mBackgroundPaint);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Centres the text vertically, with metrics.top negative and bottom positive; e.g. a
            // 56px band with top -30 and bottom 8 puts the baseline 39px below the band's top.
            float baseline = top + (mTitleAttributes.mItemHeight - metrics.bottom - metrics.top) / 2;
            c.drawText(getSortLetters(parent, position), left + mTitleAttributes.mTextPadding, baseline, mTextPaint);
        }
    }

    private boolean isFirstOfGroup(RecyclerView parent, int position) {
        // NO_POSITION comes from a view being removed; such views and lists with another adapter
        // get no header.
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof AZBaseAdapter)) {
            return false;
        }
        // Row 0 always starts a group; any other row does when its letter differs from the
        // previous row's.
        return position == 0 || !getSortLetters(parent, position).equals(getSortLetters(parent, position - 1));
    }

    private String getSortLetters(RecyclerView parent, int position) {
        return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
    }

    /**
     * Sizes and colours of the headers.
     */
    public static class TitleAttributes {
        int mItemHeight;
        int mTextPadding;
        float mTextSize;
        int mTextColor = Color.parseColor("#666666");
        int mBackgroundColor = Color.parseColor("#F2F2F2");

        public TitleAttributes(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Pixel sizes are fixed from the display metrics when made: 28dp band height, 16dp
            // text inset and 14sp text.
            mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, metrics);
            mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics);
        }
    }
}
