/*
 * Builds a vertical layout in code: a tab row, a divider, and a container. The container holds the
 * content at index 0, then the mask, then the popup holder on top. currentTab is the only state
 * (-1 when closed, otherwise the open tab), and openMenu and closeMenu keep the labels, popups and
 * mask in step with it. Tabs and popups are matched by index, so popupViews must come in the same
 * order as tabTexts.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs above the content. Tapping tab i shows popupViews.get(i) over a dim mask
 * on the content; tapping the same tab or the mask closes it. The one child given in XML becomes
 * the content below the tabs.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TAB_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#2F7BFF");
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupMenuViews;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * The tab texts without arrows; showTab adds the arrow each time, so renaming keeps the arrow
     * right.
     */
    private final List<String> tabTexts = new ArrayList<>();
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // At least 1px, so the divider still shows at densities below 1, where (int) 0.75 is 0.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1 gives the container all the height left under the tabs.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#88000000"));
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Added before the popup holder, so the popup is drawn over the mask; the content inserted
        // later at index 0 lies under both.
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT makes the holder only as tall as its popup, leaving the mask visible below
        // it to tap.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Moves the child given in XML into the content area, under the mask and the popups. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor's three views sit at indexes 0 to 2, so children inflated from XML come
        // after them. Each is moved to container index 0; with several, each later child goes
        // beneath the earlier ones.
        while (getChildCount() > 3) {
            View content = getChildAt(3);
            removeViewAt(3);
            containerView.addView(content, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** One tab per text; popupViews.get(i) is the popup of tab i. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        // Closing first uses the old tabs while they still exist; after the clear, currentTab
        // would point at a tab that is gone.
        closeMenu();
        tabMenuView.removeAllViews();
        tabs.clear();
        this.tabTexts.clear();
        this.tabTexts.addAll(tabTexts);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setMaxLines(1);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open tab closes it; tapping another tab switches straight to it.
                    if (currentTab == index) closeMenu(); else openMenu(index);
                }
            });
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            // Every new tab starts with the closed arrow and the grey colour.
            showTab(i, false);
        }
        popupMenuViews.removeAllViews();
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            // addView throws if a popup already has a parent, so each view can be passed in only
            // once.
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Renames the open tab (the one whose popup made the choice). */
    public void setTabText(String text) {
        // When no tab is open the text is ignored.
        if (currentTab != -1) {
            tabTexts.set(currentTab, text);
            showTab(currentTab, true);
        }
    }

    public boolean isShowing() {
        return currentTab != -1;
    }

    public void closeMenu() {
        if (currentTab == -1) return;
        showTab(currentTab, false);
        currentTab = -1;
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    private void openMenu(int index) {
        // When switching tabs directly, the old tab's label is reset before the new one opens.
        if (currentTab != -1) showTab(currentTab, false);
        currentTab = index;
        showTab(index, true);
        // Child i of the holder is the popup of tab i, so only that child is shown.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    private void showTab(int index, boolean open) {
        TextView tab = tabs.get(index);
        tab.setText(tabTexts.get(index) + (open ? " ▲" : " ▼"));
        tab.setTextColor(open ? SELECTED_COLOR : TAB_COLOR);
    }
}
