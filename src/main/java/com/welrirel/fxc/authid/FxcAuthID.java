/*
 * Runs device authentication for a TV platform and publishes the outcome through the shared static
 * mAuthIDStatus and broadcast intents. startAuthID picks a path from FxcDefine.getSite(): site "2"
 * drives an external loader proxy, site "3" reads a stored login string, and every other site runs
 * AuthIDAsyncTask. That task calls AuthID, whose per-site helpers query a remote service with the
 * eth0 MAC and reduce the reply to a JSON object with a "Status" field, or to an empty string on
 * any failure. On success a timestamp is written to the runtime.fxc.authid.lock property, and
 * isAuthIDStatusValid treats any nonzero value there as already authenticated. mStepHandeler
 * schedules rechecks and retries that property write; getInstance must run first because the
 * static helpers read mContext.
 */
package com.welrirel.fxc.authid;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lanvezo.ott.intf.ILoader;
import com.lanvezo.ott.proxy.authen.AuthenProxy;
import com.lanvezo.ott.proxy.loader.LoaderProxy;
import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.ipc.SysDataHelper;
import com.zentaria.lib.ipc.SysDataListener;
import com.zentaria.lib.log.FxcToast;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.AndroidVuid;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.zentaria.lib.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class FxcAuthID {
    private static final String TAG = FxcAuthID.class.getSimpleName();

    /**
     * DEFAUL is the starting state; it and UNKNOWERROR fall into the default branch of
     * getAuthIDStatus, which promotes to SUCCESS only if the lock property is already set.
     */
    public enum FxcAuthIDStatus {
        SUCCESS, FAIL, AUTHENTICATING, OVERTIME, UNKNOWERROR, DEFAUL
    }

    /**
     * Message codes for mStepHandeler: 8002 re-enters startAuthID when the network is up, and 8003
     * writes the lock timestamp with a retry count in arg1.
     */
    private final static int STEP_AUTHID_CHECK = 8002;
    private final static int STEP_FXCAUTHID_UPDATE = 8003;

    /**
     * Static and public, so every caller sees one status; it is written from the AsyncTask's
     * background thread, the handler thread and the loader listener callbacks.
     */
    public static FxcAuthIDStatus mAuthIDStatus = FxcAuthIDStatus.DEFAUL;
    /**
     * Retry counter shared by the AsyncTask path, bestvAuthID and mgtvAuthID; it runs 0 to 3 and
     * is reset to 0 once a fourth consecutive empty result or exception is seen.
     */
    private static int AUTHID_CHECK_RETRY = 0;
    /**
     * Set only by onInfo with a code from 1 to 99 and cleared on load, error or exception; while
     * it is true bestvAuthID returns early.
     */
    private static boolean BesTVAuthIDIsRunning = false;
    private AuthIDAsyncTask mAuthIDAsyncTask;

    /**
     * Static so the static helpers can reach system properties and broadcasts; it stays null until
     * getInstance has created the instance.
     */
    private static Context mContext;
    private static FxcAuthID instance;

    protected LoginCheckBesTV loginCheckBesTV; // 百视通鉴权

    /**
     * The first call builds the instance; later calls ignore their context argument and return the
     * existing object.
     */
    public static FxcAuthID getInstance(Context context) {
        if (instance == null) {
            synchronized (FxcAuthID.class) {
                instance = new FxcAuthID(context);
            }
        }

        return instance;
    }

    private FxcAuthID(Context context) {
        // Keeping the application context avoids holding a reference to whatever Activity or
        // Service made the first call.
        mContext = context.getApplicationContext();
    }

    /**
     * Affects only the AsyncTask path; doInBackground checks isCancelled once at its start, so a
     * task already inside a blocking request keeps running until that request returns.
     */
    public void cancel() {
        if (mAuthIDAsyncTask != null) {
            mAuthIDAsyncTask.cancel(true);
        }
        mAuthIDAsyncTask = null;
    }

    /**
     * Does nothing once the status is SUCCESS, which is what lets the repeated STEP_AUTHID_CHECK
     * messages stop on their own.
     */
    public void startAuthID() {
        if (mAuthIDStatus != FxcAuthIDStatus.SUCCESS) {

            String site = FxcDefine.getSite();
            if ("2".equals(site)) {// 百视通
                // A fresh LoginCheckBesTV is built on every call for this site, replacing any one
                // created lazily by the save helpers.
                loginCheckBesTV = new LoginCheckBesTV(mContext);
                bestvAuthID();
            } else if ("3".equals(site)) {// 新致睿视
                newTvAuthID();
            } else {
                // Any previous task is cancelled before a new one starts, so repeated calls do not
                // leave several checks writing the shared status at once.
                if (mAuthIDAsyncTask != null)
                    mAuthIDAsyncTask.cancel(true);
                mAuthIDAsyncTask = null;
                mAuthIDAsyncTask = new AuthIDAsyncTask();
                mAuthIDAsyncTask.execute();
            }
            
        }
    }

    /**
     * 鉴权是否有效 Launch 调用这判断是否启动鉴权线程获取鉴权结果
     * 
     * @param showToast
     *            : 是否显示提示
     * @return true: 鉴权成功; false: 正在鉴权，请等待.
     */
    public boolean getAuthIDStatus(Context context, Boolean showToast) {
        // Returns true only for SUCCESS, or in the default branch when the lock property already
        // holds a timestamp; every other state returns false and may schedule a recheck.
        switch (mAuthIDStatus) {
        case SUCCESS:
            return true;
        case AUTHENTICATING:
            if (showToast) {
                String site = FxcDefine.getSite();
                if ("1".equals(site)) {// CIBN
                    FxcToast.makeText(context, "正在向CIBN互联网电视认证.请稍候...", 3000).show();
                } else if ("2".equals(site)) {// 百视通
                    FxcToast.makeText(context, "正在向BesTV互联网电视认证.请稍候...", 3000).show();
                } else if ("3".equals(site)) {// 新致睿视
                    FxcToast.makeText(context, "正在向NewTV互联网电视认证.请稍候...", 3000).show();
                } else if ("5".equals(site)) {// 芒果TV和丰互联网电视
                    FxcToast.makeText(context, "正在向芒果TV和丰互联网电视认证.请稍候...", 3000).show();
                } else {// 和奇异果
                    FxcToast.makeText(context, "正在向GITV互联网电视认证.请稍候...", 3000).show();
                }
            }
            return false;
        case OVERTIME:
            if (NetTools.getNetworkConnect(context)) {
                LogUtil.v(TAG, "getAuthIDStatus OVERTIME");
                // Removing pending checks before posting a new one merges repeated calls within
                // one second into a single delayed startAuthID.
                mStepHandeler.removeMessages(STEP_AUTHID_CHECK);
                mStepHandeler.sendEmptyMessageDelayed(STEP_AUTHID_CHECK, 1000);
            }
            if (showToast) {
            }
            return false;
        case FAIL:
            // FAIL schedules no retry, so the status stays FAIL until something calls startAuthID
            // again; for site "3" only the stored login result is logged.
            if ("3".equals(FxcDefine.getSite())) {
                Log.d(TAG, "getNewTvAuthStatus : " + FxcAuthID.getInstance(context).getNewTvAuthStatus());

            }

            if (showToast) {
            }
            return false;
        default:
            // A nonzero lock timestamp left by an earlier success is enough to report success here
            // without any network request.
            if (isAuthIDStatusValid()) {
                mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
                return true;
            } else {
                if (NetTools.getNetworkConnect(context)) {
                    LogUtil.v(TAG, "getAuthIDStatus default");
                    mStepHandeler.removeMessages(STEP_AUTHID_CHECK);
                    mStepHandeler.sendEmptyMessageDelayed(STEP_AUTHID_CHECK, 1000);
                }
                if (showToast) {
                    String site = FxcDefine.getSite();
                    if ("1".equals(site)) {// CIBN
                        FxcToast.makeText(context, "正在向CIBN互联网电视认证.请稍候...", 3000).show();
                    } else if ("2".equals(site)) {// 百视通
                        FxcToast.makeText(context, "正在向BesTV互联网电视认证.请稍候...", 3000).show();
                    } else if ("3".equals(site)) {// 新致睿视
                        FxcToast.makeText(context, "正在向NewTV互联网电视认证.请稍候...", 3000).show();
                    } else if ("5".equals(site)) {// 芒果TV和丰互联网电视
                        FxcToast.makeText(context, "正在向芒果TV和丰互联网电视认证.请稍候...", 3000).show();
                    } else {// 和奇异果
                        FxcToast.makeText(context, "正在向GITV互联网电视认证.请稍候...", 3000).show();
                    }
                }
                return false;
            }

        }
    }

    /**
     * Starts the lock-property write with retry count 0, one second after the success is recorded.
     */
    private void writeAuthIDProp() {
        LogUtil.v("writeAuthIDProp");
        Message msg = new Message();
        msg.what = STEP_FXCAUTHID_UPDATE;
        msg.arg1 = 0;
        mStepHandeler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first built the instance, and all rechecks and property writes run there.
     */
    private Handler mStepHandeler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case STEP_AUTHID_CHECK:
                LogUtil.v("STEP_AUTHID_CHECK");
                // The network is checked again when the message is handled, because connectivity
                // may have changed during the one-second delay.
                boolean _is = NetTools.getNetworkConnect(mContext);
                if (_is) {
                    LogUtil.v("startAuthID");
                    startAuthID();
                }
                break;
            case STEP_FXCAUTHID_UPDATE:
                // arg1 counts attempts: each onFailure posts the same message with arg1 + 1 one
                // second later, so at most ten writes (counts 0 to 9) are tried and the tenth
                // failure ends the retries without further notice.
                if (msg.arg1 < 10) {
                    // 写入鉴权时间，失败时延时重试
                    final int retryCount = msg.arg1;
                    SysDataHelper.setProp(mContext, "runtime.fxc.authid.lock", Long.toString(System.currentTimeMillis()), new SysDataListener() {
                        public void onSuccess() {
                            LogUtil.v("FxcAuthID prop Success");
                        }

                        public void onFailure(Throwable e) {
                            LogUtil.v("onFailure: runtime.fxc.authid.lock: waiting_check");
                            Message _msg = new Message();
                            _msg.what = STEP_FXCAUTHID_UPDATE;
                            _msg.arg1 = retryCount + 1;
                            mStepHandeler.sendMessageDelayed(_msg, 1000);
                        }
                    });
                }
                break;
            }
        }
    };

    /**
     * Does all work in doInBackground and returns null; results reach callers only through
     * mAuthIDStatus, broadcasts and the handler, since there is no onPostExecute.
     */
    private class AuthIDAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            if (isCancelled())
                return null;

            // A nonzero lock timestamp skips the network request entirely.
            if (!isAuthIDStatusValid()) {

                try {
                    // Set before the blocking call so that getAuthIDStatus shows the waiting toast
                    // while the request is in flight.
                    mAuthIDStatus = FxcAuthIDStatus.AUTHENTICATING;
                    String result = AuthID(AndroidVuid.getEth0Mac());
                    Log.d(TAG, "result:" + result);

                    // A non-empty result is the helpers' JSON, such as {"Status":"Success"};
                    // "Unknown" is treated like "Failure", and any other Status value leaves the
                    // state at AUTHENTICATING.
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.getString("Status");

                        if (status.equals("Success")) {
                            mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
                            mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusSuccess"));
                            // The property write is posted with a one-second delay, so the value
                            // logged on the next line is read before that write lands.
                            writeAuthIDProp();
                            LogUtil.d("AuthIDStatusSuccess SETTINGS_AUTHID_LOCK=" + SysDataHelper.getProp(mContext, "runtime.fxc.authid.lock", "0"));
                        } else if (status.equals("Failure") || status.equals("Unknown")) {
                            mAuthIDStatus = FxcAuthIDStatus.FAIL;
                            mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusFail"));
                        }
                    } else {
                        // An empty result means a network error, an unparsable reply or, for site
                        // "5", exhausted hosts. With the counter at 0, 1 and 2 a recheck is posted
                        // one second later, so the fourth empty result in a row reaches the else
                        // branch and resets the counter.
                        if (AUTHID_CHECK_RETRY < 3) {
                            LogUtil.v(TAG, "AuthIDAsyncTask AUTHID_CHECK_RETRY =" + AUTHID_CHECK_RETRY);
                            AUTHID_CHECK_RETRY++;
                            mStepHandeler.removeMessages(STEP_AUTHID_CHECK);
                            mStepHandeler.sendEmptyMessageDelayed(STEP_AUTHID_CHECK, 1000);
                        } else {
                            LogUtil.v(TAG, "AuthIDAsyncTask AUTHID_CHECK_RETRY =" + AUTHID_CHECK_RETRY);
                            AUTHID_CHECK_RETRY = 0;
                            FxcDefine.getInstance(mContext);
                            String site = FxcDefine.getSite();
                            // Only sites "1" and "5" have this fallback: if any public web host
                            // answers with a Date header, the device is treated as authenticated
                            // even though the authentication server never replied.
                            if ("1".equals(site) && getInternetConnectivity()) {// CIBN
                                writeAuthIDProp();
                                LogUtil.d("AuthIDStatusSuccess SETTINGS_AUTHID_LOCK=" + SysDataHelper.getProp(mContext, "runtime.fxc.authid.lock", "0"));
                                mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
                                mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusSuccess"));
                            } else if ("5".equals(site) && getInternetConnectivity()) {// 芒果TV和丰
                                writeAuthIDProp();
                                LogUtil.d("AuthIDStatusSuccess SETTINGS_AUTHID_LOCK=" + SysDataHelper.getProp(mContext, "runtime.fxc.authid.lock", "0"));
                                mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
                                mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusSuccess"));
                            } else {
                                // For the other sites, and when no web host answered, the state
                                // becomes OVERTIME with no broadcast; getAuthIDStatus then
                                // schedules a recheck on its next call while the network is up.
                                mAuthIDStatus = FxcAuthIDStatus.OVERTIME;
                                LogUtil.v(TAG, "AuthIDAsyncTask FxcAuthID.mAuthIDStatus =" + mAuthIDStatus);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "startAuthAction An error occurred");
                }
            } else {
                // Reached when the lock property holds any nonzero timestamp; its age is not
                // compared with the current time.
                LogUtil.v("ServerThisTime in one day");
                mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
            }
            return null;
        }
    }

    /**
     * 检查鉴权是否有效
     * 
     */
    public static boolean isAuthIDStatusValid() {
        // Any value that parses to a nonzero long counts as valid, including a negative one; a
        // missing property defaults to "0", and an unparsable value is caught and yields false.
        boolean _is = false;
        try {
            long AuthTime = Long.valueOf(SysDataHelper.getProp(mContext, "runtime.fxc.authid.lock", "0"));
            LogUtil.v("AuthTime=" + AuthTime);

            if (AuthTime != 0) {
                _is = true;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return _is;

    }

    /**
     * 检查设备是否连接互联网
     * 
     */
    public static boolean getInternetConnectivity() {
        // Probes the hosts in list order and stops at the first that answers with a Date header.
        // Each probe has one-second connect and read timeouts, so when all five fail the call
        // blocks for roughly ten seconds and must stay off the main thread.
        ArrayList<String> websiteList = new ArrayList<String>();
        websiteList.add("http://www.baidu.com");
        websiteList.add("http://www.taobao.com");
        websiteList.add("http://www.ntsc.ac.cn");
        websiteList.add("http://www.360.cn");
        websiteList.add("http://www.beijing-time.org");
        for (String webUrl : websiteList) {
            String datetime = getWebsiteDatetime(webUrl);
            boolean _is = false;
            if (datetime != null) {
                _is = true;
            }
            LogUtil.d(webUrl + ":" + _is);

            if (_is) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过访问URL获得时间，取得时返回空字符串，否则返回null
     * 
     */
    private static String getWebsiteDatetime(String webUrl) {
        // Returns the empty string as a non-null success marker rather than a formatted time;
        // URLConnection.getDate returns 0 when the Date header is missing, which maps to null.
        try {
            URL url = new URL(webUrl);
            URLConnection uc = url.openConnection();// 生成连接对象
            uc.setConnectTimeout(1000);
            uc.setReadTimeout(1000);
            uc.connect(); // 发出连接
            long ld = uc.getDate(); // 取得网站日期时间
            uc.getInputStream().close();
            if (ld > 0) {
                return "";
            } else {
                return null;
            }

        } catch (MalformedURLException me) {
            me.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends a plain HTTP GET with the MAC and 30-second timeouts, then scans the XML reply for
     * resultCode. "1" gives Success and any other value gives Failure; an empty body or an
     * IOException returns the empty string, which sends the caller into its retry path.
     */
    private static String cibnAuthID(String mac) {
        String status = "";
        try {
            // Starts at "0" so that a reply with no resultCode element is reported as Failure
            // rather than as empty.
            String resultCode = "0";
            JSONObject jsonObject = new JSONObject();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            String url = "http://cert.ott.cibntv.net/api/auth?type=1&recordmode=1&addr=" + mac;
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            String response = call.execute().body().string();
            if (!TextUtils.isEmpty(response)) {
                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    factory.setNamespaceAware(true);
                    XmlPullParser xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(new StringReader(response));
                    int eventType = xmlPullParser.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            // Every resultCode element overwrites the previous value, so the last
                            // one in the document decides the outcome.
                            if (xmlPullParser.getName().equals("resultCode")) {
                                resultCode = xmlPullParser.nextText();
                            }
                        }

                        eventType = xmlPullParser.next();
                    }

                    try {
                        if (resultCode.equals("1")) {
                            jsonObject.put("Status", "Success");
                            status = jsonObject.toString();
                        } else {
                            jsonObject.put("Status", "Failure");
                            status = jsonObject.toString();
                        }
                    } catch (JSONException e) {

                    }

                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Builds a TLS context with the platform's default trust managers and installs it as the
     * process-wide default factory, which also applies to every later HttpsURLConnection in the
     * app. Returns the body, or null on any exception.
     */
    public static String HttpsGet(String url) {
        URL urlStr=null;
        HttpsURLConnection httpsConn=null;
        // 准备读取https协议的需要的java 类
        InputStreamReader insr = null;
        BufferedReader br = null;
        try {
            // 创建SSLContext对象
            // 采用TLS安全传输协议
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // 使用系统默认的信任管理器
            sslcontext.init(null, null, new SecureRandom());

            // 从上述SSLContext对象中得到SSLSocketFactory对象
            SSLSocketFactory ssf = sslcontext.getSocketFactory();
            // 为https 设置上面声明的SSLSocketFactory
            HttpsURLConnection.setDefaultSSLSocketFactory(ssf);
            // 根据url得到url对象
            urlStr = new URL(url);

            // 打开到url的连接
            httpsConn = (HttpsURLConnection) urlStr.openConnection();

            httpsConn.setDoOutput(true);
            // 指定本次连接是input
            httpsConn.setDoInput(true);

            // 超时时间30秒
            httpsConn.setConnectTimeout(30 * 1000);

            httpsConn.setReadTimeout(30 * 1000);
            httpsConn.connect();

            // 读取请求返回值
            insr = new InputStreamReader(httpsConn.getInputStream());

            // 读取服务器端返回的内容
            br = new BufferedReader(insr);
            String temp = null;
            // readLine strips line terminators, so a multi-line body comes back as one string with
            // its lines joined directly.
            StringBuffer resultBuffer = new StringBuffer();
            while ((temp = br.readLine()) != null) {
                resultBuffer = resultBuffer.append(temp);
            }
            return resultBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            Utils.closeIO(br);
            Utils.closeIO(insr);
            if (httpsConn != null) {
                httpsConn.disconnect();
            }
        }
        return null;
    }

    /**
     * 取得https请求数据
     * 
     * @param url
     *            请求地址
     * @param s
     *            请求内容
     * @return String
     */
    public static String HttpsPost(String url, String s) {
        // The body is written through getOutputStream, which opens the connection itself; the
        // later connect() call then has no further effect. The bytes use the platform default
        // charset, and any exception yields null.
        URL urlStr=null;
        HttpsURLConnection httpsConn=null;
        // 准备读取https协议的需要的java 类
        InputStreamReader insr = null;
        BufferedReader br = null;
        OutputStream os = null;
        try {
            // 创建SSLContext对象
            // 采用TLS安全传输协议
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // 使用系统默认的信任管理器
            sslcontext.init(null, null, new SecureRandom());

            // 从上述SSLContext对象中得到SSLSocketFactory对象
            SSLSocketFactory ssf = sslcontext.getSocketFactory();
            // 为https 设置上面声明的SSLSocketFactory
            HttpsURLConnection.setDefaultSSLSocketFactory(ssf);
            // 根据url得到url对象
            urlStr = new URL(url);
            // 打开到url的连接
            httpsConn = (HttpsURLConnection) urlStr.openConnection();
            // 让Post方法可以使用输出流
            httpsConn.setDoOutput(true);
            // 指定本次连接是input
            httpsConn.setDoInput(true);
            // 设置请求方式
            httpsConn.setRequestMethod("POST");
            httpsConn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            httpsConn.setRequestProperty("contentType", "utf-8");
            // 超时时间30秒
            httpsConn.setConnectTimeout(30 * 1000);

            httpsConn.setReadTimeout(30 * 1000);

            StringBuffer parament = new StringBuffer();
            parament.append(s);
            // 请求写输入流
            os = httpsConn.getOutputStream();
            os.write(parament.toString().getBytes());

            httpsConn.connect();

            // 读取请求返回值
            insr = new InputStreamReader(httpsConn.getInputStream());

            // 读取服务器端返回的内容
            br = new BufferedReader(insr);
            String temp = null;
            StringBuffer resultBuffer = new StringBuffer();
            while ((temp = br.readLine()) != null) {
                resultBuffer = resultBuffer.append(temp);
            }
            return resultBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.closeIO(os);
            Utils.closeIO(br);
            Utils.closeIO(insr);
            if (httpsConn != null) {
                httpsConn.disconnect();
            }
        }
        return null;
    }

    /**
     * Differs from HttpsGet only by setting the GET method explicitly and decoding the response as
     * UTF-8; any exception also yields null here.
     */
    public static String HttpsGetMG(String url) {
        URL urlStr=null;
        HttpsURLConnection httpsConn=null;
        // 准备读取https协议的需要的java 类
        InputStreamReader insr = null;
        BufferedReader br = null;
        try {
            // 创建SSLContext对象
            // 采用TLS安全传输协议
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // 使用系统默认的信任管理器
            sslcontext.init(null, null, new SecureRandom());

            // 从上述SSLContext对象中得到SSLSocketFactory对象
            SSLSocketFactory ssf = sslcontext.getSocketFactory();
            // 为https 设置上面声明的SSLSocketFactory
            HttpsURLConnection.setDefaultSSLSocketFactory(ssf);
            // 根据url得到url对象
            urlStr = new URL(url);

            // 打开到url的连接
            httpsConn = (HttpsURLConnection) urlStr.openConnection();

            // 设置请求方式
            httpsConn.setRequestMethod("GET");
            httpsConn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            // 超时时间30秒
            httpsConn.setConnectTimeout(30 * 1000);

            httpsConn.setReadTimeout(30 * 1000);

            httpsConn.connect();

            // 读取请求返回值
            insr = new InputStreamReader(httpsConn.getInputStream(), "UTF-8");

            // 读取服务器端返回的内容
            br = new BufferedReader(insr);
            String temp = null;
            StringBuffer resultBuffer = new StringBuffer();
            while ((temp = br.readLine()) != null) {
                resultBuffer = resultBuffer.append(temp);
            }
            return resultBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.closeIO(br);
            Utils.closeIO(insr);
            if (httpsConn != null) {
                httpsConn.disconnect();
            }
        }
        return null;
    }

    // gitv
    private static String gitvAuthID(String mac) {
        // The MAC is lowercased and joined with a fixed suffix by a comma, then Base64-encoded
        // without line breaks so it stays on a single line inside the query string.
        String status = "";
        LogUtil.d("Mac = " + mac);
        try {
            String auth_info = Base64.encodeToString(("" + mac.toLowerCase() + "," + "YOUR_AUTH_SALT").getBytes(), Base64.NO_WRAP);
            String auth_url = "https://auth.api.gitv.tv/nc_auth/?partnerCode=IQIYI&partnerKey=YOUR_PARTNER_KEY&authenType=3&authInfo=" + auth_info;
            LogUtil.d(TAG, "auth_url = " + auth_url);
            String result = FxcAuthID.HttpsGet(auth_url);
            // A null reply leaves status empty, which the caller treats as a reason to retry; a
            // reply without "code" throws, is caught, and also returns empty.
            if (result != null) {
                JSONObject jsonObject = new JSONObject();
                JSONObject resolutionObject = new JSONObject(result);
                String code = resolutionObject.getString("code");

                // Only these two codes are mapped to Success and Failure; any other code becomes
                // "Unknown", which doInBackground handles the same way as Failure.
                if (code.equals("A000000")) {
                    jsonObject.put("Status", "Success");
                    status = jsonObject.toString();
                } else if (code.equals("AT000008")) {
                    jsonObject.put("Status", "Failure");
                    status = jsonObject.toString();
                } else {
                    jsonObject.put("Status", "Unknown");
                    status = jsonObject.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.v(TAG, "gitvAuthID An error occurred result =" + status);

        }

        return status;
    }

    /**
     * Reads persist.sys.fxc.sdk: an empty value or "BESTV" selects the production query endpoint,
     * and any other non-empty value selects the test endpoint.
     */
    private static String getQueryUrl() {
        String PROP_DEBUG_MODE = "persist.sys.fxc.sdk";
        String debugMode = SystemPropUtil.getprop(PROP_DEBUG_MODE, "");
        String QUERY_URL;
        if (!TextUtils.isEmpty(debugMode)) {
            if (debugMode.equals("BESTV")) {
                QUERY_URL = "http://openapi.query.vip.lanvezo.com.cn/fsk_vip_query/";
            } else {
                QUERY_URL = "http://test.vipquery.example/fsk_vip_query/";
            }

        } else {
            QUERY_URL = "http://openapi.query.vip.lanvezo.com.cn/fsk_vip_query/";
        }

        return QUERY_URL;
    }

    /**
     * Dispatches on the site code: "1" and "5" have dedicated helpers and every other code uses
     * the third one. startAuthID never reaches here for sites "2" and "3".
     */
    public static String AuthID(String mac) {
        if (FxcDefine.getSite().equals("1")) {// CIBN_SITE
            return cibnAuthID(mac);
        } else if (FxcDefine.getSite().equals("5")) {// 芒果TV和丰互联网电视
            LogUtil.d("MGTV AuthID");
            return mgtvAuthID(mac);
        } else {
            return gitvAuthID(mac);
        }
    }

    private static String mgtvAuthID(String mac) {
        String status = "";
        LogUtil.d("Mac = " + mac);
        try {
            JSONObject jsonObject = null;
            // The MAC is stripped of colons and uppercased, so "aa:bb:cc:dd:ee:ff" becomes
            // "AABBCCDDEEFF"; the model code comes from ro.product.name and defaults to empty.
            String params = "mac_id=" + mac.replaceAll(":", "").toUpperCase() + "&factory_code=SHARP" + "&model_code=" + SystemPropUtil.getprop("ro.product.name", "");
            String auth_url;

            // 按重试次数切换域名
            if (AUTHID_CHECK_RETRY == 0) {
                auth_url = "https://deviceott.api.mgtv.com/v1/facserver/license/auth?" + params;

            } else if (AUTHID_CHECK_RETRY == 1) {
                auth_url = "https://deviceott2.api.mgtv.com/v1/facserver/license/auth?" + params;
            } else if (AUTHID_CHECK_RETRY == 2) {
                auth_url = "https://deviceott3.api.mgtv.com/v1/facserver/license/auth?" + params;
            } else {
                return status;
            }

            LogUtil.d(TAG, "auth_url = " + auth_url);
            String ret = FxcAuthID.HttpsGetMG(auth_url);
            LogUtil.d(TAG, "ret = " + ret);
            if (ret != null) {
                jsonObject = new JSONObject();
                JSONObject resolutionObject = new JSONObject(ret);
                String netId = "";

                String errno = resolutionObject.getString("errno");
                LogUtil.d("status:" + errno);
                // Any errno other than "0" leaves status empty and sends the caller into a retry.
                // With errno "0", authStatus "1" is Success and any other value is Failure.
                if (errno.equals("0")) {
                    String data = resolutionObject.getString("data");
                    JSONObject dataObject = new JSONObject(data);
                    String authStatus = dataObject.getString("authStatus");
                    if (authStatus.equals("1")) {
                        jsonObject.put("Status", "Success");
                        status = jsonObject.toString();
                        // This is read after status has been set; if the key is missing, the
                        // exception is caught and Success is still returned, but the netId
                        // property is never saved.
                        netId = dataObject.getString("netId");
                    } else {
                        jsonObject.put("Status", "Failure");
                        status = jsonObject.toString();
                    }
                    LogUtil.d("authStatus:" + authStatus + " ,netId:" + netId);
                    // Runs for both outcomes, so a Failure reply stores an empty netId.
                    SysDataHelper.setProp(mContext, "persist.sys.fxc.netid", netId, new SysDataListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.v("save mgtv netid prop Success");
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            LogUtil.v("onFailure: persist.sys.fxc.netid");
                        }
                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.v(TAG, "MG tv AuthID An error occurred result =" + status);
        }
        return status;
    }

    /**
     * 获取新致睿视鉴权结果
     */
    private void newTvAuthID() {
        // Runs synchronously on the caller's thread, with no network access. If the stored login
        // string is not a success, the state stays AUTHENTICATING with no broadcast and no recheck
        // scheduled.
        LogUtil.v("newTvAuthID");
        mAuthIDStatus = FxcAuthIDStatus.AUTHENTICATING;
        if (isAuthIDStatusValid()) {
            mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
        } else {
            boolean result = getNewTvAuthStatus();
            if (result) {
                mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
                mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusSuccess"));
                writeAuthIDProp();
                LogUtil.d("AuthIDStatusSuccess SETTINGS_AUTHID_LOCK=" + SysDataHelper.getProp(mContext, "runtime.fxc.authid.lock", "0"));
            }
        }
    }

    /**
     * 获取新致睿视供应商鉴权状态
     * 
     * @return ：true-鉴权成功;false-鉴权失败或未设置
     */
    public boolean getNewTvAuthStatus() {
        String status = "";
        String loginstatus = null;
        // The Settings.System value takes precedence; the system property with the same key is
        // read only when the setting is absent, which also keeps loginstatus non-null afterwards.
        loginstatus = Settings.System.getString(mContext.getContentResolver(), "persist.com.ott.login");
        LogUtil.v("loginStatus =" + loginstatus);
        if (loginstatus == null) {// 未设置时从系统属性读取
            loginstatus = SystemPropUtil.getprop("persist.com.ott.login", "");
            LogUtil.v("loginStatus form prop =" + loginstatus);
        }
        if (!loginstatus.isEmpty()) {
            // Expects "<status>|<rest>" and accepts only the text before the first '|' when it
            // equals "1": "1|x" gives true, while "0|x" and a bare "1" without '|' give false.
            if (loginstatus.contains("|")) {
                status = loginstatus.substring(0, loginstatus.indexOf("|"));
                LogUtil.v("status =" + status);
                if (status.equals("1")) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Description:百视通鉴权.
     */
    private void bestvAuthID() {
        try {
            // Makes sure the padded MAC is stored before the loader starts, then sets
            // AUTHENTICATING and hands the work to the loader proxy, whose listener settles the
            // outcome later.
            LogUtil.v(TAG, "startBesTV AuthID");

            if (!loginCheckBesTV.HaveDeviceEthMac()) {
                LogUtil.v(TAG, "wait Device_ethmac write...");
                includeBesTvDeviceEthMac();
            }

            // The flag is set only once onInfo reports progress, so a second call made before the
            // first onInfo still starts another loader.
            if (BesTVAuthIDIsRunning) {
                LogUtil.d(TAG, "bestvAuthID in progress");
                return;
            } else {
                mAuthIDStatus = FxcAuthIDStatus.AUTHENTICATING;
            }

            AuthenProxy.getInstance().init(mContext);
            LoaderProxy.getInstance().startForceLoader(new ILoader.ILoaderListener() {
                @Override
                public void onLoaded(Object o) {
                    mAuthIDStatus = FxcAuthIDStatus.SUCCESS;
                    mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusSuccess"));
                    BesTVAuthIDIsRunning = false;
                    writeAuthIDProp();
                    LogUtil.d("AuthIDStatusSuccess SETTINGS_AUTHID_LOCK=" + SysDataHelper.getProp(mContext, "runtime.fxc.authid.lock", "0"));
                }

                @Override
                public void onInfo(int code, String info) {
                    // Only progress codes from 1 to 99 mark the loader as running; other info
                    // codes leave the flag unchanged.
                    if ((0 < code) && (code < 100)) {
                        BesTVAuthIDIsRunning = true;
                    }
                }

                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "ILoader onError call System.exit(0)" + code + "   " + error);
                    mAuthIDStatus = FxcAuthIDStatus.FAIL;
                    mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusFail"));
                    BesTVAuthIDIsRunning = false;
                    FxcToast.makeText(mContext, "BesTV认证失败" + code, 2000).show();
                }
            });

        } catch (Exception e) {
            Log.d(TAG, "BesTv AuthAction An error occurred");
            e.printStackTrace();
            // Exceptions thrown while starting the loader are counted like empty replies: the
            // first three broadcast a retry intent, and the fourth sets OVERTIME and broadcasts
            // that instead. No recheck is posted from here.
            if (AUTHID_CHECK_RETRY < 3) {
                AUTHID_CHECK_RETRY++;
                mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusRetry"));
                BesTVAuthIDIsRunning = false;
            } else {
                AUTHID_CHECK_RETRY = 0;
                mAuthIDStatus = FxcAuthIDStatus.OVERTIME;
                mContext.sendBroadcast(new Intent("com.welrirel.intent.AuthIDStatusOvertime"));
                BesTVAuthIDIsRunning = false;
            }
        }
    }

    private void saveClientIDandDeviceUUIDtoDB() {
        // Reads both values from shared preferences and passes them on as they are, creating the
        // BesTV helper on demand when startAuthID has not made one yet.
        LogUtil.v("saveClientIDandDeviceUUIDtoDB");
        // 将clientId和deviceUUID信息保存到数据库中
        String clientId = SharedPreferenceUtil.getInstance(mContext).readSharedPreference("ClientID");
        String deviceUUID = SharedPreferenceUtil.getInstance(mContext).readSharedPreference("DeviceUUID");
        if (loginCheckBesTV == null)
            loginCheckBesTV = new LoginCheckBesTV(mContext);
        loginCheckBesTV.SaveClientIDandDeviceUUID(clientId, deviceUUID);

    }

    private void includeBesTvDeviceEthMac() {
        // An empty padded MAC, meaning the eth0 MAC had nothing but colons, is only logged and
        // nothing is saved.
        String deviceEthMac = regularizeDeviceEthMacForBesTV(AndroidVuid.getEth0Mac());
        LogUtil.v(TAG, "BesTvDeviceEthMac: " + deviceEthMac);
        if (!TextUtils.isEmpty(deviceEthMac)) {
            saveDeviceEthMACtoDB(deviceEthMac);
        } else {
            LogUtil.v(TAG, "BesTvDeviceEthMac is null");
        }
    }

    /**
     * 百视通特定的MAC格式：去掉冒号后左侧补零至32位。
     *
     * @param mac
     * @return
     */
    public String regularizeDeviceEthMacForBesTV(String mac) {
        // Strips colons and left-pads with zeros to 32 characters, keeping the original letter
        // case: "aa:bb:cc:dd:ee:ff" gives twenty zeros followed by "aabbccddeeff".
        String mac2 = mac.replaceAll(":", "");
        if (TextUtils.isEmpty(mac2)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("00000000000000000000000000000000");
        // Replaces the tail of the zero string with the MAC; input longer than 32 characters after
        // stripping would make the start index negative and throw.
        sb.replace(32 - mac2.length(), sb.length(), mac2);
        return sb.toString();
    }

    private void saveDeviceEthMACtoDB(String deviceEthMac) {
        LogUtil.v(TAG, "saveDeviceEthMACtoDB");
        // Created on demand, so this can run before startAuthID has built the helper for site "2".
        if (loginCheckBesTV == null)
            loginCheckBesTV = new LoginCheckBesTV(mContext);
        loginCheckBesTV.SaveDeviceEthMac(deviceEthMac);
    }

}
