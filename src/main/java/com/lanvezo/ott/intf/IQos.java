/*
 * Declares reporting calls for page visits, position clicks, user experience, errors and playback,
 * plus an upload of the system log to a given URL.
 */
package com.lanvezo.ott.intf;

import android.content.Intent;

import com.lanvezo.ott.proxy.qos.PageVisitedLog;
import com.lanvezo.ott.proxy.qos.PositionClickedLog;
import com.lanvezo.ott.proxy.qos.UserExperienceLog;

/**
 * This is a separate type from com.lanvezo.ott.proxy.qos.IQos, which is what AdapterManager stores.
 */
public interface IQos extends IBase {
	
	void reportPageVisitedLog(PageVisitedLog visitedLog);
	void reportPositionClickLog(PositionClickedLog positionClickedLog);
	void reportUserExperienceLog(UserExperienceLog userExperienceLog);
	void uploadSysLog(String url,boolean flag);
	void reportErrLog(String airid,String url);
	/**
	 * This overload adds a video id and a type to the airid and URL of the shorter form.
	 */
	void reportErrLog(String airid,String videoId,String url,String type);
	void reportPlayLog(Intent intent);
	void reportStartPlayLog(Intent intent);
}
