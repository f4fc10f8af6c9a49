package com.welrirel.fxc.api.login.api;
import android.content.Context;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAccessTokenCallBack;
import com.welrirel.fxc.api.login.api.callback.ICreateWithPhoneNumberCallBack;
import com.welrirel.fxc.api.login.api.callback.IDisplayNameCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetClientIDCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetLocalAccountDataCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetOverduePrcCallBack;
import com.welrirel.fxc.api.login.api.callback.ILocalLogOutCallBack;
import com.welrirel.fxc.api.login.api.callback.ILoginStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.ISignInToServerCallBack;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.GetLoginStatusV2;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import com.welrirel.fxc.api.login.util.ShaUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Account {

    public enum ErrorCause {
        AccountNotLogin,
        ParserToDatabaseFail,
        ValueIsEmpty
    }

    /**
     * Queries login status from the server and stores the result only when Status is "Success" and
     * LoginStatus is "Login". Every outcome ends in exactly one onResponseLoginStatus call.
     */
    private class AsyncGetLoginStatusRunnable implements Runnable {
        Context context;
        String ClientID;
        String AccessToken;
        ISignInToServerCallBack callback;

        AsyncGetLoginStatusRunnable(Context context, String ClientID, String AccessToken, ISignInToServerCallBack callback) {
            // Holding the application context keeps a background run from pinning an Activity.
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.AccessToken = AccessToken;
            this.ClientID = ClientID;
        }

        @Override
        public void run() {
            // A transport failure comes back as a string equal to one of the FxcAccountAPI marker
            // constants. It fails to parse as JSON, so the JSONException branch maps it to a
            // localized message.
            String JsonString = new FxcAccountAPI(context).GetLoginStatus_v2(ClientID, AccessToken);
            try {
                JSONObject JsonObject = new JSONObject(JsonString);
                String status = JsonObject.getString("Status");
                if (status.equalsIgnoreCase("Success")) {
                    JSONObject JsonChild = JsonObject.getJSONObject("ReturnObject");
                    String LoginStatus = JsonChild.getString("LoginStatus");
                    if (JsonChild.getString("LoginStatus").equalsIgnoreCase("Login")) {
                        // Both branches write through AccountUtils. Without USED_AM the same data
                        // is also written through FxcLogin, so the two stores stay in step.
                        if (AccountUtils.USED_AM) {
                            AccountUtils.saveGetLoginStatusV2Data(context, JsonString);
                        } else {
                            AccountUtils.saveGetLoginStatusV2Data(context, JsonString);
                            saveGetLoginStatusV2Data(JsonString);
                        }
                        // The update broadcast goes out only when the caller supplied an access
                        // token. A status check without one saves the data silently.
                        if (!TextUtils.isEmpty(AccessToken))
                            sendUpdateAccountBroadcast(context);
                        // On success the third argument is the raw response JSON, not a message.
                        callback.onResponseLoginStatus(true, LoginStatus, JsonString);
                    } else {
                        callback.onResponseLoginStatus(false, LoginStatus, ApiStatus.getMessage(status));
                    }
                } else {
                    String msg = JsonObject.getString("Message");
                    String code = JsonObject.getString("CODE");
                    // Server error codes become the status labels the callback receives. "-2"
                    // splits into "TokenExpired" or "LoginFailure" by message, "-3" is
                    // "AccountForbid" and "-4" is "AccountLimited". Any other code passes the
                    // server status through.
                    if ("-2".equalsIgnoreCase(code)) {
                        if (msg.equalsIgnoreCase("TokenExpired")) {
                            callback.onResponseLoginStatus(false, "TokenExpired", msg);
                        } else {
                            callback.onResponseLoginStatus(false, "LoginFailure", msg);
                        }
                    } else if ("-3".equalsIgnoreCase(code)) {
                        callback.onResponseLoginStatus(false, "AccountForbid", msg);
                    } else if ("-4".equalsIgnoreCase(code)) {
                        callback.onResponseLoginStatus(false, "AccountLimited", msg);
                    } else {
                        callback.onResponseLoginStatus(false, status, msg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The marker comparisons run only after parsing fails, so a valid JSON body is
                // never mistaken for a transport error.
                if (JsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseLoginStatus(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseLoginStatus(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }

        /**
         * Any failure while mapping or storing is swallowed, so the login-status callback still
         * fires after this returns.
         */
        private void saveGetLoginStatusV2Data(String jsonString) {
            try {
                AccountDB accountDB = setJsonDataToAccountDB(new AccountDB(), jsonString);
                FxcLogin fxcLogin = new FxcLogin(context, accountDB);
                fxcLogin.updateLoginStatusData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Maps the login-status ReturnObject onto the given AccountDB and derives the VIP status
         * fields from the rights lists.
         */
        private AccountDB setJsonDataToAccountDB(AccountDB account, String loginStatusJson) {
            GetLoginStatusV2 response = new Gson().fromJson(loginStatusJson, GetLoginStatusV2.class);
            account.setDeviceUUID(response.getReturnObject().getDeviceUUID());
            account.setAccountUUID(response.getReturnObject().getAccountUUID());
            account.setEmail(response.getReturnObject().getEmail());
            account.setAccessToken(response.getReturnObject().getAccessToken());
            account.setAccessTokenExpireDateTime(response.getReturnObject().getAccessTokenExpireDateTime());
            account.setLoginDateTime(response.getReturnObject().getLoginDateTime());
            account.setLoginStatus(response.getReturnObject().getLoginStatus());
            account.setAccountName(response.getReturnObject().getAccountName());
            account.setAccountNumber(response.getReturnObject().getAccountNumber());
            // Account, phone number and account number are all filled from AccountNumber.
            account.setAccount(response.getReturnObject().getAccountNumber());
            account.setPhoneNumber(response.getReturnObject().getAccountNumber());
            account.setGitvCode(response.getReturnObject().getGitvCode());

            // These defaults are set before the rights scan, so a missing or empty rights list
            // leaves all three statuses at "0".
            account.setVIPAccountStatus("0");
            account.setVIPDeviceStatus("0");
            LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 0 ");
            account.setTvbcVIPAccountStatus("0");

            if (response.getReturnObject().getUserRightsList() != null) {
                if (response.getReturnObject().getUserRightsList().getDeviceRights() != null) {
                    for (int i = 0; i < response.getReturnObject().getUserRightsList().getDeviceRights().size(); i++) {
                        // Only the first device-rights entry with package type 1 is used. A null
                        // VIPStatus on it is stored as "0".
                        if (response.getReturnObject().getUserRightsList().getDeviceRights().get(i).getPackageType() == (long) 1) {
                            if(response.getReturnObject().getUserRightsList().getDeviceRights().get(i).getVIPStatus() != null){
                                account.setVIPDeviceStatus((response.getReturnObject().getUserRightsList().getDeviceRights().get(i).getVIPStatus()).toString());
                            }else{
                                account.setVIPDeviceStatus("0");
                            }
                            account.setVIPDeviceStart((response.getReturnObject().getUserRightsList().getDeviceRights().get(i).getVIPStartTime()).toString());
                            account.setVIPDeviceExpire((response.getReturnObject().getUserRightsList().getDeviceRights().get(i).getVIPExpireTime()).toString());
                            break;
                        }
                    }
                }

                if (response.getReturnObject().getUserRightsList().getAccountRights() != null) {
                    for (int i = 0; i < response.getReturnObject().getUserRightsList().getAccountRights().size(); i++) {
                        LogUtil.v("getPackageType() ="+response.getReturnObject().getUserRightsList().getAccountRights().get(i).getPackageType());
                        // No break here, unlike the device-rights loop. A later entry of the same
                        // package type overwrites the start and expiry set by an earlier one.
                        // Dates are copied only when that entry's VIPStatus is 1.
                        if (response.getReturnObject().getUserRightsList().getAccountRights().get(i).getPackageType() == (long) 1) {
                            if (response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPStatus() == (long) 1) {
                                account.setVIPAccountStart((response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPStartTime()).toString());
                                account.setVIPAccountExpire((response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPExpireTime()).toString());
                            }
                        } else if (response.getReturnObject().getUserRightsList().getAccountRights().get(i).getPackageType() == (long) 6) {
                            if (response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPStatus() == (long) 1) {
                                account.setDiamondVIPAccountStart((response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPStartTime()).toString());
                                account.setDiamondVIPAccountExpire((response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPExpireTime()).toString());
                            }
                        } else if(response.getReturnObject().getUserRightsList().getAccountRights().get(i).getPackageType() == (long) 10){
                            LogUtil.d("have tvbc packageType");
                            if (response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPStatus() == (long) 1) {
                                account.setTvbcVIPAccountStart((response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPStartTime()).toString());
                                account.setTvbcVIPAccountExpire((response.getReturnObject().getUserRightsList().getAccountRights().get(i).getVIPExpireTime()).toString());
                                LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 1 ");
                                account.setTvbcVIPAccountStatus("1");
                            }
                        }
                        LogUtil.v("getDiamondVIPAccountExpire ="+account.getDiamondVIPAccountExpire());
                        LogUtil.v("getVIPAccountExpire ="+account.getVIPAccountExpire());
                        LogUtil.v("getTvbcVIPAccountExpire ="+account.getTvbcVIPAccountExpire());
                        // This status is recomputed after every account-rights entry and is only
                        // ever raised, never set back to "0" here. A diamond expiry wins over a
                        // plain one: entries [type 1 active, type 6 active] give "1" after the
                        // first and "2" after the second, and it stays "2" whatever follows.
                        if ( account.getDiamondVIPAccountExpire() != null) {
                            account.setVIPAccountStatus("2");
                        } else if ( account.getVIPAccountExpire() != null) {
                            account.setVIPAccountStatus("1");
                        }
                        LogUtil.v("VIPAccountStatus ="+account.getVIPAccountStatus());
                        LogUtil.v("TvbcVIPAccountStatus ="+account.getTvbcVIPAccountStatus());
                    }
                }
            }else{
                LogUtil.d("getUserRightsList null");
            }

            // An empty UID in the response leaves the current UID unchanged.
            if (!TextUtils.isEmpty(response.getUID())) {
                account.setUID(response.getUID());
            }

            // DeviceToAccountUUID is copied only when transviprights() is on and the value is
            // non-empty. An exception here is swallowed so the account is still returned.
            try {
                if (FxcAccountAPI.transviprights()) {
                    if (!TextUtils.isEmpty(response.getReturnObject().getDeviceToAccountUUID())) {
                        account.setDeviceToAccountUUID(response.getReturnObject().getDeviceToAccountUUID());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return account;
        }
    }

    /**
     * Registers with a phone number and reports the result through onRegisterUserResponse exactly
     * once.
     */
    private class AsyncCreateWithPhoneNumberRunnable implements Runnable {
        Context context;
        ICreateWithPhoneNumberCallBack callback;
        RegisterDM DM;

        AsyncCreateWithPhoneNumberRunnable(Context context, RegisterDM DM, ICreateWithPhoneNumberCallBack callback) {
            this.callback = callback;
            this.context = context.getApplicationContext();
            this.DM = DM;
        }

        @Override
        public void run() {
            String JsonString = new FxcAccountAPI(context).CreateWithPhoneNumber(DM);
            try {
                JSONObject JsonObject = new JSONObject(JsonString);
                String status = JsonObject.getString("Status");
                // Registration succeeds only on Status "Ok", and success reports an empty message.
                if (status.equalsIgnoreCase("Ok")) {
                    callback.onRegisterUserResponse(true, "");
                } else {
                    // With SSO on, the SSO message from the body is preferred. The status-based
                    // message is used when it is empty.
                    if(FxcAccountAPI.usedSSO()){
                        String SSOMegString = ApiStatus.getSSOMessage(JsonString);
                        if(!TextUtils.isEmpty(SSOMegString)){
                            callback.onRegisterUserResponse(false, SSOMegString);
                        }else{
                            callback.onRegisterUserResponse(false, ApiStatus.getMessage(status));
                        }
                    }else{
                        callback.onRegisterUserResponse(false, ApiStatus.getMessage(status));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (JsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onRegisterUserResponse(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onRegisterUserResponse(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onRegisterUserResponse(false, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onRegisterUserResponse(false, getSSLErrorMsg(context));
                } else {
                    callback.onRegisterUserResponse(false, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onRegisterUserResponse(false, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Fetches a ClientID from the server and reports it with a message, never through an error
     * callback.
     */
    private class AsyncGetClientIDRunnable implements Runnable {
        Context context;
        IGetClientIDCallBack callback;

        AsyncGetClientIDRunnable(Context context, IGetClientIDCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        public void run() {
            String msg;
            String ClientID = "";
            String JsonString = new FxcAccountAPI(context).getClientID();
            try {
                JSONObject JsonObject = new JSONObject(JsonString);
                String code = JsonObject.getString("CODE");
                String status = JsonObject.getString("Status");
                msg = JsonObject.getString("Message");
                // Success needs both CODE "1" and Status "Success". Only then is the ClientID
                // persisted under the "ClientID" preference key.
                if (code.equals("1") && status.equalsIgnoreCase("Success")) {
                    ClientID = JsonObject.getJSONObject("ReturnObject").getString("ClientID");
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("ClientID", ClientID);
                } else {
                    ClientID = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (JsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    msg = context.getResources().getString(R.string.Error_Msg_SocketTimeoutException);
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    msg = context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException);
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    msg = context.getResources().getString(R.string.Error_Msg_IOException);
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    msg = getSSLErrorMsg(context);
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.SerialNunberException)) {
                    msg = context.getResources().getString(R.string.Error_Msg_SNfail);
                } else {
                    msg = context.getResources().getString(R.string.Error_Msg_JSONException);
                }
            } catch (Exception e) {
                e.printStackTrace();
                msg = context.getResources().getString(R.string.Error_Msg_Exception);
            }
            // Called exactly once on every path. On failure ClientID is "" and msg holds the
            // localized error. On success msg is the server's Message.
            callback.onResponseClientId(ClientID, msg);
        }
    }

    private class AsyncSignInWithPhoneNumberRunnable implements Runnable {
        Context context;
        String account, password, accesstoken, ClientID;
        ISignInToServerCallBack callback;
        Boolean encryption;

        AsyncSignInWithPhoneNumberRunnable(Context context, String account, String password, String accesstoken, String ClientID, Boolean encryption, ISignInToServerCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.account = account;
            this.password = password;
            this.ClientID = ClientID;
            this.encryption = encryption;
            this.accesstoken = accesstoken;
        }

        @Override
        public void run() {
            String JsonString;
            FxcAccountAPI fxcAccountAPI = new FxcAccountAPI(context);

            // An empty access token means password sign-in. Otherwise the token is used and the
            // password is not sent.
            if (TextUtils.isEmpty(accesstoken)) {
                // The password is hashed with SHA-256 unless the caller marks it as already
                // encrypted. The hashed form is what gets saved on success.
                if (!encryption) {
                    password = ShaUtil.encrypt256(password);
                }
                JsonString = fxcAccountAPI.SignInWithPhoneNumber(account, password, ClientID, true);
            } else {
                JsonString = fxcAccountAPI.SignInWithAccessToken(account, accesstoken, ClientID);
            }

            try {
                JSONObject JsonObject = new JSONObject(JsonString);
                String status = JsonObject.getString("Status");
                // Sign-in succeeds on "Ok", not "Success" as in the login-status call. Local data
                // is saved before the token is handed to the callback.
                if (status.equalsIgnoreCase("Ok")) {
                    saveSignInWithPhoneNumberData(context, password, JsonObject);
                    String AccessToken = JsonObject.getJSONObject("Data").getString("AccessToken");
                    callback.onResponseLoginStatus(true, status, AccessToken);
                } else if (status.equalsIgnoreCase("InternalError")) {
                    callback.onResponseLoginStatus(false, status, context.getResources().getString(R.string.Error_Msg_InternalError));
                } else {
                    String msg = JsonObject.getJSONObject("Data").getString("Msg");
                    callback.onResponseLoginStatus(false, status, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (JsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (JsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                    callback.onResponseLoginStatus(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {
                    callback.onResponseLoginStatus(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResponseLoginStatus(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    private class AsyncDisplayNameRunnable implements Runnable {
        Context context;
        IDisplayNameCallBack callback;

        AsyncDisplayNameRunnable(Context context, IDisplayNameCallBack callback) {
            this.callback = callback;
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            LocalAccountData localAccountData = AccountUtils.getDisplayName(context);
            // The display name is delivered only when the local data was read and the user is
            // logged in. The update broadcast follows the callback.
            if (localAccountData.isGetDbData && localAccountData.isLogin) {
                callback.onDisplayNamePrepared(localAccountData.DisplayName);
                sendBroadcastUpdateAccount(context);
            } else {
                callback.onError(localAccountData.RootCause);
            }
        }
    }

    /**
     * The access token comes from local data and is delivered only for a logged-in user.
     */
    private class AsyncAccessTokenRunnable implements Runnable {
        Context context;
        IAccessTokenCallBack callback;

        AsyncAccessTokenRunnable(Context context, IAccessTokenCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        public void run() {
            LocalAccountData localAccountData = getAccessToken(context);
            if (localAccountData.isGetDbData && localAccountData.isLogin) {
                callback.onAccessTokenPrepared(localAccountData.AccessToken);
            } else {
                callback.onError(localAccountData.RootCause);
            }
        }
    }

    private class AsyncLocalLoginOutRunnable implements Runnable {
        Context context;
        ILocalLogOutCallBack callback;

        public AsyncLocalLoginOutRunnable(Context context, ILocalLogOutCallBack callback) {
            this.callback = callback;
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            //qqtv logout
            String version = SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
            if(version.contains("TENCENT")){
                logoutQQTVInfoSaveToAM(context);
            }

            LocalAccountData localAccountData ;
            // The reported result always comes from AccountUtils. Without USED_AM the local store
            // is logged out too.
            if (AccountUtils.USED_AM) {
                localAccountData = AccountUtils.setLogOut(context);
            } else {
                localAccountData = AccountUtils.setLogOut(context);
                setLogOut(context);
            }

            // isLogout is reported only when the stored data could be read. Otherwise the root
            // cause goes to onError.
            if (localAccountData.isGetDbData) {
                callback.onLocalLogOutStatus(localAccountData.isLogout);
            } else {
                callback.onError(localAccountData.RootCause);
            }
        }
    }

    private class AsyncGetLocalAccountDataRunnable implements Runnable {
        Context context;
        IGetLocalAccountDataCallBack callback;

        public AsyncGetLocalAccountDataRunnable(Context context, IGetLocalAccountDataCallBack callback) {
            this.callback = callback;
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            LocalAccountData localAccountData;
            // If AccountUtils cannot read the data, this class's own store is tried before giving
            // up.
            localAccountData = AccountUtils.includeAccountDB(context);
            if (!localAccountData.isGetDbData)
                localAccountData = includeAccountDB(context);

            // Account data is delivered only for a logged-in user. A readable but logged-out store
            // still ends in onError.
            if (localAccountData.isGetDbData && localAccountData.isLogin) {
                callback.onAccountDataPrepared(localAccountData.accountDB);
            } else {
                callback.onError(localAccountData.RootCause);
            }
        }
    }

    private class AsyncLoginStatusRunnable implements Runnable {
        Context context;
        ILoginStatusCallBack callback;

        public AsyncLoginStatusRunnable(Context context, ILoginStatusCallBack callback) {
            this.callback = callback;
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            // Answers from local data only, with no server call.
            LocalAccountData localAccountData = AccountUtils.isLogin(context);
            if (localAccountData.isGetDbData) {
                callback.onLoginStatus(localAccountData.isLogin);
            } else {
                callback.onError(localAccountData.RootCause);
            }
        }
    }

    private class syncGetOverduePrcRunable implements Runnable {
        IGetOverduePrcCallBack callBack;
        String albumID;
        Context context;
        String overduePrc;

        public syncGetOverduePrcRunable(Context context, String albumID, IGetOverduePrcCallBack callBack) {
            // Unlike the other runnables, this keeps the caller's context as given.
            this.context = context;
            this.albumID = albumID;
            this.callBack = callBack;
        }

        @Override
        public void run() {
            String res = new FxcAccountAPI(context).checkOverduePrc(albumID);
            // A null response and an unparsable one both report "1". Otherwise saleExpired is
            // passed on as text, whatever its JSON type.
            if (res != null) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    overduePrc = jsonObject.getJSONObject("data").getJSONObject("vodStructureRes").get("saleExpired").toString();
                    callBack.onResponseOverduePrc(overduePrc);
                } catch (JSONException e) {
                    callBack.onResponseOverduePrc("1");
                }
            } else {
                callBack.onResponseOverduePrc("1");
            }

        }
    }
}
