/*
 * Command codes, plus the broadcast action and extra key that HisiMultiMediaImpl uses to send
 * them; MultiMediaProvider stores each code as a decimal string keyed by its constant's name.
 */
package com.welrirel.platform.impl.multimedia;

public class MMParams {
	public static final int MM_OPEN_PLAYLIST = 0;
	public static final int MM_PLAY = 1;
	public static final int MM_PAUSE = 2;
	public static final int PIC_SCALE = 10;
	public static final int PIC_ROTATE = 11;
	public static final int PIC_SLIDE = 12;
	public static final int MUSIC_PRE = 22;
	public static final int MUSIC_NEXT = 23;
	public static final int MUSIC_STOP = 24;
	public static final int VIDEO_OPEN_SUB = 25;
	public static final String ACTION = "com.welrirel.multimedia.func";
	public static final String COMMAND = "command";
}
