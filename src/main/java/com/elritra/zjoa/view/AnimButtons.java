/*
 * Builds its children in code. The three sub-buttons are added first and the main button last, all
 * pinned to the bottom-end corner, so the main button is drawn on top and covers them while
 * folded. open holds the state: openMenu and closeMenu animate rotation, translation and alpha
 * over 200 ms and switch clickability, and the main button's click chooses between them from open.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A round "+" button in the bottom right corner. A tap fans three labelled sub-buttons out on a
 * quarter circle above and to the left of it (0 company, 1 target, 2 follow-up); another tap or
 * closeMenu() folds them back. Tapping a sub-button reports it with its position.
 */
public class AnimButtons extends FrameLayout {
    private static final String[] LABELS = {"公司", "目标", "跟进"};
    /**
     * LABELS and COLORS are read with the same index, so they must stay the same length.
     */
    private static final String[] COLORS = {"#00D3C2", "#FF7F00", "#FF0037"};
    private final TextView mainButton;
    private final TextView[] subButtons = new TextView[LABELS.length];
    private final float radius;
    private boolean open;
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        void onButtonClick(View button, int position);
    }

    public AnimButtons(Context context) {
        this(context, null);
    }

    public AnimButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int mainSize = (int) (52 * density);
        int subSize = (int) (44 * density);
        // The distance in dp that each sub-button moves out from the corner.
        radius = 90 * density;
        // Leaves room for the fan: at density 2 this is 180 + 104 = 284px each way.
        setMinimumWidth((int) radius + mainSize);
        setMinimumHeight((int) radius + mainSize);
        for (int i = 0; i < LABELS.length; i++) {
            final int position = i;
            // The margin centres a 44dp sub-button over the 52dp main button, 4dp on each side; at
            // density 2 that is (104 - 88) / 2 = 8px.
            subButtons[i] = roundButton(LABELS[i], COLORS[i], 12, subSize, (mainSize - subSize) / 2);
            // INVISIBLE rather than GONE keeps the buttons laid out in the corner, and invisible
            // views get no taps.
            subButtons[i].setVisibility(INVISIBLE);
            subButtons[i].setAlpha(0);
            subButtons[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) onButtonClickListener.onButtonClick(v, position);
                }
            });
        }
        // Added last, so it is drawn above the folded sub-buttons.
        mainButton = roundButton("+", "#2F7BFF", 28, mainSize, 0);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) closeMenu(); else openMenu();
            }
        });
    }

    /**
     * Besides building the button, this adds it to the layout, so the order of calls sets the
     * drawing order.
     */
    private TextView roundButton(String text, String color, int textSp, int size, int margin) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        button.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor(color));
        button.setBackground(background);
        LayoutParams params = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        addView(button, params);
        return button;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    private void openMenu() {
        open = true;
        mainButton.animate().rotation(45).setDuration(200).start();
        for (int i = 0; i < subButtons.length; i++) {
            // With three buttons the step is PI / 2 / 2, a quarter circle split into 0, 45 and 90
            // degrees. Button 0 goes straight up, button 1 to about (-63.6dp, -63.6dp), and button
            // 2 straight left.
            double angle = Math.PI / 2 / (subButtons.length - 1) * i;
            TextView button = subButtons[i];
            button.setVisibility(VISIBLE);
            button.setClickable(true);
            // Negative x moves left and negative y moves up, since the buttons sit at the
            // bottom-end corner.
            button.animate().translationX((float) (-radius * Math.sin(angle)))
                    .translationY((float) (-radius * Math.cos(angle))).alpha(1).setDuration(200).start();
        }
    }

    public void closeMenu() {
        // The guard keeps repeated calls from restarting the fold animation.
        if (!open) return;
        open = false;
        mainButton.animate().rotation(0).setDuration(200).start();
        for (final TextView button : subButtons) {
            // Buttons stop taking taps as soon as the fold starts, not when it ends.
            button.setClickable(false);
            button.animate().translationX(0).translationY(0).alpha(0).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // If the menu was opened again within the 200 ms, open is true and the button
                    // stays visible.
                    if (!open) button.setVisibility(INVISIBLE);
                }
            }).start();
        }
    }
}
