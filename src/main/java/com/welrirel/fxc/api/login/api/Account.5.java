package com.welrirel.fxc.api.login.api;

import android.accounts.AccountManager;
import android.content.Context;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAsyncActCodeConversionNewCallBack;
import com.welrirel.fxc.api.login.api.callback.IAsyncQueryActCodeStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVipCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckAccountExistCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IGenUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IKnowledgePurchasabilityCallBack;
import com.welrirel.fxc.api.login.api.callback.IModifyUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the worker Runnables for the account web calls. Each one calls FxcAccountAPI synchronously
 * inside run() and reports to its callback on whatever thread runs it, so callers must switch to
 * the UI thread themselves.
 */
public class Account {

	/**
	 * Non-static inner class, so each instance keeps a reference to its enclosing Account and can
	 * only be created through one.
	 */
	public class AsyncModifyUserInfoQrcodeRunnable implements Runnable {

		Context context;

		IModifyUserInfoQrcodeCallBack callback;
		String mQrcode, mAccesstoken;

		public AsyncModifyUserInfoQrcodeRunnable(Context context, String qrcode, String accesstoken, IModifyUserInfoQrcodeCallBack callback) {
			// Only the application context is kept, so a queued or long-running task does not keep
			// an Activity alive.
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.mQrcode = qrcode;
			this.mAccesstoken = accesstoken;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);

			// The API returns either the response body or one of FxcAccountAPI's failure marker
			// strings. The catch below tells them apart.
			String result = api.AsyncModifyUserInfoQrcode(mQrcode, mAccesstoken);
			JSONObject object;
			try {
				object = new JSONObject(result);
				// A body without "resultMsg" also throws JSONException and ends up in the catch as
				// a generic "JSONException" failure.
				String resultMsg = object.getString("resultMsg");
				// Success is a case-insensitive "Ok". Any other resultMsg is passed on unchanged
				// as the failure message, with the raw body as the third argument.
				if (resultMsg.equalsIgnoreCase("Ok")) {
					callback.onResponseModifyUserInfoQrcode(true, resultMsg, result);
				} else {
					callback.onResponseModifyUserInfoQrcode(false, resultMsg, result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Reaching here means result was not valid JSON. It is matched case-insensitively
				// against the failure markers so the callback gets a localized message instead of
				// the raw text.
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					// SSL handshake failures take their text from getSSLErrorMsg rather than from
					// a fixed string resource.
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseModifyUserInfoQrcode(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				// Any other exception inside the try lands here, including one thrown by the
				// callback itself. In that case the callback is invoked a second time, now with
				// "Exception".
				e.printStackTrace();
				callback.onResponseModifyUserInfoQrcode(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}

	}

	public class AsyncCheckUserInfoQrcodeRunnable implements Runnable {

		Context context;

		ICheckUserInfoQrcodeCallBack callback;
		String mQrCode, mAccesstoken;

		public AsyncCheckUserInfoQrcodeRunnable(Context context, String qrcode, String accesstoken, ICheckUserInfoQrcodeCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.mQrCode = qrcode;
			this.mAccesstoken = accesstoken;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);

			String result = api.AsyncCheckUserInfoQrcode(mQrCode, mAccesstoken);
			JSONObject object;
			try {
				object = new JSONObject(result);
				String resultMsg = object.getString("resultMsg");
				if (resultMsg.equalsIgnoreCase("Ok")) {
					callback.onResponseCheckUserInfoQrcodee(true, resultMsg, result);
				} else {
					callback.onResponseCheckUserInfoQrcodee(false, resultMsg, result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseCheckUserInfoQrcodee(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseCheckUserInfoQrcodee(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseCheckUserInfoQrcodee(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseCheckUserInfoQrcodee(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseCheckUserInfoQrcodee(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseCheckUserInfoQrcodee(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}

	}

	public class AsyncGenUserInfoQrcodeRunnable implements Runnable {

		Context context;

		IGenUserInfoQrcodeCallBack callback;
		String mAccesstoken;
		public AsyncGenUserInfoQrcodeRunnable(Context context, String accesstoken, IGenUserInfoQrcodeCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.mAccesstoken = accesstoken;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);

			String result = api.AsyncGenUserInfoQrcode(mAccesstoken);
			JSONObject object;
			try {
				object = new JSONObject(result);
				String resultMsg = object.getString("resultMsg");
				if (resultMsg.equalsIgnoreCase("Ok")) {
					callback.onResponseGenUserInfoQrcode(true, resultMsg, result);
				} else {
					callback.onResponseGenUserInfoQrcode(false, resultMsg, result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseGenUserInfoQrcode(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseGenUserInfoQrcode(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseGenUserInfoQrcode(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseGenUserInfoQrcode(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseGenUserInfoQrcode(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseGenUserInfoQrcode(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}

	}

	private class AsyncQueryKnowledgePurchasabilityRunnable implements Runnable {

		Context context;

		IKnowledgePurchasabilityCallBack callback;
		String mVipUuid, mPtoken, mEpgVid;

		public AsyncQueryKnowledgePurchasabilityRunnable(Context context, String mVipUuid, String mPtoken, String mEpgVid, IKnowledgePurchasabilityCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.mVipUuid = mVipUuid;
			this.mPtoken = mPtoken;
			this.mEpgVid = mEpgVid;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);

			String result = api.AsyncQueryKnowledgePurchasability(mVipUuid, mPtoken, mEpgVid);
			JSONObject object;
			try {
				object = new JSONObject(result);
				// This response carries its status in "Status" and its text in "msg". On both
				// branches the callback gets msg, not the status.
				String resultMsg = object.getString("Status");
				if (resultMsg.equalsIgnoreCase("Ok")) {
					// A missing "msg" throws JSONException even when Status is "Ok", which turns a
					// success into a "JSONException" failure.
					String msg = object.getString("msg");
					callback.onResponseKnowledgePurchasability(true, msg, result);
				} else {
					String msg = object.getString("msg");
					callback.onResponseKnowledgePurchasability(false, msg, result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseKnowledgePurchasability(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseKnowledgePurchasability(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseKnowledgePurchasability(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseKnowledgePurchasability(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseKnowledgePurchasability(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseKnowledgePurchasability(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}

	}

	private class AsyncQueryActCodeStatusRunnable implements Runnable {

		Context context;

		String AccountName;
		IAsyncQueryActCodeStatusCallBack callback;

		public AsyncQueryActCodeStatusRunnable(Context context, String AccountName, IAsyncQueryActCodeStatusCallBack callback) {
			this.context = context.getApplicationContext();
			this.AccountName = AccountName;
			this.callback = callback;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);

			String result = api.AsyncQueryActCodeStatus(AccountName);
			JSONObject object;
			try {
				object = new JSONObject(result);
				String Status = object.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					// This task reports through onResponseAsyncActCodeConversionNew, the same
					// method name the activation code conversion uses.
					callback.onResponseAsyncActCodeConversionNew(true, Status, result);
				} else {
					// On failure the third argument is ApiStatus.getMessage(Status), while on
					// success it is the raw body.
					callback.onResponseAsyncActCodeConversionNew(false, Status, ApiStatus.getMessage(Status));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseAsyncActCodeConversionNew(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseAsyncActCodeConversionNew(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}

	}

	private class AsyncActCodeConversionNew_v2Runnable implements Runnable {

		Context context;
		IAsyncActCodeConversionNewCallBack callback;

		String ActCode;

		AsyncActCodeConversionNew_v2Runnable(Context context, String ActCode, IAsyncActCodeConversionNewCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;

			this.ActCode = ActCode;
		}

		@Override
		public void run() {

			// These reads run before the try block. An exception from them escapes run() and the
			// callback is never called.
			String ClientID = obtainClientID(context);
			FxcAccountAPI api = new FxcAccountAPI(context);
			LocalAccountData LocalData = AccountUtils.includeAccountDB(context);

			// The access token and account name come from the locally stored account record, not
			// from the caller.
			String result = api.AsyncActCodeConversionNew_v2(LocalData.getAccountDB().getAccessToken(), ActCode, ClientID, LocalData.getAccountDB().getAccount());
			// Logs the full response body at debug level.
			LogUtil.d("AsyncActCodeConversionNew result = " + result);

			JSONObject object;
			try {
				object = new JSONObject(result);
				String Status = object.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseAsyncActCodeConversionNew(true, Status, result);
				} else {
					callback.onResponseAsyncActCodeConversionNew(false, Status, ApiStatus.getMessage(Status));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseAsyncActCodeConversionNew(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseAsyncActCodeConversionNew(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseAsyncActCodeConversionNew(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}

		}

	}

	/**
	 * One-time migration that copies the locally stored account records into AccountManager. It
	 * runs only when AccountManager has no "com.welrirel.account" accounts yet, so existing entries
	 * are never overwritten or merged.
	 */
	private class AsyncTransAccountsStoredLocationRunnable implements Runnable {

		Context context;

		AsyncTransAccountsStoredLocationRunnable(Context context) {
			this.context = context.getApplicationContext();
		}

		@Override
		public void run() {
			// check account manager empty or not
			if (AccountManager.get(context).getAccountsByType("com.welrirel.account").length == 0) {
				// check account DB have data or not
				LogUtil.v("dev@test", "need to trans accountDB");
				ArrayList<AccountDB> tmpAccountDBList = new FxcLogin(context).getAccountDB();
				// An empty local list leaves AccountManager untouched.
				if (tmpAccountDBList.size() != 0) {
					// trans account db to AM
					LogUtil.v("dev@test", "cp accountDB trans to AM");
					AccountUtils.saveDataToAccountManager(context, tmpAccountDBList);
				} else {
					LogUtil.v("dev@test", "account DB is empty, so not trans");
				}
			} else {
				LogUtil.v("dev@test", "because AM not empty, so does't trans accountDB");
			}

			// The flag is written on every normal path, including when nothing was copied, so it
			// records that the check ran, not that data moved. An exception above skips it.
			SharedPreferenceUtil.getInstance(context).saveSharedPreference("TransStoredToAM", "true");
		}

	}

	private class AsyncBuyVipV2CallBackRunnable implements Runnable {
		Context context;
		IBuyVipCallBack callback;

		String PackageId;
		String CDId;
		String CDname;
		String Provider;
		String VipUUID;
		Integer isAuto;
		String AliUUID;
		String ClientId;
		String Version;

		AsyncBuyVipV2CallBackRunnable(Context context, String ClientId, String PackageId, String CDId, String CDname, String Provider, String VipUUID, Integer isAuto, String AliUUID, String Version, IBuyVipCallBack callback) {

			this.context = context.getApplicationContext();
			this.callback = callback;

			this.PackageId = PackageId;
			this.CDId = CDId;
			this.CDname = CDname;
			this.Provider = Provider;
			this.VipUUID = VipUUID;
			this.isAuto = isAuto;
			this.AliUUID = AliUUID;
			this.ClientId = ClientId;
			this.Version = Version;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);
			String result = api.BuyVip_v2(ClientId, PackageId, CDId, CDname, Provider, VipUUID, isAuto, AliUUID, Version);

			JSONObject object;
			try {
				object = new JSONObject(result);
				String Status = object.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseBuyVip(true, Status, result);
				} else {
					// As with the activation code tasks, a failure carries
					// ApiStatus.getMessage(Status) instead of the body.
					callback.onResponseBuyVip(false, Status, ApiStatus.getMessage(Status));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseBuyVip(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseBuyVip(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseBuyVip(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseBuyVip(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseBuyVip(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseBuyVip(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}

		}

	}
	
	private class AsyncCheckAccountExistRunnable implements Runnable {

		Context context;
		ICheckAccountExistCallBack callback;
		String account;
		public AsyncCheckAccountExistRunnable(Context context, String account, ICheckAccountExistCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.account = account;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);
			String result = api.CheckAccountExist(account);
			JSONObject object;
			try {
				object = new JSONObject(result);
				String Status = object.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					// Both branches read Data.Result and Data.Msg. A response lacking either
					// becomes a "JSONException" failure, whatever its Status.
					JSONObject dataObject = object.getJSONObject("Data");
					String sResult = dataObject.getString("Result");
					String sMsg = dataObject.getString("Msg");
					// The account counts as existing only when Status is "Ok" and Data.Result is
					// "true" in any case. Unlike the other tasks, the second argument here is the
					// Result text and the third is Msg.
					if (sResult.equalsIgnoreCase("true"))
					{
						callback.onResponseAccountExist(true,sResult, sMsg);
					}else{
						callback.onResponseAccountExist(false,sResult, sMsg);
					}
					
				} else {
					JSONObject dataObject = object.getJSONObject("Data");
					String sResult = dataObject.getString("Result");
					String sMsg = dataObject.getString("Msg");
					callback.onResponseAccountExist(false,sResult, sMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseAccountExist(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseAccountExist(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseAccountExist(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseAccountExist(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseAccountExist(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseAccountExist(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

}
