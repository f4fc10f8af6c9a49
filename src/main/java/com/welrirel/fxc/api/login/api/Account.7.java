package com.welrirel.fxc.api.login.api;
import android.content.Context;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAccessTokenCallBack;
import com.welrirel.fxc.api.login.api.callback.ICancelRenewalsCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordUseTicketCallBack;
import com.welrirel.fxc.api.login.api.callback.IImgSecretCodeCallBack;
import com.welrirel.fxc.api.login.api.callback.ILogoutCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainThirdpartyATCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyChangeAccountCallBack;
import com.welrirel.fxc.api.login.userdata.AccountUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API 呼叫
 */
public class Account {

    /**
     * Fetches a third-party access token for the logged-in account, exchanging thirdPartyCode. The
     * request blocks, and the callback is invoked on whichever thread runs this runnable.
     */
    private class AsyncObtainThirdpartyATRunnable implements Runnable {

        String thirdPartyCode;
        IObtainThirdpartyATCallBack callback;
        Context context;

        AsyncObtainThirdpartyATRunnable(Context context, String thirdPartyCode, IObtainThirdpartyATCallBack callBack) {

            // Keeping the application context rather than the one passed in means a runnable that
            // outlives its caller holds no reference to an Activity or other short-lived context.
            // Every runnable here does the same.
            this.context = context.getApplicationContext();
            callback = callBack;
            this.thirdPartyCode = thirdPartyCode;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            LocalAccountData localAccountData = AccountUtils.includeAccountDB(context);
            // The stored access token is read only when the database lookup succeeded and shows a
            // login. Without both, no request is sent.
            if (localAccountData.isGetDbData && localAccountData.isLogin) {

                String result = api.ObtainThirdpartyAT(localAccountData.getAccountDB().getAccessToken(), thirdPartyCode);

                try {

                    JSONObject root = new JSONObject(result);
                    // A reply that parses but lacks "code" or "msg" also throws JSONException. It
                    // then falls through the constant checks and is reported as a malformed reply.
                    int code = root.getInt("code");
                    String msg = root.getString("msg");

                    // Only code 1 carries a token, in "result". Any other code is still a reply
                    // the server sent, so the first argument stays true and the token is empty.
                    // False is kept for local and transport failures, which all use code -9.
                    if (code == 1) {

                        String thirdPartyAT = root.getString("result");
                        callback.onResponseObtainThirdpartyAT(true, code, msg, thirdPartyAT);
                    } else {

                        // The server's msg is passed through as is, so the caller can show why no
                        // token was issued.
                        callback.onResponseObtainThirdpartyAT(true, code, msg, "");
                    }

                } catch (JSONException e) {

                    e.printStackTrace();


                    // Reaching here means the body was not JSON. FxcAccountAPI reports a transport
                    // failure by returning the text of one of its exception-name constants in
                    // place of a body. The result is matched against each constant, ignoring case,
                    // to pick a localized message. Any other text is reported as a malformed
                    // reply. The same matching is used in every runnable below.
                    if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                        callback.onResponseObtainThirdpartyAT(false, -9, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                    } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                        callback.onResponseObtainThirdpartyAT(false, -9, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                    } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                        callback.onResponseObtainThirdpartyAT(false, -9, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
                    } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                        callback.onResponseObtainThirdpartyAT(false, -9, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                    } else {

                        callback.onResponseObtainThirdpartyAT(false, -9, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    callback.onResponseObtainThirdpartyAT(false, -9, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
                }
            } else {

                LogUtil.d("account not login");
                // Nothing was sent, so the reason from the local account lookup goes in the
                // message slot and the token is empty.
                callback.onResponseObtainThirdpartyAT(false, -9, localAccountData.RootCause, "");
            }
        }
    }

    /**
     * Hands the stored VST access token to the callback, or an error carrying the lookup's root
     * cause.
     */
    private class AsyncVSTAccessTokenRunnable implements Runnable {
        Context context;
        IAccessTokenCallBack callback;

        AsyncVSTAccessTokenRunnable(Context context, IAccessTokenCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
        }

        @Override
        public void run() {

            if (SharedPreferenceUtil.getInstance(context).readSharedPreference_int("CHECK_VST_TOKEN") == 1)
                callback.onError("vst token is checked");

            LocalAccountData localAccountData = getVSTAccessToken(context);

            // A failed database read and a logged-out account both end in onError with the root
            // cause. Only a stored login yields a token.
            if (localAccountData.isGetDbData) {

                if (localAccountData.isLogin) {

                    callback.onAccessTokenPrepared(localAccountData.AccessToken);
                } else {

                    callback.onError(localAccountData.RootCause);
                }
            } else {

                callback.onError(localAccountData.RootCause);
            }
        }
    }

    /**
     * Cancels renewals for the stored account, sending its UID and access token. The callback runs
     * on the thread executing this runnable.
     */
    private class AsyncCancelRenewalsRunnable implements Runnable {

        ICancelRenewalsCallBack callback;
        Context context;

        AsyncCancelRenewalsRunnable(Context context, ICancelRenewalsCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);

            LocalAccountData localAccountData = AccountUtils.includeAccountDB(context);
            String result = api.CancelRenewals(localAccountData.getAccountDB().getUID(), localAccountData.getAccountDB().getAccessToken());

            LogUtil.d("CancelRenewals result = " + result);


            try {
                JSONObject root = new JSONObject(result);

                int code = root.getInt("code");
                String msg = root.getString("msg");

                // The callback gets two codes. The second argument is 1 only for 200 and -1 for
                // the listed failure codes, while the third keeps the server code. Transport and
                // parse failures below send -1 with server code 0.
                if (code == 200) {
                    callback.onResponseCancelRenewals(true, 1, 200, msg);
                } else if (code == 201) {

                    callback.onResponseCancelRenewals(true, -1, 201, msg);

                } else if (code == 203) {

                    callback.onResponseCancelRenewals(true, -1, 203, msg);
                } else if (code == 204) {

                    callback.onResponseCancelRenewals(true, -1, 204, msg);
                } else if (code == 207) {

                    callback.onResponseCancelRenewals(true, -1, 207, msg);
                }

            } catch (JSONException e) {

                e.printStackTrace();
                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseCancelRenewals(false, -1, 0, getSSLErrorMsg(context));
                } else {

                    // Neither JSON nor a known transport constant, so the reply is reported as
                    // malformed.
                    callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Sends the password change described by changePasswordDM. On "Ok" the callback receives the
     * raw reply body, not a message. On any other status it receives the text ApiStatus maps that
     * status to.
     */
    private class AsyncChangePasswordRunnable implements Runnable {
        Context context;
        IChangePasswordCallBack callback;
        ChangePasswordDM changePasswordDM;

        AsyncChangePasswordRunnable(Context context, ChangePasswordDM changePasswordDM, IChangePasswordCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
            this.changePasswordDM = changePasswordDM;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            String result = api.ChangePassword(changePasswordDM);

            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                // Status is compared ignoring case, so "OK" and "ok" count as success too.
                if (Status.equalsIgnoreCase("Ok")) {

                    callback.onResponseChangePassword(true, result);
                } else {

                    callback.onResponseChangePassword(false, ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseChangePassword(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseChangePassword(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseChangePassword(false, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseChangePassword(false, getSSLErrorMsg(context));
                } else {

                    callback.onResponseChangePassword(false, context.getResources().getString(R.string.Error_Msg_JSONException));
                }

            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseChangePassword(false, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Changes the account login to Account and Password, authorized by the current access token.
     * The second callback argument holds the server Status when a reply was parsed. Otherwise it
     * holds the failure's name: an FxcAccountAPI constant, "JSONException" or "Exception". Callers
     * can branch on it without reading the message.
     */
    private class AsyncChangeAccountRunnable implements Runnable {

        Context context;
        IChangeAccountCallBack callback;
        String Password, Account;

        AsyncChangeAccountRunnable(Context context, String Account, String Password, IChangeAccountCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
            this.Account = Account;
            this.Password = Password;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            // The access token is looked up when the runnable runs, not when it is built, so a
            // token refreshed in between is the one sent.
            String result = api.ChangeAccount(getAccessToken(context).AccessToken, Account, Password);

            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                if (Status.equalsIgnoreCase("Ok")) {

                    callback.onResponseChangeAccount(true, Status, result);
                } else {

                    callback.onResponseChangeAccount(false, Status, ApiStatus.getMessage(Status));
                }

            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseChangeAccount(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseChangeAccount(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseChangeAccount(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseChangeAccount(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {

                    callback.onResponseChangeAccount(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseChangeAccount(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Verifies the change-account step with the phone number, captcha and SMS token. Success
     * passes the raw reply body; failure passes a mapped message.
     */
    private class AsyncVerifyChangeAccountRunnable implements Runnable {

        Context context;
        IVerifyChangeAccountCallBack callback;
        String phoneNumber, Captcha, SmsToken;

        AsyncVerifyChangeAccountRunnable(Context context, String phoneNumber, String Captcha, String SmsToken, IVerifyChangeAccountCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
            this.phoneNumber = phoneNumber;
            this.Captcha = Captcha;
            this.SmsToken = SmsToken;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            String result = api.VerifyChangeAccount(phoneNumber, Captcha, SmsToken);


            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                if (Status.equalsIgnoreCase("Ok")) {

                    callback.onResponseVerifyChangeAccount(true, result);
                } else {

                    callback.onResponseVerifyChangeAccount(false, ApiStatus.getMessage(Status));
                }

            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseVerifyChangeAccount(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseVerifyChangeAccount(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseVerifyChangeAccount(false, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseVerifyChangeAccount(false, getSSLErrorMsg(context));
                } else {

                    callback.onResponseVerifyChangeAccount(false, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseVerifyChangeAccount(false, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Starts the change-account step for phoneNumber. Success passes the raw reply body, so the
     * caller reads any returned fields from it.
     */
    private class AsyncSendChangeAccountRunnable implements Runnable {

        Context context;
        ISendChangeAccountCallBack callback;
        String phoneNumber;

        AsyncSendChangeAccountRunnable(Context context, String phoneNumber, ISendChangeAccountCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            String result = api.SendChangeAccount(phoneNumber);


            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                if (Status.equalsIgnoreCase("Ok")) {

                    callback.onResponseSendChangeAccount(true, result);
                } else {

                    callback.onResponseSendChangeAccount(false, ApiStatus.getMessage(Status));
                }

            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseSendChangeAccount(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseSendChangeAccount(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseSendChangeAccount(false, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseSendChangeAccount(false, getSSLErrorMsg(context));
                } else {

                    callback.onResponseSendChangeAccount(false, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseSendChangeAccount(false, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Logs out using the current access token. Like the change-account call, the second callback
     * argument is the server Status or the failure's name.
     */
    private class AsyncLogoutRunnable implements Runnable {

        Context context;
        ILogoutCallBack callback;

        AsyncLogoutRunnable(Context context, ILogoutCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            // The token is read when the runnable runs, so it is whatever is stored at that
            // moment.
            String result = api.Logout(getAccessToken(context).AccessToken);

            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                // Logout reports success with "Success", not the "Ok" the other calls use. Any
                // other status, "Ok" included, is passed on as a failure with its mapped message.
                if (Status.equalsIgnoreCase("Success")) {

                    callback.onResponseLogout(true, Status, result);
                } else {

                    callback.onResponseLogout(false, Status, ApiStatus.getMessage(Status));
                }

            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseLogout(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseLogout(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseLogout(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseLogout(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
                } else {

                    callback.onResponseLogout(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseLogout(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Requests an image secret code. On "Ok" the whole reply body goes to the callback, and the
     * caller extracts the code from it.
     */
    private class AsyncImgSecretCodeRunnable implements Runnable {

        Context context;
        IImgSecretCodeCallBack callback;

        AsyncImgSecretCodeRunnable(Context context, IImgSecretCodeCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            String result = api.ImgSecretCode();

            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                if (Status.equalsIgnoreCase("Ok")) {

                    callback.onResponseImgSecretCode(true, result);
                } else {

                    callback.onResponseImgSecretCode(false, ApiStatus.getMessage(Status));
                }
            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseImgSecretCode(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseImgSecretCode(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseImgSecretCode(false, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseImgSecretCode(false, getSSLErrorMsg(context));
                } else {

                    callback.onResponseImgSecretCode(false, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseImgSecretCode(false, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }

    /**
     * Changes the password using the ticket-based request built from the ChangePasswordDM.
     * Failures prefer an SSO-specific message when SSO is in use.
     */
    private class AsyncChangePasswordUseTicketRunnable implements Runnable {

        Context context;
        IChangePasswordUseTicketCallBack callback;
        ChangePasswordDM mChangePasswordDM;

        AsyncChangePasswordUseTicketRunnable(Context context, ChangePasswordDM changePasswordDM, IChangePasswordUseTicketCallBack callBack) {
            this.context = context.getApplicationContext();
            this.callback = callBack;
            this.mChangePasswordDM = changePasswordDM;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            String result = api.ChangePasswordUseTicket(mChangePasswordDM);


            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                if (Status.equalsIgnoreCase("Ok")) {

                    callback.onResponseChangePasswordUseTicket(true, result);
                } else {
                    // When SSO is in use, the raw reply may carry its own message, and that
                    // message is preferred. TextUtils.isEmpty treats null and "" alike, so either
                    // one falls back to the message mapped from Status.
                    if(FxcAccountAPI.usedSSO()) {

                        String ssoMessage = ApiStatus.getSSOMessage(result);

                        if (!TextUtils.isEmpty(ssoMessage)) {

                            callback.onResponseChangePasswordUseTicket(false, ssoMessage);
                        } else {

                            callback.onResponseChangePasswordUseTicket(false, ApiStatus.getMessage(Status));
                        }
                    }else {

                        callback.onResponseChangePasswordUseTicket(false, ApiStatus.getMessage(Status));
                    }
                }

            } catch (JSONException e) {

                e.printStackTrace();

                if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {

                    callback.onResponseChangePasswordUseTicket(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {

                    callback.onResponseChangePasswordUseTicket(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {

                    callback.onResponseChangePasswordUseTicket(false, context.getResources().getString(R.string.Error_Msg_IOException));
                } else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {

                    callback.onResponseChangePasswordUseTicket(false, getSSLErrorMsg(context));
                } else {

                    callback.onResponseChangePasswordUseTicket(false, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseChangePasswordUseTicket(false, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }
}
