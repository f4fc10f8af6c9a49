/*
 * Keeps one shared manager that asks a server for ad tasks, filters them, stores them through
 * DBDao, and reports plays, clicks and downloads back to the server and to third-party monitor
 * URLs. A request first registers its callback. It then either queries ApiClient with the IDs of
 * tasks already stored or, when offline, answers from the database. Replies are routed by ad UI
 * code, and AU1804 and AU1806 results pass through the Handler so a timestamp can be stamped on
 * them before delivery. Reports become AdLog objects sent on low-priority threads; a fresh one
 * that fails or finds no network joins the shared logs list, which is mirrored in the database and
 * resent head-first by the Handler, with each next attempt 5 to 10 minutes out.
 */
package com.welrirel.fxc.lib.advert;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.zentaria.lib.tools.NetTools;
import com.welrirel.fxc.adservice.IBootAdInterface;
import com.welrirel.fxc.lib.advert.bean.AdvertTaskBean;
import com.welrirel.fxc.lib.advert.bean.IpSearchBean;
import com.welrirel.fxc.lib.advert.bean.MonitorItem;
import com.welrirel.fxc.lib.advert.bean.TasksItem;
import com.welrirel.fxc.lib.advert.callback.RequestResultCallback;
import com.welrirel.fxc.lib.advert.callback.ResponseCallback;
import com.welrirel.fxc.lib.advert.db.DBDao;
import com.welrirel.fxc.lib.advert.monitor.ADMonitor;
import com.welrirel.fxc.lib.advert.monitor.AdConfigManager;
import com.welrirel.fxc.lib.advert.monitor.AdLog;
import com.welrirel.fxc.lib.advert.parse.HttpExceptionEnum;
import com.welrirel.fxc.lib.advert.utils.GettaskCallBack;
import com.welrirel.fxc.lib.advert.utils.ParamsUtil;
import com.welrirel.fxc.lib.advert.utils.ReportUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertManager {
    /**
     * Static, so this helper and the context belong to whichever instance was built last; every
     * method that builds request or report parameters reads them.
     */
    private static ParamsUtil paramsUtil;
    /**
     * Held statically and returned by getContext; replaced each time the constructor runs.
     */
    private static Context mContext;
    private static AdvertManager instance;
    private DBDao dbDao;
    private static String TAG="AdvertManager";
    /**
     * Queue of reports waiting to be resent, loaded from the database at start-up. The head is the
     * one the Handler sends next, and each change is written back through DBDao. Code touching it
     * locks on the list itself.
     */
    private List<AdLog> logs;
    /**
     * Remote interface of the bound BridgeService. It stays null until onServiceConnected runs, so
     * code using it must expect null right after construction.
     */
    public IBootAdInterface bootAdAPI;
    /**
     * Message codes for mHandler: 1 resends the oldest queued log, 2 stamps a boot ad result with
     * a time on a worker thread, and 3 hands that stamped result to the AU1804 callback.
     */
    private final int AD_SEND_LOG_LOOP=1;
    private final int BOOTAD_DEALING=2;
    private final int BOOTAD_DISTRIBUTE=3;
    /**
     * True once bindService has accepted a request. bindBootAdService skips binding while it is
     * set, and onBindingDied clears it so a later call can bind again.
     */
    boolean bind=false;
    /**
     * Guards database work on stored tasks: play-count updates, validity checks and inserts run
     * inside it so they do not interleave.
     */
    private Object taskLock=new Object();
    /**
     * Holds one entry per ad UI code, or per code and page for AU1800 and AU1801. setCallback
     * swaps the callback in an existing entry instead of adding a duplicate, and getTaskCallBack
     * reads it when a reply arrives.
     */
    private ArrayList<GettaskCallBack> getTaskCallbackList=new ArrayList<>();
    public String bootAdTask;
    private ADMonitor adMonitor;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the binder into the AIDL proxy; the bind flag was already set from
            // bindService's return value.
            bootAdAPI = IBootAdInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Clearing the flag lets the next bindBootAdService call create a fresh binding.
            bind=false;
        }

        @Override
        public void onNullBinding(ComponentName name) {

        }
    };

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the manager; that thread must have a Looper, such as the main thread.
     */
    private final Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AD_SEND_LOG_LOOP:
                    // Only the head of the queue is sent per message. The worker passes false for
                    // isfirstSend, so on success resetLogs removes that head and logSendMsg
                    // schedules the next one.
                    synchronized (logs) {
                        if (logs != null && logs.size() > 0) {
                            AdLog adLog=logs.get(0);
                            Thread thread=new Thread(new AdLogRunnable(adLog, false));
                            // Lowered priority keeps report traffic behind the app's normal
                            // threads.
                            thread.setPriority(Thread.NORM_PRIORITY-2);
                            thread.start();
                        }
                    }
                    break;
                case BOOTAD_DEALING:
                    // The timestamp lookup runs on a new thread rather than on the Handler's
                    // thread. Its result replaces the bean's date as Date.toString text, and the
                    // bean is then posted back as BOOTAD_DISTRIBUTE.
                    final AdvertTaskBean data1 = msg.getData().getParcelable("data");
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Date d=new Date(ReportUtils.currentWebTimestamp());
                                data1.setDate(d.toString());
                                Bundle b2=new Bundle();
                                b2.putParcelable("data",data1);
                                Message msg2=new Message();
                                msg2.obj=b2;
                                msg2.setData(b2);
                                msg2.what=BOOTAD_DISTRIBUTE;
                                mHandler.sendMessage(msg2);
                            }
                        }).start();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case BOOTAD_DISTRIBUTE:
                    AdvertTaskBean data2=msg.getData().getParcelable("data");
                    // Delivers to the callback registered for AU1804. getTaskCallBack matches this
                    // code by ad UI code only, so the empty page ID does not matter, and results
                    // that arrived for AU1806 also reach this AU1804 callback.
                    getTaskCallBack("AU1804","").haveValidResults(data2,"");
                    break;
            }
        }
    };


    /**
     * Lazy creation checked twice around the class lock; the first context passed is kept, and
     * later calls ignore their argument.
     */
    public static AdvertManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdvertManager.class) {
                if (instance == null) {
                    instance = new AdvertManager(context);
                }
            }
        }
        return instance;
    }
    /**
     * Sets up the shared helpers and records the base time. It then reloads pending logs, starts
     * an immediate resend, schedules a check of stored tasks and binds the boot ad service.
     * mHandler must already exist here, which Java's field initialisation before the constructor
     * body guarantees.
     */
    public AdvertManager(Context context) {
        mContext = context;
        paramsUtil = ParamsUtil.getInstance(mContext);
        adMonitor=new ADMonitor(mContext);
        dbDao=DBDao.getInstance(mContext);
        // Called only so the ApiClient singleton is created with this context before any request.
        ApiClient.getInstance(mContext);
        //获取电视开机时间
        ReportUtils.baseTimestamp=ReportUtils.getBaseTime(context);
        checkLogexist();
        bindBootAdService();
    }

    /**
     * Binds to the service by explicit package and class name with BIND_AUTO_CREATE. The bind flag
     * records whether bindService accepted the request, not whether the connection is up yet.
     */
    public void bindBootAdService(){
        if(bind){
            return;
        }
        Intent it=new Intent();
        it.setComponent(new ComponentName("com.welrirel.fxc.adservice","com.welrirel.fxc.adservice.BridgeService"));
        bind=mContext.bindService(it, conn, Context.BIND_AUTO_CREATE);
    }

    public static Context getContext() {
        return mContext;
    }


    /**
     * Registers the callback first, so the reply handler can find it by ad UI code and page. It
     * queries the network when online, and for AU1804 even when offline; otherwise checkExistTask
     * falls back to stored tasks. The task_id sent is the comma-joined IDs of stored valid tasks.
     */
    public void getAdTasks(String soft_application_code, final String adui_code, final String pageId, final RequestResultCallback<AdvertTaskBean> callback) {
        setCallback(adui_code,pageId,callback);
        if (NetTools.getNetworkConnect(mContext)||"AU1804".equals(adui_code)) {
            String task_id=setQueryTaskId(adui_code,pageId);
            ApiClient.getInstance(mContext).getAdTasks(paramsUtil.getDeviceInfo(soft_application_code, adui_code, task_id, pageId, null, null, null), new ResponseCallback<AdvertTaskBean, HttpExceptionEnum>() {
                @Override
                public void onSuccess(AdvertTaskBean data) {
                    // AU1809 results are returned as received, and AU1804 and AU1806 go through
                    // the Handler to be time-stamped. All other codes are filtered by
                    // checkTaskValid against the server's date, delivered to the registered
                    // callback and then saved.
                    switch (adui_code) {
                        case "AU1809":
                            callback.haveValidResults(data,pageId);
                            break;
                        case "AU1804":
                            Bundle b2=new Bundle();
                            b2.putParcelable("data",data);
                            Message msg=new Message();
                            msg.setData(b2);
                            msg.what=BOOTAD_DEALING;
                            mHandler.sendMessage(msg);
                            break;
                        case "AU1806":
                            Bundle b1=new Bundle();
                            b1.putParcelable("data",data);
                            Message msg1=new Message();
                            msg1.setData(b1);
                            msg1.what=BOOTAD_DEALING;
                            mHandler.sendMessage(msg1);
                            break;
                        default:
                            RequestResultCallback<AdvertTaskBean> taskCallback=getTaskCallBack(adui_code,pageId);
                            // The reference time for validity checks comes from the date the
                            // server sent, not from the device clock.
                            long currentTimestamp = ReportUtils.currentWebTimestamp(data.getDate());
                            AdvertTaskBean savedTasks = checkTaskValid(adui_code,pageId,currentTimestamp,data);
                            // The callback is looked up again rather than taken from the argument,
                            // so the latest one registered for this code and page receives the
                            // result; with no match, a no-op callback absorbs it.
                            taskCallback.haveValidResults(savedTasks,pageId);
                            // Saving happens after delivery, and only when the reply carries a
                            // monitor config URL (see dealAdvertTask).
                            dealAdvertTask(savedTasks,pageId);
                            break;
                    }
                }

                @Override
                public void onFailure(HttpExceptionEnum errorMsg) {
                    // Failures go straight to the caller's own callback, with no fallback to
                    // stored tasks.
                    callback.noValidResults(errorMsg);
                }
            });
        }else{
            checkExistTask(soft_application_code,adui_code,pageId,callback);
        }
    }

    /**
     * Looks up location data for this device. Only client_id and mac are taken from the full
     * device info and sent.
     */
    public void getIpSearch(String appCode, String adui_code, String pageId, RequestResultCallback<IpSearchBean> callback){
        HashMap<String, Object> deviceInfo = paramsUtil.getDeviceInfo(appCode, adui_code, null, pageId, null, null, null);
        HashMap<String,String> ipInfo=new HashMap<>();
        try {
            // The casts throw if a value is not a String. The exception is only printed, and the
            // request still goes out with whatever entries were added before it.
            ipInfo.put("client_id", (String) deviceInfo.get("client_id"));
            ipInfo.put("mac", (String) deviceInfo.get("mac"));
            Log.i(TAG, "ipInfo=" + ipInfo);
        }catch (Exception e){
            e.printStackTrace();
        }

        ApiClient.getInstance(mContext).getIpSearch(ipInfo, new ResponseCallback<IpSearchBean,HttpExceptionEnum>() {

            @Override
            public void onSuccess(IpSearchBean data) {
                Log.i(TAG, "getIpSearch: onSuccess data = " + data);
                //暂时不存储Data
                callback.haveValidResults(data,pageId);
            }

            @Override
            public void onFailure(HttpExceptionEnum errorMsg) {
                Log.i(TAG, "getIpSearch: onFailure");
                callback.noValidResults( errorMsg);
            }
        });
    }


    /**
     * Offline fallback: only AU1801 can be served from the database, and only when at least one
     * stored task is still valid for the page. Every other case, including an empty result,
     * reports OTHERS.
     */
    private void checkExistTask(String soft_application_code, String adui_code, String pageId, RequestResultCallback<AdvertTaskBean> callback) {
        switch (adui_code){
            case "AU1801":
                ArrayList<TasksItem> tvListTask = getSavedValidTask(adui_code, pageId);
                if(tvListTask.size()>0) {
                    // Builds a bean from stored data. The put logic is read per ad UI code, the
                    // stored task count is passed with the list, and -1 and empty strings fill the
                    // fields not kept locally.
                    callback.haveValidResults(new AdvertTaskBean(-1,dbDao.getPut_logicByAdUiCode(adui_code),
                            tvListTask.size(),soft_application_code,1,adui_code,tvListTask,null,"","",-1),pageId);
                    return;
                }
                break;
            default:
                break;
        }
        callback.noValidResults(HttpExceptionEnum.OTHERS);
    }


    /**
     * Same flow as the four-argument getAdTasks, with time ID, ATV input and ATV channel added to
     * the device info sent to the server.
     */
    public void getAdTasks(String soft_application_code, final String adui_code, final String pageId, @NonNull String timeid, @NonNull String atv_input, @NonNull String atv_channel, RequestResultCallback<AdvertTaskBean> callback) {
        setCallback(adui_code,pageId,callback);
        if (NetTools.getNetworkConnect(mContext)||"AU1804".equals(adui_code)) {
            String task_id=setQueryTaskId(adui_code,pageId);
            ApiClient.getInstance(mContext).getAdTasks(paramsUtil.getDeviceInfo(soft_application_code, adui_code, task_id, pageId, timeid, atv_input, atv_channel), new ResponseCallback<AdvertTaskBean, HttpExceptionEnum>() {
                @Override
                public void onSuccess(AdvertTaskBean data) {
                    switch (adui_code) {
                        case "AU1809":
                            callback.haveValidResults(data,pageId);
                            break;
                        case "AU1804":
                            Bundle b2=new Bundle();
                            b2.putParcelable("data",data);
                            Message msg=new Message();
                            msg.setData(b2);
                            msg.what=BOOTAD_DEALING;
                            mHandler.sendMessage(msg);
                            break;
                        case "AU1806":
                            Bundle b1=new Bundle();
                            b1.putParcelable("data",data);
                            Message msg1=new Message();
                            msg1.setData(b1);
                            msg1.what=BOOTAD_DEALING;
                            mHandler.sendMessage(msg1);
                            break;
                        default:
                            RequestResultCallback<AdvertTaskBean> taskCallback=getTaskCallBack(adui_code,pageId);
                            long currentTimestamp = ReportUtils.currentWebTimestamp(data.getDate());
                            AdvertTaskBean savedTasks = checkTaskValid(adui_code,pageId,currentTimestamp,data);
                            taskCallback.haveValidResults(savedTasks,pageId);
                            dealAdvertTask(savedTasks,pageId);
                            break;
                    }
                }

                @Override
                public void onFailure(HttpExceptionEnum errorMsg) {
                    callback.noValidResults(errorMsg);
                }
            });
        }else{
            checkExistTask(soft_application_code,adui_code,pageId,callback);
        }
    }

    /**
     * Updates the stored count for the task under taskLock before the report is built. The put
     * logic, looked up by ad UI code, goes in sendLog's position slot and the duration in its
     * report_count slot, with 0 in the event slot.
     */
    public void playedReport(String soft_application_code, String adui_code, String task_id, long dur,int ua,int isAdPut,String timeId,String point) {
        synchronized (taskLock) {
            dealPlayedCountByTaskId(task_id);
        }
        sendLog(soft_application_code, adui_code, task_id, dbDao.getPut_logicByAdUiCode(adui_code), dur, ua,isAdPut,0,timeId,point);
    }
    /**
     * Click report: duration 0, ua fixed at 2, is_ad_put 0, 1 in the event slot, and an empty
     * point.
     */
    public void clickedReport(String soft_application_code, String adui_code, String task_id, String timeId) {
        sendLog(soft_application_code, adui_code, task_id, dbDao.getPut_logicByAdUiCode(adui_code), 0, 2,0,1,timeId,"");
    }
    /**
     * Download report. The flag goes into an AdLog together with the task's library codes, and
     * reportToMonitor treats isClick values 2 and 3 as download records.
     */
    public void downloadedReport(int isDowndload,String task_id){
        sendLog(isDowndload, task_id);
    }


    /**
     * Builds the request body for one log and sends it from the calling worker thread. isfirstSend
     * is true for a fresh report and false for a resend from the queue. A fresh report that cannot
     * be sent is queued and a resent one is left in place, while a resend that succeeds removes
     * the queue head.
     */
    public void reportToMonitor(final AdLog adLog,Boolean isfirstSend) {//isfirstSend表示是否第一次发出
        Map<String, Object> basicParam;
        // isClick 2 and 3 are download reports, which get their own base parameters plus request
        // and download timestamps; other values get the ad report parameters.
        if (adLog.isClick == 2||adLog.isClick == 3) {
            basicParam=paramsUtil.getDownloadReportBasciInfo(adLog.getTask_id());
            basicParam.put("creative_library_code", adLog.getCreative_library_code());
            basicParam.put("library_file_code", adLog.getLibrary_file_code());
            // Timestamps are fixed once, on the first attempt while both are still 0, so a resend
            // keeps the original times; for isClick 3 the download time equals the request time.
            if(adLog.getRqts()==0&&adLog.getDlts()==0) {
                long rqts=ReportUtils.currentUnixTimestamp(ReportUtils.currentWebTimestamp());
                adLog.setRqts(rqts);
                if(adLog.isClick==3){
                    adLog.setDlts(rqts);
                }
            }

            if (adLog.isClick == 2) {
                basicParam.put("rqts",adLog.getRqts());
            } else {
                basicParam.put("rqts",adLog.getRqts());
            }

            basicParam.put("dlts",adLog.getDlts());
        }else{
            basicParam=paramsUtil.getReportBasciInfo(adLog.ad_app_code, adLog.adui_code, adLog.getTask_id());
            // Send time in Unix form, derived from the web timestamp. It is taken on every
            // attempt, so a resend carries the time of that attempt.
            long st = ReportUtils.currentUnixTimestamp(ReportUtils.currentWebTimestamp());
            try {
                // Task IDs may carry a time ID after an underscore: "abc_42" gives time_id "42",
                // and an ID with no underscore adds no time_id.
                String[] split = adLog.getTask_id().split("_");
                basicParam.put("put_logic", adLog.getPut_logic());
                basicParam.put("st", st);
                if (split.length > 1) {
                    basicParam.put("time_id", split[1]);
                }
                // Play reports (isClick 0) add duration, ua, the put flag and the adjust-time
                // flag; clicks send only the common fields.
                if (adLog.isClick == 0) {
                    basicParam.put("dur", adLog.dur);
                    basicParam.put("ua", adLog.ua);
                    basicParam.put("is_ad_put", adLog.is_ad_put);
                    basicParam.put("is_adjust_time", adLog.is_adjust_time);
                }

                basicParam.put("power_id",adLog.getPower_id());
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }
        //检查网络连接
        if (!NetTools.getNetworkConnect(mContext)) {
            // Only a fresh report is queued here; a resend is already in the list and stays there.
            if (isfirstSend) {
                sortLogs(adLog);
            }
            return;
        }
        ApiClient.getInstance(mContext).reportToBack_End(adLog.isClick, basicParam, new ResponseCallback<String, HttpExceptionEnum>() {

            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: data=" + data);
                //continue report to third part except downloadReport
                if (adLog.isClick == 1 || (adLog.isClick == 0 && adLog.is_ad_put == 1)) {
                    reportTo3rdPart(adLog);
                }
                if (!isfirstSend) {
                    resetLogs();
                }
                // Each success schedules the next queue resend 5 to 10 minutes later, replacing
                // any pending one; nothing is scheduled when the queue is empty.
                logSendMsg(true);
            }

            @Override
            public void onFailure(HttpExceptionEnum errorMsg) {
                Log.i(TAG, "onFailure: errorMsg=" + errorMsg);
                // On failure a fresh report joins the queue, and a failed resend stays at the head
                // unchanged.
                if (isfirstSend) {
                    sortLogs(adLog);
                }
            }
        });
    }

    /**
     * Sends each monitor URL of the log whose type fits the billing. Type 1 is sent only when ua
     * is 2 and type 0 only when ua is not 2, and other types are skipped. The task ID is set on
     * the monitor before any URL is sent.
     */
    private void reportTo3rdPart(AdLog adLog) {
        List<MonitorItem> list=adLog.getMonitorItems();
        if(list!=null&&list.size()>0){
            adMonitor.setCcdara_task_id(adLog.getTask_id());
            for (MonitorItem item : list) {
                if((1==item.getType()&&2==adLog.ua) ||(item.getType()==0&&2!=adLog.ua)){//计费类型不匹配的不进行监播上报
                    adMonitor.sendUrl(item.getMonitorUrl(),item.getService(),item.getParameters());
                }
            }
        }

    }

    public enum AdType{
        REALTIME,BOOT,CACHE;
    }

    /**
     * Queues a new report built from these fields and persists it. It starts the resend loop at
     * once unless a resend message is already pending.
     */
    private void sortLogs(String appCode,String adui_code,String task_id,String position,long report_count,int ua,int is_ad_put,int event,String extra1,String extra2){
        synchronized (logs) {
            if (logs == null) {
                logs = new ArrayList<>();
            }
            AdLog adLog = new AdLog(appCode,adui_code, task_id, position,1,report_count, ua, is_ad_put, event, extra1, extra2,
                    dbDao.getMonitorByTaskId(task_id));
            logs.add(adLog);
            saveLog(adLog);
            if(!mHandler.hasMessages(AD_SEND_LOG_LOOP)) {
                logSendMsg(false);
            }
        }

    }


    /**
     * Queues an existing report that could not be sent, persists it, and moves the next resend to
     * 5 to 10 minutes from now.
     */
    private void sortLogs(AdLog adLog) {
        synchronized (logs) {
            if (logs == null) {
                logs = new ArrayList<>();
            }
            logs.add(adLog);
            saveLog(adLog);
            logSendMsg(true);
        }
    }


    /**
     * Looks up the creative library code and library file code for the task, using items 0 and 1
     * of the result in that order; get(1) throws if fewer than two items come back.
     */
    private void sendLog(int isDowndload, String task_id) {
        ArrayList<DBDao.Item> mclcode_LFcode=DBDao.getInstance(mContext).getClcode_LFcode(task_id);
        AdLog adLog=new AdLog(isDowndload,task_id,mclcode_LFcode.get(0).getValue(),mclcode_LFcode.get(1).getValue());
        Thread thread=new Thread(new AdLogRunnable(adLog, true));
        thread.setPriority(Thread.NORM_PRIORITY-2);
        thread.start();
    }

    /**
     * Builds a fresh report with the task's monitor items from the database and sends it, as a
     * first send, on its own low-priority thread.
     */
    private void sendLog(String appCode,String adui_code,String task_id,String position,long report_count,int ua,int is_ad_put,int event,String extra1,String extra2) {
        AdLog adLog = new AdLog(appCode,adui_code, task_id, position,1,report_count, ua, is_ad_put, event, extra1, extra2,
                dbDao.getMonitorByTaskId(task_id));
        Thread thread=new Thread(new AdLogRunnable(adLog, true));
        thread.setPriority(Thread.NORM_PRIORITY-2);
        thread.start();
    }


    /**
     * Runs one reportToMonitor call off the calling thread; the flag tells it whether the log is
     * fresh or a resend from the queue.
     */
    private class AdLogRunnable implements Runnable {

        Boolean isFisrtSend = true;
        AdLog adLog;

        public AdLogRunnable(AdLog adLog, Boolean isFisrtSend) {
            this.adLog = adLog;
            this.isFisrtSend = isFisrtSend;
        }

        @Override
        public void run() {
            reportToMonitor(adLog, isFisrtSend);
        }
    }

    /**
     * Schedules the next resend only if the queue holds something. Any pending resend message is
     * removed first, so at most one waits at a time. false sends at once, and true waits a random
     * whole number of minutes.
     */
    private void logSendMsg(Boolean isDelayed){
        synchronized (logs){
            if(logs.size()>0){
                mHandler.removeMessages(AD_SEND_LOG_LOOP);
                if(isDelayed) {
                    Message msg = new Message();
                    msg.what = AD_SEND_LOG_LOOP;
                    //避免固定时间点到达集中上报，只要和之前上报间隔5分钟就能上报
                    int timer = (int) (Math.random() * 6 + 5);
                    mHandler.sendMessageDelayed(msg, timer * 60 * 1000);
                }else{
                    mHandler.sendEmptyMessage(AD_SEND_LOG_LOOP);
                }
            }
        }
    }

    /**
     * Joins the IDs of stored valid tasks for this code and page with commas, so t1 and t2 give
     * "t1,t2"; with none stored it returns an empty string.
     */
    private String setQueryTaskId(String adui_code, String pageId) {
        String task_id="";
        ArrayList<TasksItem> savedValidTask = getSavedValidTask(adui_code,pageId);
        for (TasksItem item : savedValidTask) {
            if(task_id.isEmpty()){
                task_id=item.getTaskId();
            }else{
                task_id=task_id+","+item.getTaskId();
            }
        }

        return task_id;
    }

    /**
     * Called from the constructor: reloads the persisted queue, tries a resend right away, then
     * checks stored tasks. taskLock is held only while the check thread is started, and the thread
     * takes the lock again for the actual work.
     */
    private void checkLogexist(){
        logs=DBDao.queryLog();
        logSendMsg(false);
        synchronized (taskLock) {
            checkTaskValid();
        }
    }

    private void checkTaskValid() {
        //检查已存储的adtask的有效性
       new Thread(new Runnable() {
           @Override
           public void run() {
               synchronized (taskLock) {
                   dbDao.checkTaskValid();
               }
           }
       }).start();
    }

    private void dealPlayedCountByTaskId(String task_id){
        try {
            dbDao.UpdateCountByTaskId(task_id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Called after a resend succeeds. It removes the head, which is the log just sent, and
     * rewrites the stored log table from the remaining list so database and memory keep the same
     * order.
     */
    private void resetLogs(){
        synchronized (logs){
            if(logs==null){
                logs=new ArrayList<>();
            }
            logs.remove(0);
            dbDao.removeAllLogs();
            if(logs.size()>0){
                for (AdLog adLog : logs) {
                    dbDao.insertLog(adLog);
                }
            }
        }
    }

    private void saveLog(AdLog adLog){
        dbDao.insertLog(adLog);
    }

    private ArrayList<TasksItem> getSavedValidTask(String adui_code, String pageId) {
        ArrayList<TasksItem> tasks = dbDao.queryValidTaskByAdUiCode(adui_code, pageId);
        return tasks;
    }

    /**
     * Saves tasks only when the reply includes a monitor config URL. It first asks AdConfigManager
     * for the config at that URL, then inserts the tasks under taskLock. Replies without that URL
     * are delivered but not stored.
     */
    private void dealAdvertTask(AdvertTaskBean advertTaskBean,String pageId) {
       String adui_code = advertTaskBean.getAduiCode();
        if(advertTaskBean.getMonitorInfo()!=null&&advertTaskBean.getMonitorInfo().getConfUrl()!=null) {
            //获取AdMonitor配置文件
            AdConfigManager.getConfigManager(mContext).getConfig(advertTaskBean.getMonitorInfo().getConfUrl());
            synchronized (taskLock) {
                saveTasks(adui_code,advertTaskBean,pageId);
            }
        }
    }

    /**
     * Insert errors are printed and not passed on to the caller.
     */
    private void saveTasks(String adui_code,AdvertTaskBean advertTaskBean, String pageId) {
        try {
            dbDao.insertTask(adui_code,advertTaskBean,pageId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Keeps one callback entry per key and swaps in the newest callback. AU1800 and AU1801 are
     * keyed by code and page, so different pages keep separate callbacks. Other codes are keyed by
     * code alone, and the page of the first registration is kept.
     */
    private void setCallback(String aduiCode, String pageId, RequestResultCallback<AdvertTaskBean> callback){
        if(getTaskCallbackList.size()==0){
            getTaskCallbackList.add(new GettaskCallBack(callback,aduiCode,pageId));
        }else{
            boolean b=true;
            switch (aduiCode){
                case "AU1800":
                case "AU1801":
                    int i;
                    for (i = 0; i < getTaskCallbackList.size(); i++) {
                        if(aduiCode.equals(getTaskCallbackList.get(i).getLoc())&&getTaskCallbackList.get(i).getPageId().equals(pageId)){
                            getTaskCallbackList.get(i).setCallback(callback);
                            break;
                        }
                    }
                    // The loop ran to the end without a match, so a new entry is added.
                    if(i==getTaskCallbackList.size()){
                        b=false;
                    }
                    break;
                default:
                    for (GettaskCallBack back : getTaskCallbackList) {
                        if(back.getLoc().equals(aduiCode)){
                            back.setCallback(callback);
                            b=true;
                            break;
                        }
                        // Reached only for an entry that did not match. A later match sets b back
                        // to true before breaking, so false after the loop means no entry had this
                        // code.
                        b=false;
                    }
            }
            if(!b) {
                getTaskCallbackList.add(new GettaskCallBack(callback, aduiCode, pageId));
            }
        }
    }

    /**
     * Finds the stored callback using the same keys as setCallback; when none matches, it returns
     * a no-op callback instead of null.
     */
    private RequestResultCallback<AdvertTaskBean> getTaskCallBack(String aduiCode,String pageId){
        switch (aduiCode){
            case "AU1800":
            case "AU1801":
                for (GettaskCallBack back : getTaskCallbackList) {
                    if(back.getPageId().equals(pageId)&&aduiCode.equals(back.getLoc())){
                        return back.getCallback();
                    }
                }
                break;
            default:
                for (GettaskCallBack back : getTaskCallbackList) {
                    if(back.getLoc().equals(aduiCode)){
                        return back.getCallback();
                    }
                }
        }
        return new RequestResultCallback<AdvertTaskBean>() {
            @Override
            public void noValidResults(HttpExceptionEnum errorMsg) {
            }

            @Override
            public void haveValidResults(AdvertTaskBean data,String pageId) {

            }
        };
    }

    /**
     * Reduces a server reply to the tasks to use now and resets total to the size of the result.
     * AU1800 replies are grouped by launcher position and type, and each group is filtered on its
     * own; other codes are filtered as one list.
     */
    private AdvertTaskBean checkTaskValid(String aduiCode,
                                          String pageId,
                                          long timestamp,
                                          AdvertTaskBean advertTaskBean){

        switch (aduiCode){
            case "AU1800":
                //AU1800分位置处理 每个位置（位置id）内部同一时间仅允许存在一个有效任务（时间不重叠）
                if(advertTaskBean.getTasks()!=null&&advertTaskBean.getTasks().size()>0) {
                    // For example, tasks A and B at position 1 with the same type and C at
                    // position 2 form the groups [A,B] and [C].
                    ArrayList<ArrayList<TasksItem>> validTasks = checkPosition(advertTaskBean);
                    for (int i = 0; i < validTasks.size(); i++) {
                        validTasks.set(i,checkTaskValid(timestamp,validTasks.get(i),advertTaskBean.getPutLogic()));
                    }
                    ArrayList<TasksItem> advertTasks=new ArrayList<>();
                    for (ArrayList<TasksItem> items : validTasks) {
                        // Only the first task of each filtered group is kept, giving at most one
                        // task per position and type. get(0) relies on each group being non-empty,
                        // which holds because filtering returns either one task or the unchanged
                        // group.
                        advertTasks.add(items.get(0));
                    }
                    advertTaskBean.setTasks(advertTasks);
                }else{
                    // A null or empty task list becomes an empty list, so total becomes 0.
                    advertTaskBean.setTasks(new ArrayList<TasksItem>());
                }
                break;
            default:
                advertTaskBean.setTasks(checkTaskValid(timestamp,(ArrayList) advertTaskBean.getTasks(),advertTaskBean.getPutLogic()));
        }

        if(advertTaskBean.getTasks()!=null) {
            advertTaskBean.setTotal(advertTaskBean.getTasks().size());
        }else{
            advertTaskBean.setTotal(0);
        }
        return  advertTaskBean;

    }

    /**
     * Groups tasks by launcher position ID and, within a position, by type, keeping input order. A
     * task joins the first group with both the same position and the same type, or else starts a
     * new group.
     */
    private ArrayList<ArrayList<TasksItem>> checkPosition(AdvertTaskBean advertTaskBean){
        ArrayList<ArrayList<TasksItem>> groupList=new ArrayList<>();
        ArrayList<Integer> tmp=new ArrayList<>();
        for (TasksItem item : advertTaskBean.getTasks()) {
            int position=item.getLauncherPosition().getPositionID();
            if(!tmp.contains(position)){
                tmp.add(position);
                ArrayList<TasksItem> dupList=new ArrayList<>();
                dupList.add(item);
                groupList.add(dupList);
            }else{
                boolean found=false;
                for (int i=0;i<groupList.size();i++){
                    if(position==groupList.get(i).get(0).getLauncherPosition().getPositionID()) {
                        //同一位置保存两种类型任务
                        if (item.getLauncherPosition().type == groupList.get(i).get(0).getLauncherPosition().type) {
                            groupList.get(i).add(item);
                            found=true;
                            break;
                        }
                    }
                }
                if (!found) {
                    ArrayList<TasksItem> dupList = new ArrayList<>();
                    dupList.add(item);
                    groupList.add(dupList);
                }
            }
        }
        return groupList;
    }

    /**
     * Filters only when the put logic is T002: tasks effective at the given timestamp are narrowed
     * by getValidTask, and the first survivor is returned alone. If none is effective, or the
     * logic is anything else, the list comes back unchanged.
     */
    private ArrayList<TasksItem> checkTaskValid(long timestamp, ArrayList<TasksItem> advertTaskBeanTasks, String putLogic) {
        //T002专属处理逻辑
        //直接获取  tasks 的第一个值  前提是putLogic=T002
        if(putLogic!=null&&putLogic.equals("T002")){
            ArrayList<TasksItem> t002Tasks=new ArrayList<>();
            // An empty input skips the check and is returned as it is.
            if(advertTaskBeanTasks.size()>0){
                ArrayList<TasksItem> vaildTime=new ArrayList<>();
                for (TasksItem tasksItem : advertTaskBeanTasks) {
                    if(ReportUtils.isEffectiveDate(timestamp,tasksItem)){
                        vaildTime.add(tasksItem);
                    }
                }
                t002Tasks=getValidTask(vaildTime);
            }
            if(t002Tasks.size()>=1){
                ArrayList<TasksItem> t002TasksTmp=new ArrayList<>();
                t002TasksTmp.add(t002Tasks.get(0));
                return t002TasksTmp;
            }else{
                return advertTaskBeanTasks;
            }
        }else{
            return advertTaskBeanTasks;
        }
    }

    /**
     * Picks the winner by highest weight, then earliest start time, then earliest end time; with
     * one task or none, the input list itself is returned. For example, weights 3, 5 and 5 keep
     * the two tasks at 5, and start times 200 and 100 then leave only the one starting at 100.
     */
    private ArrayList<TasksItem> getValidTask(ArrayList<TasksItem> allTasks){
        ArrayList<TasksItem> validTasks=new ArrayList<>();
        if(allTasks.size()>1){
            //通过weight排序，将最大权重值的task保存
            int weight=-1;
            for (TasksItem task : allTasks) {
                if(task.getWeight()>weight){
                    weight=task.getWeight();
                    validTasks.clear();
                    validTasks.add(task);
                }else if(task.getWeight()==weight){
                    validTasks.add(task);
                }
            }
            //通过st排序，将最早开始时间的task保存
            if(validTasks.size()>1){
                ArrayList<TasksItem> realValid=new ArrayList<>();
                // -1 marks that no start time has been seen yet. The first task sets it, and later
                // tasks replace it when earlier or join it when equal.
                long st=-1;
                for (TasksItem validTask : validTasks) {
                    if(validTask.getSt()<st){
                        st=validTask.getSt();
                        realValid.clear();
                        realValid.add(validTask);
                    }else if(validTask.getSt()==st){
                        realValid.add(validTask);
                    }else{
                        if(st==-1){
                            st=validTask.getSt();
                            realValid.add(validTask);
                        }
                    }
                }
                if(realValid.size()>1){
                    //通过et排序，将最早结束时间的task保存
                    ArrayList<TasksItem> finalTasks=new ArrayList<>();
                    // The same -1 marker is used here. Only a strictly earlier end replaces the
                    // kept task, so among equal end times the first in order stays.
                    long et=-1;
                    for (TasksItem tasksItem : realValid) {
                        if(et==-1){
                            et=tasksItem.getEt();
                            finalTasks.add(tasksItem);
                        }else if(tasksItem.getEt()<et){
                            et=tasksItem.getEt();
                            finalTasks.clear();
                            finalTasks.add(tasksItem);

                        }
                    }
                    if(finalTasks.size()>1){
                        validTasks.clear();
                        validTasks.add(finalTasks.get(0));
                    }else{
                        validTasks=finalTasks;
                    }
                }else{
                    validTasks=realValid;
                }
            }
        }else{
            validTasks=allTasks;
        }

        return validTasks;

    }

}
