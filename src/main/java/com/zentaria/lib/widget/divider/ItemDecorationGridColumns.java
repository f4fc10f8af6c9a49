/*
 * Item decoration for a grid with a fixed column count that splits the horizontal spacing so every
 * column's left plus right inset is the same, keeping item widths equal. Rows after the first get
 * top spacing, and every item gets a fixed bottom gap.
 */
package com.zentaria.lib.widget.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDecorationGridColumns extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private int mGridSize;
    private boolean mNeedLeftSpacing = false;

    public ItemDecorationGridColumns(int gridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The bottom gap is a fixed 12 pixels, not derived from the spacing passed in.
        int mYSpacing = 12;

        // item 宽度 = (parentWidth - 总间距) / 列数
        int tempItemWidth = (int) ((parent.getWidth() - (float) mSizeGridSpacingPx * (mGridSize - 1)) / mGridSize);
        // Example with width 1000, spacing 20 and 4 columns: item width (1000 - 60) / 4 = 235 and
        // each column's insets total 250 - 235 = 15.
        int widthOffset = parent.getWidth() / mGridSize - tempItemWidth;

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // Only the first row, positions 0 to mGridSize - 1, has no top spacing.
        if (position < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }

        /*空出列之间的间距*/
        if (position % mGridSize == 0) {
            outRect.left = 0;
            outRect.right = widthOffset;
            // This flag carries over between calls; the column after the first one is found
            // from its position, so the order of the calls does not matter.
            mNeedLeftSpacing = true;
        } else if ((position + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = widthOffset;
        } else if (position % mGridSize == 1) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - widthOffset;
            // Handles a second column that is also second to last, as in a three-column grid,
            // which then needs the narrower right inset.
            if ((position + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - widthOffset;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((position + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - widthOffset;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }

        /*空出底部的间距*/
        outRect.bottom = mYSpacing;

    }


}
