/*
 * setStarMark clamps the mark, rounds it when integer marks are on, stores it in starMark and
 * redraws. onDraw sizes the stars from the height, rebuilds the star path, and for each star draws
 * the grey shape and then the orange one clipped to that star's filled share. integerMark affects
 * only later setStarMark calls.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5: filled stars in orange, the rest grey, a fractional
 * mark fills part of a star unless integer marks are set.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private boolean integerMark;
    private float starMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        fullPaint.setColor(Color.parseColor("#FCA501"));
    }

    /** True rounds every later mark to whole stars. */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        // Out-of-range marks are clamped, so 7 becomes 5 and -1 becomes 0.
        mark = Math.max(0f, Math.min(STAR_COUNT, mark));
        // Math.round rounds halves up, so 2.5 shows three whole stars.
        starMark = integerMark ? Math.round(mark) : mark;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16dp stars with a quarter-size gap ask for 5 * 16 + 4 * 4 = 96dp of width plus padding.
        int size = (int) (16 * density);
        int gap = size / 4;
        setMeasuredDimension(resolveSize(STAR_COUNT * size + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star size follows the actual height; the width is not checked, so a narrow view cuts
        // off the last stars.
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size <= 0) return;
        float gap = size / 4;
        // The path is rebuilt on each draw because the size can change between layouts.
        buildStar(size / 2);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            canvas.save();
            canvas.translate(left + size / 2, getPaddingTop() + size / 2);
            canvas.drawPath(star, emptyPaint);
            // With starMark 3.4, stars 0 to 2 fill completely, star 3 fills 0.4 and star 4 stays
            // grey.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0) {
                // The clip is in the star's own coordinates and covers its left fill share; save
                // and restore keep it to this one star.
                canvas.clipRect(-size / 2, -size / 2, -size / 2 + size * fill, size / 2);
                canvas.drawPath(star, fullPaint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star of the given outer radius centred on (0, 0). */
    private void buildStar(float radius) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting at the top at -90 degrees, alternate between
            // the outer radius and 0.4 of it.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = (float) (r * Math.cos(angle));
            float y = (float) (r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
