package com.welrirel.develop.app;

import android.content.Context;

/**
 *
 * 系统核心应用的相关接口
 */

public interface  PlatformSysApp {

    //启动TV应用的接口
    boolean launchTv(Context context);

    //启动InputSource应用的接口
    boolean launchInputSource(Context context);

    //启动多媒体应用的接口
    boolean launchMultiMedia(Context context, int type);

    //启动浏览器应用的接口
    boolean launchAppBrowser(Context context);

    //启动设置应用的接口
    boolean launchSettings(Context context, String action);

}
