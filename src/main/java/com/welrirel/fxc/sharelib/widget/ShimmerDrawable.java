package com.welrirel.fxc.sharelib.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The shimmer that a BlockFrame draws over its tile, drawn by com.facebook.shimmer's drawable.
 */
public class ShimmerDrawable extends Drawable {
    private final com.facebook.shimmer.ShimmerDrawable drawable = new com.facebook.shimmer.ShimmerDrawable();
    private Shimmer shimmer;

    /** A shimmer for the view, which it redraws as it moves. */
    public ShimmerDrawable(View view) {
        setCallback(view);
        drawable.setCallback(new Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                scheduleSelf(what, when);
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                unscheduleSelf(what);
            }
        });
    }

    public void setShimmer(@Nullable Shimmer shimmer) {
        this.shimmer = shimmer;
        drawable.setShimmer(shimmer == null ? null : shimmer.shimmer);
    }

    @Nullable
    public Shimmer getShimmer() {
        return shimmer;
    }

    public void startShimmer() {
        drawable.startShimmer();
    }

    public void stopShimmer() {
        drawable.stopShimmer();
    }

    public boolean isShimmerStarted() {
        return drawable.isShimmerStarted();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
