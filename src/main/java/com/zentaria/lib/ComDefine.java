/*
 * Holds shared action strings and frame margin sizes, and maps a system property onto a voice
 * platform enum value.
 */
package com.zentaria.lib;

import android.text.TextUtils;

import com.zentaria.lib.util.SystemPropUtil;

public class ComDefine {
	public static final String SEARCH_CMS_ACTION = "com.welrirel.fxc.intent.action.SearchCMS";
	
	//语音平台的选择
	public static enum FxcVOICE {NONE, XUNFEI, MOR};
	
	public static int decFrameMarginSize=40;
	public static int FocusFrameMarginSize=40;
	public static int outsideOffset=72;
	
	/**
	 * Reads persist.sys.fxc.voice.sdk with an empty default; XUNFEI or MOR match ignoring case, so
	 * xunfei also works, and an empty or any other value gives NONE.
	 */
	public static FxcVOICE getCurrentVoiceType(){
		String voiceType=SystemPropUtil.getprop("persist.sys.fxc.voice.sdk", "");
		if (!TextUtils.isEmpty(voiceType)){
			if (voiceType.equalsIgnoreCase("XUNFEI"))
				return FxcVOICE.XUNFEI;
			else if (voiceType.equalsIgnoreCase("MOR"))
				return FxcVOICE.MOR;
			else
				return FxcVOICE.NONE;
		}
		return FxcVOICE.NONE;
	}
}
