package com.lanvezo.ott.proxy.appforward;

/**
 * One string extra of a forward target.
 */
public class AppForwardParam {
	public String key;
	public String value;
}
