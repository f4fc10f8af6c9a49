/*
 * Lists TV input sources as int constants numbered 0 to 21 with no gaps. They cover tuner, analog,
 * VGA, component, HDMI, media, SCART and an auto entry.
 */
package com.welrirel.develop.tv;

public interface EnumSource {
    public static final int SOURCE_ATV = 0;
    public static final int SOURCE_DVBC = 1;
    public static final int SOURCE_DTMB = 2;
    public static final int SOURCE_CVBS1 = 3;
    public static final int SOURCE_CVBS2 = 4;
    public static final int SOURCE_CVBS3 = 5;
    public static final int SOURCE_VGA = 6;
    public static final int SOURCE_YPBPR1 = 7;
    public static final int SOURCE_YPBPR2 = 8;
    /**
     * HDMI1 to HDMI4 run consecutively from 9 to 12, so HDMI n is 8 + n; for example, HDMI3 is 11.
     */
    public static final int SOURCE_HDMI1 = 9;
    public static final int SOURCE_HDMI2 = 10;
    public static final int SOURCE_HDMI3 = 11;
    public static final int SOURCE_HDMI4 = 12;
    public static final int SOURCE_MEDIA = 13;
    public static final int SOURCE_MEDIA2 = 14;
    public static final int SOURCE_SCART1 = 15;
    public static final int SOURCE_SCART2 = 16;
    /**
     * SOURCE_AUTO at 17 sits between the inputs, and the broadcast entries 18 to 21 come after it,
     * so the numbers are not grouped by kind.
     */
    public static final int SOURCE_AUTO = 17;
    public static final int SOURCE_DVBT = 18;
    public static final int SOURCE_ATSC = 19;
    public static final int SOURCE_DVBS = 20;
    public static final int SOURCE_ISDBT = 21;
}
