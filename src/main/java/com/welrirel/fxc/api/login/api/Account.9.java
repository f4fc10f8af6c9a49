package com.welrirel.fxc.api.login.api;
import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IEditUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.IHasFreeVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainServiceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryDeviceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryPurchaseRecordsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryUserInfoCallBack;
import com.welrirel.fxc.api.login.gson.ObtainServiceRights.BindingPackage;
import com.welrirel.fxc.api.login.gson.ObtainServiceRights.ObtainServiceRights;
import com.welrirel.fxc.api.login.userdata.AccountUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Wraps account web calls in Runnables. Each one resolves its result through a single callback
 * call with a success flag, a status code and a message, except when the callback itself throws
 * (see the generic catch below).
 */
public class Account {
    /**
     * Reports whether the account's first binding package is active. On success the message
     * argument carries the raw JSON reply rather than a readable message.
     */
    private class AsyncObtainServiceRightsCallBackRunnable implements Runnable {
        IObtainServiceRightsCallBack callback;
        Context context;

        AsyncObtainServiceRightsCallBackRunnable(Context context,
                                                 IObtainServiceRightsCallBack callback) {
            // Only the application context is kept, so a queued or running task never holds on to
            // an Activity passed in by the caller.
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        public void run() {
            FxcAccountAPI API = new FxcAccountAPI(context);
            // The access token is read when the task runs, not when it is built, so a token stored
            // in between is used.
            String returnJSONString = API.ObtainServiceRights(getAccessToken(context)
                    .AccessToken);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                // Status is compared case-insensitively, so "OK" and "ok" also count as success.
                if (Status.equalsIgnoreCase("Ok")) {
                    ObtainServiceRights callBackInfo = new Gson().fromJson(
                            returnJSONString, ObtainServiceRights.class);
                    // If the reply has no data object or its list is absent, getData() or the list
                    // is null. An empty list is reported as a failure below. A null data object
                    // raises a NullPointerException, which ends in the generic Exception branch.
                    List<BindingPackage> bindingPackageList = callBackInfo.getData()
                            .getBindingPackages();
                    if (bindingPackageList == null || bindingPackageList.size() == 0) {
                        // The top-level Status is "Ok" here, so the caller gets a failure flag
                        // paired with the "Ok" status code.
                        callback.onResponseObtainServiceRights(false, Status,
                                ApiStatus.getMessage(Status));
                    } else {
                        // Only the first package decides the outcome. Any further packages in the
                        // list are ignored.
                        BindingPackage bindingPackage = bindingPackageList.get(0);
                        String packageStatus = bindingPackage.getStatus();
                        if (packageStatus.equalsIgnoreCase("Ok")) {
                            callback.onResponseObtainServiceRights(true, Status,
                                    returnJSONString);
                        } else {
                            // The status argument stays the top-level Status, while the message
                            // comes from the package status.
                            callback.onResponseObtainServiceRights(false, Status,
                                    ApiStatus.getMessage(packageStatus));
                        }
                    }
                } else {
                    callback.onResponseObtainServiceRights(false, Status,
                            ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The reply did not parse as JSON, or parsed without a Status key, since getString
                // throws JSONException for a missing key. The text is then compared with
                // FxcAccountAPI's network failure markers. Anything else is reported as
                // "JSONException".
                if (returnJSONString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseObtainServiceRights(false,
                            FxcAccountAPI.SocketTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseObtainServiceRights(false,
                            FxcAccountAPI.ConnectTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseObtainServiceRights(false,
                            FxcAccountAPI.IOException, context.getResources()
                                    .getString(R.string.Error_Msg_IOException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseObtainServiceRights(false,
                            FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseObtainServiceRights(false,
                            "JSONException", context.getResources()
                                    .getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                // This must stay after the JSONException catch, because Java rejects a subclass
                // catch that follows its superclass. It also catches exceptions thrown by the
                // callback, so a callback that throws after a success report is called a second
                // time with a failure.
                e.printStackTrace();
                callback.onResponseObtainServiceRights(false, "Exception",
                        context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Sends new profile fields. On success it stores only the display name locally before
     * notifying the caller.
     */
    private class AsyncEditUserInfoRunnable implements Runnable {
        IEditUserInfoCallBack callback;
        Context context;
        /**
         * Gender and birthday are sent to the server only. They are never written to local account
         * data.
         */
        String displayname, gender, birthday;

        AsyncEditUserInfoRunnable(Context context, String displayname, String gender,
                                  String birthday, IEditUserInfoCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.displayname = displayname;
            this.gender = gender;
            this.birthday = birthday;
        }

        @Override
        public void run() {
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.EditUserInfo(getAccessToken(context)
                    .AccessToken, displayname, gender, birthday);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                if (Status.equalsIgnoreCase("Ok")) {
                    // This runs before the callback, so code in the callback already sees the new
                    // display name locally. A failure here does not change the success reported to
                    // the caller.
                    saveUserInfoToData();

                    callback.onResponseEditUserInfo(true, Status, returnJSONString);
                } else {
                    callback.onResponseEditUserInfo(false, Status,
                            ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (returnJSONString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseEditUserInfo(false,
                            FxcAccountAPI.SocketTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseEditUserInfo(false,
                            FxcAccountAPI.ConnectTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseEditUserInfo(false,
                            FxcAccountAPI.IOException, context.getResources()
                                    .getString(R.string.Error_Msg_IOException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseEditUserInfo(false,
                            FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseEditUserInfo(false, "JSONException",
                            context.getResources()
                                    .getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseEditUserInfo(false, "Exception", context
                        .getResources().getString(R.string.Error_Msg_Exception));
            }
        }

        /**
         * All exceptions are swallowed, so the local copy can stay stale while the server holds
         * the new name.
         */
        private void saveUserInfoToData() {
            try {
                // Both branches update AccountUtils. The else branch also updates the FxcLogin
                // store with the same name.
                if (AccountUtils.USED_AM) {
                    LocalAccountData accountUUID = AccountUtils.getAccountUUID(context);
                    AccountUtils.UpdateUserInfo(context, accountUUID.AccountUUID,
                            displayname);
                } else {
                    LocalAccountData accountUUID = AccountUtils.getAccountUUID(context);
                    AccountUtils.UpdateUserInfo(context, accountUUID.AccountUUID,
                            displayname);
                    LocalAccountData localAccountData = getAccountUUID(context);
                    FxcLogin fxcLogin = new FxcLogin(context);
                    fxcLogin.UpdateUserInfo(localAccountData.AccountUUID, displayname);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class AsyncQueryUserInfoRunnable implements Runnable {
        IQueryUserInfoCallBack callback;
        Context context;

        AsyncQueryUserInfoRunnable(Context context, IQueryUserInfoCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        public void run() {
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.QueryUserInfo(getAccessToken(context)
                    .AccessToken);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                if (Status.equalsIgnoreCase("Ok")) {

                    // The raw JSON reply is passed as the message on success. Error paths pass a
                    // localized text instead.
                    callback.onResponseQueryUserInfo(true, Status, returnJSONString);
                } else {
                    callback.onResponseQueryUserInfo(false, Status,
                            ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (returnJSONString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseQueryUserInfo(false,
                            FxcAccountAPI.SocketTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseQueryUserInfo(false,
                            FxcAccountAPI.ConnectTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseQueryUserInfo(false, FxcAccountAPI.IOException,
                            context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseQueryUserInfo(false,
                            FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseQueryUserInfo(false, "JSONException",
                            context.getResources()
                                    .getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseQueryUserInfo(false, "Exception", context
                        .getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Fetches purchase records between start and end. Both values are passed through unchanged,
     * with no format or order check here.
     */
    private class AsyncQueryPurchaseRecordsRunnable implements Runnable {
        IQueryPurchaseRecordsCallBack callback;
        Context context;
        String start, end;

        AsyncQueryPurchaseRecordsRunnable(Context context, String start, String end,
                                          IQueryPurchaseRecordsCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.QueryPurchaseRecords(getAccessToken(context)
                    .AccessToken, start, end);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                if (Status.equalsIgnoreCase("Ok")) {

                    // As in the other queries, the message argument holds the raw reply on
                    // success.
                    callback.onResponseQueryPurchaseRecords(true, Status, returnJSONString);
                } else {
                    callback.onResponseQueryPurchaseRecords(false, Status,
                            ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (returnJSONString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseQueryPurchaseRecords(false,
                            FxcAccountAPI.SocketTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseQueryPurchaseRecords(false,
                            FxcAccountAPI.ConnectTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseQueryPurchaseRecords(false,
                            FxcAccountAPI.IOException, context.getResources()
                                    .getString(R.string.Error_Msg_IOException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseQueryPurchaseRecords(false,
                            FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseQueryPurchaseRecords(false,
                            "JSONException", context.getResources()
                                    .getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseQueryPurchaseRecords(false, "Exception",
                        context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Queries device rights with a caller-supplied token, or with the stored one when none is
     * given. A successful reply is saved locally.
     */
    private class AsyncQueryDeviceRightsRunnable implements Runnable {
        IQueryDeviceRightsCallBack callback;
        Context context;
        String AccessToken;

        AsyncQueryDeviceRightsRunnable(Context context, String accessToken,
                                       IQueryDeviceRightsCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.AccessToken = accessToken;
        }

        @Override
        public void run() {
            // A null or empty token falls back to the stored token when the task runs. The field
            // is overwritten, so running the same instance again reuses that token.
            if (TextUtils.isEmpty(AccessToken)) {
                this.AccessToken = getAccessToken(context).AccessToken;
            }
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.QueryDeviceRights(AccessToken);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                // Saving happens before the callback, so the callback can read the stored rights.
                // If saving throws, the callback is not called with success. The generic Exception
                // branch reports the failure instead.
                if (Status.equalsIgnoreCase("Ok")) {
                    // save DeviceRights to data
                    saveDeviceRightsToData(context, returnJSONString);

                    // callback
                    callback.onResponseQueryDeviceRights(true, Status, returnJSONString);
                } else {
                    callback.onResponseQueryDeviceRights(false, Status,
                            ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (returnJSONString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseQueryDeviceRights(false,
                            FxcAccountAPI.SocketTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseQueryDeviceRights(false,
                            FxcAccountAPI.ConnectTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseQueryDeviceRights(false, FxcAccountAPI.IOException,
                            context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseQueryDeviceRights(false,
                            FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseQueryDeviceRights(false,
                            "JSONException", context.getResources()
                                    .getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseQueryDeviceRights(false, "Exception",
                        context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Asks the server whether a free VIP offer exists. This call sends no access token.
     */
    private class AsyncHasFreeVipRunnable implements Runnable {
        IHasFreeVipCallBack callback;
        Context context;

        AsyncHasFreeVipRunnable(Context context, IHasFreeVipCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        public void run() {
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.DescribeServiceRights();
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                if (Status.equalsIgnoreCase("Ok")) {
                    // The first argument means the request succeeded, not that a free VIP exists.
                    // The answer is the string "true" or "false" in the second argument.
                    if (ishaveFreeVip(returnJSONString)) {
                        callback.onResponseHaveFreeVip(true, "true", "Server have Free Vip");
                    } else {
                        callback.onResponseHaveFreeVip(true, "false",
                                "Server does't have Free Vip");
                    }
                } else {
                    // Only here does a false first argument mean the server replied with a non-Ok
                    // status. The later branches cover transport and parse failures.
                    callback.onResponseHaveFreeVip(false, Status,
                            ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (returnJSONString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseHaveFreeVip(false,
                            FxcAccountAPI.SocketTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseHaveFreeVip(false,
                            FxcAccountAPI.ConnectTimeoutException, context.getResources()
                                    .getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseHaveFreeVip(false, FxcAccountAPI.IOException,
                            context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (returnJSONString
                        .equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseHaveFreeVip(false,
                            FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseHaveFreeVip(false, "JSONException",
                            context.getResources()
                                    .getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseHaveFreeVip(false, "Exception", context
                        .getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

}
