/*
 * Paints two sine waves a quarter period apart, each filling the area above it, with the front
 * wave drawn over the back one. startAnimation drives a looping animator whose value becomes the
 * shared phase and redraws on every frame; cancelAnimation, also run on detach, stops it. mCenterY
 * sets where the waves sit, and half the view height is used until it is set.
 */
package com.elritra.zjoa.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The drawer header background: blue above a wavy line at mCenterY (the header's height) and
 * nothing below it. While animated, two waves roll sideways.
 */
public class WaveView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float amplitude;
    /**
     * Negative means unset; onDraw then places the waves at half the view height.
     */
    private int mCenterY = -1;
    private float phase;
    private ValueAnimator animator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        amplitude = 8 * getResources().getDisplayMetrics().density;
        backPaint.setColor(Color.parseColor("#882F7BFF"));
        frontPaint.setColor(Color.parseColor("#2F7BFF"));
    }

    public void setmCenterY(int centerY) {
        mCenterY = centerY;
        invalidate();
    }

    public void startAnimation() {
        if (animator != null) return;
        // One cycle runs from 0 to 2π, a full period of sin, so the repeat is seamless: the wave
        // at phase 2π is the wave at phase 0.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever and keeps invalidating this view, so it is stopped once the
        // view leaves the window.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = mCenterY < 0 ? getHeight() / 2 : mCenterY;
        // π/2 is a quarter of the wave's period, so the back wave peaks where the front one
        // crosses its centre line.
        drawWave(canvas, centerY, phase + (float) Math.PI / 2, backPaint);
        drawWave(canvas, centerY, phase, frontPaint);
    }

    /** Fills from the top down to the line centerY + amplitude * sin(2 pi x / width + shift). */
    private void drawWave(Canvas canvas, int centerY, float shift, Paint paint) {
        int width = getWidth();
        if (width == 0) return;
        path.reset();
        path.moveTo(0, 0);
        // Samples every 4 px; with width 10 the loop stops at x = 8, so the next line adds the
        // exact end point at x = 10.
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, centerY + amplitude * (float) Math.sin(2 * Math.PI * x / width + shift));
        }
        path.lineTo(width, centerY + amplitude * (float) Math.sin(2 * Math.PI + shift));
        path.lineTo(width, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
}
