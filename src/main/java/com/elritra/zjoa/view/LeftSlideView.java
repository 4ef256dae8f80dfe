/*
 * Adds snapping to a horizontal scroll view. dispatchTouchEvent reports every down and move to the
 * listener before the scroll view sees it, so a list can close another row's open menu.
 * onTouchEvent lets the scroll view drag, then on release chooses open or closed from the scroll
 * position and the measured menu width.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to reveal the buttons to the right of its content. Its one child
 * is a horizontal row: the content (as wide as this view) followed by the buttons. On release it
 * snaps open when dragged past half the buttons' width and closed otherwise.
 */
public class LeftSlideView extends HorizontalScrollView {
    private IonSlidingButtonListener slidingButtonListener;

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideView leftSlideView);
    }

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener slidingButtonListener) {
        this.slidingButtonListener = slidingButtonListener;
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    /** The width of the buttons beyond the visible content. */
    private int menuWidth() {
        // A 1200px child in a 900px view gives 300. No child, or a child no wider than the view,
        // gives 0, and then the row never snaps open.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // getActionMasked keeps pointer-index bits from hiding a DOWN or MOVE of a second finger.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && slidingButtonListener != null) {
            slidingButtonListener.onDownOrMove(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = menuWidth();
            // With a 300px menu, scrollX 160 snaps open and 140 snaps closed.
            if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
                smoothScrollTo(menuWidth, 0);
                if (slidingButtonListener != null) slidingButtonListener.onMenuIsOpen(this);
            } else {
                closeMenu();
            }
            // The release is always consumed once the snap is decided.
            return true;
        }
        return handled;
    }
}
