/*
 * Names the multi-screen configuration entries as string keys, and getIndexWithValue maps each key
 * to a fixed integer index so that callers can handle the entries by position. The indices run
 * from 0 to 7, and each KEY_ constant is built from an earlier one.
 */
package com.lanvezo.ott.defines;

import android.text.TextUtils;

public class MultiScreenDefine {
	public static final String MODULE_FAVHIS_MD5KEY = "";
	public static final String MODULE_FAVHIS_URL = "HisAndFavSrvAddress";
	public static final String MODULE_XMPP_SERVER = "";
	public static final String MODULE_XMPP_SERVER_NAME = "";
	public static final String MODULE_XMPP_CONFIG = "XMPPConfig";
	public static final String MODULE_PHONE_APP_ADDR = "BestvPhoneAppAddress";
	public static final String MODULE_SUPPORT_MULTISCREEN = "SupportMultiScreen";
	
	public static final String FORCE_USE_LOCAL_CONFIG = "ForceUseLocal";
	public static final String getLocalConfigMethod = "getLocalConfig";
	
    /**
     * The chain gives 0 for force-local, 1 for multi-screen support, 2 for the history and
     * favourites URL, then 3 to 7 in declaration order. Changing one base value shifts every index
     * that follows it.
     */
    private final static int KEY_IS_FORCE_LOCAL = 0;
    private final static int KEY_SUPPORT_MULTISCREEN = KEY_IS_FORCE_LOCAL + 1;
    private final static int KEY_HISFAV_URL = KEY_IS_FORCE_LOCAL + 2;
    private final static int KEY_FAVHIS_MD5KEY = KEY_HISFAV_URL + 1;
    private final static int KEY_XMPP_SERVER_URL = KEY_FAVHIS_MD5KEY + 1;
    private final static int KEY_XMPP_SERVER_NAME = KEY_XMPP_SERVER_URL + 1;
    private final static int KEY_PHONE_APP_ADDR = KEY_XMPP_SERVER_NAME + 1;
    private final static int KEY_XMPP_CONFIG = KEY_PHONE_APP_ADDR + 1;
    
    public static int getIndexWithValue(String value) {
		// TextUtils.isEmpty is true for both null and a zero-length value, so either one returns
		// -1 before any comparison is made.
		if (TextUtils.isEmpty(value)) {
			return -1;
		}
		// Each comparison calls equals on the constant, so it is case-sensitive and the first
		// match wins. For example, "XMPPConfig" reaches the last branch and returns 7, while
		// "xmppconfig" returns -1.
		if (MODULE_FAVHIS_MD5KEY.equals(value)) {
			return KEY_FAVHIS_MD5KEY;
		} else if (MODULE_FAVHIS_URL.equals(value)) {
			return KEY_HISFAV_URL;
		} else if (MODULE_PHONE_APP_ADDR.equals(value)) {
			return KEY_PHONE_APP_ADDR;
		} else if (MODULE_XMPP_SERVER_NAME.equals(value)) {
			return KEY_XMPP_SERVER_NAME;
		} else if (MODULE_XMPP_SERVER.equals(value)) {
			return KEY_XMPP_SERVER_URL;
		} else if (FORCE_USE_LOCAL_CONFIG.equals(value)) {
			return KEY_IS_FORCE_LOCAL;
		} else if (MODULE_SUPPORT_MULTISCREEN.equals(value)) {
			return KEY_SUPPORT_MULTISCREEN;
		} else if (MODULE_XMPP_CONFIG.equals(value)) {
			return KEY_XMPP_CONFIG;
		}
		// An unmatched value returns the same -1 as empty input, so a caller cannot tell the two
		// cases apart.
		return -1;
	}
}
