package com.lanvezo.ott.proxy.config;

import android.content.Context;

import com.lanvezo.ott.defines.MultiScreenDefine;
import com.lanvezo.ott.proxy.authen.AuthenProxy;

/**
 * Whether this box takes part in multi-screen, as the OTT host's module service
 * "SupportMultiScreen" says ("1" or "true").
 */
public class MultiScreenConfig {

	private final Context mContext;
	private boolean localSupportMultiScreen = false;

	public MultiScreenConfig(Context context) {
		mContext = context;
	}

	public void init() {
		String value = AuthenProxy.getInstance().getModuleService(MultiScreenDefine.MODULE_SUPPORT_MULTISCREEN);
		localSupportMultiScreen = "1".equals(value) || "true".equalsIgnoreCase(value);
	}

	public boolean getLocalSupportMultiScreen() {
		return localSupportMultiScreen;
	}
}
