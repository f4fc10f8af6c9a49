package com.lanvezo.ott.intf;

import com.lanvezo.ott.proxy.app.AppInfo;

import java.util.List;

/**
 * The apps of the OTT host, and whether it is the home app.
 */
public interface IAppMgr extends IBase {
	List<AppInfo> getApps();

	boolean isHome();
}
