package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;

import com.zentaria.lib.tools.ScreenParameter;

/**
 * A tile badge: a GradientDrawable (colour, corners, stroke) with a line of text in its middle.
 * Its intrinsic size fits the text; BlockFrame places it by its draw rect.
 */
public class FxcTextDrawable extends GradientDrawable {
    private static final int DEFAULT_TEXT_SIZE = 18;
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect drawRect = new Rect();

    public FxcTextDrawable(Context context, String text) {
        this.text = text;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(DEFAULT_TEXT_SIZE);
    }

    /** The size in design pixels, scaled to the screen. */
    public void setTextSize(int size) {
        textPaint.setTextSize(ScreenParameter.calculationSize(size));
    }

    public void setTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
    }

    public void setDrawRect(Rect rect) {
        drawRect = rect;
    }

    public Rect getDrawRect() {
        return drawRect;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) textPaint.measureText(text) + ScreenParameter.calculationSize(16);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (textPaint.getFontSpacing() + ScreenParameter.calculationSize(8));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }
}
