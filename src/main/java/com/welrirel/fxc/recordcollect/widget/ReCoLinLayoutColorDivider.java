/*
 * RecyclerView decoration that draws solid-colour separators between visible children and reserves
 * space around items. For any orientation other than HORIZONTAL it paints an mSize-pixel bar under
 * each child except the last and adds the same gap below each item. For HORIZONTAL it paints
 * vertical bars to the right of each child, while the offsets ignore mSize and are chosen from
 * mtypeName instead.
 */
package com.welrirel.fxc.recordcollect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zentaria.lib.tools.ScreenParameter;

public class ReCoLinLayoutColorDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mSize;
    private final int mOrientation;
    private final int mtabType;
    private final String mtypeName;

    /**
     * color is a resource id resolved once into a ColorDrawable; size is the bar thickness in
     * pixels, and orientation is compared only with LinearLayoutManager.HORIZONTAL.
     */
    public ReCoLinLayoutColorDivider(Context context, @ColorRes int color, int size, int orientation,int tabType,String typeName) {
        mDivider = new ColorDrawable(context.getResources().getColor(color));
        mSize = size;
        mOrientation = orientation;
        mtabType = tabType;
        mtypeName = typeName;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation != LinearLayoutManager.HORIZONTAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            // Stopping at childCount - 1 leaves no bar after the last visible child, so four
            // children get three bars. Example: child bottom 200, bottomMargin 4 and mSize 2 give
            // bounds top 204, bottom 206.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mSize;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + params.rightMargin;
                int right = left + mSize;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // mtypeName must be non-null here because equals is called on it. Record, Collect and
            // Star differ only in the top value passed to calculationSize (6, 27, 18), each with
            // bottom 9; any other name gets no top and a bottom of 36.
            if(mtypeName.equals("Record")){
                outRect.set(ScreenParameter.calculationSize(0), ScreenParameter.calculationSize(6), 0, ScreenParameter.calculationSize(9));
            }else if(mtypeName.equals("Collect")){
                outRect.set(ScreenParameter.calculationSize(0), ScreenParameter.calculationSize(27), 0, ScreenParameter.calculationSize(9));
            }else if(mtypeName.equals("Star")){
                outRect.set(ScreenParameter.calculationSize(0), ScreenParameter.calculationSize(18), 0, ScreenParameter.calculationSize(9));
            }else{
                outRect.set(ScreenParameter.calculationSize(0), 0, 0, ScreenParameter.calculationSize(36));
            }
        } else {
            // Vertical lists reserve exactly mSize below every item, the strip onDraw paints into.
            outRect.set(0, 0, 0, mSize);
        }
    }
}
