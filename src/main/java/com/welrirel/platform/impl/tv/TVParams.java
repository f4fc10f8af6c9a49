/*
 * Holds fixed int codes, written in hex, for TV actions and input sources, plus an action string
 * and a key string. All fifteen codes are distinct. The three HDMI launch codes are consecutive
 * (0x1e to 0x20), and the DTV launch and program guide codes sit next to each other (0x14, 0x15).
 */
package com.welrirel.platform.impl.tv;

public class TVParams {
    public static final int TV_CHANNEL_LIST = 0x00;
    public static final int TV_AUTO_SEARCH = 0x01;
    public static final int TV_MANUAL_SEARCH = 0x02;
    public static final int TV_PIC_IN_PIC_OPEN = 0x03;
    public static final int TV_PIC_IN_PIC_CLOSE = 0x04;
    public static final int TV_BACK = 0x05;
    public static final int HDMI_SELECT = 0x25;
    public static final int VIDEO_LAUNCH = 0x32;
    public static final int ATV_LAUNCH = 0x0a;
    public static final int HDMI1_LAUNCH = 0x1e;
    public static final int HDMI2_LAUNCH = 0x1f;
    public static final int HDMI3_LAUNCH = 0x20;
    public static final int DTV_LAUNCH = 0x14;
    public static final int DTV_PROGRAM_GUIDE = 0x15;
    public static final int COMPONENT_LAUNCH = 0x46;
    public static final String ACTION = "com.welrirel.tvplayer.func";
    public static final String COMMAND = "command";
}
