/*
 * Intent extra key and index values selecting the media app's starting view.
 */
package com.welrirel.platform.impl.app;

public interface HiMultiMedia {
    String LAUNCH_EXTRA = "view_index";
    int HOME = 0;
    int PIC_GALLERY = 1;
    int MUSIC_LIST = 2;
    int VIDEO_LIST = 3;
}
