package com.lanvezo.ott.proxy.appforward;

import java.util.List;

/**
 * One forward target of AppForwardConfig.json: the name it is looked up by, and the action, or
 * package and class, that it starts with its extras.
 */
public class AppForwardInfo {
	public String AppName;
	public String ActionName;
	public String PackageName;
	public String ClassName;
	public List<AppForwardParam> ParamList;

	@Override
	public String toString() {
		return "AppForwardInfo{" + AppName + ", " + ActionName + ", " + PackageName + "/" + ClassName + "}";
	}
}
