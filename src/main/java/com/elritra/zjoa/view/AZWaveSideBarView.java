/*
 * Draws 27 index letters in equal vertical slots and tracks one selected slot. onTouchEvent maps
 * the finger's y to a slot, stores it in selected and redraws; onDraw reads selected to paint the
 * circle and the white letter. Release or cancel resets selected to -1, and the listener hears
 * only changes of slot.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A-Z and # index bar. Touching or sliding over it highlights the letter under the
 * finger with a blue bulge and reports every newly touched letter.
 */
public class AZWaveSideBarView extends View {
    /**
     * The position in the array is the slot from the top, so the order here is the order on screen
     * and the order reported.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bulgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * -1 means no letter is touched and no circle is drawn.
     */
    private int selected = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // scaledDensity makes the 11sp text follow the user's font scale setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bulgePaint.setColor(Color.parseColor("#2F7BFF"));
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp of width and 18dp per letter, which is 486dp of height for 27 letters;
        // resolveSize lets an exact or smaller size from the parent win.
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (LETTERS.length * 18 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The slot height comes from the actual height, so the letters spread over whatever height
        // the layout grants.
        float slot = (float) getHeight() / LETTERS.length;
        float centerX = getWidth() / 2f;
        // ascent is negative and descent positive, so the negated mean shifts the baseline to put
        // the glyphs' middle on centerY. For example, ascent -10 and descent 3 give an offset of
        // 3.5.
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = slot * i + slot / 2;
            if (i == selected) {
                // The radius is capped by the half width so the circle stays inside the view. At
                // 24dp wide with 18dp slots this is min(12, 12.6) = 12dp.
                canvas.drawCircle(centerX, centerY, Math.min(centerX, slot * 0.7f), bulgePaint);
                textPaint.setColor(Color.WHITE);
            } else {
                // The colour is set on every pass because the paint is shared; otherwise the white
                // from the selected slot would carry over to the letters after it.
                textPaint.setColor(Color.parseColor("#666666"));
            }
            canvas.drawText(LETTERS[i], centerX, centerY + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Height 540 and y 100 give 100 / 540 * 27 = 5, so slot 5, "F".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // During a move the finger can leave the view, giving a negative y or one past the
                // height; the clamp keeps the index within 0 to 26.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(LETTERS[index]);
                    }
                }
                // Returning true on DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
