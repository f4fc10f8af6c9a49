/*
 * Starts activities from a Context and reports success as a boolean instead of letting exceptions
 * escape.
 */
package com.welrirel.platform.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welrirel.develop.SLog;

public class AppUtils {
	private static final String TAG = "AppUtils";

	/**
	 * Builds a MAIN-action intent for the explicit pkg/activity component. Any exception from
	 * startActivity, such as a missing activity, yields false.
	 */
	public static boolean startActivity(Context context, String pkg, String activity) {
		SLog.d(TAG, "startActivity - " + pkg);
		boolean temp = false;
		try {
			Intent intent = new Intent("android.intent.action.MAIN");
			intent.setComponent(new ComponentName(pkg, activity));
			// Its callers hold the application context, which starts an activity only in a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			temp = true;
		} catch (Exception e) {
			temp = false;
		}

		return temp;
	}

	/**
	 * A null intent returns false without starting anything. The flags are added to the caller's
	 * own intent object.
	 */
	public static boolean startApplication(Intent intent, Context context) {
		SLog.d(TAG,"startApplication  intent - " + (intent != null ? intent.toUri(0) : null));
		if (intent != null) {
			// CLEAR_TOP drops activities above an existing instance of the target in its task, so
			// the relaunch brings that instance forward.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		return false;
	}
}
