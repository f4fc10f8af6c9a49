package com.lanvezo.ott.proxy.app;

/**
 * One app of the OTT host's app provider: its name, package and launch uri.
 */
public class AppInfo {
	private String appName;
	private String pkgName;
	private String uri;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
