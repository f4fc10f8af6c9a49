/*
 * Keeps analytics events as JSON rows in a local SQLite table and uploads them in batches to a
 * reporting endpoint. Events come in through insertActionJson or updateActionJson.
 * postAnalyticData() reads the newest 100 rows, wraps them in an envelope of device fields, gzips
 * it and POSTs it. Rows are deleted only after the server answers with "ok". All database access
 * goes through a reference-counted open/close pair on a single shared connection, so every
 * getWritableDatabase or getReadableDatabase call must be matched by closeDatabase.
 */
package com.welrirel.fxc.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.AndroidVuid;
import com.zentaria.lib.tools.FxcTools;
import com.zentaria.lib.util.DeviceInfo;
import com.zentaria.lib.util.SystemPropUtil;
import com.zentaria.lib.util.Utils;
import com.welrirel.fxc.analytics.log.PreferenceUtil;
import com.welrirel.fxc.api.login.api.Account;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticDbManager {
    private static final String TAG = "Analytics";
    private static AnalyticDbManager mInstance = null;
    /**
     * Shared helper, obtained once on the first getInstance call.
     */
    private static AnalyticsDB mDbHelper;
    private SQLiteDatabase mDatabase;
    private static Context mContext;
    /**
     * Number of callers currently holding mDatabase; the connection opens on 0→1 and closes on
     * 1→0.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();
    private static long sTimeSplit;
    /**
     * Captured once at first getInstance, so the city, isp and ip sent with every upload are the
     * values read at that time.
     */
    private static DeviceInfo.DynamicInfo mDynamicInfo_Device;
    private static final String BASE_URL = "http://openapi.mtr.";
    private static final String MGTV_BASE_URL = "http://openapi-mtr-";
    private static final String API_URL = "/userdata/total.do";

    /**
     * Replaces mContext with the application context on every call, but creates the helper and
     * reads dynamic device info only on the first call.
     */
    public static synchronized AnalyticDbManager getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (mInstance == null) {
            synchronized (AnalyticDbManager.class) {
                if (mInstance == null) {
                    mInstance = new AnalyticDbManager();
                    mDbHelper = AnalyticsDB.getInstance(context);
                    mDynamicInfo_Device = Utils.getDeviceDynamicInfo(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the first of several nested callers opens the connection; later callers get the same
     * object. Example: calls go 1 (opens), 2 (reuses), then closeDatabase drops to 1 (stays open),
     * then to 0 (closes). If the open throws, the counter has still been incremented and the
     * previous mDatabase is returned.
     */
    public synchronized SQLiteDatabase getWritableDatabase() {
        try {
            if (mOpenCounter.incrementAndGet() == 1) {
                mDatabase = mDbHelper.getWritableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDatabase;
    }

    /**
     * Shares the same counter and mDatabase field as getWritableDatabase, so a readable open made
     * while a writable one is held returns the writable connection.
     */
    public synchronized SQLiteDatabase getReadableDatabase() {
        try {
            if (mOpenCounter.incrementAndGet() == 1) {
                mDatabase = mDbHelper.getReadableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        try {
            if (mOpenCounter.decrementAndGet() == 0) {
                mDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * system_time acts as the row key for later updates and deletes; -1 means "use now". end_time
     * is always stamped with the current time, so every inserted row passes the end_time > 100
     * filter used when reading batches.
     */
    public synchronized boolean insertActionJson(long systemTime, String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            SQLiteDatabase database = getWritableDatabase();
            ContentValues values = new ContentValues();
            long time = System.currentTimeMillis();
            if (systemTime == -1) {
                values.put("system_time", time);
                values.put("end_time", time);
            } else {
                values.put("system_time", systemTime);
                values.put("end_time", time);
            }
            values.put("data_object", json);
            // insert returns -1 on failure, which is turned into false here.
            return database.insert("analytic", null, values) != -1;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    public synchronized boolean insertActionJson(String json) {
        return insertActionJson(-1, json);
    }

    /**
     * Rewrites the JSON and refreshes end_time of every row whose system_time equals the given
     * value. It returns true only if at least one row matched. A time of 0 is rejected without
     * touching the database.
     */
    public synchronized boolean updateActionJson(long systemTime, String json) {
        if (systemTime == 0) {
            return false;
        }
        try {
            SQLiteDatabase database = getWritableDatabase();
            ContentValues values = new ContentValues();
            long time = System.currentTimeMillis();
            values.put("end_time", time);
            values.put("data_object", json);
            return database.update("analytic", values, "system_time = ? ", new String[]{""+systemTime}) > 0;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Returns null when the table has no qualifying rows or any row fails to parse. Otherwise it
     * returns the newest 100 rows by system_time, with the JSON array and key list in matching
     * order (element i of arrys came from key i).
     */
    private synchronized ActionObject getAnalyticActions() {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            // Recorded in the static field at the moment the batch is read.
            sTimeSplit = System.currentTimeMillis();
            cursor = database.query("analytic", null, "end_time > 100 ", null, null, null, "system_time desc ", "100");
            if (cursor != null && cursor.getCount() > 0) {
                JSONArray arry = new JSONArray();
                ArrayList<Long> list = new ArrayList<>();
                ActionObject actionObject = new ActionObject();
                while (cursor.moveToNext()) {
                    // A row whose data_object is not valid JSON throws here, and the catch makes
                    // the whole batch return null, so nothing is sent.
                    JSONObject jo = new JSONObject(cursor.getString(cursor.getColumnIndex("data_object")));
                    list.add(cursor.getLong(cursor.getColumnIndex("system_time")));
                    arry.put(jo);
                }
                actionObject.arrys = arry;
                actionObject.primarysKeys = list;
                return actionObject;
            }
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.endTransaction();
            }
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return null;
    }

    /**
     * Deletes, inside one transaction, every row whose system_time matches a key in the batch.
     * Rows inserted with the same timestamp are removed together. It returns true once the loop
     * completes and the transaction is marked successful.
     */
    private synchronized boolean deleteActionJson(ActionObject actionObject) {
        if (actionObject == null) {
            return false;
        }
        int result = -1;
        SQLiteDatabase database = null;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            int count = 0;
            long time = System.currentTimeMillis();
            if (actionObject.primarysKeys != null && !actionObject.primarysKeys.isEmpty()) {
                for (int i = 0; i < actionObject.primarysKeys.size(); i++) {
                    database.delete("analytic", "system_time = ?", new String[]{""+String.valueOf(actionObject.primarysKeys.get(i))});
                    count++;
                }
            }
            Log.i(TAG, "primarysKeys =" + actionObject.primarysKeys.size() + ",delete Count=" + count + ",delete time =" + (System.currentTimeMillis() - time));
            database.setTransactionSuccessful();
            result = count;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.endTransaction();
                closeDatabase();
            }
        }
        return result != -1;
    }

    /**
     * Batch path: reads stored rows and asks postData to delete them after a successful upload.
     */
    public boolean postAnalyticData() {
        ActionObject actionObject = getAnalyticActions();
        if (actionObject == null) {
            return false;
        }

        return postAnalyticData(actionObject.arrys, true, actionObject);
    }

    /**
     * Single-event path: sends one event immediately and never reads or deletes stored rows.
     */
    public boolean postAnalyticData(JSONObject json) {
        if (json == null) {
            return false;
        }

        try {
            JSONArray array = new JSONArray().put(json);
            return postAnalyticData(array, false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts from the cached static head (see getDeafalutHead), adds fields that can change
     * between sends, and puts the events under "data". Any JSON or lookup failure makes the send
     * return false.
     */
    private boolean postAnalyticData(JSONArray arrys, boolean isDelete, ActionObject actionObject) {
        try {
            JSONObject head = new JSONObject(getDeafalutHead());
            head.put("touchMode", Analytics.isTouchMode);
            head.put("vercode", Utils.getRealVersionCode(mContext));
            head.put("vername", Utils.getVesionName(mContext));
            head.put("country", "");
            head.put("area", "");
            head.put("region", "");
            head.put("city", mDynamicInfo_Device.getCity());
            head.put("isp", mDynamicInfo_Device.getIsp());
            head.put("ip", mDynamicInfo_Device.getIP());
            head.put("account", getAccount(mContext));
            head.put("custom_uuid", getCustomUuid());
            head.put("data", arrys);
            head.put("system_version", getSystemVerison());
            head.put("site", getSite());
            return postAnalyticData(head.toString(), isDelete, actionObject);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Picks the host in this order: the test property set to "1" selects the staging host;
     * otherwise a persist.sys.fxc.sdk value containing MGTV (compared upper-cased) selects
     * MGTV_BASE_URL; otherwise BASE_URL. In the last two cases the domain from FxcDefine is
     * appended, followed by API_URL.
     */
    private boolean postAnalyticData(String data, boolean isDelete, ActionObject actionObject) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        String action = API_URL;
        URL url = null;
        try {
            if (SystemPropUtil.getprop("persist.sys.fxc.analysis.test", "0").equals("1")) {
                action = "http://staging.vendor-box.example" + API_URL;
                url = new URL(action);
            } else if (SystemPropUtil.getprop("persist.sys.fxc.sdk", "IQIYI").toUpperCase().contains("MGTV")){
                action = MGTV_BASE_URL + FxcDefine.getBaseDomain() + API_URL;
                url = new URL(action);
            } else {
                action = BASE_URL + FxcDefine.getBaseDomain() + API_URL;
                url = new URL(action);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        }
        boolean result = postData(data, isDelete, actionObject, url);
        LogUtil.d(TAG, "result = " + result);
        return result;
    }

    /**
     * Success needs an HTTP code from 200 to 399 and a response body containing "ok". Only then,
     * and only for the batch path, are the sent rows deleted. The deletion runs before the finally
     * block clears the batch's array and key list, so that order must be kept.
     */
    private boolean postData(String data, boolean isDelete, ActionObject actionObject, URL url) {
        int result = -1;
        boolean isDelte = false;
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        StringBuffer strBufRec = null;
        OutputStream outputStream = null;
        ByteArrayOutputStream bin = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            // 60-second connect timeout and 20-minute read timeout.
            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(20 * 60 * 1000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            outputStream = connection.getOutputStream();

            // the payload is sent gzip-compressed
            bin = compress(data);
            outputStream.write(bin.toByteArray());
            result = connection.getResponseCode();
            LogUtil.d(TAG, "result_code = " + result);
            if (result >= 200 && result < 400) {
                strBufRec = new StringBuffer();
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    strBufRec.append(line);
                }
                LogUtil.d(TAG, "rect=" + strBufRec.toString());
                LogUtil.d(TAG, "data=" + data);
                boolean success = strBufRec.toString().contains("ok");
                if (success) {
                    if (isDelete && actionObject != null) {
                        isDelte = deleteActionJson(actionObject);
                        LogUtil.d(TAG, "isDelte=" + isDelte);
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.d(TAG, "error");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            Utils.closeIO(outputStream);
            Utils.closeIO(bin);
            Utils.closeIO(reader);
            // Drops the batch's references after every attempt, successful or not, so an
            // ActionObject cannot be re-sent. A later postAnalyticData() call reads the rows
            // again.
            if (actionObject != null) {
                if (actionObject.arrys != null) {
                    actionObject.arrys = null;
                }
                if (actionObject.primarysKeys != null) {
                    FxcTools.removeList(actionObject.primarysKeys);
                }
            }
        }
        return false;
    }

    /**
     * Caches the static device head in preferences. It rebuilds and stores the head when nothing
     * is stored, when the stored eth0 MAC differs from the current one, or when the stored version
     * is below 7, which matches the anylst_ver written by updateHeadData.
     */
    private synchronized String getDeafalutHead() {
        String startlogJson = PreferenceUtil.getString("analytic_head_json");
        int startVer = PreferenceUtil.getInt("analytic_version", 0);
        if (TextUtils.isEmpty(startlogJson)) {
            startlogJson = updateHeadData();
            PreferenceUtil.putString("analytic_head_json", startlogJson);
            PreferenceUtil.putInt("analytic_version", 7);
            LogUtil.d(TAG, "getDeafalutHead Empty update");
        } else {
            String macAddress = AndroidVuid.getEth0Mac();
            String[] mac = startlogJson.split("eth0_mac");
            if (mac.length > 1) {
                // The JSON text after the key begins with the three characters quote, colon,
                // quote, so indices 3 to 20 take the 17-character MAC. For example,
                // "eth0_mac":"aa:bb:cc:dd:ee:ff" splits into a remainder starting ":"aa:bb..., and
                // substring(3,20) yields aa:bb:cc:dd:ee:ff.
                if (!mac[1].substring(3,20).equals(macAddress)) {
                    startlogJson = updateHeadData();
                    PreferenceUtil.putString("analytic_head_json", startlogJson);
                    PreferenceUtil.putInt("analytic_version", 7);
                    LogUtil.d(TAG, "getDeafalutHead mac different update");
                }
            }
            if (startVer < 7) {
                startlogJson = updateHeadData();
                PreferenceUtil.putString("analytic_head_json", startlogJson);
                PreferenceUtil.putInt("analytic_version", 7);
                LogUtil.d(TAG, "getDeafalutHead version different update");
            }
        }
        return startlogJson;
    }

    /**
     * Builds the head fields that do not change while the device stays the same. It returns null
     * if any lookup or put throws.
     */
    private String updateHeadData(){
        String json = null;
        DeviceInfo.StaticInfo staticInfo = Utils.getDeviceStaticInfo(mContext);
        try {
            JSONObject head = new JSONObject();
            head.put("android_id", staticInfo.getAndroidId());
            head.put("serial_number", staticInfo.getSN());
            head.put("wlan0_mac", staticInfo.getMacWireless());
            head.put("eth0_mac", staticInfo.getMacEthernet());
            head.put("anylst_ver", 7);
            head.put("build_model", staticInfo.getModelCTS());
            head.put("build_CPU_ABI", staticInfo.getBuildCPU());
            head.put("build_board", staticInfo.getBuildBoard());
            head.put("packageName", mContext.getPackageName());
            head.put("umengChannel", "FXN");
            head.put("device_name", FxcDefine.getInstance(mContext).getProductModelName());
            json = head.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns null for null or empty input. getBytes uses the platform default charset. Closing
     * the gzip stream writes the trailer, so the returned buffer holds a complete gzip stream.
     */
    public static ByteArrayOutputStream compress(String data) throws IOException {
        if (data == null || data.length() == 0) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data.getBytes());
        gzip.close();
        return out;
    }

    /**
     * Without a stored id, it derives a name-based (MD5, type 3) UUID from the eth0 MAC bytes, so
     * the same MAC always yields the same id.
     */
    public static String getCustomUuid() {
        SharedPreferences prefs = mContext.getSharedPreferences("CustomUUID", 0);
        String id = prefs.getString("custom_uuid", null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.nameUUIDFromBytes(AndroidVuid.getEth0Mac().getBytes()).toString();
            PreferenceUtil.putString("custom_uuid",id);
        }
        return id;
    }

    /**
     * Chooses the serial property by device family: one property for the two vendor/manufacturer
     * values tested, otherwise a property that depends on whether the API level is at least
     * Android O.
     */
    public static String getDeviceSerial() {
        String result = "";
        if (FxcDefine.getInstance(mContext).getVendor() == FxcDefine.Vendor.mstar || FxcDefine.getInstance(mContext).getManufacturer() == FxcDefine.Manufacturer.cvte) {
            result = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = SystemPropUtil.getprop("ro.sharp.serialno", "");
            } else {
                result = SystemPropUtil.getprop("ro.serialno", "");
            }
        }
        return result;
    }

    /**
     * Non-static inner class pairing the events sent in one batch with the system_time keys used
     * to delete them.
     */
    public class ActionObject {
        public JSONArray arrys;
        public ArrayList<Long> primarysKeys;
    }

    private String getAccount(Context context) {
        return Account.getInstance().getSharpUID(context);
    }

    public static String getSite() {
        return SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
    }

    public static String getSystemVerison() {
        return SystemPropUtil.getprop("fxc.system.version", "");
    }
}
