/*
 * Records page views and custom events as small JSON objects and sends each one either to an
 * immediate upload or to local storage through AnalyticDbManager. onResume stamps a start time for
 * each activity name in sKeytimer, and onPause later reads that stamp to build a page record with
 * start time, end time, current page name and previous page name. Most event entry points check
 * their input on the caller's thread, then build and route the record inside a task given to
 * ThreadManager.exectueSingleTask. Uploads run on one background HandlerThread, and a failed
 * upload stores the record instead. The static sOldACTIVITYNAME carries the previous page name
 * across all these paths, and onEventForAppStop flushes stored records on that same thread.
 */
package com.welrirel.fxc.analytics;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.zentaria.lib.multiplex.ThreadManager;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {

    /** 上传及写入数据库的handler */
    private static Handler mWorkHandler = null;

    /** 上一个打开的Activity界面*/
    private static String sOldACTIVITYNAME;

    /**
     * Maps an activity name to the millisecond time its onResume ran; a later onResume for the
     * same name overwrites the value, and onPause reads it back.
     */
    private static Map<String, Long> sKeytimer = Collections.synchronizedMap(new HashMap<String, Long>());

    /** 是否为触屏 */
    public static boolean isTouchMode = false;
    /** 是否来入口界面进入 */
    public static boolean isEntrance  = false;

    static {
        HandlerThread handlerThread = new HandlerThread("analytic");
        // Thread.setPriority takes values from 1 to 10, so 2 places this thread just above the
        // lowest priority.
        handlerThread.setPriority(2);
        handlerThread.start();
        // Handler bound to that thread's looper, so every runnable posted here executes on that
        // thread, in order.
        mWorkHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * 开始Activity
     */
    public static boolean onResume(Context context) {
        // The key comes from Utils rather than from an Activity argument, so it must match the
        // name onPause later reads for the same screen.
        String activityName = Utils.getRunningActivityName(context);
        long starttime = System.currentTimeMillis();
        sKeytimer.put(activityName, starttime);

        // Always false; the result carries no meaning.
        return false;
    }

    /**
     * 结束Activity
     *
     * @param context
     * @return
     */
    public static boolean onPause(final Context context) {
        // The activity name is read when onPause is called, before the task is queued.
        final String activityName = Utils.getRunningActivityName(context
                .getApplicationContext());
        ThreadManager.exectueSingleTask(new Runnable() {
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    JSONObject json2 = new JSONObject();
                    long stoptime = System.currentTimeMillis();
                    json2.put("endTime", stoptime);
                    json2.put("pageName", activityName);
                    // On the very first record, prevName becomes the page itself. For example,
                    // pausing A and then B reports A as A's previous page and A as B's previous
                    // page, then leaves B as the previous page.
                    if (TextUtils.isEmpty(sOldACTIVITYNAME)) {
                        sOldACTIVITYNAME = activityName;
                    }
                    json2.put("prevName", sOldACTIVITYNAME);
                    // Start time is sent as a string, and as "0" when onResume never ran for this
                    // name; endTime stays a number.
                    json2.put(
                            "startTime",
                            "" + (sKeytimer.containsKey(activityName) ? sKeytimer.get(activityName) : 0));

                    json.put("page", json2);

                    // Updated only after this record is built, so the next page reports this one
                    // as its predecessor.
                    sOldACTIVITYNAME = activityName;
                    // Offline records are stored with the end time as their timestamp. Online
                    // records go through analyticOnline, which stores them only if the upload
                    // fails.
                    if (NetTools.getNetworkConnect(context.getApplicationContext())) {
                        analyticOnline(json,context.getApplicationContext());
                    } else {
                        AnalyticDbManager db = AnalyticDbManager.getInstance(context.getApplicationContext());
                        db.insertActionJson(stoptime,json.toString());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        return false;
    }


    /**
     * 检查Context的有效性
     *
     * @param context
     * @param must 设置对于Context的参数是否是Activity或Service类型的校验,仅供内部调用使用，接入方勿使用
     */
    private static void checkoutContext(Context context, boolean must) {
		// A null context is rejected whatever must says. With must set, an application context is
		// also rejected, so the public onEvent overloads that pass true need an Activity or
		// Service.
		if (context == null) {
			throw new IllegalArgumentException("context is null");
		} else {
			if (must && !(context instanceof Activity)
					&& !(context instanceof Service)) {
				throw new IllegalArgumentException(
						"context is not valid context");
			}
		}
	}


    /**
	 *
	 * @param context
	 * @param eventId
	 * @return
	 */
    public static boolean onEvent(final Context context,
								  final String eventId) {
    	// Passes must as true, so the context has to be an Activity or Service, or
    	// IllegalArgumentException is thrown.
    	return onEvent(context, eventId, true);
    }

    /**
     * handle自定义事件
     *
     * @param context
     * @param eventId
     * @return
     */
    public static boolean handleEvent(final Context context,
								  final String eventId) {
        return onEvent(context, eventId, false);
    }

    /**
     * Builds {eventId: {pageName, time, prevName}}; for example, eventId "click" gives
     * {"click":{"pageName":…,"time":…,"prevName":…}}.
     */
    private static boolean onEvent(final Context context,
								  final String eventId, boolean must) {
        checkoutContext(context, must);
        if (TextUtils.isEmpty(eventId)) {
            return false;
        }

        ThreadManager.exectueSingleTask(new Runnable() {
            public void run() {
                try {
                    JSONObject jsons = new JSONObject();
                    JSONObject json = new JSONObject();
                    String activityname = Utils.getRunningActivityName(context);
                    if(TextUtils.isEmpty(sOldACTIVITYNAME)){
                    	sOldACTIVITYNAME = activityname;
                    }
                    json.put("pageName", activityname);
                    json.put("time", "" + System.currentTimeMillis());
                    json.put("prevName", sOldACTIVITYNAME);
                    jsons.put(eventId, json);
                    // entrance_app and startApp skip the network check and always attempt an
                    // upload; if that upload fails, analyticOnline stores them instead.
                    if(NetTools.getNetworkConnect(context)||TextUtils.equals("entrance_app", eventId)||TextUtils.equals("startApp", eventId)){
                        analyticOnline(jsons, context.getApplicationContext());
                    }else{
                        AnalyticDbManager db = AnalyticDbManager.getInstance(context.getApplicationContext());
                        db.insertActionJson(jsons.toString());
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        // False is returned both for an empty eventId and after queuing, so callers cannot use it
        // to detect success.
        return false;
    }

    /**
     * 统计带有参数的事件。
     *
     * @param context
     *            Context
     * @param eventId
     *            自定义事件ID
     * @param label
     *            事件标签
     * @return
     */
    public static boolean onEvent(final Context context, final String eventId,
                                  final String label) {
    	return onEvent(context, eventId, label,true);
    }

    /**
     * handle自定义事件。
     *
     * @param context
     *            Context
     * @param eventId
     *            自定义事件ID
     * @param label
     *            事件标签
     * @return
     */
    public static boolean handleEvent(final Context context, final String eventId,
                                  final String label) {
        return onEvent(context, eventId, label,false);
    }

    private static boolean onEvent(final Context context, final String eventId,
                                  final String label, boolean must) {
        checkoutContext(context, must);
        // Both values must be non-empty. The label is stored under the eventId key inside the
        // inner object as well: eventId share with label menu gives
        // {"share":{"share":"menu","pageName":…}}.
        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(label)) {
            return false;
        }
        ThreadManager.exectueSingleTask(new Runnable() {
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    JSONObject json2 = new JSONObject();
                    String activityname = Utils.getRunningActivityName(context);
                    if(TextUtils.isEmpty(sOldACTIVITYNAME)){
                    	sOldACTIVITYNAME = activityname;
                    }
                    json2.put("pageName", activityname);
                    json2.put("time", "" + System.currentTimeMillis());
                    json2.put(eventId, label);
                    json2.put("prevName", sOldACTIVITYNAME);
                    json.put(eventId, json2);
                    if(NetTools.getNetworkConnect(context)){
                        analyticOnline(json, context.getApplicationContext());
                    }else{
                        AnalyticDbManager db = AnalyticDbManager.getInstance(context.getApplicationContext());
                        db.insertActionJson(json.toString());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        return false;
    }

    /**
     * 自定义事件。<br/>
     *
     * @param context
     *            Context
     * @param eventId
     *            自定义事件ID
     * @param eventMap
     *            自定义事件属性及取值
     */
    public static boolean onEvent(Context context, String eventId,
                                  Map<String, String> eventMap) {
        return handleEventForMap(context, eventId, eventMap, true);
    }

    /**
     * 自定义事件。<br/>
     *
     * @param context
     *            Context
     * @param eventId
     *            自定义事件ID
     * @param eventMap
     *            自定义事件属性及取值
     */
    public static boolean handleEvent(Context context, String eventId,
                                  Map<String, String> eventMap) {
        return handleEventForMap(context, eventId, eventMap, false);
    }

    /**
     * A null or empty map returns false before the context is checked; the check happens later in
     * onEvent. A pair that put rejects is skipped and the rest are still copied.
     */
    private static boolean handleEventForMap(Context context, String eventId,
                                      Map<String, String> eventMap, boolean must) {
        if (eventMap == null || eventMap.isEmpty()) {
            return false;
        }

        JSONObject json = new JSONObject();
        Iterator<String> it = eventMap.keySet().iterator();
        while (it.hasNext()) {
            try {
                String key = it.next();
                String value = eventMap.get(key);
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return onEvent(context, eventId, json, must);
    }

    /**
     *
     * @param context
     * @param eventId
     * @param json
     * @return
     */
    public static boolean onEvent(final Context context, final String eventId,
                                  final JSONObject json) {
        return onEvent(context, eventId, json, true);
    }

    /**
     * Runs entirely on the caller's thread and always requires an Activity or Service. It is the
     * only entry that returns true, once the record has been handed to upload or storage; a
     * JSONException returns false.
     */
    public static boolean onHandleEvent(final Context context, final String eventId,
                                        final JSONObject json) {
        checkoutContext(context, true);
        if (TextUtils.isEmpty(eventId)
                || json==null) {
            return false;
        }

        try {
            String activityname = Utils.getRunningActivityName(context);
            // Writes time, pageName and prevName into the caller's own JSONObject, overwriting any
            // keys of the same name the caller supplied.
            json.put("time", "" + System.currentTimeMillis());
            if(TextUtils.isEmpty(sOldACTIVITYNAME)){
                sOldACTIVITYNAME = activityname;
            }
            json.put("pageName", activityname);
            json.put("prevName", sOldACTIVITYNAME);
            JSONObject jsons = new JSONObject();
            jsons.put(eventId, json);
            if(NetTools.getNetworkConnect(context)){
                analyticOnline(jsons, context.getApplicationContext());
            }else{
                AnalyticDbManager db = AnalyticDbManager.getInstance(context.getApplicationContext());
                db.insertActionJson(jsons.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 统计带有参数的事件。
     *
     * @param context
     * @param eventId
     * @param json
     * @return
     */
    public static boolean handleEvent(final Context context, final String eventId,
                                      final JSONObject json) {
        return onEvent(context, eventId, json, false);
    }

    /**
     * The caller's json is changed later inside the task, so it should not be altered or reused
     * after this call.
     */
    private static boolean onEvent(final Context context, final String eventId,
									  final JSONObject json, boolean must) {
        checkoutContext(context, must);
        if (TextUtils.isEmpty(eventId)
                || json==null) {
            return false;
        }
        ThreadManager.exectueSingleTask(new Runnable() {
            public void run() {
                try {
                    String activityname = Utils.getRunningActivityName(context
                            .getApplicationContext());
                    json.put("time", "" + System.currentTimeMillis());
                    if(TextUtils.isEmpty(sOldACTIVITYNAME)){
                        sOldACTIVITYNAME = activityname;
                    }
                    json.put("pageName", activityname);
                    json.put("prevName", sOldACTIVITYNAME);
                    JSONObject jsons = new JSONObject();
                    jsons.put(eventId, json);
                    if(NetTools.getNetworkConnect(context.getApplicationContext())){
                        analyticOnline(jsons, context.getApplicationContext());
                    }else{
                        AnalyticDbManager db = AnalyticDbManager.getInstance(context.getApplicationContext());
                        db.insertActionJson(jsons.toString());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        return false;
    }

    /**
     * 统计事件持续时间
     * @param context
     * @param eventId
     * @param label
     * @param duration
     * @param must
     * @return
     */
    private static boolean onEvent(final Context context, final String eventId,
								   final String label, final int duration,
								   boolean must) {
    	// Records only type and staytime under eventId, with no page names or time. Only eventId
    	// has to be non-empty.
    	checkoutContext(context, must);
		if (TextUtils.isEmpty(eventId)) {
			return false;
		}
		ThreadManager.exectueSingleTask(new Runnable() {
			public void run() {
				try {
					JSONObject json = new JSONObject();
					JSONObject json2 = new JSONObject();
					json2.put("type", label);
					json2.put("staytime", duration);
					json.put(eventId, json2);
					if (NetTools.getNetworkConnect(context) || TextUtils.equals("entrance_app", eventId) || TextUtils.equals("startApp", eventId)) {
						analyticOnline(json, context.getApplicationContext());
					} else {
						AnalyticDbManager db = AnalyticDbManager
								.getInstance(context.getApplicationContext());
						db.insertActionJson(json.toString());
					}

				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
		return false;
	}

    /**
     * 只用于计算事件的持续时间，不统计其他信息
     * @param context
     * @param eventId
     * @param label 
     * @param duration
     * @return
     */
    public static boolean onEvent(final Context context, final String eventId,
			final String label, final int duration) {
    	// Passes must as false, so any non-null context works here, unlike the other public
    	// onEvent overloads.
    	return onEvent(context, eventId, label, duration, false);
    }

    /**
     * 上传接口
     * @param context applicaion context
     * @param listener 指定上传回调的接口
     */
    public static void onEventForAppStop(final Context context,final onAnalyticListenear listener){
        // The flush and listener.onEnd both run on the analytic thread rather than the caller's,
        // after any uploads posted there earlier.
        if(mWorkHandler!=null){
            mWorkHandler.post(new Runnable() {
                @Override
                public void run() {
                    postAnalyticData(context);
                    if(listener!=null){
                        listener.onEnd();
                    }
                }
            });
        }
    }

    /**
     * 上传数据库存储的数据
     */
    public static synchronized boolean postAnalyticData(Context context){
        // Synchronized on the class, so a direct call and the call made from onEventForAppStop
        // never run at the same time.
        AnalyticDbManager mAnalyticDbManager = AnalyticDbManager.getInstance(context);
        return mAnalyticDbManager.postAnalyticData();
    }

    /** 上传失败时存入数据库 */
    private static void analyticOnline(final JSONObject json, final Context ctx){
        if(json == null){
            return ;
        }
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                AnalyticDbManager db;
                // The upload runs on the analytic thread; on a false result the record is stored
                // so that a later postAnalyticData can send it.
                if (!AnalyticDbManager.getInstance(ctx).postAnalyticData(json)) {
                    db = AnalyticDbManager.getInstance(ctx.getApplicationContext());
                    db.insertActionJson(json.toString());
                }
            }
        });
    }

    /**
     * 上传接口
     */
    public interface onAnalyticListenear{
        /**
         * Called on the analytic thread once the flush has finished, whatever its result.
         */
        public void onEnd();
    }
}
