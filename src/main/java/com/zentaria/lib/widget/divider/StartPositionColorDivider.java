/*
 * Linear divider decoration that reserves no gap for items whose adapter position is below a start
 * index. The painting is inherited unchanged, and only the reserved space depends on position.
 */
package com.zentaria.lib.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 与LinearLayoutColorDivider 的区别是，开始的地方没有分隔线
 */
public class StartPositionColorDivider extends LinearLayoutColorDivider {
    protected int mStartPosition = 0;


    public StartPositionColorDivider(Context context, int colorId, int size, int orientation, int startPosition) {
        super(context, colorId, size, orientation);

        mStartPosition = startPosition;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views not in the adapter report -1 here, which is below any start position of zero or
        // more, so they get no gap.
        int position = parent.getChildAdapterPosition(view);
        if (position < mStartPosition) {
            outRect.setEmpty();
            return;
        }

        if (mOrientation != LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mSize);

        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }
}
