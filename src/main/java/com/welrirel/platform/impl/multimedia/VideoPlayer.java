/*
 * Drives video playback by broadcast, with a separate action string for each step and no extras.
 * MusicPlayer, by contrast, shares one action and names the step in an extra. Each method returns
 * true once sendBroadcast returns and throws on a null context. openVideoSubSetting, from IVideo,
 * sends the subtitle-opening action.
 */
package com.welrirel.platform.impl.multimedia;

import android.content.Context;
import android.content.Intent;

import com.welrirel.develop.multimedia.IVideo;
import com.welrirel.develop.multimedia.SMediaPlayer;

public class VideoPlayer extends SMediaPlayer implements IVideo{
	public static final String HI_VIDEO_PLAY = "com.welrirel.video.play";
	public static final String HI_VIDEO_PAUSE = "com.welrirel.video.pause";
	public static final String HI_VIDEO_PREV = "com.welrirel.video.prev";
	public static final String HI_VIDEO_NEXT = "com.welrirel.video.next";
	public static final String HI_VIDEO_OPEN_SUB = "com.welrirel.video.open.sub";
	@Override
	public boolean play(Context ctx) {
		Intent intent = new Intent();
		intent.setAction(HI_VIDEO_PLAY);
		ctx.sendBroadcast(intent);
		return true;
	}

	@Override
	public boolean pause(Context ctx) {
		Intent intent = new Intent();
		intent.setAction(HI_VIDEO_PAUSE);
		ctx.sendBroadcast(intent);
		return true;
	}

	@Override
	public boolean prev(Context ctx) {
		Intent intent = new Intent();
		intent.setAction(HI_VIDEO_PREV);
		ctx.sendBroadcast(intent);
		return true;
	}

	@Override
	public boolean next(Context ctx) {
		Intent intent = new Intent();
		intent.setAction(HI_VIDEO_NEXT);
		ctx.sendBroadcast(intent);
		return true;
	}

	@Override
	public boolean openVideoSubSetting(Context ctx) {
		Intent intent = new Intent();
		intent.setAction(HI_VIDEO_OPEN_SUB);
		ctx.sendBroadcast(intent);
		return true;
	}

}
