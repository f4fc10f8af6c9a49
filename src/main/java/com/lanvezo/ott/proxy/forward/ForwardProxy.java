/*
 * Routes requests to open launcher screens to activities and reports each launch as a boolean
 * instead of throwing. Search, my TV and message center always go through startActivity with a
 * fixed default action. The clock, weather, setting, net-setting, system-setting, about, media and
 * app screens first ask the AppForwardUtils singleton for an AppForwardInfo; when one exists,
 * startActivityByForwardInfo builds an explicit intent from it. init must run first: it stores the
 * fallback context and loads the custom forwarding configuration that those lookups read.
 */
package com.lanvezo.ott.proxy.forward;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanvezo.ott.intf.IForward;
import com.lanvezo.ott.proxy.appforward.AppForwardInfo;
import com.lanvezo.ott.proxy.appforward.AppForwardParam;
import com.lanvezo.ott.proxy.appforward.AppForwardUtils;
import com.lanvezo.ott.utils.utils;

public class ForwardProxy implements IForward {

    static private final String TAG = "ForwordProxy";
    /**
     * Created lazily by getInstance on first call; the private constructor leaves getInstance as
     * the only way to obtain one.
     */
    static ForwardProxy mInstance = null;

    /**
     * Set by init; startActivity falls back to it when the caller passes a null context, so if
     * init never ran that launch fails inside the try and returns false.
     */
    Context mCT = null;

    public static ForwardProxy getInstance() {
        if (mInstance == null) {
            mInstance = new ForwardProxy();
        }
        return mInstance;
    }

    private ForwardProxy() {
    }

    @Override
    public void init(Context ct) {
        // Keeping the application context means the singleton does not hold the caller's activity
        // alive.
        mCT = ct.getApplicationContext();
        // Runs after the assignment so the forwarding configuration is loaded with the stored
        // context.
        AppForwardUtils.getInstance().initCusConfig(mCT);
    }

    /**
     * Returns true only when the launch did not throw; any Throwable, such as no activity matching
     * the action, is logged and becomes false. strAction is only a default: an intent whose action
     * is already set is launched unchanged, flags included.
     */
    private boolean startActivity(Context ct, Intent intent, String strAction) {
        boolean bOk = false;
        try {
            if (intent == null) {
                intent = new Intent();
            }

            // The flags are set only together with the default action and replace any flags the
            // caller put on an action-less intent; NEW_TASK lets the launch work from a
            // non-activity context such as mCT.
            if (utils.isNull(intent.getAction())) {
                intent.setAction(strAction);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
            // The caller's context is preferred; mCT covers callers that have none.
            if (ct != null) {
                ct.startActivity(intent);
            } else {
                mCT.startActivity(intent);
            }
            bOk = true;
        } catch (Throwable e) {
            utils.LOGD(TAG, "fail to start activity " + intent.getAction() + ", because of "
                    + e.toString());
        }

        return bOk;
    }

    @Override
    public boolean startSearch(Context ct, Intent intent) {
        return startActivity(ct, intent, "bestv.ott.action.search");
    }

    @Override
    public boolean startMyTV(Context ct, Intent intent) {
        return startActivity(ct, intent, "com.lanvezo.ott.mytv");
    }

    @Override
    public boolean startMsgCenter(Context ct, Intent intent) {
        return startActivity(ct, intent, "bestv.ott.intent.action.message");
    }

    @Override
    public boolean startClock(Context ct, Intent intent) {
        // A configured forward entry overrides the default action. On that path the caller's
        // intent is ignored, and a null context returns false instead of falling back to mCT.
        if (AppForwardUtils.getInstance().getAppForwardInfo_Time() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_Time());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.clock");
        }
    }

    @Override
    public boolean startWeather(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_Weather() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_Weather());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.weather");
        }
    }

    @Override
    public boolean startSetting(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_Setting() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_Setting());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.setting");
        }
    }

    @Override
    public boolean startNetSetting(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_NetSetting() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_NetSetting());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.setting.net");
        }
    }

    @Override
    public boolean startSysSetting(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_SysSetting() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_SysSetting());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.setting.sys");
        }
    }

    @Override
    public boolean startAbout(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_About() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_About());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.setting.about");
        }
    }

    @Override
    public boolean startMyMedia(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_MyMedia() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_MyMedia());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.mymedia");
        }
    }

    @Override
    public boolean startMyApps(Context ct, Intent intent) {
        if (AppForwardUtils.getInstance().getAppForwardInfo_MyApp() != null) {
            return this.startActivityByForwardInfo(ct,
                    AppForwardUtils.getInstance().getAppForwardInfo_MyApp());
        } else {
            return startActivity(ct, intent, "bestv.ott.action.myapps");
        }
    }

    /**
     * Builds a new intent only from forwardInfo: the action when set, an explicit component only
     * when both package and class names are present, and one extra per non-null ParamList entry.
     * Example: an entry with only ActionName yields an implicit intent for that action, while
     * adding PackageName and ClassName pins the target activity.
     */
    private boolean startActivityByForwardInfo(Context ct, AppForwardInfo forwardInfo) {

        if (ct == null) {
            return false;
        }

        boolean bOk = false;
        Intent i = new Intent();
        if (utils.isNotNull(forwardInfo.ActionName)) {
            Log.d(TAG, "forwardInfo.ActionName : " + forwardInfo.ActionName);
            i.setAction(forwardInfo.ActionName);
        }
        if (utils.isNotNull(forwardInfo.PackageName)
                && utils.isNotNull(forwardInfo.ClassName)) {
            Log.d(TAG, "forwardInfo.PackageName " + forwardInfo.PackageName);
            Log.d(TAG, "forwardInfo.ClassName " + forwardInfo.ClassName);
            i.setClassName(forwardInfo.PackageName, forwardInfo.ClassName);
        }
        for (AppForwardParam param : forwardInfo.ParamList) {
            if (param != null) {
                Log.d(TAG, "startActivityByForwardInfo param.key= " + param.key
                        + ",param.value=" + param.value);
                i.putExtra(param.key, param.value);
            }
        }
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Activities reached through the action alone must declare the DEFAULT category in their
        // intent filter to match.
        i.addCategory("android.intent.category.DEFAULT");
        try {
            ct.startActivity(i);
            bOk = true;
        } catch (Throwable e) {
            utils.LOGD(TAG, "fail to start APP_Forward activity : "
                    + forwardInfo);
        }

        return bOk;
    }
}
