/*
 * Installs a FixedSpeedScroller as the pager's scroller at construction, reusing ViewPager's own
 * interpolator, so page animations run through that scroller.
 */
package com.zentaria.lib.page;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.zentaria.lib.widget.view.FixedSpeedScroller;

import java.lang.reflect.Field;

public class FxcViewPager extends ViewPager {
    private FixedSpeedScroller mScroller = null;

    public FxcViewPager(@NonNull Context context) {
        // Both constructors end in postInitViewPager.
        this(context,null);
    }

    public FxcViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    // Replaces ViewPager's internal scroller through reflection to control the paging speed
    private void postInitViewPager() {
        // Both fields are private in ViewPager; sInterpolator is static, hence get(null). On
        // failure the default scroller stays and mScroller here may remain null.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            mScroller = new FixedSpeedScroller(getContext(),(Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        }catch(Exception e) {

        }
    }

}
