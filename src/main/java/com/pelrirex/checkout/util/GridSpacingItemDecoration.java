package com.pelrirex.checkout.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads spacing evenly across the columns of a grid. Position modulo spanCount gives the column,
 * so it assumes every item takes a single span.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is NO_POSITION (-1) for views being removed, which makes the column negative.
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges included, each item's left and right insets add up to about spacing *
            // (spanCount + 1) / spanCount. Example: spacing 10, span 3, column 1 gives left 7 and
            // right 6.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            // Without edges, each cell's insets add up to about spacing * (spanCount - 1) /
            // spanCount. Example: spacing 10, span 3, column 0 gives left 0 and right 7.
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only the first row gets no top gap, so there is no space above the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
