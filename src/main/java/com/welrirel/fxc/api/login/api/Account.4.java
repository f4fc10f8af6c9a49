package com.welrirel.fxc.api.login.api;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAsyncActCodeConversionNewCallBack;
import com.welrirel.fxc.api.login.api.callback.IAsyncQueryActCodeStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVCDCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IGenUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetAccountStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetClientIDCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetLocalAccountDataCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetQRcodeImgCallBack;
import com.welrirel.fxc.api.login.api.callback.IKnowledgePurchasabilityCallBack;
import com.welrirel.fxc.api.login.api.callback.IModifyUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IPresentHistoryCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryMovieSellingWayCallBack;
import com.welrirel.fxc.api.login.api.callback.IVodCouponCallBack;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import com.welrirel.fxc.api.login.util.QrCodeApi;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class Account {
	private static AccountAidl mService;
	private ExecutorService mExecutorService;
	private IBindCallBack bindCallBack;

	/**
	 * Fetches the client ID and builds an activation QR code image for the given account.
	 *
	 * @param context     context used to read error messages from R.string.
	 * @param accountname account name put into the activation URL
	 * @param callBack    receives the result and the QR code bitmap
	 */
	public void asyncObtainActivationQrCode(final Context context, final String accountname, final IGetQRcodeImgCallBack callBack) {
		asyncGetClientID(context, new IGetClientIDCallBack() {
			@Override
			public void onResponseClientId(String ClientID, String mErrorMsg) {
				// An empty client ID ends the flow before any URL is built. Callers receive the
				// code string "ClinetIDIsNull", spelled as written, so any code matching on it
				// depends on that spelling.
				if (TextUtils.isEmpty(ClientID)) {
					LogUtil.d("ClientID Null ,cause: " + mErrorMsg);
					String mError = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "(" + mErrorMsg + ")";
					callBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", mError, null);
				} else {
					FxcAccountAPI mFxcAccountAPI = new FxcAccountAPI(context);
					String ActivationCodeUrl = mFxcAccountAPI.getActivationCodeUrl(ClientID, accountname);
					LogUtil.d("Activation QrCode Url: " + ActivationCodeUrl);
					// An empty URL means the service gave no usable answer. No image is made and
					// the bitmap argument is null.
					if (TextUtils.isEmpty(ActivationCodeUrl)) {
						String mError = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("
								+ context.getResources().getString(R.string.Error_Msg_ServiceResponseFail) + ")";
						callBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", mError, null);
					} else {
						// Renders the activation URL as a 450x450 QR code bitmap.
						Bitmap mBitmap = QrCodeApi.CreateImage(ActivationCodeUrl, 450, 450, 0XFF, 220, 220, 220);
						// On success the third argument carries the URL itself rather than an
						// error message.
						callBack.onResponseGetQRcodeImg(true, "Success", ActivationCodeUrl, mBitmap);
					}
				}
			}
		});
	}

	public void asyncActCodeConversionNew_v2(final Context context, final String actCode, final IAsyncActCodeConversionNewCallBack vCallback) {
		// Without an executor the request is dropped and vCallback is never called.
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncActCodeConversionNew_v2Runnable(context, actCode, vCallback));
		}
	}

	public void asyncQueryActCodeStatus(final Context context, final String actCode, final IAsyncQueryActCodeStatusCallBack vCallback) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncQueryActCodeStatusRunnable(context, actCode, vCallback));
		}
	}

	public void asyncGetKnowledgePurchasability(final Context context, final String mUserId, final String mProductId, final String mRegion, final IKnowledgePurchasabilityCallBack vCallback) {
		mExecutorService.execute(new AsyncQueryKnowledgePurchasabilityRunnable(context, mUserId, mProductId, mRegion, vCallback));
	}

	/**
	 * Reads the QQ TV open access token from the launcher's account provider.
	 *
	 * @param context context used to query the content provider.
	 * @return The access token of QQ TV if it has logged in, otherwise an empty string.
	 */
	public String getQQTVOpenAccessToken(Context context) {
		String OpenAccessToken = "";
		String Content1 = "content://";
		String Content2 = ".QqtvProvider/";
		String KTCOM1 = "com.welrirel";
		String LAUNCHER3 = ".launcher3";
		String ACCOUNT = "account";
		// The pieces join into one content URI for the launcher provider's account table.
		Uri uri = Uri.parse(Content1 + KTCOM1 + LAUNCHER3 + Content2 + ACCOUNT);
		String[] projection = new String[]{"access_token"};
		// With the empty-string argument, this selection returns only rows whose kt_login differs
		// from the empty string.
		String kt_login = "kt_login!=?";
		String[] selectionArgs = new String[]{""};
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, projection, kt_login, selectionArgs, null);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.v("FxcAccount", "Exception : " + e);
			// The query threw, so there is no cursor to close and the empty default is returned.
			return OpenAccessToken;
		}
		// Only the first matching row is read, even if the provider returns several.
		if ((null != cursor) && (cursor.getCount() != 0)) {
			cursor.moveToFirst();
			OpenAccessToken = cursor.getString(cursor.getColumnIndex("access_token"));
		}
		// The cursor is closed whether or not it held a row.
		if (null != cursor) {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		// Only whether a token was found is logged, never the token itself.
		LogUtil.v("OpenAccessToken set = " + !TextUtils.isEmpty(OpenAccessToken));
		return OpenAccessToken;
	}

	/**
	 * Reads the QQ TV account info from the launcher's account provider and saves it to the account manager.
	 *
	 * @param context context used to query the content provider.
	 */
	public void logoutQQTVInfoSaveToAM(Context context) {
		String mOpenAccessToken = "";
		String mOpen_id = "";
		String mVuserid = "";
		String mVusession = "";
		String Content1 = "content://";
		String Content2 = ".QqtvProvider/";
		String KTCOM1 = "com.welrirel";
		String LAUNCHER3 = ".launcher3";
		String ACCOUNT = "account";
		Uri uri = Uri.parse(Content1 + KTCOM1 + LAUNCHER3 + Content2 + ACCOUNT);
		String[] projection = new String[]{"open_id", "access_token", "kt_login", "vuserid", "vusession"};
		String kt_login = "kt_login!=?";
		String[] selectionArgs = new String[]{""};
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, projection, kt_login, selectionArgs, null);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.v("FxcAccount", "Exception : " + e);
			return;
		}
		if ((null != cursor) && (cursor.getCount() != 0)) {
			cursor.moveToFirst();
			mOpenAccessToken = cursor.getString(cursor.getColumnIndex("access_token"));
			mOpen_id = cursor.getString(cursor.getColumnIndex("open_id"));
			mVuserid = cursor.getString(cursor.getColumnIndex("vuserid"));
			mVusession = cursor.getString(cursor.getColumnIndex("vusession"));
		}

		if (null != cursor) {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}

		// The token and session are logged only as set or not set, so their values stay out of the
		// log.
		LogUtil.v("mOpenAccessToken set = " + !TextUtils.isEmpty(mOpenAccessToken) + ", mOpen_id = " + mOpen_id + ", mVuserid = " + mVuserid + ", mVusession set = " + !TextUtils.isEmpty(mVusession));

		// When no row matched, all four values are still empty strings and are saved as they are.
		AccountUtils.saveQQinfoToAM(context, mOpenAccessToken, mOpen_id, mVuserid, mVusession);
	}

	public void asyncGenUserInfoQrcode(final Context context, final String UserPermit, final IGenUserInfoQrcodeCallBack vCallback) {
		mExecutorService.execute(new AsyncGenUserInfoQrcodeRunnable(context, UserPermit, vCallback));
	}

	public void asyncCheckUserInfoQrcode(final Context context, final String UserPermit, final String imagePath, final ICheckUserInfoQrcodeCallBack vCallback) {
		mExecutorService.execute(new AsyncCheckUserInfoQrcodeRunnable(context, UserPermit, imagePath, vCallback));
	}

	public void asyncModifyUserInfoQrcode(final Context context, final String UserPermit, final String UserInfoData, final IModifyUserInfoQrcodeCallBack vCallback) {
		mExecutorService.execute(new AsyncModifyUserInfoQrcodeRunnable(context, UserPermit, UserInfoData, vCallback));
	}

	public void asyncBuyVCD(final Context context, final String mSellingWay, final String mCDid, final String mCDName, final String mVCDData, final IBuyVCDCallBack vCallback) {
		mExecutorService.execute(new AsyncBuyVCDRunnable(context, mSellingWay, mCDid, mCDName, mVCDData, vCallback));
	}

	public void asyncVodCoupon(final Context context, final String mAid, final String mCDId, final String mCdName, final IVodCouponCallBack vCallback) {
		mExecutorService.execute(new AsyncVodCouponRunnable(context, mAid, mCDId, mCdName, vCallback));
	}

	public void asyncQueryMovieSellingWay(final Context context, final String mAid, final IQueryMovieSellingWayCallBack vCallback) {
		mExecutorService.execute(new AsyncQueryMovieSellingWayRunnable(context, mAid, vCallback));
	}

	public void asyncPresentHistory(final Context context, final IPresentHistoryCallBack vCallback) {
		mExecutorService.execute(new AsyncPresentHistoryRunnable(context, vCallback));
	}

	public void bindAccountAidl(final Context context) {
		bindAccountAidl(context, null);
	}

	public void bindAccountAidl(final Context context, final IBindCallBack c) {
		// Each call replaces bindCallBack, so only the most recent caller's callback is kept. A
		// caller that is still waiting for an earlier bind loses its callback.
		bindCallBack = c;
		// mService is static and shared by every Account instance. Once any instance holds it,
		// later calls skip binding and report onConnected at once, on the calling thread.
		if (mService == null) {
			LogUtil.v("context: " + context);
			LogUtil.v("bindAccountAidl start");
			Intent it = new Intent();
			it.setAction("com.welrirel.fxc.account.AccountService");
			it.setPackage("com.welrirel.fxc.account");
			// bindService returns false when the service cannot be found or bound, and only then
			// is onFail called here. When it returns true, no callback is called from this method.
			boolean isBind = context.bindService(it, mConnection, Context.BIND_AUTO_CREATE);
			LogUtil.v("isBind :" + isBind);
			if (!isBind && bindCallBack != null) {
				bindCallBack.onFail();
			}
		} else {
			if (bindCallBack != null) {
				bindCallBack.onConnected();
			} else {
				LogUtil.v("service ready: " + mService);
			}
		}
	}

	public void unbindAccountAidl(Context context) {
		LogUtil.v("context: " + context);
		bindCallBack = null;
		if (mService != null) {
			context.unbindService(mConnection);
			// Clearing mService makes the next bindAccountAidl call bind again instead of
			// reporting onConnected on a connection that is gone.
			mService = null;
		}
	}

	/**
	 * Binds the account service and then queries the account status through it.
	 * A bind failure is reported as status {"Code":0}.
	 */
	public void asyncGetAccountStatusAIDL(final Context context, final IGetAccountStatusCallBack callBack) {
		// Binding uses the application context, so the connection is not tied to an Activity that
		// may finish before the service connects.
		bindAccountAidl(context.getApplicationContext(), new IBindCallBack() {
			@Override
			public void onConnected() {
				if (mExecutorService != null) {
					mExecutorService.execute(new AsyncGetAccountStatusAIDLRunnable(context, callBack));
				} else {
					LogUtil.v("mExecutorService is null");
				}
			}

			@Override
			public void onFail() {
				LogUtil.v("service bind fail");
				// A bind failure is turned into a status reply rather than an error, so callers
				// handle one callback for both outcomes.
				callBack.onAccountStatusPrepared("{\"Code\":0}");
			}
		});
	}

	/**
	 * Binds the account service and then reads the local account data through it.
	 */
	public void asyncGetLocalAccountDataAIDL(final Context context, final IGetLocalAccountDataCallBack callBack) {
		bindAccountAidl(context.getApplicationContext(), new IBindCallBack() {
			@Override
			public void onConnected() {
				if (mExecutorService != null) {
					mExecutorService.execute(new AsyncGetLocalAccountDataAIDLRunnable(context, callBack));
				} else {
					LogUtil.v("mExecutorService is null");
				}
			}

			@Override
			public void onFail() {
				callBack.onError("service bind fail!");
			}
		});
	}

	private class AsyncGetAccountStatusAIDLRunnable implements Runnable {
		Context context;
		IGetAccountStatusCallBack callback;

		public AsyncGetAccountStatusAIDLRunnable(Context c, IGetAccountStatusCallBack cb) {
			callback = cb;
			// Only the application context is held, so a queued task does not keep the caller's
			// Activity alive.
			context = c.getApplicationContext();
		}

		@Override
		public void run() {
			try {
				// The status arrives through the remote callback stub, not as a return value. The
				// callback may therefore run on a binder thread rather than the executor thread.
				mService.getAccountStatusCallBack(new AccountStatusCallBack.Stub() {
					@Override
					public void getAccountStatus(String msg) throws RemoteException {
						LogUtil.v("AsyncGetAccountStatusAIDLRunnable = " + msg);
						callback.onAccountStatusPrepared(msg);
					}
				});
			} catch (Exception e) {
				// A remote failure reports the same {"Code":0} status as a bind failure, so
				// callers see one failure shape for both.
				callback.onAccountStatusPrepared("{\"Code\":0}");
				e.printStackTrace();
			}
		}
	}

	private class AsyncGetLocalAccountDataAIDLRunnable implements Runnable {
		Context context;
		IGetLocalAccountDataCallBack callback;

		public AsyncGetLocalAccountDataAIDLRunnable(Context c, IGetLocalAccountDataCallBack cb) {
			callback = cb;
			context = c.getApplicationContext();
		}

		@Override
		public void run() {
			try {
				mService.getAccountDBCallback(new AccountDBCallback.Stub() {
					@Override
					public void getAccountDB(String strErrorMsg, AccountDB aDb) throws RemoteException {
						if (!TextUtils.isEmpty(strErrorMsg)) {
							LogUtil.v("ErrorMsg = " + strErrorMsg);
						}
						// aDb is passed on even when strErrorMsg is set. The error is only logged,
						// so the callback must handle a null or partial record.
						callback.onAccountDataPrepared(aDb);
					}
				});
			} catch (Exception e) {
				// Every exception is reported through onError, including one thrown when mService
				// has been cleared by unbindAccountAidl before this task runs.
				callback.onError(e.toString());
				e.printStackTrace();
			}
		}
	}

	/**
	 * onConnected means mService is ready to use. onFail is called when bindService refuses the
	 * bind.
	 */
	public interface IBindCallBack {
		void onConnected();

		void onFail();
	}

	public class AsyncQueryMovieSellingWayRunnable implements Runnable {
		Context context;
		IQueryMovieSellingWayCallBack callback;
		String mAid;

		public AsyncQueryMovieSellingWayRunnable(Context c, String aid, IQueryMovieSellingWayCallBack cb) {
			context = c.getApplicationContext();
			callback = cb;
			mAid = aid;
		}

		@Override
		public void run() {
			FxcAccountAPI mFxcAccountAPI = new FxcAccountAPI(context);
			String AccessToken = getAccessToken(context).AccessToken;
			String mString = mFxcAccountAPI.getQueryMovieSellingWay(AccessToken, mAid);
			try {
				JSONObject mReply = new JSONObject(mString);
				// Data is read before Status, so a reply without a Data object takes the
				// JSONException path even when Status is "Ok".
				JSONObject mData = mReply.getJSONObject("Data");
				String Status = mReply.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					// Only the Data object is passed on, not the full reply as the other runnables
					// do.
					callback.onResponseQueryMovieSellingWayCall(true, mData.toString());
				} else {
					callback.onResponseQueryMovieSellingWayCall(false, mData.toString());
				}
			} catch (JSONException e) {
				// A transport failure comes back as one of the FxcAccountAPI marker strings. It
				// fails JSON parsing and is matched here to a localized message.
				e.printStackTrace();
				if (mString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseQueryMovieSellingWayCall(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseQueryMovieSellingWayCall(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseQueryMovieSellingWayCall(false, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseQueryMovieSellingWayCall(false, getSSLErrorMsg(context));
				} else {
					callback.onResponseQueryMovieSellingWayCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
				}
			} catch (Exception e) {
				// Any other failure, including a null reply, falls back to the generic error
				// message.
				e.printStackTrace();
				callback.onResponseQueryMovieSellingWayCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	public class AsyncPresentHistoryRunnable implements Runnable {
		Context context;
		IPresentHistoryCallBack callback;
		String mAid;

		public AsyncPresentHistoryRunnable(Context c, IPresentHistoryCallBack cb) {
			context = c.getApplicationContext();
			callback = cb;
		}

		@Override
		public void run() {
			FxcAccountAPI mFxcAccountAPI = new FxcAccountAPI(context);
			String AccessToken = getAccessToken(context).AccessToken;
			String mString = mFxcAccountAPI.AsyncPresentHistory(AccessToken);
			try {
				JSONObject mReply = new JSONObject(mString);
				String Status = mReply.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					// The whole reply text is passed on for both outcomes, so the callback parses
					// the result itself.
					callback.onResponsePresentHistoryCall(true, mString.toString());
				} else {
					callback.onResponsePresentHistoryCall(false, mString.toString());
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (mString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponsePresentHistoryCall(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponsePresentHistoryCall(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponsePresentHistoryCall(false, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponsePresentHistoryCall(false, getSSLErrorMsg(context));
				} else {
					callback.onResponsePresentHistoryCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponsePresentHistoryCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	public class AsyncBuyVCDRunnable implements Runnable {
		Context context;
		IBuyVCDCallBack callback;
		String mSellingWay;
		String mCDid;
		String mCDName;
		String mVCDData;

		public AsyncBuyVCDRunnable(Context c, String as, String aid, String acdname, String ad, IBuyVCDCallBack cb) {
			context = c.getApplicationContext();
			callback = cb;
			mSellingWay = as;
			mCDid = aid;
			mCDName = acdname;
			mVCDData = ad;
		}

		@Override
		public void run() {
			FxcAccountAPI mFxcAccountAPI = new FxcAccountAPI(context);
			LocalAccountData mLocalAccountData = getAccessToken(context);
			String AccessToken = mLocalAccountData.AccessToken;
			String mString = mFxcAccountAPI.AsyncBuyVCD(mSellingWay, mCDid, mCDName, AccessToken, mVCDData);
			try {
				JSONObject mReply = new JSONObject(mString);
				String Status = mReply.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseBuyVCDCall(true, mString);
				} else {
					callback.onResponseBuyVCDCall(false, mString);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (mString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseBuyVCDCall(false, getSSLErrorMsg(context));
				} else {
					// An unmatched parse failure reports the JSON error message here. The
					// selling-way and history runnables report the generic message instead.
					callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}

	public class AsyncVodCouponRunnable implements Runnable {
		Context context;
		IVodCouponCallBack callback;
		String mAid;
		String mCDId;
		String mCdName;

		public AsyncVodCouponRunnable(Context c, String aid, String cdid, String acdName, IVodCouponCallBack cb) {
			context = c.getApplicationContext();
			callback = cb;
			mAid = aid;
			mCDId = cdid;
			mCdName = acdName;
		}

		@Override
		public void run() {
			FxcAccountAPI mFxcAccountAPI = new FxcAccountAPI(context);
			LocalAccountData mLocalAccountData = getAccessToken(context);
			String AccessToken = mLocalAccountData.AccessToken;
			String mString = mFxcAccountAPI.AsyncVodCoupon(mAid, mCDId, mCdName, AccessToken);
			try {
				JSONObject mReply = new JSONObject(mString);
				String Status = mReply.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseVodCouponCall(true, mString);
				} else {
					callback.onResponseVodCouponCall(false, mString);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (mString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (mString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseVodCouponCall(false, getSSLErrorMsg(context));
				} else {
					// An unmatched parse failure reports the JSON error message, the same as the
					// purchase runnable.
					callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}
}
