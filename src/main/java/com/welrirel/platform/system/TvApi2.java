/*
 * Gives the app access to TV functions in two ways: reflective calls into a jar on the system
 * framework path, and broadcasts to a TV player app. Each reflective method builds a new
 * PathClassLoader over that jar, with the caller's class loader as parent. It loads one of two
 * implementation classes, creates a fresh instance through its no-arg constructor and invokes one
 * method by name. Any reflection failure is printed and the method returns its default, which is 0
 * for the source calls and getters and -1 for the audio setters. Broadcast methods send ACTION
 * with an integer COMMAND extra and return true. No state is kept between calls.
 */
package com.welrirel.platform.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welrirel.develop.SLog;
import com.welrirel.platform.utils.AppUtils;

import dalvik.system.PathClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TvApi2 {

	private static final String TAG = "TvApi2";
	/**
	 * Fully qualified names of the two classes loaded from the jar: the audio class serves the
	 * pairing, link and work-mode calls, and the source class serves source selection.
	 */
	private static final String TVAPI2_HISI_AUDIO = "com.welrirel.android.tvapi2.hisiliconImpl.AudioManagerImpl";
	private static final String TVAPI2_HISI_SOURCE = "com.welrirel.android.tvapi2.hisiliconImpl.SourceManagerImpl";

	/**
	 * Dex path handed to every PathClassLoader created below.
	 */
	private static final String TVAPI2_JAR = "/system/framework/com.welrirel.android.tvapi2.jar";

	public static final String ACTION 	= "com.welrirel.tvplayer.func";
	public static final String COMMAND 	= "command";

	private static final String TV_PKG = "com.welrirel.tvplayer";
	private static final String TV_ACTIVITY = "com.welrirel.tvplayer.main.MainActivity";

	/**
	 * Passes source_type plus a fixed second argument of 0 to selectSource(int, int). A return of
	 * 0 can mean either that the target returned 0 or that a reflection step threw.
	 */
	public static int switchTvInputSource(int source_type,Context context){
		SLog.d(TAG,"switchTvInputSource, source - " +source_type);
		int result = 0;
		// Nothing is cached, so every call creates a new loader and a new implementation instance.
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_SOURCE);
			Object dynamicSourceManagerImpl = clazz.newInstance();
			Method setInputSource = clazz.getMethod("selectSource", int.class, int.class);
			// invoke boxes the int arguments, and the Integer cast unboxes the result, so the
			// target method must return an int.
			result = (Integer)setInputSource.invoke(dynamicSourceManagerImpl,source_type,0);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The Method local keeps the name setInputSource but holds the no-arg getCurSourceId.
	 */
	public static int getCurrentTvSource(Context context){
		SLog.d(TAG,"getCurrentTvSource");
		int result = 0;
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_SOURCE);
			Object dynamicSourceManagerImpl = clazz.newInstance();
			Method setInputSource = clazz.getMethod("getCurSourceId");
			result = (Integer)setInputSource.invoke(dynamicSourceManagerImpl);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * With isplay false, the return of switchTvInputSource is discarded and true is returned. With
	 * isplay true, no reflective switch is made: the source goes to the player activity, and the
	 * result is whatever AppUtils.startApplication reports.
	 */
	public static boolean switchInputSourceAndPlay(Context context, int source, boolean isplay) {
		SLog.d(TAG,"switchInputSourceAndPlay, source - " + source + ", isplay - " + isplay);
		if (!isplay) {
			// Switch the source only, without starting the player.
			switchTvInputSource(source, context);
			return true;
		}
		ComponentName item = null;
		// On API 26 and up the component class is TV_PKG + ".TVPlayer", that is
		// "com.welrirel.tvplayer.TVPlayer". Older releases use TV_ACTIVITY.
		if(Build.VERSION.SDK_INT>=26){
			item= new ComponentName(TV_PKG,TV_PKG+".TVPlayer");
		}else{
			item = new ComponentName(TV_PKG, TV_ACTIVITY);
		}
		Intent intent = new Intent();
		intent.setComponent(item);
		// The extra is keyed "SourceName" but carries the int source number.
		intent.putExtra("SourceName", source);
		return AppUtils.startApplication(intent, context);
	}

	public static boolean  back(Context context){
		SLog.d(TAG,"back");
		Intent intent = new Intent();
		// The COMMAND values sent by these methods are 0, 1, 2, 3, 4, 5, 21 and 37; each method
		// sends a fixed one. sendBroadcast gives no delivery result, so the true returned does not
		// show that anything handled it.
		intent.setAction(ACTION);
		intent.putExtra(COMMAND, 5);
		context.sendBroadcast(intent);
		return true;
	}

	public static boolean openHDMISelect(Context context){
		SLog.d(TAG,"openHDMISelect");
		Intent intent = new Intent();
		intent.setAction(ACTION);
		intent.putExtra(COMMAND, 37);
		context.sendBroadcast(intent);
		return true;
	}

	public static boolean openChannelSearch(Context context) {
		SLog.d(TAG,"openChannelSearch");
		Intent intent = new Intent();
		intent.setAction(ACTION);
		intent.putExtra(COMMAND, 1);
		context.sendBroadcast(intent);
		return true;
	}

	public static boolean openManualChannelSearch(Context context) {
		SLog.d(TAG,"openManualChannelSearch");
		Intent intent = new Intent();
		intent.setAction(ACTION);
		intent.putExtra(COMMAND, 2);
		context.sendBroadcast(intent);
		return true;
	}

	public static boolean openPicInPic(Context context, boolean open) {
		SLog.d(TAG,"pic_in_pic, open - " + open);
		Intent intent = new Intent();
		intent.setAction(ACTION);
		// A single method covers both directions: open sends 3 and close sends 4.
		if (open) {
			intent.putExtra(COMMAND, 3);
		}else{
			intent.putExtra(COMMAND, 4);
		}
		context.sendBroadcast(intent);
		return true;
	}

	public static boolean openChannelList(Context context) {
		SLog.d(TAG,"open_channelList");
		Intent intent = new Intent();
		intent.setAction(ACTION);
		intent.putExtra(COMMAND, 0);
		context.sendBroadcast(intent);
		return true;
	}

	public static boolean openProgramGuide(Context context) {
		SLog.d(TAG,"openProgramGuide");
		Intent intent = new Intent();
		intent.setAction(ACTION);
		intent.putExtra(COMMAND, 21);
		context.sendBroadcast(intent);
		return true;
	}

	/**
	 * Invokes the same-named boolean-argument method on the audio class.
	 */
	public static int setDevialetPairingStart(Context context, boolean start) {
		SLog.d(TAG,"setDevialetPairingStart, start - " + start);
		// Setters start at -1, so any reflection failure reports -1 rather than the 0 used by the
		// getters.
		int result = -1;
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_AUDIO);
			Object dynamicAudioManagerImpl = clazz.newInstance();
			Method method = clazz.getMethod("setDevialetPairingStart", boolean.class);
			result = (Integer)method.invoke(dynamicAudioManagerImpl,start);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Logged after the try block, so failures are logged with the default value.
		SLog.d(TAG,"result - " + result);
		return result;
	}

	/**
	 * Getter default is 0, the same as the source calls.
	 */
	public static int getDevialetPairState(Context context) {
		SLog.d(TAG,"getDevialetPairState");
		int result = 0;
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_AUDIO);
			Object dynamicAudioManagerImpl = clazz.newInstance();
			Method method = clazz.getMethod("getDevialetPairState");
			result = (Integer)method.invoke(dynamicAudioManagerImpl);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		SLog.d(TAG,"result - " + result);
		return result;
	}

	/**
	 * The id is passed through unchanged as the single int argument.
	 */
	public static int setDevialetUnpair(Context context, int id) {
		SLog.d(TAG,"setDevialetUnpair, id - " + id);
		int result = -1;
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_AUDIO);
			Object dynamicAudioManagerImpl = clazz.newInstance();
			Method method = clazz.getMethod("setDevialetUnpair", int.class);
			result = (Integer)method.invoke(dynamicAudioManagerImpl,id);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		SLog.d(TAG,"result - " + result);
		return result;
	}

	public static int getDevialetLinkState(Context context) {
		SLog.d(TAG,"getDevialetLinkState");
		int result = 0;
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_AUDIO);
			Object dynamicAudioManagerImpl = clazz.newInstance();
			Method method = clazz.getMethod("getDevialetLinkState");
			result = (Integer)method.invoke(dynamicAudioManagerImpl);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		SLog.d(TAG,"result - " + result);
		return result;
	}

	/**
	 * The mode is passed through unchanged, and the target's int result is returned.
	 */
	public static int setDevialetWorkMode(Context context, int mode) {
		SLog.d(TAG,"setDevialetWorkMode, mode - " + mode);
		int result = -1;
		PathClassLoader dexClassLoader = new PathClassLoader(TVAPI2_JAR,context.getClassLoader());
		try {
			Class<?> clazz 	= dexClassLoader.loadClass(TVAPI2_HISI_AUDIO);
			Object dynamicAudioManagerImpl = clazz.newInstance();
			Method method = clazz.getMethod("setDevialetWorkMode", int.class);
			result = (Integer)method.invoke(dynamicAudioManagerImpl,mode);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		SLog.d(TAG,"result - " + result);
		return result;
	}

}
