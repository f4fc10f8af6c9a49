/*
 * LinearLayoutManager that lets scrolling along each axis be switched off at runtime and that
 * absorbs index-out-of-bounds errors during layout. Both flags start true. While a flag is false,
 * the matching canScroll method returns false; otherwise the answer comes from
 * LinearLayoutManager, which decides by orientation.
 */
package com.zentaria.lib.widget.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

public class FxcLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollVerticallyEnabled = true;//recyclerView内部竖向滚动是否可用
    private boolean isScrollHorizontaleEnable = true;//recyclerView内部横向滚动是否可用

    public FxcLinearLayoutManager(Context context) {
        super(context);
    }

    public FxcLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FxcLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException thrown while laying out children is logged and swallowed,
        // so that layout pass ends early instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("probe", "meet a IOOBE in RecyclerView");
        }
    }

    /**
     * 设置RecyclerView内部竖向滚动功能是否可用
     *
     * @param isScrollVerticallyEnabled
     */
    public void setScrollVerticallyEnabled(boolean isScrollVerticallyEnabled) {
        this.isScrollVerticallyEnabled = isScrollVerticallyEnabled;
    }

    /**
     * 设置RecyclerView内部横向滚动功能是否可用
     *
     * @param isScrollHorizontaleEnable
     */
    public void setScrollHorizontaleEnable(boolean isScrollHorizontaleEnable) {
        this.isScrollHorizontaleEnable = isScrollHorizontaleEnable;
    }

    @Override
    public boolean canScrollVertically() {
        // A true flag only allows scrolling, it does not force it: a vertical layout still cannot
        // scroll horizontally, because super decides by orientation.
        return isScrollVerticallyEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollHorizontaleEnable && super.canScrollHorizontally();
    }
}
