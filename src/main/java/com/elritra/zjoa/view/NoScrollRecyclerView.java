/*
 * A RecyclerView that measures itself to its full content height and turns off nested scrolling,
 * so an enclosing scroll view does all the scrolling.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView for use inside a scroll view: it is as tall as all its rows and leaves the
 * scrolling to the enclosing view.
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with a huge limit makes the list measure every row. The shift keeps the size
        // inside the 30 bits a MeasureSpec has for it, since the top two bits hold the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
