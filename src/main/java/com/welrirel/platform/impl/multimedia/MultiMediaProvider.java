/*
 * Builds the lookup table that HisiMultiMediaImpl uses to turn action names into command codes.
 * The constructor fills it once, and getMultiMediaParams returns the live map itself, so changes a
 * caller makes affect later lookups.
 */
package com.welrirel.platform.impl.multimedia;

import android.os.Build;

import com.welrirel.develop.SLog;

import java.util.HashMap;

public class MultiMediaProvider{
	public static final String TAG = "MultiMediaProvider";
	private HashMap<String, String> mMultiMediaMap;
	public MultiMediaProvider() {
		initMultiMediaParams();
	}
	public HashMap<String, String> getMultiMediaParams(){
		return mMultiMediaMap;
	}
	private void initMultiMediaParams(){
		SLog.d(TAG, "initMultiMediaParams");
		// On SDK 19 or lower the map stays null, so callers must check for null before looking
		// anything up.
		if (Build.VERSION.SDK_INT > 19) {
			if (mMultiMediaMap == null) {
				mMultiMediaMap = new HashMap<>();
				// Keys repeat the MMParams constant names and values are their codes as strings,
				// for example "MUSIC_NEXT" maps to "23".
				mMultiMediaMap.put("MM_OPEN_PLAYLIST", String.valueOf(MMParams.MM_OPEN_PLAYLIST));
				mMultiMediaMap.put("MM_PLAY", String.valueOf(MMParams.MM_PLAY));
				mMultiMediaMap.put("MM_PAUSE", String.valueOf(MMParams.MM_PAUSE));
				mMultiMediaMap.put("PIC_SCALE", String.valueOf(MMParams.PIC_SCALE));
				mMultiMediaMap.put("PIC_ROTATE", String.valueOf(MMParams.PIC_ROTATE));
				mMultiMediaMap.put("PIC_SLIDE", String.valueOf(MMParams.PIC_SLIDE));
				mMultiMediaMap.put("MUSIC_PRE", String.valueOf(MMParams.MUSIC_PRE));
				mMultiMediaMap.put("MUSIC_NEXT", String.valueOf(MMParams.MUSIC_NEXT));
				mMultiMediaMap.put("MUSIC_STOP", String.valueOf(MMParams.MUSIC_STOP));
				mMultiMediaMap.put("VIDEO_OPEN_SUB", String.valueOf(MMParams.VIDEO_OPEN_SUB));
			}
		}
	}
}
