/*
 * Gets a VIP API access token and asks a video service whether a title can be played for the TV
 * account that is logged in. getApiAccessToken first reuses a token reply cached in the "QQTV"
 * SharedPreferences. It fetches a new one through DoGetApiRequest only when the cache is empty,
 * cannot be parsed, has expired or the clock reads too early, and it writes good fetches back.
 * QueryPlayableInfo builds its URL from its arguments, the stored Q-UA value and account fields
 * read from a content provider, then checks the Result block of the reply. Both requests share one
 * SdkAsyncTask slot, and their network callbacks run on the AsyncTask worker thread.
 */
package com.welrirel.fxc.qqtv;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.FxcToast;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.receiver.ImpCallback;
import com.zentaria.lib.util.SystemPropUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.qqtv.gson.AccessToken;
import com.welrirel.fxc.qqtv.gson.Playable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QqtvInfo {
    private static final String TAG = "QQTV";
    public static final String QQTV_PROVIDER_URI = "content://com.welrirel.launcher3.QqtvProvider/";
    public static final String QQTV_ACCOUNT_URL = "account";
    private static final String LOGIN_QQ = "qq";
    private static final String LOGIN_WX = "wx";
    private static final String LOGIN_PH = "ph";
    private static final String LOGIN_VU = "vu";
    private static final String API_ACCESSTOKEN = "apiAccessToken";
    private static final String BASE_URL = "http://openapi.vip.";
    private static final String MGTV_BASE_URL = "http://openapi-vip-";
    private static final String API_URL = "/fsk_vip_accesstoken/";
    /**
     * Compared with seconds since the epoch: while the clock reads below this value, a cached
     * token is not used and a new one is fetched.
     */
    private static final long VALID_TIME = 1577808000L;

    private static final String qqAppID = "YOUR_QQ_APP_ID";
    private static final String wxAppID = "YOUR_WX_APP_ID";

    private Context mContext;
    /**
     * Holds the raw JSON of the whole AccessToken reply, not the bare token; an empty string means
     * nothing is cached.
     */
    private String mApiAccessToken = "";
    /**
     * Built from the Context of the first getInstance call; contexts passed to later calls are
     * ignored.
     */
    private static QqtvInfo sInstance;
    /**
     * Tracks only the latest request, so DoGetApiRequest can cancel it when a new request starts.
     */
    private SdkAsyncTask mSdkAsyncTask = null;

    /**
     * Static cache for getBaseUrl, filled once per process; an empty string means it has not been
     * computed yet.
     */
    private static String mBaseUrl = "";

    public QqtvInfo(Context context) {
        mContext = context;
    }

    /**
     * Overwrites the in-memory value with the stored one, or with "" when nothing is stored, which
     * getApiAccessToken treats as no cache.
     */
    private void loadData() {
        SharedPreferences prefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        mApiAccessToken = prefs.getString(API_ACCESSTOKEN, "");
        LogUtil.d(TAG, " mApiAccessToken loaded, empty = " + mApiAccessToken.isEmpty());
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following loadData already sees the new value.
     */
    private void saveData() {
        SharedPreferences prefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(API_ACCESSTOKEN, mApiAccessToken);
        editor.apply();
        LogUtil.d(TAG, " mApiAccessToken saved, empty = " + mApiAccessToken.isEmpty());
    }

    public static QqtvInfo getInstance(Context context) {
        if (sInstance == null) {
            synchronized (QqtvInfo.class) {
                if (sInstance == null) {
                    sInstance = new QqtvInfo(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Once the URL is computed it is reused, so later changes to the test flag or system property
     * take effect only in a new process.
     */
    private static String getBaseUrl() {
        if (!mBaseUrl.isEmpty()) {
            return mBaseUrl;
        }

        FxcDefine.getSite();
        if (FxcDefine.isTest) {
            mBaseUrl = "http://test.vip-api.example" + API_URL;
        } else {
            // The property defaults to "IQIYI"; any value whose upper-case form contains "MGTV",
            // such as "mgtv_box", selects the MGTV host prefix.
            if (SystemPropUtil.getprop("persist.sys.fxc.sdk", "IQIYI").toUpperCase().contains("MGTV")) {
                mBaseUrl = MGTV_BASE_URL + FxcDefine.getBaseDomain() + API_URL;
            } else {
                mBaseUrl = BASE_URL + FxcDefine.getBaseDomain() + API_URL;
            }
        }

        return mBaseUrl;
    }

    /**
     * Reports the bare token string to callback.onSuccess, either at once from the cache or after
     * a network fetch; a null callback makes every outcome only logged.
     */
    public void getApiAccessToken(final ImpCallback callback) {
        loadData();

        if (!mApiAccessToken.isEmpty()) {
            try {
                Gson gson = new Gson();
                AccessToken accessToken = gson.fromJson(mApiAccessToken, AccessToken.class);
                // A missing data block throws here, and the catch below sends control on to the
                // network fetch.
                if (accessToken.getData().getAccessToken().isEmpty()) {
                    LogUtil.v(TAG, "Saved apiAccessToken is Empty");
                } else if (Long.parseLong(accessToken.getData().getExpireDateTime()) < System.currentTimeMillis()) {
                    LogUtil.v(TAG, "Saved apiAccessToken is Expired");
                } else {
                    // The cached token is only trusted once the system clock looks set
                    if (System.currentTimeMillis() / 1000 >= VALID_TIME) {
                        if (callback != null) {
                            callback.onSuccess(accessToken.getData().getAccessToken());
                        } else {
                            LogUtil.v(TAG, "Saved apiAccessToken is valid");
                        }
                        // Returning here is the only path that skips the network request.
                        return;
                    } else {
                        LogUtil.v(TAG, "Current time is invalid");
                    }
                }
            } catch (Exception e) {
                LogUtil.v(TAG, "mApiAccessToken parser error");
                e.printStackTrace();
            }
        } else {
            LogUtil.v(TAG, "mApiAccessToken is Empty");
        }

        // Reached after every cache miss, expiry, early clock or parse failure.
        DoGetApiRequest(getBaseUrl() + "GetAccessToken", new ImpCallback() {
            @Override
            public void onSuccess(String responses) {
                LogUtil.v(TAG, "apiAccessToken responses received");
                // Assigned before validation, but only saveData persists it, so a rejected reply
                // lives only in memory until the next loadData replaces it.
                mApiAccessToken = responses;
                try {
                    Gson gson = new Gson();
                    AccessToken accessToken = gson.fromJson(responses, AccessToken.class);
                    // The status must equal "Success" exactly; a null status throws and ends in
                    // the catch branch.
                    if (!accessToken.getStatus().equals("Success")) {
                        if (callback != null) {
                            callback.onError(-1, "Status:" + accessToken.getStatus());
                        } else {
                            LogUtil.v(TAG, "apiAccessToken fail status = " +
                                    accessToken.getStatus());
                        }
                    } else if (accessToken.getData().getAccessToken().isEmpty()) {
                        if (callback != null) {
                            callback.onError(-1, "getAccessToken is Empty:");
                        } else {
                            LogUtil.v(TAG, "getAccessToken is Empty");
                        }
                    } else {
                        // Runs on the AsyncTask worker thread, because DoGetApiRequest calls this
                        // callback from doInBackground.
                        saveData();
                        if (callback != null) {
                            callback.onSuccess(accessToken.getData().getAccessToken());
                        } else {
                            LogUtil.v(TAG, "getAccessToken success");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // A parse failure is reported with the same message as an empty token.
                        callback.onError(-1, "getAccessToken is Empty:");
                    } else {
                        LogUtil.v(TAG, "apiAccessToken parser error");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                } else {
                    LogUtil.v(TAG, "[" + errorCode + "]" + errorMsg);
                }
            }
        });
    }

    /**
     * Returns a query-string fragment that starts with '&', or "" when the query throws or finds
     * no row; QueryPlayableInfo treats "" as no logged-in account.
     */
    private String AccountInfo() {
        String info = "";
        String LoginInfo = null;
        LogUtil.v(TAG, "1");
        Uri QqtvContext = Uri.parse(QQTV_PROVIDER_URI + QQTV_ACCOUNT_URL);
        String[] projection = {"open_id", "access_token", "kt_login", "vuserid", "vusession"};
        Cursor cursor;
        try {
            cursor = mContext.getContentResolver().query(QqtvContext, projection,
                    "kt_login!=?",
                    new String[]{""}, null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.v(TAG, "Exception : " + e);
            return info;
        }
        LogUtil.v(TAG, "2");
        // ContentResolver.query may return null, so both null and zero rows leave info empty.
        if (cursor == null || cursor.getCount() == 0) {
            LogUtil.v(TAG, "cursor : " + cursor);
        } else {
            // Each row replaces the previous one, so the last account row wins
            while (cursor.moveToNext()) {
                LoginInfo = cursor.getString(cursor.getColumnIndex("kt_login"));
                // Example: a row with kt_login "wx" yields
                // "&user_type=2&open_appid=...&open_accesstoken=<access_token>&open_openid=<open_id>&vuserid=<vuserid>".
                switch (LoginInfo) {
                    case LOGIN_QQ:
                        info = "&user_type=1";
                        info += "&open_appid=" + qqAppID;
                        info += "&open_accesstoken=" + cursor.getString(
                                cursor.getColumnIndex("access_token"));
                        info += "&open_openid=" + cursor.getString(
                                cursor.getColumnIndex("open_id"));
                        break;
                    case LOGIN_WX:
                        info = "&user_type=2";
                        info += "&open_appid=" + wxAppID;
                        info += "&open_accesstoken=" + cursor.getString(
                                cursor.getColumnIndex("access_token"));
                        info += "&open_openid=" + cursor.getString(
                                cursor.getColumnIndex("open_id"));
                        info += "&vuserid=" + cursor.getString(
                                cursor.getColumnIndex("vuserid"));
                        break;
                    case LOGIN_PH:
                        info = "&user_type=3";
                        info += "&phone=1234567890123";
                        info += "&vuserid=" + cursor.getString(
                                cursor.getColumnIndex("vuserid"));
                        break;
                    // Every other kt_login value, including "vu", gets user_type 0 and only the
                    // vuserid.
                    default:
                        info = "&user_type=0";
                        info += "&vuserid=" + cursor.getString(
                                cursor.getColumnIndex("vuserid"));
                        break;
                }
            }
        }
        LogUtil.v(TAG, "3");
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        LogUtil.v(TAG, "4");
        LogUtil.v(TAG, "info length : " + info.length());
        return info;
    }

    /**
     * Reads the same preferences file that holds the cached token; returns "" when the key is
     * absent.
     */
    public String getQua() {
        SharedPreferences prefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return prefs.getString("qua", "");
    }

    public String getGuid() {
        SharedPreferences prefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return prefs.getString("guid", "");
    }

    /**
     * The arguments are appended to the URL exactly as given, with no encoding. A successful reply
     * is passed to the callback as raw JSON.
     */
    public void QueryPlayableInfo(
            String access_token,
            int vod_type,
            String cid,
            String vid,
            final ImpCallback callback) {

        String url = "https://tv.video.qq.com/i-tvbin/open/playable?version=1&format=json&vendor_platform=3070603";
        url += "&access_token=" + access_token;
        url += "&vod_type=" + vod_type;
        url += "&cid=" + cid;
        url += "&vid=" + vid;
        String Qua = getQua();
        LogUtil.v(TAG, "Qua = " + Qua);
        // Q-UA is sent only when a non-empty value is stored.
        if (Qua != null && !Qua.isEmpty()) {
            url += "&Q-UA=" + Qua;
        }
        String accountInfo = AccountInfo();
        LogUtil.v(TAG, "1");
        // Stops before any network request is made; the toast is shown on the caller's thread.
        if (accountInfo.isEmpty()) {
            FxcToast.makeText(mContext, "Account info not exist!",
                    3000).show();
            callback.onError(0, "accountinfo is null");
            return;
        }
        url += accountInfo;
        DoGetApiRequest(url, new ImpCallback() {
            @Override
            public void onSuccess(String responses) {
                LogUtil.v(TAG, "2");
                try {
                    Gson gson = new Gson();
                    Playable playable = gson.fromJson(responses, Playable.class);
                    // A non-zero Ret forwards the server's Code and Msg; a reply with no Result
                    // block throws and is reported as -1.
                    if (playable.Result.Ret != 0) {
                        if (callback != null) {
                            callback.onError(playable.Result.Code, playable.Result.Msg);
                        } else {
                            LogUtil.v(TAG, "PlayableResult fail [" + playable.Result.Code +
                                    "] " + playable.Result.Msg);
                        }
                    } else {
                        if (callback != null) {
                            // The whole JSON string is passed on, not the parsed Playable, so the
                            // caller parses it again.
                            callback.onSuccess(responses);
                        } else {
                            LogUtil.v(TAG, "PlayableResult = " + responses);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.v(TAG, "parser fail responses = " + responses);
                    if (callback != null) {
                        callback.onError(-1, "PlayableResult parser fail");
                    } else {
                        LogUtil.v(TAG, "PlayableResult parser fail");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                } else {
                    LogUtil.v(TAG, "[" + errorCode + "]" + errorMsg);
                }
            }
        });
    }

    /**
     * Cancels the previous task only when it is not already cancelled. A new task is created on
     * each call because an AsyncTask can be executed only once. execute() uses AsyncTask's default
     * executor, which runs tasks one at a time.
     */
    public void DoGetApiRequest(String url, ImpCallback callback) {
        if (mSdkAsyncTask != null) {
            if (!mSdkAsyncTask.isCancelled()) {
                mSdkAsyncTask.cancel(true);
                mSdkAsyncTask = null;
            }
        }
        mSdkAsyncTask = new SdkAsyncTask(callback);
        mSdkAsyncTask.execute(url);
    }

    /**
     * Calls its callback directly from doInBackground rather than onPostExecute, so callbacks run
     * off the main thread and the returned string is never used.
     */
    public static class SdkAsyncTask extends AsyncTask<String, Void, String> {
        private ImpCallback impCallback;

        public SdkAsyncTask(ImpCallback impCallback) {
            this.impCallback = impCallback;
        }

        @Override
        protected String doInBackground(String... strings) {
            String uriString = strings[0];
            // The query string carries access tokens, so only the path is logged
            int queryStart = uriString.indexOf('?');
            LogUtil.v(TAG, queryStart < 0 ? uriString : uriString.substring(0, queryStart));
            try {
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                // A new client is built for each request, each with 30-second connect, read and
                // write timeouts.
                httpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                httpBuilder.readTimeout(30, TimeUnit.SECONDS);
                httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                OkHttpClient client = httpBuilder.build();

                Request request = new Request.Builder()
                        .url(uriString)
                        .build();

                try {
                    Response response = client.newCall(request).execute();
                    // The HTTP status code is not checked: any reply with a body goes to
                    // onSuccess, and the callback's JSON parsing decides whether it is usable.
                    if (response.body() != null) {
                        if (this.impCallback != null) {
                            this.impCallback.onSuccess(response.body().string());
                        } else {
                            LogUtil.v(TAG, response.body().string());
                        }
                    } else {
                        if (this.impCallback != null) {
                            this.impCallback.onError(1, "Data is Empty");
                        } else {
                            LogUtil.v(TAG, "Data is Empty");
                        }
                    }
                } catch (IOException e) {
                    // Code 2 covers network failures and failures while reading the body.
                    e.printStackTrace();
                    if (this.impCallback != null) {
                        this.impCallback.onError(2, e.toString());
                    }
                }
            } catch (Exception e) {
                // Code 3 covers other exceptions, such as a malformed URL rejected by
                // Request.Builder. It also covers a non-IO exception thrown inside the callback's
                // onSuccess, so onError can follow onSuccess.
                e.printStackTrace();
                if (this.impCallback != null) {
                    this.impCallback.onError(3, e.toString());
                }
            }
            // The result is always empty; outcomes reach the caller only through the callback.
            return "";
        }

        /**
         * AsyncTask calls this on the main thread once a cancelled task's doInBackground has
         * returned; it only logs.
         */
        @Override
        protected void onCancelled() {
            LogUtil.v("!!!!!!!!!!!!!!", "asynctack cancelled.....");
            super.onCancelled();
        }
    }
}
