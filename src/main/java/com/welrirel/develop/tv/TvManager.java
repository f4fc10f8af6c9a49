/*
 * Declares sleep-mode get and set, timed audio recording and screen capture calls that return
 * strings, and a ScreenOff call taking an isOn flag.
 */
package com.welrirel.develop.tv;

import android.content.Context;

public interface TvManager {
	boolean setSleepMode(int mode);
	int getSleepMode();
    String audioRecord(final Context context, int seconds);
    String screenCap(final Context context);
    String ScreenSnap(final Context context);
	void ScreenOff(final Context context, final boolean isOn);
}
