/*
 * Declares TV navigation and source control. Boolean calls open HDMI, channel, search and guide
 * screens and switch inputs. An int getter reads the current source, and back() returns a boolean.
 */
package com.welrirel.develop.tv;

import android.content.Context;

public interface TvPlayer {
    boolean openHDMISetting(final Context context, final int hdmiId);

    boolean openHDMISelect(final Context context);

    boolean openManualChannelSearch(final Context context);

    boolean openChannelList(final Context context);

    boolean openChannelSearch(final Context context);

    boolean openProgramGuide(final Context context);

    int getCurrentTvSource(final Context context);

    boolean switchInputSource(final Context context, final int input_source);

    /**
     * Takes the same int source as switchInputSource, plus a shouldPlay flag passed alongside it.
     */
    boolean switchInputSourceAndPlay(final Context context, final int input_source, final boolean shouldPlay);

	boolean openPicInPic(final Context context, final boolean shouldOpen);

	boolean back(final Context context);
}
