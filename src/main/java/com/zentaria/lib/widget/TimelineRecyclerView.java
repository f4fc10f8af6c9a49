/*
 * Recycler view that draws one horizontal line behind its content, inset on both sides, using a
 * paint set up by each constructor. All offsets go through ScreenParameter.calculationSize so they
 * scale with the screen.
 */
package com.zentaria.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.zentaria.lib.tools.ScreenParameter;

public class TimelineRecyclerView extends FxcRecyclerView {
    protected Paint paintTimeline;

    public TimelineRecyclerView(Context context) {
        super(context);
        initTimeline();
    }

    public TimelineRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTimeline();
    }

    public TimelineRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTimeline();
    }

    protected void initTimeline() {
        paintTimeline = new Paint();
        paintTimeline.setColor(Color.parseColor("#e6646482"));
        paintTimeline.setStrokeWidth(2f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The line runs from y 75 to 77 in unscaled units, so it slopes slightly. It is drawn
        // before super.onDraw, so decorations and child items paint over it.
        canvas.drawLine(ScreenParameter.calculationSize(72),
                ScreenParameter.calculationSize(75),
                getWidth() - ScreenParameter.calculationSize(72),
                ScreenParameter.calculationSize(77),
                paintTimeline);
        super.onDraw(canvas);
    }


}
