/*
 * Draws a pill-shaped bar and its label entirely in onDraw, from two fields that the setters
 * change before invalidating. The fill width comes from the progress clamped at draw time. The
 * label is drawn twice under complementary clips, so each part of it stands out against what lies
 * beneath.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar filled to a percentage (0 to 100), with a text centred on it. The
 * text is dark over the empty part and white over the filled part.
 */
public class TextProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int progress;
    private String progressText = "";

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        barPaint.setColor(Color.parseColor("#2F7BFF"));
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Percent filled; values outside 0..100 are drawn as 0 or full. */
    public void setProgress(int progress) {
        // Stored unclamped; onDraw clamps it, so 150 fills the whole bar and -5 leaves it empty.
        this.progress = progress;
        invalidate();
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText == null ? "" : progressText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (120 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        // Width of the filled part: a 200 px bar at progress 35 gives 200 * 35 / 100 = 70 px.
        float filled = width * Math.max(0, Math.min(100, progress)) / 100f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        canvas.save();
        // The whole rounded bar is clipped to the filled width, so its left end stays round and
        // its right edge is cut straight at the fill.
        canvas.clipRect(0, 0, filled, height);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        canvas.restore();
        // Ascent is negative and descent positive, so half their sum is the distance from the
        // baseline to the middle of the glyphs; subtracting it from height / 2 centres the text
        // vertically.
        float baseline = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.save();
        canvas.clipRect(filled, 0, width, height);
        // The colour is set again on every pass because both passes share textPaint; this pass
        // shows only the empty part, right of the fill.
        textPaint.setColor(Color.parseColor("#333333"));
        canvas.drawText(progressText, width / 2, baseline, textPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, 0, filled, height);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(progressText, width / 2, baseline, textPaint);
        canvas.restore();
    }
}
