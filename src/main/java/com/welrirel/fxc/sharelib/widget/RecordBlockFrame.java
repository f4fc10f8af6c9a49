package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welrirel.fxc.sharelib.R;
import com.zentaria.lib.tools.ScreenParameter;

/**
 * A watch-record tile: a BlockFrame with a bar along the poster's foot showing how much of the
 * video was watched.
 */
public class RecordBlockFrame extends BlockFrame {
    private int progress;
    private Drawable progressDrawable;

    public RecordBlockFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawable = context.getResources().getDrawable(R.drawable.mydata_progressbar);
    }

    /** Percent watched, 0 to 100; 0 shows no bar. */
    @Override
    public void setProgressBar(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress > 0 && rectPoster != null) {
            int height = ScreenParameter.calculationSize(6);
            progressDrawable.setBounds(rectPoster.left, rectPoster.bottom - height,
                    rectPoster.left + rectPoster.width() * progress / 100, rectPoster.bottom);
            progressDrawable.draw(canvas);
        }
    }
}
