package com.zentaria.lib.unit;

import android.content.Context;

/**
 * The context of the component in front, set by its activity, for code that has none of its own.
 */
public class ComponentContext {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The package of the component that set its context; null before any has. */
    public static String getPackageName() {
        return sContext == null ? null : sContext.getPackageName();
    }
}
