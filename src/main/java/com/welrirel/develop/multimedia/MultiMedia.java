/*
 * Declares the command strings passed to controlMM, which takes a Context and returns a boolean.
 */
package com.welrirel.develop.multimedia;

import android.content.Context;

public interface MultiMedia {
    String MM_PLAY = "MM_PLAY";
    String MM_PAUSE = "MM_PAUSE";
    /**
     * Several values drop the MM_ prefix; for example, MM_MUSIC_STOP is "MUSIC_STOP". Compare
     * commands against the constants, not their names.
     */
    String MM_MUSIC_STOP = "MUSIC_STOP";
    String MM_MUSIC_PRE = "MUSIC_PRE";
    String MM_MUSIC_NEXT = "MUSIC_NEXT";
    String MM_PIC_ROTATE = "PIC_ROTATE";
    String MM_PIC_SCALE = "PIC_SCALE";
    String MM_PIC_SLIDE = "PIC_SLIDE";

    String MM_VIDEO_OPEN_SUB = "VIDEO_OPEN_SUB";

    String MM_OPEN_PLAYLIST = "MM_OPEN_PLAYLIST";

    boolean controlMM(final Context context, final String command);
}
