package com.zentaria.lib.tools;

import android.app.Activity;
import android.content.Context;

/**
 * Scales the sizes of the 1920-wide layout design to the screen in use.
 */
public class ScreenParameter {
    private static final float DESIGN_WIDTH = 1920f;
    /** Drawables are drawn for a 1280-wide mdpi screen, so 1920 gives a ratio of 1.5. */
    private static final float DRAWABLE_WIDTH = 1280f;
    private static int sScreenWidth = (int) DESIGN_WIDTH;

    /** Takes the size of the activity's screen for the later calculationSize calls. */
    public static void checkResolution(Activity activity) {
        sScreenWidth = getScreenWidth(activity);
    }

    public static int calculationSize(int size) {
        return Math.round(size * sScreenWidth / DESIGN_WIDTH);
    }

    public static int getFitSize(Context context, int size) {
        return Math.round(size * getScreenWidth(context) / DESIGN_WIDTH);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getRadtio(Context context) {
        return getScreenWidth(context) / DRAWABLE_WIDTH;
    }
}
