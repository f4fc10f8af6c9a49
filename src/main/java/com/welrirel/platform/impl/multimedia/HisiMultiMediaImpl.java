/*
 * Turns a named multimedia action into a broadcast that carries a numeric command code. controlMM
 * looks the name up in the table built by MultiMediaProvider, parses the mapped string as an
 * integer and sends it as the command extra of an MMParams.ACTION broadcast. An unknown name, a
 * null context or a failing send returns false.
 */
package com.welrirel.platform.impl.multimedia;

import android.content.Context;
import android.content.Intent;

import com.welrirel.develop.SLog;
import com.welrirel.develop.multimedia.MultiMedia;
import com.welrirel.platform.utils.StringUtils;

public class HisiMultiMediaImpl implements MultiMedia {

	public static final String TAG = "HisiMultiMediaImpl";
	
	/**
	 * Built once by the constructor; on SDK 19 and below its map is null, so every action is
	 * rejected as invalid.
	 */
	private MultiMediaProvider mMultiMediaProvider;

	public HisiMultiMediaImpl() {
		if (mMultiMediaProvider == null) {
			mMultiMediaProvider = new MultiMediaProvider();
		}
	}

	@Override
	public boolean controlMM(Context context, String action) {
		SLog.d(TAG, "controlMM");
		if (context == null) {
			SLog.d(TAG, "context is null");
			return false;
		}
		Intent intent = new Intent();
		// Example: "PIC_ROTATE" maps to "11", so the broadcast carries command 11. Keys are
		// case-sensitive, so "play" is not found and the call returns false without sending.
		if (mMultiMediaProvider.getMultiMediaParams() != null
				&& mMultiMediaProvider.getMultiMediaParams().containsKey(action)) {
			String param = mMultiMediaProvider.getMultiMediaParams().get(action);
			SLog.d(TAG, "param - "+param);
			if (StringUtils.isNumeric(param)) {
				intent.setAction(MMParams.ACTION);
				intent.putExtra(MMParams.COMMAND, Integer.parseInt(param));
			}else{
				SLog.w(TAG, "************ error param - "+param+"  **************");
			}
		}else{
			SLog.w(TAG, "************* invaild action - "+action+" **************");
			return false;
		}
		try {
			context.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
