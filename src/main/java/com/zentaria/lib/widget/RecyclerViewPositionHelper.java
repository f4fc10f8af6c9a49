package com.zentaria.lib.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The adapter positions of the first and last items that a RecyclerView shows.
 */
public class RecyclerViewPositionHelper {
    private final RecyclerView.LayoutManager layoutManager;

    private RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int findFirstVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return childPosition(0);
    }

    public int findLastVisibleItemPosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return layoutManager == null ? RecyclerView.NO_POSITION : childPosition(layoutManager.getChildCount() - 1);
    }

    private int childPosition(int index) {
        if (layoutManager == null || index < 0 || index >= layoutManager.getChildCount()) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.getPosition(layoutManager.getChildAt(index));
    }
}
