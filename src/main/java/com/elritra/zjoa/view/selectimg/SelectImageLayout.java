package com.elritra.zjoa.view.selectimg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square thumbnails of the chosen image files, four to a row, each with a small delete
 * mark, followed by an "add" cell while fewer than MAX_COUNT are chosen. The host opens the picker
 * and hands the new selection back through the ImageSelectCallback it was given.
 */
public class SelectImageLayout extends ViewGroup {
    private static final int COLUMNS = 4;
    /** The pickers of both callers allow 9 images. */
    private static final int MAX_COUNT = 9;
    /** The host's own list once it hands one over, so a removal here also leaves the host's list. */
    private List<String> paths = new ArrayList<>();
    private final int gap;
    private final TextView addCell;
    private ImageSelectNavigator navigator;

    public interface ImageSelectNavigator {
        void openSelector(ImageSelectCallback callback);

        void openExplorer(int position, String imagePath);

        void deleteImg(int position);
    }

    public interface ImageSelectCallback {
        void onImageReplaced(List<String> paths);
    }

    private final ImageSelectCallback callback = new ImageSelectCallback() {
        @Override
        public void onImageReplaced(List<String> newPaths) {
            paths = newPaths;
            showImages();
        }
    };

    public SelectImageLayout(Context context) {
        this(context, null);
    }

    public SelectImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = (int) (8 * density);
        addCell = new TextView(context);
        addCell.setText("+");
        addCell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        addCell.setTextColor(Color.parseColor("#999999"));
        addCell.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.parseColor("#F5F5F5"));
        border.setStroke(Math.max(1, (int) density), Color.parseColor("#CCCCCC"), 4 * density, 3 * density);
        addCell.setBackground(border);
        addCell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigator != null) navigator.openSelector(callback);
            }
        });
        addView(addCell);
    }

    public void bindImageSelectNavigator(ImageSelectNavigator navigator) {
        this.navigator = navigator;
    }

    /** Rebuilds the thumbnails from paths, keeping the add cell last. */
    private void showImages() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < paths.size(); i++) {
            final int position = i;
            final String path = paths.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (navigator != null) navigator.openExplorer(position, path);
                }
            });
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(path).into(image);
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#CCFF0037"));
            delete.setBackground(dot);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    paths.remove(position);
                    showImages();
                    if (navigator != null) navigator.deleteImg(position);
                }
            });
            int size = (int) (18 * density);
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            addView(cell);
        }
        addCell.setVisibility(paths.size() < MAX_COUNT ? VISIBLE : GONE);
        addView(addCell);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap) / COLUMNS;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY));
            count++;
        }
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows * cellSize + Math.max(0, rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (index % COLUMNS) * (size + gap);
            int top = getPaddingTop() + (index / COLUMNS) * (size + gap);
            child.layout(left, top, left + size, top + size);
            index++;
        }
    }
}
