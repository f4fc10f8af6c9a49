/*
 * Declares a single boolean-returning call, openVideoSubSetting, that takes a Context.
 */
package com.welrirel.develop.multimedia;

import android.content.Context;

public interface IVideo {
    boolean openVideoSubSetting(final Context context);
}
