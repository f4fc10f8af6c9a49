package com.welrirel.fxc.analytics.log;

import android.content.Context;

/**
 * Sets up the analytics for the app: its preferences (PreferenceUtil) use the app's context.
 */
public class FxcSharpInit {
    private static final FxcSharpInit instance = new FxcSharpInit();

    public static FxcSharpInit getInstance() {
        return instance;
    }

    public void initAppConfig(Context context) {
        PreferenceUtil.init(context.getApplicationContext());
    }
}
