package com.welrirel.fxc.api.login.api;
import android.content.Context;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAsyncActCodeConversionNewCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPayOrderStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPurchasabilityCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendRegisterAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyRegisterAccountCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task is a non-static inner class, so it keeps a reference to its Account instance. It calls
 * getAccessToken, getSSLErrorMsg and getQQTVOpenAccessToken without qualification. Each task makes
 * one request and reports through its callback on whatever thread runs it.
 */
public class Account {

	private class AsyncVerifyChangePasswordRunnable implements Runnable {
		Context context = null;
		IVerifyChangePasswordCallBack callback;
		String phoneNumber;
		String SmsToken;
		String Captcha;

		AsyncVerifyChangePasswordRunnable(Context context, String phoneNumber,
				String Captcha, String SmsToken,
				IVerifyChangePasswordCallBack callback) {
			// Only the application context is kept, so a queued or running request does not hold
			// on to an Activity. The context argument must not be null, since it is dereferenced
			// here.
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.phoneNumber = phoneNumber;
			this.Captcha = Captcha;
			this.SmsToken = SmsToken;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			// The verify calls receive the whole reply as the success payload, while the send
			// calls receive only the extracted SmsToken.
			String result = m_FxcAccountAPI.VerifyChangePassword(phoneNumber, Captcha, SmsToken);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseVerifyChangePassword(true, result);
				} else {
					// On failure the caller gets a readable message rather than the raw status
					// code. A caller that needs the code must use one of the three-argument
					// callbacks.
					callback.onResponseVerifyChangePassword(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				// When the reply is not JSON, it is compared case-insensitively against the
				// FxcAccountAPI failure constants to pick a localized message. Any other
				// unparsable text gets the generic JSON error. The same mapping is repeated in
				// every runnable below, so a new constant has to be added to each of them.
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseVerifyChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseVerifyChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseVerifyChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					// The SSL handshake text comes from getSSLErrorMsg instead of a fixed string
					// resource, unlike the other failure cases.
					callback.onResponseVerifyChangePassword(
							false, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseVerifyChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseVerifyChangePassword(false,
						this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	private class AsyncSendChangePasswordRunnable implements Runnable {
		Context context = null;
		ISendChangePasswordCallBack callback;
		String phoneNumber;

		AsyncSendChangePasswordRunnable(Context context, String phoneNumber,
				ISendChangePasswordCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.phoneNumber = phoneNumber;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			String result = m_FxcAccountAPI.SendChangePassword(phoneNumber);

			try {
				// A reply without "Status", or an "Ok" reply missing "Data" or "Data.SmsToken",
				// also throws JSONException. Because such text is valid JSON and matches none of
				// the failure constants, it ends in the Error_Msg_JSONException branch.
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					JSONObject JobjData = JobjRoot.getJSONObject("Data");
					String SmsToken = JobjData.getString("SmsToken");
					// On success the caller gets only the SmsToken, not the raw reply. The verify
					// runnables take that token back as their SmsToken argument.
					callback.onResponseSendChangePassword(true, SmsToken);
				} else {
					callback.onResponseSendChangePassword(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseSendChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseSendChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseSendChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponseSendChangePassword(
							false, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseSendChangePassword(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseSendChangePassword(false,
						this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	// Async Verify Register Start
	private class AsyncVerifyRegisterAccountRunnable implements Runnable {
		Context context = null;
		IVerifyRegisterAccountCallBack callback;
		String phoneNumber;
		String SmsToken;
		String Captcha;

		/**
		 * Arguments are taken as phoneNumber, Captcha, SmsToken, the same order the request uses.
		 */
		AsyncVerifyRegisterAccountRunnable(Context context, String phoneNumber,
				String Captcha, String SmsToken,
				IVerifyRegisterAccountCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.phoneNumber = phoneNumber;
			this.Captcha = Captcha;
			this.SmsToken = SmsToken;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			String result = m_FxcAccountAPI.VerifyRegisterAccount(phoneNumber, Captcha, SmsToken);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseVerifyRegisterAccount(true, result);
				} else {
					callback.onResponseVerifyRegisterAccount(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseVerifyRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseVerifyRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseVerifyRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponseVerifyRegisterAccount(
							false, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseVerifyRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseVerifyRegisterAccount(
						false, this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	// Async Send Register Start
	private class AsyncSendRegisterAccountRunnable implements Runnable {
		Context context = null;
		ISendRegisterAccountCallBack callback;
		String phoneNumber;

		/**
		 * This uses the same reply handling as the change-password send. An "Ok" reply must
		 * contain Data.SmsToken, or it is reported as a JSON error.
		 */
		AsyncSendRegisterAccountRunnable(Context context, String phoneNumber,
				ISendRegisterAccountCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.phoneNumber = phoneNumber;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			String result = m_FxcAccountAPI.SendRegisterAccount(phoneNumber);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					JSONObject JobjData = JobjRoot.getJSONObject("Data");
					String SmsToken = JobjData.getString("SmsToken");
					callback.onResponseSendRegisterAccount(true, SmsToken);
				} else {
					callback.onResponseSendRegisterAccount(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseSendRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseSendRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseSendRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponseSendRegisterAccount(
							false, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseSendRegisterAccount(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseSendRegisterAccount(
						false, this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	// Async Send Register End

	// Async Exchange Start
	private class AsyncActCodeConversionNewRunnable implements Runnable {
		Context context = null;
		IAsyncActCodeConversionNewCallBack callback;
		String ImgSecretCode;
		String ActCode;
		String ImgCode;

		/**
		 * The three codes are forwarded to the request in the order ImgSecretCode, ActCode,
		 * ImgCode, after the access token.
		 */
		AsyncActCodeConversionNewRunnable(Context context,
										  String ImgSecretCode, String ActCode, String ImgCode,
										  IAsyncActCodeConversionNewCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.ImgSecretCode = ImgSecretCode;
			this.ActCode = ActCode;
			this.ImgCode = ImgCode;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			// The token lookup and the request run before the try block. An exception thrown by
			// either leaves run() without calling back.
			LocalAccountData account = getAccessToken(this.context);
			String result = m_FxcAccountAPI.AsyncActCodeConversionNew(account.AccessToken, ImgSecretCode, ActCode, ImgCode);
			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					// The three-argument callbacks carry a code as well as the text. It is the
					// server Status on a parsed reply, the FxcAccountAPI constant on a transport
					// failure, and the literal "JSONException" or "Exception" otherwise. Callers
					// can branch on it, so these literals must stay as they are.
					callback.onResponseAsyncActCodeConversionNew(true, Status, result);
				} else {
					// The raw server Status is passed along with its mapped message, so callers
					// can tell specific rejections apart.
					callback.onResponseAsyncActCodeConversionNew(false, Status, ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseAsyncActCodeConversionNew(
							false, FxcAccountAPI.SocketTimeoutException, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseAsyncActCodeConversionNew(
							false, FxcAccountAPI.ConnectTimeoutException, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseAsyncActCodeConversionNew(
							false, FxcAccountAPI.IOException, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponseAsyncActCodeConversionNew(
							false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseAsyncActCodeConversionNew(
							false, "JSONException", this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseAsyncActCodeConversionNew(
						false, "Exception", this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	// Async Exchange End
	// Async Get Pay Order Status Start
	private class AsyncGetPayOrderStatusListRunnable implements Runnable {
		Context context = null;
		IGetPayOrderStatusCallBack callback;
		String OrderIdList;
		String SourceId;

		AsyncGetPayOrderStatusListRunnable(Context context, String OrderIdList,
				String SourceId,
				IGetPayOrderStatusCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.OrderIdList = OrderIdList;
			this.SourceId = SourceId;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			LocalAccountData account = getAccessToken(this.context);
			// The last argument is always "1", so the list query always sends the access token
			// with that flag. This matches the ReturnVipRights "1" path of the single-order
			// runnable.
			String result = m_FxcAccountAPI.GetPayOrderStatusList(OrderIdList,
					SourceId, account.AccessToken ,"1");

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					// On success the caller receives the whole reply and parses the order list
					// itself.
					callback.onResponsePayOrderStatus(true, result);
				} else {
					callback.onResponsePayOrderStatus(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponsePayOrderStatus(
							false, getSSLErrorMsg(this.context));
				}else {
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponsePayOrderStatus(
						false, this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	private class AsyncGetPayOrderStatusRunnable implements Runnable {
		Context context = null;
		IGetPayOrderStatusCallBack callback;
		String PayOrderID;
		String OrderId;
		String SourceId;
		String ReturnVipRights;

		/**
		 * The parameter order here (PayOrderID, OrderId, ReturnVipRights, SourceId) differs from
		 * the order of the request (PayOrderID, OrderId, SourceId). Keep the two apart when
		 * editing.
		 */
		AsyncGetPayOrderStatusRunnable(Context context, String PayOrderID,
				String OrderId,String ReturnVipRights,
				String SourceId,
				IGetPayOrderStatusCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.PayOrderID = PayOrderID;
			this.SourceId = SourceId;
			this.OrderId = OrderId;
			this.ReturnVipRights = ReturnVipRights;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			String result;
			// Only the exact value "1" sends the access token and the flag. Null, empty or any
			// other value uses the shorter overload, which sends no token.
			if(!TextUtils.isEmpty(ReturnVipRights) && ReturnVipRights.equalsIgnoreCase("1")){
				LocalAccountData account = getAccessToken(this.context);
				result = m_FxcAccountAPI.GetPayOrderStatus(PayOrderID,
						OrderId, SourceId, account.AccessToken, ReturnVipRights);
			}else {
				result = m_FxcAccountAPI.GetPayOrderStatus(PayOrderID,
						OrderId, SourceId);
			}


			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponsePayOrderStatus(true, result);
				} else {
					callback.onResponsePayOrderStatus(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponsePayOrderStatus(
							false,  getSSLErrorMsg(this.context));
				}else {
					callback.onResponsePayOrderStatus(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponsePayOrderStatus(
						false, this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	// Async Get Pay Order Status End
	// Async Buy Vip Call Back Start
	private class AsyncBuyVipCallBackRunnable implements Runnable {
		Context context = null;
		IBuyVipCallBack callback;

		String PackageId;
		String CDId;
		String CDname;
		String Provider;
		String VipUUID;
		/**
		 * isAuto is a boxed Integer and is passed to the request unchanged, so it may be null.
		 */
		Integer isAuto;
		String AliUUID;
		String OpenAccessToken;
		String PayCodeInfo;
		String VideoId;

		AsyncBuyVipCallBackRunnable(Context context, String PackageId,
				String CDId, String CDname, String Provider, String VipUUID,
				Integer isAuto, String AliUUID, String PayCodeInfo,
				String VideoId,
				IBuyVipCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;

			this.PackageId = PackageId;
			this.CDId = CDId;
			this.CDname = CDname;
			this.Provider = Provider;
			this.VipUUID = VipUUID;
			this.isAuto = isAuto;
			this.AliUUID = AliUUID;
			this.PayCodeInfo = PayCodeInfo;
			this.VideoId = VideoId;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			LocalAccountData account = getAccessToken(this.context);
			// The QQTV token is read when the task runs, not when it is built. It overwrites the
			// field, so the token stored at the moment of purchase is the one sent.
			OpenAccessToken = getQQTVOpenAccessToken(this.context);

			// BuyVip
			String result = m_FxcAccountAPI.BuyVip(account.AccessToken,
					PackageId, CDId, CDname, Provider, VipUUID, isAuto,
					AliUUID, OpenAccessToken, PayCodeInfo, VideoId);
			// The full purchase reply goes to the debug log.
			LogUtil.d("BuyVip result = " + result);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					// The success payload is the full reply. On failure the Status code is kept
					// next to its mapped message.
					callback.onResponseBuyVip(true, Status, result);
				} else {
					callback.onResponseBuyVip(false, Status,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseBuyVip(
							false,  FxcAccountAPI.SocketTimeoutException, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseBuyVip(
							false,  FxcAccountAPI.ConnectTimeoutException, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseBuyVip(
							false,  FxcAccountAPI.IOException, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponseBuyVip(
							false,  FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseBuyVip(
							false, "JSONException", this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseBuyVip(
						false, "Exception", this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	// Async Buy Vip Call Back End
	private class AsyncGetPurchasabilityRunnable implements Runnable {
		Context context = null;
		IGetPurchasabilityCallBack callback;
		String version;
		String type;
		String clientID;

		/**
		 * The constructor takes type, version, clientID, but the request puts the access token
		 * second: type, token, version, clientID.
		 */
		AsyncGetPurchasabilityRunnable(Context context, String type, String version, String clientID,
				IGetPurchasabilityCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.type = type;
			this.version = version;
			this.clientID = clientID;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			LocalAccountData account = getAccessToken(this.context);
			// This calls the _v2 form of the purchasability request.
			String result = m_FxcAccountAPI.GetPurchasability_v2(type,account.AccessToken, version, clientID);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					// The caller receives the full reply and reads the purchasability fields from
					// it.
					callback.onResponseGetPurchasability(true, result);
				} else {
					callback.onResponseGetPurchasability(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
					callback.onResponseGetPurchasability(
							false, this.context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
					callback.onResponseGetPurchasability(
							false, this.context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)){
					callback.onResponseGetPurchasability(
							false, this.context.getResources().getString(R.string.Error_Msg_IOException));
				}else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
					callback.onResponseGetPurchasability(
							false, getSSLErrorMsg(this.context));
				}else {
					callback.onResponseGetPurchasability(
							false, this.context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception m_Exception) {
				m_Exception.printStackTrace();
				callback.onResponseGetPurchasability(
						false, this.context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}
}
