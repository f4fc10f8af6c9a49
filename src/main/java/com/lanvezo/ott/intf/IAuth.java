/*
 * Defines the authentication module, which AdapterManager stores from AuthenProxy and returns
 * through getAuth. Most calls take an AuthParam and a maximum wait time. Several come in pairs:
 * one returns an AuthResult, while the Re variant returns a BesTVResult that getAuthResult can
 * turn into an AuthResult.
 */
package com.lanvezo.ott.intf;

import com.lanvezo.ott.beans.BesTVResult;
import com.lanvezo.ott.proxy.authen.AuthParam;
import com.lanvezo.ott.proxy.authen.AuthResult;
import com.lanvezo.ott.proxy.authen.UserProfile;

public interface IAuth extends IBase {
	String getModuleService(String moduleId);
	
	boolean isFirstRun();
	AuthResult auth(AuthParam authParam, long MaxWaitTime); // 整合型认证
	BesTVResult authRe(AuthParam authParam, long MaxWaitTime);
	AuthResult localAuth(AuthParam authParam, long MaxWaitTime); // 本地认证接口
	AuthResult order(AuthParam authParam, long MaxWaitTime);
	BesTVResult orderRe(AuthParam authParam, long MaxWaitTime);
	AuthResult play(AuthParam authParam, long MaxWaitTime); // 播放地址获取接口
	AuthResult getPlayList(AuthParam authParam, long MaxWaitTime); // 取得播放列表
	BesTVResult getPlayListRe(AuthParam authParam, long MaxWaitTime);
	AuthResult getM3UPlayList(AuthParam authParam, long MaxWaitTime); // 取得M3U播放列表
	BesTVResult getM3UPlayListRe(AuthParam authParam, long MaxWaitTime);
	AuthResult getAuthResult(BesTVResult bestvResult);//取得播放链接AuthResult对象
	UserProfile getUserProfile();
}
