/*
 * setProgress stores a value and redraws. onDraw fits a circular ring into the view, draws the
 * grey track and then the blue arc from 12 o'clock sized by the progress capped at 100, and writes
 * the text centred in the ring.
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
 * A ring filled clockwise from the top to a percentage, with the percentage written inside.
 * Values over 100 fill the ring and are written as they are.
 */
public class CircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    /**
     * No range check is made: a negative value draws no arc but is still written, as in "-5%".
     */
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#2F7BFF"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the ring is inset by half the stroke width to keep
        // it from being clipped at the edges. For a 112px view with an 8px stroke, the diameter is
        // 104 and left is 4.
        float half = trackPaint.getStrokeWidth() / 2;
        // The smaller side is used so the ring stays round in a view that is not square; left and
        // top then centre it.
        float diameter = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - diameter) / 2;
        float top = (getHeight() - diameter) / 2;
        rect.set(left, top, left + diameter, top + diameter);
        canvas.drawOval(rect, trackPaint);
        if (progress > 0) {
            // -90 starts at the top because 0 degrees points to 3 o'clock, and a positive sweep
            // runs clockwise. Progress 25 sweeps 90 degrees, and 150 is capped to a full 360.
            canvas.drawArc(rect, -90, 360f * Math.min(100, progress) / 100f, false, arcPaint);
        }
        // This is the same ascent and descent centring as in the index bar, so the text's middle
        // sits on the ring's centre.
        float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", rect.centerX(), baseline, textPaint);
    }
}
