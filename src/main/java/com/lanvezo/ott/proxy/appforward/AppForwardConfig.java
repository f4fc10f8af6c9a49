package com.lanvezo.ott.proxy.appforward;

import java.util.List;

/**
 * AppForwardConfig.json: the forward targets that override the built-in actions.
 */
public class AppForwardConfig {
	public List<AppForwardInfo> ForwardConfigList;
}
