/*
 * Sets item offsets in a grid of spanCount columns, giving each cell its share of the column gap
 * so all cells stay equally wide. spanCount must be positive.
 */
package com.elritra.zjoa.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a grid of spanCount columns (sizes in pixels). Every item gets left, top and
 * bottom as given; right is the gap between columns, shared out so all cells stay equally wide
 * (in one column it is not used).
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridSpaceItemDecoration(int spanCount, int left, int top, int right, int bottom) {
        this.spanCount = spanCount;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position gives -1, and -1 % n is -1 in Java, so it is treated
        // as column 0.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        if (column < 0) column = 0;
        // With spanCount 3 and right 30, columns 0, 1 and 2 get inner offsets (0, 20), (10, 10)
        // and (20, 0): every cell gives up left + 20 of its width.
        outRect.set(left + column * right / spanCount, top, right - (column + 1) * right / spanCount, bottom);
    }
}
