/*
 * Drives a music service by broadcast. Each player method sends one intent with the SERVICECMD
 * action and a "command" string extra naming the step, such as "play" or "next". The broadcasts
 * are fire-and-forget, so true only means sendBroadcast returned, not that playback changed. A
 * null context throws instead of returning false.
 */
package com.welrirel.platform.impl.multimedia;

import android.content.Context;
import android.content.Intent;

import com.welrirel.develop.multimedia.SMediaPlayer;

public class MusicPlayer extends SMediaPlayer{
	public static final String SERVICECMD = "com.hisilicon.android.music.musicservicecommand";
    public static final String HI_MUSIC_CMDNAME = "command";
    public static final String HI_MUSIC_CMDPLAY = "play";
    public static final String HI_MUSIC_CMDPAUSE = "pause";
    public static final String HI_MUSIC_CMDSTOP = "stop";
    public static final String HI_MUSIC_CMDPRE = "previous";
    public static final String HI_MUSIC_CMDNEXT = "next";
    @Override
	public boolean play(Context ctx) {
		Intent intent = new Intent();
    	intent.setAction(SERVICECMD);
    	intent.putExtra(HI_MUSIC_CMDNAME, HI_MUSIC_CMDPLAY);
    	ctx.sendBroadcast(intent);
		return true;
	}
	@Override
	public boolean pause(Context ctx) {
		Intent intent = new Intent();
    	intent.setAction(SERVICECMD);
    	intent.putExtra(HI_MUSIC_CMDNAME, HI_MUSIC_CMDPAUSE);
    	ctx.sendBroadcast(intent);
		return true;
	}
	@Override
	public boolean prev(Context ctx) {
		Intent intent = new Intent();
    	intent.setAction(SERVICECMD);
    	intent.putExtra(HI_MUSIC_CMDNAME, HI_MUSIC_CMDPRE);
    	ctx.sendBroadcast(intent);
		return true;
	}
	@Override
	public boolean next(Context ctx) {
		Intent intent = new Intent();
    	intent.setAction(SERVICECMD);
    	intent.putExtra(HI_MUSIC_CMDNAME, HI_MUSIC_CMDNEXT);
    	ctx.sendBroadcast(intent);
		return true;
	}
}
