/*
 * Holds one ad playback or click record as a plain bean. Its public fields carry Gson JSON names,
 * and its accessors carry column keys that repeat those names. Three constructors build an empty
 * record, a click record keyed by task and creative codes, and a full playback record with timing,
 * placement and monitor items. Fields a constructor does not set keep their declared defaults,
 * such as an empty power_id, an is_adjust_time of N and zero request and download timestamps.
 */
package com.welrirel.fxc.lib.advert.monitor;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.advert.annotation.AdvertColumnGet;
import com.welrirel.fxc.lib.advert.annotation.AdvertColumnSet;
import com.welrirel.fxc.lib.advert.bean.MonitorItem;

import java.util.ArrayList;

public class AdLog {
    /**
     * Leaves every field at its declared default; the annotated setters can fill it in afterward.
     */
    public AdLog(){}
    /**
     * Click record: sets only these four fields, so st, dur, ua and the other numeric fields stay
     * 0, and the string codes other than task_id stay null.
     */
    public AdLog(int isClick,String task_id,long creative_library_code,long library_file_code) {
        this.task_id = task_id;
        this.isClick = isClick;
        this.creative_library_code = creative_library_code;
        this.library_file_code = library_file_code;
    }
    /**
     * Playback record: creative_library_code, library_file_code, rqts and dlts are not set here
     * and stay 0.
     */
    public AdLog(
            String ad_app_code,
            String adui_code,
            String task_id,
            String put_logic,
            long st,
            long dur,
            int ua, int is_ad_put, int isClick,
            String power_id, String is_adjust_time,ArrayList<MonitorItem> monitorItems) {
        this.task_id = task_id;
        this.ad_app_code = ad_app_code;
        this.adui_code = adui_code;
        this.put_logic = put_logic;
        this.st = st;
        this.dur = dur;
        this.ua = ua;
        this.isClick = isClick;
        this.is_ad_put = is_ad_put;
        this.power_id = power_id;
        // A null or empty argument keeps the default N instead of overwriting it, so
        // is_adjust_time is never blank after this constructor.
        if (!TextUtils.isEmpty(is_adjust_time)) {
            this.is_adjust_time = is_adjust_time;
        }
        this.monitorItems = monitorItems;
    }

    /**
     * Joins only four fields with commas: a task_id of T1 with st 1000, dur 15 and ua 1 gives
     * T1,1000,15,1, and a null task_id prints as null.
     */
    @Override
    public String toString(){
        return task_id + "," + st + "," + dur + "," + ua;
    }

    /**
     * Starts at 0, so the no-arg constructor yields an unclicked record.
     */
    @SerializedName("isClick")
    public int isClick = 0;// 是否点击 1 点击
    /**
     * The key in each getter and setter annotation repeats its field's SerializedName value, so
     * one name appears in up to three places.
     */
    @AdvertColumnGet("dur")
    public long getDur() {
        return dur;
    }
    @AdvertColumnSet("dur")
    public void setDur(long dur) {
        this.dur = dur;
    }

    @AdvertColumnGet("put_logic")
    public String getPut_logic() {
        return put_logic;
    }

    @AdvertColumnSet("put_logic")
    public void setPut_logic(String put_logic) {
        this.put_logic = put_logic;
    }

    @AdvertColumnGet("st")
    public long getSt() {
        return st;
    }

    @AdvertColumnSet("st")
    public void setSt(long st) {
        this.st = st;
    }


    @AdvertColumnGet("is_ad_put")
    public int getIs_ad_put() {
        return is_ad_put;
    }

    @AdvertColumnSet("is_ad_put")
    public void setIs_ad_put(int is_ad_put) {
        this.is_ad_put = is_ad_put;
    }

    @AdvertColumnGet("ad_app_code")
    public String getAd_app_code() {
        return ad_app_code;
    }

    @AdvertColumnSet("ad_app_code")
    public void setAd_app_code(String ad_app_code) {
        this.ad_app_code = ad_app_code;
    }

    @AdvertColumnGet("adui_code")
    public String getAdui_code() {
        return adui_code;
    }

    @AdvertColumnSet("adui_code")
    public void setAdui_code(String adui_code) {
        this.adui_code = adui_code;
    }

    @AdvertColumnGet("task_id")
    public String getTask_id() {
        return task_id;
    }

    @AdvertColumnSet("task_id")
    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    @AdvertColumnGet("ua")
    public int getUa() {
        return ua;
    }

    @AdvertColumnSet("ua")
    public void setUa(int ua) {
        this.ua = ua;
    }

    @AdvertColumnGet("isClick")
    public int getIsClick() {
        return isClick;
    }

    @AdvertColumnSet("isClick")
    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    @AdvertColumnGet("power_id")
    public String getPower_id() {
        return power_id;
    }

    @AdvertColumnSet("power_id")
    public void setPower_id(String power_id) {
        this.power_id = power_id;
    }

    @AdvertColumnGet("is_adjust_time")
    public String getIs_adjust_time() {
        return is_adjust_time;
    }

    @AdvertColumnSet("is_adjust_time")
    public void setIs_adjust_time(String is_adjust_time) {
        this.is_adjust_time = is_adjust_time;
    }

    /**
     * monitorItems is the only accessor pair whose field has no SerializedName.
     */
    @AdvertColumnGet("monitorItems")
    public ArrayList<MonitorItem> getMonitorItems() {
        return monitorItems;
    }

    @AdvertColumnSet("monitorItems")
    public void setMonitorItems(ArrayList<MonitorItem> monitorItems) {
        this.monitorItems = monitorItems;
    }

    /**
     * Defaults to an empty string rather than null, so records from the no-arg or click
     * constructor still return a non-null value.
     */
    @SerializedName("power_id")
    public String power_id = "";// 权力代码
    @SerializedName("is_adjust_time")
    public String is_adjust_time = "N";// 权力代码是否调整 N 未调整 Y 已调整
    /**
     * The request and download timestamps are set only through their setters, since no constructor
     * takes them.
     */
    @SerializedName("rqts")
    public long rqts = 0;//rqts请求记录的时间戳
    @SerializedName("dlts")
    public long dlts = 0;//dlts播放包下载请求的时间戳
    @SerializedName("task_id")
    public String task_id;//任务编码
    @AdvertColumnGet("creative_library_code")
    public long getCreative_library_code() {
        return creative_library_code;
    }

    @AdvertColumnSet("creative_library_code")
    public void setCreative_library_code(long creative_library_code) {
        this.creative_library_code = creative_library_code;
    }

    /**
     * Set only by the click constructor or its setter; the playback constructor leaves it at 0.
     */
    @SerializedName("creative_library_code")
    public long creative_library_code;//创作物料代码

    @AdvertColumnGet("library_file_code")
    public long getLibrary_file_code() {
        return library_file_code;
    }

    @AdvertColumnSet("library_file_code")
    public void setLibrary_file_code(long library_file_code) {
        this.library_file_code = library_file_code;
    }

    @SerializedName("library_file_code")
    public long library_file_code;// 具体物料代码

    @SerializedName("ad_app_code")
    public String ad_app_code;// 广告应用代码

    @SerializedName("adui_code")
    public String adui_code;// 广告位代码

    @SerializedName("put_logic")
    public String put_logic;// 投放时间

    @SerializedName("st")
    public long st; // 播放开始

    @SerializedName("dur")
    public long dur; // 播放时长

    @SerializedName("ua")
    public int ua; // 是否播放

    @SerializedName("is_ad_put")
    public int is_ad_put; // 是否广播模式

    /**
     * The playback constructor assigns the caller's list directly, so later changes to that list
     * show up here.
     */
    public ArrayList<MonitorItem> monitorItems;


    @AdvertColumnGet("rqts")
    public long getRqts() {
        return rqts;
    }

    @AdvertColumnSet("rqts")
    public void setRqts(long rqts) {
        this.rqts = rqts;
    }

    @AdvertColumnGet("dlts")
    public long getDlts() {
        return dlts;
    }

    @AdvertColumnSet("dlts")
    public void setDlts(long dlts) {
        this.dlts = dlts;
    }

    /**
     * Public, with no annotations or accessors, and never set in this class, so it stays 0 unless
     * assigned from outside.
     */
    public int id;




}
