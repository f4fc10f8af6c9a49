/*
 * Stand-in for the snappysmoothscroller library, which no registry serves: the members the app
 * calls. A GridLayoutManager whose smooth scrolls bring the target item to its snap place, taking
 * the snap duration to settle there and the seek duration to reach it.
 */
package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class SnappyGridLayoutManager extends GridLayoutManager {
    private SnapType snapType = SnapType.CENTER;
    private int extraLayoutSpace;
    private int snapPaddingEnd;
    private int snapDuration = 500;
    private int seekDuration = 400;

    public SnappyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setSnapType(SnapType snapType) {
        this.snapType = snapType;
    }

    /** Pixels laid out beyond the visible area, so that rows are ready before they scroll in. */
    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    /** Space kept after the snapped item, at the list's end. */
    public void setSnapPaddingEnd(int snapPaddingEnd) {
        this.snapPaddingEnd = snapPaddingEnd;
    }

    public void setSnapDuration(int snapDuration) {
        this.snapDuration = snapDuration;
    }

    public void setSeekDuration(int seekDuration) {
        this.seekDuration = seekDuration;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SnappyGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // CENTER puts the item's middle on the middle of the list, short of the end padding.
                int boxCenter = boxStart + (boxEnd - snapPaddingEnd - boxStart) / 2;
                return boxCenter - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return snapDuration;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return seekDuration;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
