package com.welrirel.fxc.api.login.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanvezo.ott.beans.BesTVResult;
import com.lanvezo.ott.proxy.authen.AuthenProxy;
import com.lanvezo.ott.proxy.loader.LoaderProxy;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAccessTokenCallBack;
import com.welrirel.fxc.api.login.api.callback.ICreateWithPhoneNumberCallBack;
import com.welrirel.fxc.api.login.api.callback.IDisplayNameCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetClientIDCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetLocalAccountDataCallBack;
import com.welrirel.fxc.api.login.api.callback.ILocalLogOutCallBack;
import com.welrirel.fxc.api.login.api.callback.ILoginStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.ISignInToServerCallBack;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import com.welrirel.fxc.share.dialog.DialogRemindLogin;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Bitmap;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.api.callback.IAsyncActCodeConversionNewCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordUseTicketCallBack;
import com.welrirel.fxc.api.login.api.callback.IEditUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetOverduePrcCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPayOrderStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPurchasabilityCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetQRcodeImgCallBack;
import com.welrirel.fxc.api.login.api.callback.IHasFreeVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IImgSecretCodeCallBack;
import com.welrirel.fxc.api.login.api.callback.ILogoutCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainServiceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryDeviceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryPurchaseRecordsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendRegisterAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyRegisterAccountCallBack;
import com.welrirel.fxc.api.login.gson.DescribeServiceRights.DescribeServiceRights;
import com.welrirel.fxc.api.login.gson.querydevicerights.QueryDeviceRights;
import com.welrirel.fxc.api.login.util.QrCodeApi;
import android.accounts.AccountManager;
import com.welrirel.fxc.api.login.api.callback.ICancelRenewalsCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckAccountExistCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetAccountStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IIqiyiGiftVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainThirdpartyATCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryProtocolsCallBack;
import com.welrirel.fxc.api.login.api.callback.IRecordAccountsCallBack;
import com.welrirel.fxc.api.login.util.ShaUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import android.os.RemoteException;
import com.welrirel.fxc.api.login.api.callback.IAsyncQueryActCodeStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVCDCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IGenUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IKnowledgePurchasabilityCallBack;
import com.welrirel.fxc.api.login.api.callback.IModifyUserInfoQrcodeCallBack;
import com.welrirel.fxc.api.login.api.callback.IPresentHistoryCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryMovieSellingWayCallBack;
import com.welrirel.fxc.api.login.api.callback.IVodCouponCallBack;
import com.welrirel.fxc.api.login.gson.ObtainServiceRights.BindingPackage;
import com.welrirel.fxc.api.login.gson.ObtainServiceRights.ObtainServiceRights;
import java.util.List;
import com.welrirel.fxc.api.login.gson.getloginstatus_v2.GetLoginStatusV2;

/**
 * Holds the shared executor, the AIDL connection state and the remind-login dialog; callers reach
 * the instance members through getInstance, while the static helpers (dialog, login activity,
 * sorting) work without an instance.
 */
public class Account {
	private static final String TAG = "FxcAccount";
	/**
	 * Action of the activity that startSharpAccountLogin opens; it is resolved through intent
	 * filters, so it must match the action the login activity declares.
	 */
	private static final String INTENT_ACTION_ACCOUNTLOGIN = "com.zentaria.intent.action.FXC_ACCOUNTMANUALLOGIN";
	private static final String OVERDUEPRC_SHOW_BUY = "1";
	private static final String OVERDUEPRC_NOT_HAVE_COPYRIGHT = "2";

	/**
	 * Computed once when the class loads; the local login, account, UUID, display-name and
	 * recorded-account queries and the logout update all go through this URI, while getSharpUID
	 * rebuilds the same one and the token and launcher-account lookups build their own for other
	 * providers.
	 */
	private static Uri CONTENT_URI = getAccountDBUrl();

	/**
	 * Builds the content URI of the member table from a scheme, an authority and a path; Uri.parse
	 * does not check that a provider exists, so a wrong piece only shows up later as failing or
	 * empty queries.
	 */
	private static Uri getAccountDBUrl() {
		Uri mRetUri = null;
		StringBuilder builder = new StringBuilder();
		builder.append("content://");
		builder.append("com.welrirel.FxcIQIYIProvider");
		builder.append("/");
		builder.append("SHARP_MEMBER");
		mRetUri = Uri.parse(builder.toString());

		return mRetUri;
	}

	/**
	 * Listener for bindAccountAidl. onConnected fires once mService can be used, either at once
	 * when already connected or from onServiceConnected; onFail fires only when bindService itself
	 * returns false.
	 */
	public interface IBindCallBack {
		void onConnected();

		void onFail();
	}

	/**
	 * The one shared Account, created by the first getInstance call and never cleared, so the
	 * executor and the listener list live as long as the process.
	 */
	private static Account instance = null;
	/**
	 * Cached thread pool from the constructor: idle threads are reused and a new one is started
	 * whenever all are busy, so slow server calls from different callers run side by side instead
	 * of queueing. Most async methods test it for null before submitting.
	 */
	private ExecutorService mExecutorService = null;
	/**
	 * Proxy to the remote account service; non-null means a connection came up and neither
	 * onServiceDisconnected nor unbindAccountAidl has run since. The AIDL runnables read it on
	 * pool threads.
	 */
	private static AccountAidl mService;
	/**
	 * One dialog shared by every DlgRemindLogin call; it is built the first time and shown again
	 * on later calls.
	 */
	private static DialogRemindLogin mDialogRemindLogin;
	/**
	 * Listeners waiting for the service connection. bindAccountAidl adds to it, onServiceConnected
	 * notifies and empties it, and unbindAccountAidl empties it without notifying.
	 */
	private final List<IBindCallBack> bindCallBacks = new ArrayList<IBindCallBack>();

	/**
	 * mService is static, so it is shared by all users of the class. It is set on connect and
	 * cleared on disconnect. The waiting bindCallBacks hear only about a successful connect; onFail
	 * is never called from here.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			LogUtil.v(name.getPackageName() + ", " + binder.toString());
			// mService is set before the waiting listeners run because their onConnected handlers
			// submit runnables that call it straight away.
			mService = AccountAidl.Stub.asInterface(binder);
			for (IBindCallBack bindCallBack : bindCallBacks) {
				bindCallBack.onConnected();
			}
			// Emptying after notifying means each waiting listener hears onConnected once; a
			// listener registered after this point is answered directly by bindAccountAidl
			// instead.
			bindCallBacks.clear();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			LogUtil.v("" + name.getPackageName());
			// Dropping the proxy makes the next bindAccountAidl call bind again rather than answer
			// with a dead connection.
			mService = null;
		}
	};

	/**
	 * Private so the only way in is getInstance. On a new object the field is always null, so the
	 * pool is created exactly once per instance.
	 */
	private Account() {

		if (mExecutorService == null) {
			mExecutorService = Executors.newCachedThreadPool();
		}
	}

	/**
	 * Returns the existing instance or creates it on the first call; the same object is returned
	 * for the life of the process.
	 */
	public static Account getInstance() {
		if (instance == null) {
			instance = new Account();
		}
		return instance;
	}

	/**
	 * Answers the local logged-in question from AccountUtils.isLogin, not from this class's
	 * isLogin. isGetDbData false means the store could not be read, and RootCause then goes to
	 * onError instead of a yes or no.
	 */
	private class AsyncLoginStatusRunnable implements Runnable {
		Context context;
		ILoginStatusCallBack callback;

		public AsyncLoginStatusRunnable(Context context,
				ILoginStatusCallBack callback) {
			this.callback = callback;
			// Storing the application context keeps an Activity passed by the caller from being
			// held while the task waits in the pool or runs; the other runnables below do the
			// same.
			this.context = context.getApplicationContext();
		}

		public void run() {
			LocalAccountData localAccountData = AccountUtils.isLogin(context);
			if (localAccountData.isGetDbData) {
				callback.onLoginStatus(localAccountData.isLogin);
			} else {
				callback.onError(localAccountData.RootCause);
			}
		}
	}

	/**
	 * Returns at once; the answer arrives later on a pool thread. asyncHaveFreeVip uses it as its
	 * first step.
	 */
	public void asyncGetLocalLoginStatus(Context context,
			ILoginStatusCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService
					.execute(new AsyncLoginStatusRunnable(context, callBack));
		}
	}

	/**
	 * Logged in means the provider returned at least one row with ENABLE_STATUS = 1; the row
	 * itself is not read. A query exception reports a read failure, while a null cursor counts as
	 * not logged in. Runs on the caller's thread.
	 */
	public LocalAccountData isLogin(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		Cursor cursor = null;
		try {
			cursor = context.getApplicationContext().getContentResolver()
					.query(CONTENT_URI, null, " ENABLE_STATUS=?",
							new String[] { "1" }, null);
		} catch (Exception e) {
			e.printStackTrace();
			localAccountData.setParserToDbFail();
			return localAccountData;
		}
		if (cursor == null || cursor.getCount() == 0) {// not login
			localAccountData.setNotLogin();
		} else {
			localAccountData.setLoginSuccess();
		}
		// Closed on both outcomes; the exception path returns before any cursor exists, so it has
		// nothing to close.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return localAccountData;
	}

	/**
	 * Reads the full stored account on a pool thread. AccountUtils is tried first, and the
	 * provider read in includeAccountDB is used only when the first store could not be read at
	 * all; a readable store with no logged-in account does not fall back.
	 */
	private class AsyncGetLocalAccountDataRunnable implements Runnable {
		Context context;
		IGetLocalAccountDataCallBack callback;

		public AsyncGetLocalAccountDataRunnable(Context context,
				IGetLocalAccountDataCallBack callback) {
			this.callback = callback;
			this.context = context.getApplicationContext();
		}

		public void run() {
			LocalAccountData localAccountData = AccountUtils.includeAccountDB(context);
			
			if(!localAccountData.isGetDbData){
				localAccountData = includeAccountDB(context);
			}
			
			// Both flags are needed: isGetDbData alone is also true for a readable store with
			// nobody logged in, and accountDB is null in that case.
			if (localAccountData.isGetDbData && localAccountData.isLogin) {
				callback.onAccountDataPrepared(localAccountData.accountDB);
			} else {
				callback.onError(localAccountData.RootCause);
			}
		}
	}

	public void asyncGetLocalAccountData(Context context,
			IGetLocalAccountDataCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncGetLocalAccountDataRunnable(
					context, callBack));
		}
	}

	/**
	 * Copies the first row with ENABLE_STATUS = 1 into an AccountDB, column by column, on the
	 * caller's thread. With several enabled rows only the first one the provider returns is used.
	 * A query exception gives the read-failure state and returns before any cursor work.
	 */
	public LocalAccountData includeAccountDB(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		Cursor cursor = null;
		try {
			cursor = context.getApplicationContext().getContentResolver()
					.query(CONTENT_URI, null, " ENABLE_STATUS=?",
							new String[] { "1" }, null);
		} catch (Exception e) {
			e.printStackTrace();
			localAccountData.setParserToDbFail();
			return localAccountData;
		}

		// No row means nobody is logged in; the explicit null AccountDB tells callers there is
		// nothing to read.
		if (cursor == null || cursor.getCount() == 0) {// not login now..
			localAccountData.setAccountDB(null);
			localAccountData.setNotLogin();
		} else {
			// moveToFirst always finds a row here since getCount above was non-zero; without it
			// the cursor sits before the first row and getString would fail.
			cursor.moveToFirst();
			AccountDB info = new AccountDB();

			String accountUUID = cursor.getString(cursor
					.getColumnIndex("ACCOUNT_UUID"));
			info.setAccountUUID(accountUUID);
			String accessTokenExpireDateTime = cursor.getString(cursor
					.getColumnIndex("ACCESS_TOKEN_EXPIRE_DATE_TIME"));
			info.setAccessTokenExpireDateTime(accessTokenExpireDateTime);
			String accessToken = cursor.getString(cursor
					.getColumnIndex("ACCESS_TOKEN"));
			info.setAccessToken(accessToken);
			String loginDateTime = cursor.getString(cursor
					.getColumnIndex("LOGIN_DATE_TIME"));
			info.setLoginDateTime(loginDateTime);
			String accountNumber = cursor.getString(cursor
					.getColumnIndex("ACCOUNT_NUMBER"));
			info.setAccountNumber(accountNumber);
			String loginStatus = cursor.getString(cursor
					.getColumnIndex("LOGIN_STATUS"));
			info.setLoginStatus(loginStatus);
			String accountName = cursor.getString(cursor
					.getColumnIndex("ACCOUNT_NAME"));
			info.setAccountName(accountName);
			String deviceUUID = cursor.getString(cursor
					.getColumnIndex("DEVICE_UUID"));
			info.setDeviceUUID(deviceUUID);
			String vipAccountStatus = cursor.getString(cursor
					.getColumnIndex("VIPACCOUNT_STATUS"));
			info.setVIPAccountStatus(vipAccountStatus);
			String vipAccountStart = cursor.getString(cursor
					.getColumnIndex("VIPACCOUNT_START"));
			info.setVIPAccountStart(vipAccountStart);
			String vipAccountExpire = cursor.getString(cursor
					.getColumnIndex("VIPACCOUNT_EXPIRE"));
			info.setVIPAccountExpire(vipAccountExpire);
			String vipDeviceStatus = cursor.getString(cursor
					.getColumnIndex("VIPDEVICE_STATUS"));
			info.setVIPDeviceStatus(vipDeviceStatus);
			String vipDeviceStart = cursor.getString(cursor
					.getColumnIndex("VIPDEVICE_START"));
			info.setVIPDeviceStart(vipDeviceStart);
			String vipDeviceExpire = cursor.getString(cursor
					.getColumnIndex("VIPDEVICE_EXPIRE"));
			info.setVIPDeviceExpire(vipDeviceExpire);
			String email = cursor
					.getString(cursor.getColumnIndex("EMAIL"));
			info.setEmail(email);
			String uid = cursor
					.getString(cursor.getColumnIndex("UID"));
			info.setUID(uid);
			String deviceRights = cursor.getString(cursor
					.getColumnIndex("DEVICERIGHTS"));
			info.setDeviceRights(deviceRights);
			String account = cursor.getString(cursor
					.getColumnIndex("ACCOUNT"));
			info.setAccount(account);
			// Device2AccountUUID is read inside its own try so a table without that column still
			// yields an account; the error is only printed and the field stays unset.
			try {
			String Device2AccountUUID = cursor.getString(cursor
					.getColumnIndex("Device2AccountUUID"));
			info.setDeviceToAccountUUID(Device2AccountUUID);
			} catch (Exception e) {
				e.printStackTrace();
			}
			localAccountData.setAccountDB(info);
			localAccountData.setLoginSuccess();
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return localAccountData;
	}

	/**
	 * Runs local logout on a pool thread: optionally copies launcher account details, marks the
	 * account logged out in the stores in use and reports the result.
	 */
	private class AsyncLocalLoginOutRunnable implements Runnable {
		Context context;
		ILocalLogOutCallBack callback;

		public AsyncLocalLoginOutRunnable(Context context,
				ILocalLogOutCallBack callback) {
			this.callback = callback;
			this.context = context.getApplicationContext();
		}

		public void run() {
			
			// When the persist.sys.fxc.sdk property contains the marker checked here, the launcher
			// provider's account details are saved to AccountManager before the local logout.
			if(SystemPropUtil.getprop("persist.sys.fxc.sdk", "").contains("TENCENT")){
				logoutQQTVInfoSaveToAM(context);				
			}
			
			LocalAccountData localAccountData = null;
			// Both branches report the AccountUtils result to the caller. With USED_AM false, the
			// private setLogOut also disables the provider rows and sends the logged-out
			// broadcast; its own return value is not used.
			if (AccountUtils.USED_AM) {
				localAccountData = AccountUtils.setLogOut(context);
			} else {
				localAccountData = AccountUtils.setLogOut(context);
				setLogOut(context);				
			}
			if (localAccountData.isGetDbData) {
				callback.onLocalLogOutStatus(localAccountData.isLogout);
			} else {
				callback.onError(localAccountData.RootCause);
			}
		}
	}

	/**
	 * Returns at once; onLocalLogOutStatus or onError arrives on a pool thread.
	 */
	public void asyncSetLocalLoginOut(Context context,
			ILocalLogOutCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncLocalLoginOutRunnable(context,
					callBack));
		}
	}

	/**
	 * 登出时都要将ENABLE_STATUS变为0
	 * */

	private LocalAccountData setLogOut(Context context) {
		// isLogin decides the path: a read failure is returned unchanged, nobody logged in counts
		// as a successful logout without touching the provider, and only a logged-in state leads
		// to the update and broadcast.
		LocalAccountData localAccountData = isLogin(context);
		if (localAccountData.isGetDbData == true) {
			if (localAccountData.isLogin == true) {
				try {
					ContentValues cv = new ContentValues();
					cv.put("ENABLE_STATUS", Integer.valueOf(0));
					// A null selection asks the provider to apply ENABLE_STATUS 0 to every row of
					// the table, not only to the enabled one.
					context.getContentResolver().update(CONTENT_URI, cv, null,
							null);
					localAccountData.setLogOutSuccess();
					// The broadcast goes out only after the update returned; an exception skips it
					// and reports a read failure instead.
					sendSignInOrOutBroadcast(context,false);
				} catch (Exception e) {
					e.printStackTrace();
					localAccountData.setParserToDbFail();
					return localAccountData;
				}
			} else {
				// Already logged out is reported as a successful logout, so repeated logouts give
				// the same answer.
				localAccountData.setLogOutSuccess();
			}
		}
		return localAccountData;
	}

	/**
	 * Tells listeners about a login change: the loginstatus broadcast carries the boolean in
	 * login_status, then, when the SDK property contains the marker below, a login asks for an
	 * authentication retry and a logout first runs that SDK's logout and then asks for the retry.
	 * The SDK logout runs on the calling thread.
	 */
	public void sendSignInOrOutBroadcast(Context context, boolean loginStatus) {
		LogUtil.d("sendSignInOrOutBroadcast---loginStatus = " + loginStatus);
		Context c = context.getApplicationContext();
		Intent intent = new Intent("com.welrirel.fxc.intent.action.loginstatus");
		intent.putExtra("login_status", loginStatus);
		c.sendBroadcast(intent);
		// Read on each call, so a property change takes effect without a restart; when the
		// property is unset the empty default matches no marker.
		String fxcsdk=SystemPropUtil.getprop("persist.sys.fxc.sdk", "");
		if(loginStatus){
			if(fxcsdk.contains("BESTV")){
				startBesTVAuth(c);				
			}
		}else{
			if(fxcsdk.contains("BESTV")){
				startBesTVAuthlogout(c);				
			}
		}
	}
	
	/**
	 * Runs the third-party loader logout synchronously and then sends the retry broadcast. Any
	 * exception is logged and ends the method without the retry.
	 */
	private void startBesTVAuthlogout(Context c){
		try{
			Context besctx=c.getApplicationContext();
			LogUtil.d("---------start BesTV AuthLogout---------");
			// a thread may only prepare its Looper once
			if (Looper.myLooper() == null) {
				Looper.prepare();
			}
			AuthenProxy.getInstance().init(besctx);
			// The result is used only for logging; a null result throws inside the try and so
			// skips the retry too.
			BesTVResult mResult=LoaderProxy.getInstance().logout();
			LogUtil.d("result.getResultCode():"+mResult.getResultCode());
			LogUtil.d("result.getResultMsg():"+mResult.getResultMsg());
			LogUtil.d("---------start BesTV AuthLogout Success");
			// Asking for an authentication retry right after logout lets the receiver pick up the
			// new, logged-out state.
			startBesTVAuth(besctx);
		}catch(Exception e){
			e.printStackTrace();
			Log.d(TAG,"---------BesTV AuthLogout Fail");
		}
		
	}
	
	/**
	 * Sends a broadcast with no extras; what is retried is up to the receiver. Exceptions from
	 * sendBroadcast are printed and ignored.
	 */
	public void startBesTVAuth(Context c){
		try{
			Intent intent=new Intent("com.welrirel.intent.AuthIDStatusForceRetry");
			c.sendBroadcast(intent);
			LogUtil.d("sendBesTVAuthLoginBroadcast");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	// send order result broadcast
	public void sendPaymentResultBroadcast(Context context, boolean paymentStatus) {
		// payment_status carries the boolean to receivers of the OrderVIP action; it is sent
		// through the application context, so any caller context works.
		LogUtil.d("sendBuyStatusBroadcast---buyStatus = " + paymentStatus);
		Intent intent = new Intent("com.welrirel.fxc.broadcast.intent.action.OrderVIP");
		intent.putExtra("payment_status", paymentStatus);
		context.getApplicationContext().sendBroadcast(intent);
	}

	// update account broadcast
	public void sendUpdateAccountBroadcast(Context context) {
		// Carries no extras; receivers have to re-read the account data themselves.
		Intent intent = new Intent("com.welrirel.fxc.broadcast.intent.action.refreshAccount");
		context.getApplicationContext().sendBroadcast(intent);
	}

	/**
	 * Reads only ACCOUNT_UUID from the first enabled row; saveDeviceRightsToData and
	 * saveUserInfoToData use it to key the FxcLogin provider update.
	 */
	private LocalAccountData getAccountUUID(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		Cursor cursor = null;
		try {
			cursor = context.getApplicationContext().getContentResolver()
					.query(CONTENT_URI, null, " ENABLE_STATUS=?",
							new String[] { "1" }, null);
		} catch (Exception e) {
			e.printStackTrace();
			localAccountData.setParserToDbFail();
			return localAccountData;
		}
		if (cursor == null || cursor.getCount() == 0) {// not login
			localAccountData.setNotLogin();
		} else {
			cursor.moveToFirst();
			String accountUUID = cursor.getString(cursor
					.getColumnIndex("ACCOUNT_UUID"));
			// An empty UUID is reported through setValueIsEmpty instead of being stored, so the
			// AccountUUID field keeps its default.
			if (TextUtils.isEmpty(accountUUID)) {
				localAccountData.setValueIsEmpty();
			} else {
				localAccountData.setAccountUUID(accountUUID);
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return localAccountData;
	}

	/**
	 * Hands the token over only when the store was read and an account is logged in; every other
	 * case passes RootCause to onError.
	 */
	private class AsyncAccessTokenRunnable implements Runnable {
		Context context;
		IAccessTokenCallBack callback;

		AsyncAccessTokenRunnable(Context context, IAccessTokenCallBack back) {
			this.context = context.getApplicationContext();
			this.callback = back;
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

	/**
	 * Returns at once; the token or error arrives on a pool thread.
	 */
	public void asyncGetAccessToken(Context context,
			IAccessTokenCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncAccessTokenRunnable(context,
					callBack));
		}
	}

	/**
	 * Thin wrapper over AccountUtils.getAccessToken. Most network runnables below call it on their
	 * pool thread and pass its AccessToken field straight to FxcAccountAPI.
	 */
	private LocalAccountData getAccessToken(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		localAccountData = AccountUtils.getAccessToken(context);
		return localAccountData;
	}
	
	/**
	 * Must run on the main thread because it creates and shows a dialog; callLoginPageOnUIthread
	 * posts it there. The dialog is built with the application context and only on the first call.
	 */
	public static void DlgRemindLogin(final Context context,final String fromActivity) {

		// The click listener is set only here, when the dialog is first built; later calls show
		// the existing dialog as it is.
		if (mDialogRemindLogin == null) {
			mDialogRemindLogin = new DialogRemindLogin(context.getApplicationContext());
			mDialogRemindLogin.setButtonOne(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					startSharpAccountLogin(context,fromActivity);
					mDialogRemindLogin.dismiss();					
				}
			});
		}
		mDialogRemindLogin.show();
	}

	/**
	 * Opens the login activity from any context. FLAG_ACTIVITY_NEW_TASK is required because the
	 * application context has no task of its own, and SINGLE_TOP reuses the login activity if it
	 * is already on top.
	 */
	public static void startSharpAccountLogin(Context context,final String fromActivity) {
		LogUtil.v("-------startSharpAccountLogin-------");
		Intent intent = new Intent(INTENT_ACTION_ACCOUNTLOGIN);
		Bundle bundle = new Bundle();
		// FromActivity tells the started activity which screen asked, e.g. "MainActivity" when
		// callLoginPageOnUIthread is called from an activity of that class.
		bundle.putString("FromActivity", fromActivity);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		context.getApplicationContext().startActivity(intent);
	}
	
	
	/**
	 * Posts the remind-login dialog to the activity's UI thread and names the caller by its simple
	 * class name, e.g. a ui.MainActivity caller passes "MainActivity".
	 */
	public static void callLoginPageOnUIthread(final Activity activity,final Context mContext) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
            	DlgRemindLogin(mContext, activity.getClass().getSimpleName());
            }
        });
    }
	
	/**
	 * Reads the display name through AccountUtils, not this class's getDisplayName, and on success
	 * also sends the UPDATEACCONT broadcast, so asking for the name doubles as a refresh signal to
	 * listeners.
	 */
	private class AsyncDisplayNameRunnable implements Runnable {
		IDisplayNameCallBack callback;
		Context context;

		AsyncDisplayNameRunnable(Context context, IDisplayNameCallBack back) {
			this.callback = back;
			this.context = context.getApplicationContext();
		}

		@Override
		public void run() {
			LocalAccountData localAccountData = AccountUtils.getDisplayName(context);
			if (localAccountData.isGetDbData && localAccountData.isLogin) {
				callback.onDisplayNamePrepared(localAccountData.DisplayName);
				// The broadcast is sent after the callback returns, on the same pool thread.
				sendBroadcastUpdateAccount(context);
			} else {
				callback.onError(localAccountData.RootCause);
			}
		}
	}
	
	/**
	 * Returns at once; the name or error comes back on a pool thread.
	 */
	public void asyncGetDisplayName(Context context,
			IDisplayNameCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncDisplayNameRunnable(context,
					callBack));
		}
	}

	/**
	 * Provider-only display-name lookup, used by the account-status runnable as its last fallback.
	 * How ACCOUNT_NAME, DISPLAY_NAME and ACCOUNT become DisplayName is left to
	 * LocalAccountData.setDisplayName.
	 */
	private LocalAccountData getDisplayName(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		Cursor cursor = null;
		try {
			cursor = context.getApplicationContext().getContentResolver()
					.query(CONTENT_URI, null, " ENABLE_STATUS=?",
							new String[] { "1" }, null);
		} catch (Exception e) {
			e.printStackTrace();
			localAccountData.setParserToDbFail();
			return localAccountData;
		}

		if (cursor == null || cursor.getCount() == 0) {
			localAccountData.setNotLogin();
		} else {
			cursor.moveToFirst();
			String accountName = cursor.getString(cursor
					.getColumnIndex("ACCOUNT_NAME"));
			String displayName = cursor.getString(cursor
					.getColumnIndex("DISPLAY_NAME"));
			String account = cursor.getString(cursor
					.getColumnIndex("ACCOUNT"));
			// All three empty counts as no value; one non-empty field is enough, e.g. an empty
			// name and display name with ACCOUNT set still reaches setDisplayName.
			if (TextUtils.isEmpty(accountName)
					&& TextUtils.isEmpty(account)
					&& TextUtils.isEmpty(displayName)) {
				localAccountData.setValueIsEmpty();
			} else {
				localAccountData.setDisplayName(accountName, displayName, account);
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		LogUtil.v("DISPLAY_NAME = " + localAccountData.DisplayName);
		return localAccountData;
	}

	/**
	 * Plain broadcast with no extras; the only caller already passes the application context.
	 */
	private void sendBroadcastUpdateAccount(Context context) {
		Intent intent = new Intent("com.welrirel.fxc.broadcast.intent.action.UPDATEACCONT");
		context.sendBroadcast(intent);
	}

	/**
	 * Password sign-in. The cached ClientID is checked on the caller's thread, so a missing ID
	 * reaches the callback before this method returns, while a real answer arrives later on a pool
	 * thread. The ID exists only after an asyncGetClientID call has succeeded once.
	 */
	public void asyncSignInWithPhoneNumber(Context context, String phoneNumber,
			String password, ISignInToServerCallBack callback) {
		String mClientId = obtainClientID(context);
		if (TextUtils.isEmpty(mClientId)) {
			LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
			// The status string "ClinetIDIsNull" is the literal callers compare against; every
			// ClientID check in this class uses the same spelling.
			callback.onResponseLoginStatus(false, "ClinetIDIsNull",context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
		} else {
			mExecutorService.execute(new AsyncSignInWithPhoneNumberRunnable(context,
					phoneNumber, password,"",mClientId,false, callback));
		}
	}
	
	/**
	 * Token sign-in: an empty password and a non-empty token make the runnable call
	 * SignInWithAccessToken instead of the password API.
	 */
	public void asyncSignInWithAccessToken(Context context, String phoneNumber,
	        String accessToken , ISignInToServerCallBack callback) {
		String mClientId = obtainClientID(context);
        if(TextUtils.isEmpty(mClientId)){
            LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
            callback.onResponseLoginStatus(false, "ClinetIDIsNull",context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
        }else{
    		mExecutorService.execute(new AsyncSignInWithPhoneNumberRunnable(context,
    				phoneNumber, "", accessToken ,mClientId,false, callback));
        }
	}
	
	/**
	 * Same as password sign-in except encryption is true, so the runnable sends the password
	 * unchanged instead of hashing it first.
	 */
	public void asyncRecordSignInWithPhoneNumber(Context context, String phoneNumber,
			String password, ISignInToServerCallBack callback) {
		String mClientId = obtainClientID(context);
		if(TextUtils.isEmpty(mClientId)){
			LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
			callback.onResponseLoginStatus(false, "ClinetIDIsNull",context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
		}else{
			mExecutorService.execute(new AsyncSignInWithPhoneNumberRunnable(context,
					phoneNumber, password,"",mClientId,true, callback));
		}
	}

	/**
	 * Returns at once; onRegisterUserResponse arrives on a pool thread.
	 */
	public void asyncRegister(Context context, RegisterDM registerDM,
			ICreateWithPhoneNumberCallBack back) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncCreateWithPhoneNumberRunnable(
					context, registerDM, back));
		}
	}

	/**
	 * Fetches a new client ID from the server; on success the runnable saves it as the ClientID
	 * preference that obtainClientID reads. The QR-code methods call this every time instead of
	 * reading the preference.
	 */
	public void asyncGetClientID(Context context, IGetClientIDCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService
					.execute(new AsyncGetClientIDRunnable(context, callBack));
		}
	}

	/**
	 * Reads the ClientID preference written by AsyncGetClientIDRunnable. Callers test the result
	 * with TextUtils.isEmpty, which covers both a missing and an empty value.
	 */
	public String obtainClientID(Context context) {
		String clientId = SharedPreferenceUtil
				.getInstance(context.getApplicationContext())
				.readSharedPreference("ClientID");
		return clientId;
	}

	/**
	 * Looks up the user-facing text for a status code through ApiStatus.
	 */
	private String getErrorMsg(String errorcode) {
		String errormsg = "";
		errormsg = ApiStatus.getMessage(errorcode);
		return errormsg;
	}

	/**
	 * Stores a successful sign-in reply. Each of the eleven Data keys from AccessToken to gitvcode
	 * is read with getString, which throws when a key is missing; the outer catch only prints
	 * that, so nothing is saved unless all eleven are present. The password is stored as passed:
	 * for password sign-in the value after the runnable's optional hashing, empty for token and
	 * code sign-in.
	 */
	private void saveSignInWithPhoneNumberData(Context context, String password,
			JSONObject jsonObject) {
		try {
			AccountDB accountDB = new AccountDB();
			accountDB.setPassword(password);
			JSONObject inner = jsonObject.getJSONObject("Data");
			String AccessToken = inner.getString("AccessToken");
			accountDB.setAccessToken(AccessToken);
			String Expiration = inner.getString("Expiration");
			accountDB.setExpiration(Expiration);
			String UID = inner.getString("UID");
			accountDB.setUID(UID);
			String Account = inner.getString("Account");
			accountDB.setAccount(Account);
			String PhoneNumber = inner.getString("PhoneNumber");
			accountDB.setPhoneNumber(PhoneNumber);
			String DisplayName = inner.getString("DisplayName");
			accountDB.setDisplayName(DisplayName);
			String ClientID = inner.getString("ClientID");
			accountDB.setClientID(ClientID);
			String AccountType = inner.getString("AccountType");
			accountDB.setAccountType(AccountType);
			String AccountUUID = inner.getString("AccountUUID");
			accountDB.setAccountUUID(AccountUUID);
			String DeviceUUID = inner.getString("DeviceUUID");
			accountDB.setDeviceUUID(DeviceUUID);
			String gitvcode = inner.getString("gitvcode");
			accountDB.setGitvCode(gitvcode);
			// Device2AccountUUID is optional: it is read only when transviprights is on, in its
			// own try, and an empty value leaves the field unset.
			if (FxcAccountAPI.transviprights() ) {
				String Device2AccountUUID = null;
				try {
					Device2AccountUUID = inner.getString("Device2AccountUUID");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if(!TextUtils.isEmpty(Device2AccountUUID)){
					accountDB.setDeviceToAccountUUID(Device2AccountUUID);
				}
			}
			// USED_AM true writes only through AccountUtils; false writes the provider through
			// FxcLogin first and then AccountUtils as well, so both stores hold the same account.
			if (AccountUtils.USED_AM) {
				AccountUtils.updateSignInWithPhoneNumberData(context, accountDB);
			} else {
				new FxcLogin(context,accountDB).updateSignInWithPhoneNumberData();
				AccountUtils.updateSignInWithPhoneNumberData(context, accountDB);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



    /**
     * Cause names passed as plain strings to callbacks; toString returns the constant name, e.g.
     * AccountNotLogin gives "AccountNotLogin".
     */
    public enum ErrorCause{
        AccountNotLogin,
        ParserToDatabaseFail,
        ValueIsEmpty;
    }


    /**
     * The type sync get overdue prc Runable.
     */
    private class syncGetOverduePrcRunable implements Runnable{

        Context context;
        String albumID;
        IGetOverduePrcCallBack callBack;
        String overduePrc;

        public syncGetOverduePrcRunable(Context context, String albumID, IGetOverduePrcCallBack callBack) {
            this.context = context;
            this.albumID = albumID;
            this.callBack = callBack;
        }

        @Override
        public void run() {

            // Runs on the pool whatever the class name says. The reply's
            // data.vodStructureRes.saleExpired value is passed as text, e.g. a JSON number 2
            // becomes "2" and a string "1" stays "1".
            FxcAccountAPI ac = new FxcAccountAPI(context);

            String response = ac.checkOverduePrc(albumID);
            // A null reply and a reply without that path both report "1", the same string as
            // OVERDUEPRC_SHOW_BUY.
            if(response != null){
                try{
                    JSONObject jsonObject = new JSONObject(response);

                    overduePrc = jsonObject.getJSONObject("data")
                            .getJSONObject("vodStructureRes").get("saleExpired").toString();

                    callBack.onResponseOverduePrc(overduePrc);

                }catch(JSONException e){
                    //call 不到 api時, 暫時給 1
                    callBack.onResponseOverduePrc("1");

                }
            }else{
                //call 不到 api時, 暫時給 1
                callBack.onResponseOverduePrc("1");

            }


        }
    }


    /**
     * Returns at once; the value arrives through the callback on a pool thread.
     */
    public void syncGetOverduePrc(Context context,
                                        String albumID,
                                        IGetOverduePrcCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new syncGetOverduePrcRunable(context,
                    albumID,
                    callBack));
        }
    }



    /**
     * userID is passed as the runnable's ClientID and authorization as its AccessToken. When the
     * server confirms a login, an empty authorization suppresses the account-refresh broadcast
     * that otherwise follows.
     */
    public void asyncGetLoginStatus_v2(Context context,
                                       String userID,
                                       String authorization,
                                       ISignInToServerCallBack callBack){

        if(mExecutorService != null){
            mExecutorService.execute(new AsyncGetLoginStatusRunnable(context,
                    userID,
                    authorization,
                    callBack));
        }
    }


    /**
     * Two pool hops: the local login check runs first, and only a logged-in device goes on to the
     * server query. A logged-out device gets AccountNotLogin as both code and message without any
     * network call; a store read failure passes its error as both.
     */
    public void asyncHaveFreeVip(final Context context,
                                 final IHasFreeVipCallBack callBack){

        asyncGetLocalLoginStatus(context, new ILoginStatusCallBack() {
            @Override
            public void onLoginStatus(boolean isLogin) {
                // Runs on the pool thread that performed the login check, which then submits a
                // second task for the server query.
                if(isLogin){
                    mExecutorService.execute(new AsyncHasFreeVipRunnable(context,
                            callBack));
                }else{
                    callBack.onResponseHaveFreeVip(
                            false,
                            ErrorCause.AccountNotLogin.toString(),
                            ErrorCause.AccountNotLogin.toString()
                            );
                }
            }

            @Override
            public void onError(String error) {
                callBack.onResponseHaveFreeVip(
                        false,
                        error,
                        error
                );
            }
        });
    }


    /**
     * True as soon as any service in Data.Services has Occupied false; e.g. flags [true, false]
     * give true, while [true, true] and an empty list give false. A reply missing Data or Services
     * makes this throw, which the callers' catch blocks turn into an error result.
     */
    private boolean ishaveFreeVip(String describe) {

        DescribeServiceRights describeServiceRights = new Gson().fromJson(describe, DescribeServiceRights.class);

        // The services list is fetched through the getter chain on each iteration; the first
        // unoccupied entry ends the loop.
        for(int i=0;i<describeServiceRights.getData().getServices().size();i++){
            if(describeServiceRights.getData().getServices().get(i).getOccupied() == false){
                return true;
            }
        }

        return false;
    }




    /**
     * Passes an empty token so the runnable falls back to the stored access token.
     */
    public void asyncQueryDeviceRights(Context context,
                                       IQueryDeviceRightsCallBack callBack){

        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryDeviceRightsRunnable(context,
                    "",
                    callBack));
        }
    }


    /**
     * The second argument becomes the runnable's access token; a non-empty value is sent as is and
     * the stored token is not read.
     */
    public void asyncQueryDeviceRights(Context context,String deviceUUID,
                                       IQueryDeviceRightsCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryDeviceRightsRunnable(context,
                    deviceUUID,
                    callBack));
        }
    }



    /**
     * Turns a device-rights reply into VIP fields with setJsonDataToAccountDB and stores them
     * against the current account UUID together with the raw reply. Exceptions are printed and
     * dropped, so the success callback that follows in AsyncQueryDeviceRightsRunnable still runs.
     */
    public void saveDeviceRightsToData(Context context, String deviceRights){
        try{
            AccountDB accountDB = new AccountDB();
            accountDB = setJsonDataToAccountDB(accountDB, deviceRights);


            // Both branches update AccountUtils with a UUID from AccountUtils; with USED_AM false
            // the FxcLogin provider is updated as well, keyed by this class's own provider lookup.
            if(AccountUtils.USED_AM){
                AccountUtils.UpdateDeviceRights(context, AccountUtils.getAccountUUID(context).AccountUUID,deviceRights,accountDB);

            }else{
                AccountUtils.UpdateDeviceRights(context, AccountUtils.getAccountUUID(context).AccountUUID,deviceRights,accountDB);
                LocalAccountData localAccountData = getAccountUUID(context);
                FxcLogin fxcLogin = new FxcLogin(context);
                fxcLogin.UpdateDeviceRights(localAccountData.AccountUUID,deviceRights,accountDB);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Every VIP status starts at "0" and every expiry at "", so a reply listing no rights clears
     * what was stored before. Account rights are scanned by package type: 6 fills the diamond
     * expiry, 1 the plain expiry and 10 the Tvbc expiry; a later entry of the same type overwrites
     * an earlier one. Any exception replaces the whole result with a new, empty AccountDB.
     */
    private AccountDB setJsonDataToAccountDB(AccountDB accountDB, String result){
        LogUtil.v("setJsonDataToAccountDB result =" + result);
        try{
            accountDB.setVIPAccountStatus("0");
            accountDB.setVIPAccountExpire("");

            accountDB.setDiamondVIPAccountExpire("");

            accountDB.setVIPDeviceStatus("0");
            accountDB.setVIPDeviceExpire("");

            LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 0 ");
            accountDB.setTvbcVIPAccountStatus("0"); //0:未訂購, 1:已購買
            accountDB.setTvbcVIPAccountExpire("");

            QueryDeviceRights queryDeviceRights = new Gson().fromJson(result, QueryDeviceRights.class);

            // The status derivation below sits inside this test, so an empty account-rights list
            // leaves the account and Tvbc statuses at "0".
            if(!queryDeviceRights.getData().getAccountRights().getVipRights().isEmpty()){
                for(int i=0;i<queryDeviceRights.getData().getAccountRights().getVipRights().size();i++){
                    LogUtil.v("getPackageType =" + queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType());
                    if(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType() == 6){
                        accountDB.setDiamondVIPAccountExpire(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getExpire().toString());
                    }else if(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType() == 1){
                        accountDB.setVIPAccountExpire(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getExpire().toString());
                    }else if(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType() == 10){
                        accountDB.setTvbcVIPAccountExpire(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getExpire().toString());
                    }
                }



                // The plain status follows the expiries: a diamond expiry gives "2", else a plain
                // one gives "1", else "0". E.g. entries of types 1 and 6 give "2" with both
                // expiries kept; type 1 alone gives "1".
                if(!accountDB.getDiamondVIPAccountExpire().isEmpty()){
                    accountDB.setVIPAccountStatus("2");
                }else{
                    if(!accountDB.getVIPAccountExpire().isEmpty()){
                        accountDB.setVIPAccountStatus("1");
                    }else{
                        accountDB.setVIPAccountStatus("0");
                    }
                }

                LogUtil.d("tbt for test accountDB.getTvbcVIPAccountExpire().isEmpty(): " + accountDB.getTvbcVIPAccountExpire().isEmpty());
                // The Tvbc status is separate from the plain one: any type 10 entry sets it to
                // "1", whatever else is present.
                if(!accountDB.getTvbcVIPAccountExpire().isEmpty()){
                    LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 1 ");
                    accountDB.setTvbcVIPAccountStatus("1");
                }
            }

            LogUtil.v("getVIPAccountStatus =" + accountDB.getVIPAccountStatus());
            LogUtil.v("getVIPAccountExpire =" + accountDB.getVIPAccountExpire());
            LogUtil.v("getDiamondVIPAccountExpire =" + accountDB.getDiamondVIPAccountExpire());

            LogUtil.v("getTvbcVIPAccountExpire =" + accountDB.getTvbcVIPAccountExpire());
            LogUtil.v("getTvbcVIPAccountStatus =" + accountDB.getTvbcVIPAccountStatus());

            // Only the first device right of package type 1 counts; the break stops there and
            // other types are ignored, so the device status becomes "1" or stays "0".
            if(!queryDeviceRights.getData().getDeviceRights().getVipRights().isEmpty()){
                for(int i=0;i<queryDeviceRights.getData().getDeviceRights().getVipRights().size();i++){
                    if(queryDeviceRights.getData().getDeviceRights().getVipRights().get(i).getPackageType() == 1){
                        accountDB.setVIPDeviceStatus("1");
                        accountDB.setVIPDeviceExpire(queryDeviceRights.getData().getDeviceRights().getVipRights().get(i).getExpire().toString());
                        break;
                    }
                }
            }

            // Identity fields are copied only when the reply has a non-empty value, so an omitted
            // one is left unset rather than cleared.
            if(!TextUtils.isEmpty(queryDeviceRights.getData().getAccountUUID())){
                accountDB.setAccountUUID(queryDeviceRights.getData().getAccountUUID());
            }

            if(!TextUtils.isEmpty(queryDeviceRights.getData().getDeviceUUID())){
                accountDB.setDeviceUUID(queryDeviceRights.getData().getDeviceUUID());
            }

            if(!TextUtils.isEmpty(queryDeviceRights.getData().getDeviceToAccountUUID())){
                accountDB.setDeviceToAccountUUID(queryDeviceRights.getData().getDeviceToAccountUUID());
            }

            if(!TextUtils.isEmpty(queryDeviceRights.getData().getIsNewAccount())){
                accountDB.setIsNewAccount(queryDeviceRights.getData().getIsNewAccount());
            }
            if(!TextUtils.isEmpty(queryDeviceRights.getData().getIsNewStarAccount())){
                accountDB.setIsNewStarAccount(queryDeviceRights.getData().getIsNewStarAccount());
            }


        }catch(Exception e){
            e.printStackTrace();
            // The fresh object discards both the resets and any values already copied, so the
            // caller stores an AccountDB with nothing set.
            accountDB = new AccountDB();
        }
        return accountDB;
    }



    /**
     * albumUUID and genre become the runnable's start and end and are sent, in that order, with
     * the stored token to QueryPurchaseRecords.
     */
    public void asyncQueryPurchaseRecords(Context context,
                                          String albumUUID,
                                          String genre,
                                          IQueryPurchaseRecordsCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryPurchaseRecordsRunnable(context,
                    albumUUID,
                    genre,
                    callBack));
        }
    }



    /**
     * Returns at once; the parsed status and the raw reply arrive on a pool thread.
     */
    public void asyncQueryUserInfo(Context context,
                                   IQueryUserInfoCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryUserInfoRunnable(context,
                    callBack));
        }
    }



    /**
     * nickName is sent as the display name together with gender and birthday; on success it is
     * also written to local storage before the callback runs.
     */
    public void asyncEditUserInfo(Context context,
                                  String nickName,
                                  String gender,
                                  String birthday,
                                  IEditUserInfoCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncEditUserInfoRunnable(context,
                    nickName,
                    gender,
                    birthday,
                    callBack));
        }
    }



    /**
     * Returns at once; the runnable judges success by the first binding package, not only by the
     * top-level status.
     */
    public void asyncObtainServiceRights(Context context,
                                         IObtainServiceRightsCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncObtainServiceRightsCallBackRunnable(context,
                    callBack));
        }
    }


    /**
     * albumID becomes the runnable's first query argument, with empty strings for the other two.
     */
    public void asyncGetPurchasability_v2(Context context,
                                          String albumID,
                                          IGetPurchasabilityCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPurchasabilityRunnable(context,
                            albumID,
                            "",
                            "",
                            callBack));
        }
    }


    /**
     * The three caller strings are forwarded in order to GetPurchasability_v2, with the stored
     * token inserted as its second argument.
     */
    public void asyncGetPurchasability_v2(Context context,
                                          String productId,
                                          String activity,
                                          String return_url,
                                          IGetPurchasabilityCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPurchasabilityRunnable(context,
                            productId,
                            activity,
                            return_url,
                            callBack));
        }
    }


    /**
     * Passes the seven caller values in order into the runnable's first seven slots and fills its
     * two remaining string slots with empty strings.
     */
    public void asyncBuyVip(Context context,
                            String productId,
                            String aipayment,
                            String activity,
                            String pay_source,
                            String return_url,
                            Integer ali_pay_type,
                            String ei_code,
                            IBuyVipCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncBuyVipCallBackRunnable(context,
                            productId,
                            aipayment,
                            activity,
                            pay_source,
                            return_url,
                            ali_pay_type,
                            ei_code,
                            "",
                            "",
                            callBack));
        }
    }


    /**
     * Same as the overload above, except autopay takes the seventh slot and ei_code moves to the
     * eighth, leaving only the last one empty.
     */
    public void asyncBuyVip(Context context,
                            String productId,
                            String aipayment,
                            String activity,
                            String pay_source,
                            String return_url,
                            Integer ali_pay_type,
                            String autopay,
                            String ei_code,
                            IBuyVipCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncBuyVipCallBackRunnable(context,
                            productId,
                            aipayment,
                            activity,
                            pay_source,
                            return_url,
                            ali_pay_type,
                            autopay,
                            ei_code,
                            "",
                            callBack));
        }
    }


    /**
     * Fills all nine slots from caller values; the other two overloads are this one with trailing
     * values blanked.
     */
    public void asyncBuyVip(Context context,
                            String productId,
                            String aipayment,
                            String activity,
                            String pay_source,
                            String return_url,
                            Integer ali_pay_type,
                            String autopay,
                            String ei_code,
                            String RecurringPaymentAgreement,
                            IBuyVipCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncBuyVipCallBackRunnable(context,
                            productId,
                            aipayment,
                            activity,
                            pay_source,
                            return_url,
                            ali_pay_type,
                            autopay,
                            ei_code,
                            RecurringPaymentAgreement,
                            callBack));
        }
    }


    /**
     * The third caller string lands in the runnable's ReturnVipRights slot and the source ID is
     * empty. Only the value "1" (any case) makes the runnable send the stored token and that flag;
     * anything else uses the short query.
     */
    public void asyncGetPayOrderStatus(Context context,
                                       String orderNo,
                                       String out_order_no,
                                       String ei_code,
                                       IGetPayOrderStatusCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPayOrderStatusRunnable(context,
                            orderNo,
                            out_order_no,
                            ei_code,
                            "",
                            callBack));
        }
    }


    /**
     * Same as the overload above with service_code as the source ID.
     */
    public void asyncGetPayOrderStatus(Context context,
                                       String orderNo,
                                       String out_order_no,
                                       String ei_code,
                                       String service_code,
                                       IGetPayOrderStatusCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPayOrderStatusRunnable(context,
                            orderNo,
                            out_order_no,
                            ei_code,
                            service_code,
                            callBack));
        }
    }


    /**
     * user_id and page_info are forwarded as the list query's first two arguments; the runnable
     * adds the stored token and a fixed "1".
     */
    public void asyncGetPayOrderStatusList(Context context,
                                           String user_id,
                                           String page_info,
                                           IGetPayOrderStatusCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPayOrderStatusListRunnable(context,
                            user_id,
                            page_info,
                            callBack));
        }
    }


    /**
     * The three strings are forwarded in order to AsyncActCodeConversionNew after the stored
     * access token.
     */
    public void asyncActCodeConversionNew(Context context, String accountUUID, String materialId, String actCode, IAsyncActCodeConversionNewCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncActCodeConversionNewRunnable(context, accountUUID, materialId, actCode, callBack));
        }
    }






    //register
    /**
     * Async send register account.
     *
     * @param context  the context
     * @param account  the account
     * @param callBack the call back
     */
    public void asyncSendRegisterAccount(Context context,
                           String account,
                           ISendRegisterAccountCallBack callBack){
        // On an Ok reply the callback gets Data.SmsToken rather than the whole reply; other
        // statuses get ApiStatus text.
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncSendRegisterAccountRunnable(context,
                            account,
                            callBack));
        }
    }


    /**
     * Async verify register account.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param password the password
     * @param callBack the call back
     */
    public void asyncVerifyRegisterAccount(Context context,
                                                 String account,
                                                 String code,
                                                 String password,
                                                 IVerifyRegisterAccountCallBack callBack){
        // Ok passes the raw reply to the callback; other statuses pass only ApiStatus text.
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncVerifyRegisterAccountRunnable(context,
                            account,
                            code,
                            password,
                            callBack
                    ));
        }
    }



    /**
     * Async send change password.
     *
     * @param context  the context
     * @param account  the account
     * @param callBack the call back
     */
    public void asyncSendChangePassword(Context context,
                                              String account,
                                              ISendChangePasswordCallBack callBack){
        // Like the register request, a successful reply yields Data.SmsToken.
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncSendChangePasswordRunnable(context,
                            account,
                            callBack));
        }
    }


    /**
     * Async verify change password.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param password the password
     * @param callBack the call back
     */
    public void asyncVerifyChangePassword(Context context,
                                                String account,
                                                String code,
                                                String password,
                                                IVerifyChangePasswordCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncVerifyChangePasswordRunnable(context,
                            account,
                            code,
                            password,
                            callBack
                    ));
        }
    }



    /**
     * Async change password use ticket.
     *
     * @param context  the context
     * @param dm       the dm
     * @param callBack the call back
     */
    public void asyncChangePasswordUseTicket(Context context,
                              ChangePasswordDM dm,
                              IChangePasswordUseTicketCallBack callBack){
        // The change-password data object is sent as is; with SSO on, failures may carry the
        // server's own text.
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncChangePasswordUseTicketRunnable(context,
                            dm,
                            callBack
                            ));
        }
    }


    /**
     * Ok passes the whole reply, so the caller extracts the image data itself.
     */
    public void asyncImgSecretCode(Context context,
                                                    IImgSecretCodeCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncImgSecretCodeRunnable(context,
                            callBack
                    ));
        }
    }


    /**
     * Logs out on the server only; the local ENABLE_STATUS row is left alone, which is
     * asyncSetLocalLoginOut's job. Success is keyed on Status "Success".
     */
    public void asyncLogout(Context context,
                                          ILogoutCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncLogoutRunnable(context,
                            callBack
                    ));
        }
    }


    /**
     * Async send change account.
     *
     * @param context  the context
     * @param account  the account
     * @param callBack the call back
     */
    public void asyncSendChangeAccount(Context context,
                                       String account,
                                       ISendChangeAccountCallBack callBack){
        // Ok passes the raw reply; failures pass ApiStatus text with no status code.
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncSendChangeAccountRunnable(context,
                            account,
                            callBack));
        }
    }


    /**
     * Async verify change account.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param password the password
     * @param callBack the call back
     */
    public void asyncVerifyChangeAccount(Context context,
                                         String account,
                                         String code,
                                         String password,
                                         IVerifyChangeAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncVerifyChangeAccountRunnable(context,
                            account,
                            code,
                            password,
                            callBack
                    ));
        }
    }


    /**
     * Async change account.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param callBack the call back
     */
    public void asyncChangeAccount(Context context,
                                         String account,
                                         String code,
                                         IChangeAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncChangeAccountRunnable(context,
                            account,
                            code,
                            callBack
                    ));
        }
    }


    /**
     * Returns at once; the result arrives on a pool thread.
     */
    public void asyncChangePassword(Context context,
                                    ChangePasswordDM dm,
                                    IChangePasswordCallBack callBack){

        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncChangePasswordRunnable(context,
                            dm,
                            callBack));
        }
    }



    /**
     * Gets dafu message.
     *
     * @param message the message
     * @return the dafu message
     */
    private String getDafuMessage(String message){
        // Returns the top-level message value, or null when the text is not JSON or has no message
        // key.
        String dafu_message = null;
        try{

            JSONObject jsonObject = new JSONObject(message);
            dafu_message = jsonObject.getString("message");

        }catch(Exception e){
            e.printStackTrace();
        }
        return dafu_message;
    }


    /**
     * Chooses failure text from the last SSO login API result saved in preferences: a stored code
     * other than "200" gives the info prefix followed by the stored message, while "200" means
     * that call succeeded and the I/O error text is used. The comparison assumes
     * readSharedPreference returns a non-null string.
     */
    private String getAuthorizationErrorMsg(Context context){
        String errmsg = null;
        String mSsoGetLoginApiStatusCode = SharedPreferenceUtil.getInstance(context).readSharedPreference("SsoGetLoginApiStatusCode");
        String mSsoGetLoginApiErrorMsg = SharedPreferenceUtil.getInstance(context).readSharedPreference("SsoGetLoginApiErrorMsg");
        // E.g. a stored "401" with message "Unauthorized" gives the info prefix plus
        // "Unauthorized"; "200" in any case gives the I/O text.
        if(!mSsoGetLoginApiStatusCode.equalsIgnoreCase("200")){
            LogUtil.d("AuthorizationStatusCode = " + mSsoGetLoginApiStatusCode);
            LogUtil.d("AuthorizationErrorMsg = " + mSsoGetLoginApiErrorMsg);
            errmsg = context.getResources().getString(R.string.Error_Msg_info) + mSsoGetLoginApiErrorMsg;
        }else{
            errmsg = context.getResources().getString(R.string.Error_Msg_IOException);
        }
        return errmsg;
    }



    /**
     * Always fetches a new client ID from the server, builds a login URL from it and renders it as
     * a 450 by 450 QR bitmap. Both failure paths, no client ID and no URL, put the cause in
     * brackets after the create-failed text. The callback runs on a pool thread.
     */
    public void asyncGetLoginQRcodeImg(final Context context, final IGetQRcodeImgCallBack callBack) {

        asyncGetClientID(context, new IGetClientIDCallBack() {
            @Override
            public void onResponseClientId(String clientid, String cause) {
                // An empty ID means the fetch failed; its message goes in the brackets, e.g. a
                // timeout gives the create-failed text followed by the timeout text in brackets.
                if(TextUtils.isEmpty(clientid)){
                    LogUtil.d("ClientID Null ,cause: " + cause);
                    String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ cause + ")";
                    callBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", errmsg, null);
                }else{
                    String LoginUrl;

                    FxcAccountAPI accountAPI = new FxcAccountAPI(context);
                    // Read on each call; the property decides which of the two URL builders is
                    // called.
                    String persistFxcSdk = SystemPropUtil.getprop("persist.sys.fxc.sdk","");
                    if(persistFxcSdk.contains("TENCENT")){
                        LoginUrl = accountAPI.getQQTVLoginUrl(clientid);
                    }else{
                        LoginUrl = accountAPI.getLoginUrl(clientid);
                    }
                    LogUtil.d("QR code Url: " + LoginUrl);

                    // An empty URL counts as a failed server response; on success the URL itself
                    // goes to the callback alongside the bitmap.
                    if(!TextUtils.isEmpty(LoginUrl)){
                        Bitmap bitmap = QrCodeApi.CreateImage(LoginUrl, 450,450,255,238,238,238);
                        callBack.onResponseGetQRcodeImg(true, "Success", LoginUrl, bitmap);
                    }else{
                        String serverResMsg = context.getResources().getString(R.string.Error_Msg_ServiceResponseFail);
                        String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ serverResMsg + ")";
                        callBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", errmsg, null);
                    }


                }

            }
        });

    }


    /**
     * Same flow as asyncGetLoginQRcodeImg but with a single fixed URL builder and no SDK-property
     * switch.
     */
    public void asyncGetLoginQRcodeWeChatImg(final Context context, final IGetQRcodeImgCallBack callBack) {

        asyncGetClientID(context, new IGetClientIDCallBack() {
            @Override
            public void onResponseClientId(String clientid, String cause) {
                if(TextUtils.isEmpty(clientid)){
                    LogUtil.d("ClientID Null ,cause: " + cause);
                    String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ cause + ")";
                    callBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", errmsg, null);
                }else{
                    String LoginWeChatUrl;

                    FxcAccountAPI accountAPI = new FxcAccountAPI(context);
                    LoginWeChatUrl = accountAPI.getLoginWeChatUrl(clientid);

                    LogUtil.d("QR code Url: " + LoginWeChatUrl);

                    if(!TextUtils.isEmpty(LoginWeChatUrl)){
                        Bitmap bitmap = QrCodeApi.CreateImage(LoginWeChatUrl, 450,450,255,238,238,238);
                        callBack.onResponseGetQRcodeImg(true, "Success", LoginWeChatUrl, bitmap);
                    }else{
                        String serverResMsg = context.getResources().getString(R.string.Error_Msg_ServiceResponseFail);
                        String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ serverResMsg + ")";
                        callBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", errmsg, null);
                    }
                }
            }
        });
    }


    /**
     * Synchronous: the bitmap is built on the calling thread and the callback runs before this
     * method returns. The first colour argument is fixed at 255 and the three caller ints follow
     * it; a null bitmap reports Fail with an empty URL.
     */
    public void GetQRcodeImg(Context context,String url,final int iConvert_QRCode_Size,final int iConvert_QRCode_Size_Heigth,int iQRCode_Bcolor,int iQRCode_RGB_Bcolor,int iQRCode_RGB_Bcolor_G,IGetQRcodeImgCallBack callBack){

        Bitmap bitmap = QrCodeApi.CreateImage(url, iConvert_QRCode_Size,iConvert_QRCode_Size_Heigth,255,iQRCode_Bcolor,iQRCode_RGB_Bcolor,iQRCode_RGB_Bcolor_G);
        if(bitmap != null ){
            callBack.onResponseGetQRcodeImg(true, "Success", url, bitmap);
        }else{
            callBack.onResponseGetQRcodeImg(false, "Fail", "", null);
        }
    }


    /**
     * Copies account records from the old account database into AccountManager, but only when
     * AccountManager holds no "com.welrirel.account" accounts yet, so accounts that are already there
     * are never overwritten.
     */
    private class AsyncTransAccountsStoredLocationRunnable implements Runnable {
        Context context;
        AsyncTransAccountsStoredLocationRunnable(Context parentMethod) {
            context = parentMethod.getApplicationContext();
        }
        @Override
        public void run() {
            AccountManager mAccountManager = AccountManager.get(context);
            android.accounts.Account[] accounts = mAccountManager.getAccountsByType("com.welrirel.account");
            if (accounts.length == 0) {
                LogUtil.v("dev@test","need to trans accountDB");
                FxcLogin mFxcLogin = new FxcLogin(context);
                ArrayList<AccountDB> resultArr = mFxcLogin.getAccountDB();
                if(resultArr.size() == 0) {
                    LogUtil.v("dev@test","account DB is empty, so not trans");
                }else {
                    LogUtil.v("dev@test","cp accountDB trans to AM");
                    AccountUtils.saveDataToAccountManager(context, resultArr);
                }
            } else {
                LogUtil.v("dev@test","because AM not empty, so does't trans accountDB");
            }
            // The TransStoredToAM flag is saved on every path, including when nothing was copied,
            // so it records that the check ran rather than that data moved.
            SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(context);
            sp.saveSharedPreference("TransStoredToAM", "true");
        }
    }


    /**
     * Uses AccountUtils.getRecordAccounts, not this class's provider-based getRecordAccounts. The
     * list is passed in both outcomes, so on failure callers get whatever the result holds
     * alongside RootCause.
     */
    private class AsyncRecordAccountsRunnable implements Runnable {
        IRecordAccountsCallBack CallBack;
        Context context;

        AsyncRecordAccountsRunnable(Context context, IRecordAccountsCallBack CallBack) {
            this.CallBack = CallBack;
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            LocalAccountData recordAccounts = AccountUtils.getRecordAccounts(context);
            if(recordAccounts.isGetDbData){
                CallBack.onResponseRecordAccous(true, recordAccounts.getJsonArrayAccount(), "Success");
            }else {
                CallBack.onResponseRecordAccous(false, recordAccounts.getJsonArrayAccount(), recordAccounts.RootCause);
            }
        }
    }


    /**
     * Reads a token kept by a separate backup provider, unless the CHECK_VST_TOKEN preference
     * stops it first.
     */
    private class AsyncVSTAccessTokenRunnable implements Runnable {
        Context context;
        IAccessTokenCallBack CallBack;

        AsyncVSTAccessTokenRunnable(Context context, IAccessTokenCallBack CallBack) {
            this.context = context.getApplicationContext();
            this.CallBack = CallBack;
        }

        @Override
        public void run() {
            // A stored value of 1 returns an error before any provider read; nothing in this class
            // writes that preference.
            if(SharedPreferenceUtil.getInstance(context).readSharedPreference_int("CHECK_VST_TOKEN") == 1){
                CallBack.onError("vst token is checked");
                return;
            }
            LocalAccountData data = Account.this.getVSTAccessToken(context);
            // Not logged in and a read failure both go to onError, each with its own RootCause.
            if(data.isGetDbData){
                if(data.isLogin){
                    CallBack.onAccessTokenPrepared(data.AccessToken);
                }else {
                    CallBack.onError(data.RootCause);
                }
            }else {
                CallBack.onError(data.RootCause);
            }
        }
    }


    /**
     * Synchronous variant with the same fixed colour arguments as the login QR; only the text and
     * size are chosen by the caller.
     */
    public void GetQRcodeImg(Context context, String text, int imgWidth, int imgHeight,
                             IGetQRcodeImgCallBack CallBack){
        Bitmap qrCodeImg = null;
        qrCodeImg = QrCodeApi.CreateImage(text, imgWidth, imgHeight, 255, 238, 238, 238);
        if(qrCodeImg != null) {
            CallBack.onResponseGetQRcodeImg(true, "Success", text, qrCodeImg);
        }else
            CallBack.onResponseGetQRcodeImg(false, "Fail", "", null);
    }


    /**
     * Same client-ID-then-URL flow as the login QR, using getEditProfileUrl and passing 220
     * instead of 238 for the last three CreateImage arguments.
     */
    public void asyncGetProfileQRcodeImg(final Context context,
                                         final IGetQRcodeImgCallBack CallBack)
    {
        asyncGetClientID(context, new IGetClientIDCallBack() {
            @Override
            public void onResponseClientId(String clientId, String Msg) {
                if(TextUtils.isEmpty(clientId)) {
                    LogUtil.d("ClientID Null ,cause: "+Msg);
                    Msg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "(" + Msg + ")";
                    CallBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", Msg, null);
                }else {
                    String requestUrl = new FxcAccountAPI(context).getEditProfileUrl(clientId);
                    LogUtil.d("QR code Url: "+requestUrl);
                    if (TextUtils.isEmpty(requestUrl)) {
                        Msg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "(" +
                                context.getResources().getString(R.string.Error_Msg_ServiceResponseFail) + ")";
                        CallBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", Msg, null);
                    } else {
                        Bitmap profileQrCode = null;
                        profileQrCode = QrCodeApi.CreateImage(requestUrl, 450, 450, 255, 220, 220, 220);
                        CallBack.onResponseGetQRcodeImg(true, "Success", requestUrl, profileQrCode);
                    }
                }
            }
        });
    }



    /**
     * Sends two broadcasts: a bare login-success action, then the loginstatus broadcast with
     * login_status true. Unlike sendSignInOrOutBroadcast it never triggers the SDK authentication
     * retry and uses the given context as is.
     */
    public void sendLoginSuccessBroadcast(Context ctx) {
        ctx.sendBroadcast(new Intent("com.welrirel.fxc.intent.action.accountLoginSuccess"));
        Intent mIntent = new Intent("com.welrirel.fxc.intent.action.loginstatus");
        mIntent.putExtra("login_status", true);
        ctx.sendBroadcast(mIntent);
    }


    /**
     * Returns at once; the runnable uses the stored UID and token and reports a success flag, a
     * result number and the server code.
     */
    public void asyncCancelRenewals(final Context ctx, ICancelRenewalsCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncCancelRenewalsRunnable(ctx, CallBack));
        }
    }


    /**
     * @dw  取得VST accessToken
     */
    public void asyncGetVSTAccessToken(final Context ctx, IAccessTokenCallBack CallBack){
        // Returns at once; the token or error arrives on a pool thread.
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncVSTAccessTokenRunnable(ctx, CallBack));
        }
    }


    /**
     * Reads every row of the backup provider's userinfo table, with no selection, and takes
     * AccessToken from the first one the provider returns. No rows means not logged in, an empty
     * token means no value, and any exception gives a read failure.
     */
    private LocalAccountData getVSTAccessToken(Context context){
        LocalAccountData data = new LocalAccountData();
        Context mcontext = context;
        Cursor cursor = null;
        Uri uri = Uri.parse("content" + "://"+"com.welrirel.databak.provider"+"/"+"userinfo");
        String selection;
        try{
            selection = null;
            cursor = mcontext.getContentResolver().query(uri, null, selection, null, null);
            // A null cursor and an empty one both mean not logged in.
            if(cursor != null && cursor.getCount() != 0 ){
                cursor.moveToFirst();
                String AccessToken_db = cursor.getString(cursor.getColumnIndex("AccessToken"));
                if(TextUtils.isEmpty(AccessToken_db)){
                    data.setValueIsEmpty();
                }else {
                    data.setAccessToken(AccessToken_db);
                }
            }else {
                data.setNotLogin();
            }
        }catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
            return data;
        }
        if(cursor != null && ! cursor.isClosed()){
            cursor.close();
        }
        return data;
     }


    /**
     * Certificate validity checks fail when the device clock is far behind, so a clock earlier
     * than the cutoff gets the device-time message; later clocks get the generic SSL handshake
     * text.
     */
    private String getSSLErrorMsg(Context context){
        /* 判斷是否 SSL 時間錯誤，處理起來要有所不同 */
        if(DeviceTimeBefore2K18()){
            return context.getResources().getString(R.string.Error_Msg_DeviceTimeError);
        }else {
            return context.getResources().getString(R.string.Error_Msg_SSLHandshakeException);
        }
    }


    /**
     * True when the current time is before the cutoff parsed below in the device's default time
     * zone; e.g. a clock reset to the Unix epoch gives true. A parse failure leaves compare_d
     * null.
     */
    private boolean DeviceTimeBefore2K18() {
        boolean result = false;
        Date device_d = Calendar.getInstance().getTime();
        Date compare_d = null;
        // The pattern must match the literal parsed below exactly; the formatter is created per
        // call, which keeps it off shared state across pool threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            compare_d = sdf.parse("2018/01/01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LogUtil.d("DeviceTime = "+device_d.toString());
        LogUtil.d("date = "+compare_d.toString());
        if (device_d != null && compare_d != null) {
            result = device_d.before(compare_d);
        }
        return result;
    }


    /**
     * The runnable needs a logged-in local account and sends its token with the one-time code.
     */
    public void asyncObtainThirdpartyAT(final Context context, final String oneTimeCode,
                                        IObtainThirdpartyATCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncObtainThirdpartyATRunnable(context, oneTimeCode, CallBack));
        }
    }


    /**
     * Returns at once; the runnable tries the device-to-account UUID first and the account UUID
     * second.
     */
    public void asyncIqiyiGiftVip(final Context context, IIqiyiGiftVipCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncIqiyiGiftVipRunnable(context, CallBack));
        }
    }


    /**
     * Reads both IDs from the first enabled row. The result counts as empty only when both are
     * empty, so one non-empty ID is enough.
     */
    private LocalAccountData getAccountUUIDandDev2accountUUID(Context context){
        LocalAccountData data = new LocalAccountData();
        Context mcontext = context;
        Cursor cursor;
        String selection = " ENABLE_STATUS=?";
        String[] selectionArgs = new String[]{"1"};
        try{
            cursor = mcontext.getContentResolver().query(CONTENT_URI, null, selection, selectionArgs, null);
        }catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
            return data;
        }
        // A null or empty cursor means not logged in here, unlike getRecordAccounts, which reports
        // it as a read failure.
        if(cursor != null && cursor.getCount() != 0 ){
            cursor.moveToFirst();
            String AccountUUID = cursor.getString(cursor.getColumnIndex("ACCOUNT_UUID"));
            String Dev2AccountUUID = null;
            /* 此欄位可能不存在，直接try catch就好 */
            try{
                Dev2AccountUUID = cursor.getString(cursor.getColumnIndex("DEVICE2ACCOUNTUUID"));
            }catch (Exception e){
                e.printStackTrace();
            }
            /*若AccountUUID及 Dev2AccountUUID都沒有值，則視作沒有取到值 */
            if(TextUtils.isEmpty(AccountUUID) && TextUtils.isEmpty(Dev2AccountUUID)){
                data.setValueIsEmpty();
            }else {
                data.setAccountUUIDandDev2AccountUUID(AccountUUID, Dev2AccountUUID);
            }
        }else {
            data.setNotLogin();
        }

        if(cursor != null && ! cursor.isClosed()){
            cursor.close();
        }
        return data;
    }


    /**
     * Returns at once; success means CODE "1000" in the reply.
     */
    public void asyncQueryProtocolsBySite(final Context content, final IQueryProtocolsCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryProtocolsRunnable(content, CallBack));
        }
    }


    /**
     * The result arrives as a JSON string built by generateJson, not as an object; Code 0 in it
     * means no store could be read.
     */
    public void asyncGetAccountStatus(final Context context, final IGetAccountStatusCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncGetAccountStatusRunnable(context, CallBack));
        }
    }


    /**
     * Builds the flat status JSON handed to IGetAccountStatusCallBack. Some keys differ from the
     * parameter names, e.g. FreeVipRight is written as FreeVipRights. JSONObject.put removes a key
     * whose value is null, so a null display name or status leaves that key out. Any failure
     * returns an empty string.
     */
    private String generateJson(int GetStatusCode, String ResultMsg, int LoginResultCode, Long VipExpired,
                                     int FreeVipRight, int Renewals, int IqiyiGiftVip,String DisplayName,
                                     String Account, String IsNewAccount, String HeadImgUrl,
                                     String VipAccountStatus, Long DiamondVipExpired, String TvbcVipAccountStatus,
                                     Long TvbcVipExpired, String GitvCode){
        String insertJson = "";
        try{
            JSONObject rootJson = new JSONObject();
            rootJson.put("Code",GetStatusCode);
            rootJson.put("Status",ResultMsg);
            rootJson.put("LoginStatus",LoginResultCode);
            rootJson.put("VipExpired",VipExpired);
            rootJson.put("FreeVipRights",FreeVipRight);
            rootJson.put("Renewals",Renewals);
            rootJson.put("DisplayName",DisplayName);
            rootJson.put("IqyGoldVip",IqiyiGiftVip);
            rootJson.put("Account",Account);
            rootJson.put("IsNewAccount",IsNewAccount);
            rootJson.put("HeadImgUrl",HeadImgUrl);
            // VipAccountStatus is forced to "-1" whenever LoginResultCode is 0, e.g. a logged-out
            // result with stored status "1" still writes "-1".
            String VipAccountStatusFinalValue = LoginResultCode == 0 ? "-1" : VipAccountStatus;
            rootJson.put("VipAccountStatus",VipAccountStatusFinalValue);
            rootJson.put("DiamondVipExpired",DiamondVipExpired);
            rootJson.put("TvbcVipAccountStatus",TvbcVipAccountStatus);
            rootJson.put("TvbcVipExpired",TvbcVipExpired);
            rootJson.put("GitvCode",GitvCode);
            insertJson = rootJson.toString();
            LogUtil.v("AccountStatusJson,ret="+insertJson);
        }catch (Exception e){
            e.printStackTrace();
        }
        return insertJson;
    }


    /**
     * The isHasFreeVip preference caches the outcome: 1 or 0 queries the server again, any other
     * value, such as the -1 saved when no free right was found, skips the query and returns 0. A
     * found right returns and saves 1; Ok without one saves -1; a parse error saves 0 so the next
     * call retries.
     */
    private int checkFreeVip(Context context) {
        int FreeVipRight = 0;
        int storeValue = SharedPreferenceUtil.getInstance(context).readSharedPreference_int("isHasFreeVip");
        if(storeValue != 1 && storeValue != 0){
            LogUtil.d("dev@test" ,"no need to check FreeVip");
        }else {
            LogUtil.d("dev@test" ,"do check FreeVip function");
            FxcAccountAPI api = new FxcAccountAPI(context);
            String response = api.DescribeServiceRights();
            try{
                JSONObject jsonObject = new JSONObject(response);
                String Status = jsonObject.getString("Status");
                // A Status other than Ok returns 0 without saving, so the next call queries again.
                if(Status.equalsIgnoreCase("Ok")){
                    if(ishaveFreeVip(response)){
                        FreeVipRight = 1;
                        SharedPreferenceUtil.getInstance(context).saveSharedPreference("isHasFreeVip", FreeVipRight);
                    }else {
                        SharedPreferenceUtil.getInstance(context).saveSharedPreference("isHasFreeVip", -1);//isExpired
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                SharedPreferenceUtil.getInstance(context).saveSharedPreference("isHasFreeVip", 0);//Unknow
            }
        }
        return FreeVipRight;
    }


    /**
     * Only runs when the SDK property contains the marker below; otherwise returns 0. Otherwise
     * the cached answer is reused unless it is 1 or the VIP expiry has changed since the last
     * query; e.g. cached 0, saved 1700, now 1800 queries, while now 1700 returns 0 without a call.
     */
    private int checkIqyGoldVip(Context context,Long VipExpired) {
        int IqiyiGiftVip = 0;
        //@IQIYI 是IQIYI版SDK才要進行此動作
        String scalaValue = SystemPropUtil.getprop("persist.sys.fxc.sdk","");
        if(scalaValue.contains("IQIYI")){
            //@IQIYI 先查看是否需要做iqyGoldApi
            int storeValue = SharedPreferenceUtil.getInstance(context).readSharedPreference_int("IqyGoldVip");
            // A cached 1 always triggers a new query, so a known gift is confirmed again on each
            // status read.
            if(storeValue == 1){
                IqiyiGiftVip = runIqyGoldVipApi(context,VipExpired);
            }else {
                //check vip time
                if(VipExpired != 0 &&(!VipExpired.equals(SharedPreferenceUtil.getInstance(context).readSharedPreference_long("VipExpired")))){
                    IqiyiGiftVip = runIqyGoldVipApi(context,VipExpired);
                }else {
                    LogUtil.d("dev@test","no need to check IqyGoldVip cause the vipExpired is the same");
                    IqiyiGiftVip = storeValue;
                }
            }
        }
        return IqiyiGiftVip;
    }


    /**
     * Prefers the device-to-account UUID and falls back to the account UUID; with neither it
     * returns 0 without a call. Both the flag and the VipExpired it was checked for are saved, so
     * the caller can skip the same check next time. An empty or unparsable reply saves nothing and
     * returns 0.
     */
    private int runIqyGoldVipApi(Context context,Long VipExpired){
        int IqiyiGiftVip = 0;
        LogUtil.d("dev@test","do check IqyGoldVip function");

        FxcAccountAPI api = new FxcAccountAPI(context);
        LocalAccountData localAccountData = AccountUtils.getAccountUUIDandDev2accountUUID(context);
        // The device-to-account UUID wins when both are set; the account UUID is used only when it
        // is empty.
        if(!TextUtils.isEmpty(localAccountData.Dev2AccountUUID)){
            String response = api.queryIqiyiGiftVip(localAccountData.Dev2AccountUUID);
            LogUtil.d("queryIqiyiGiftVip result = "+ response);
            if(!TextUtils.isEmpty(response)){
                try{
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    // Code A00000 in any case gives 1; any other code counts as 0.
                    IqiyiGiftVip = code.equalsIgnoreCase("A00000")? 1 : 0;//0:否1:是
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("IqyGoldVip", IqiyiGiftVip);
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("VipExpired",VipExpired);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(!TextUtils.isEmpty(localAccountData.AccountUUID)){
            String response = api.queryIqiyiGiftVip(localAccountData.AccountUUID);
            LogUtil.d("queryIqiyiGiftVip result = "+ response);
            if(!TextUtils.isEmpty(response)){
                try{
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    IqiyiGiftVip = code.equalsIgnoreCase("A00000")? 1 : 0;//0:否1:是
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("IqyGoldVip", IqiyiGiftVip);
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("VipExpired",VipExpired);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return IqiyiGiftVip;
    }


    /**
     * Returns at once; the list arrives on a pool thread.
     */
    public void asyncGetRecordAccounts(final Context context,final IRecordAccountsCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncRecordAccountsRunnable(context, CallBack));
        }
    }



    /**
     * Lists every row whose ACCOUNT is not empty, not only the enabled one, with four columns
     * each, and returns them sorted by SortRecord, latest login first.
     */
    public LocalAccountData getRecordAccounts(Context context){
        LocalAccountData data = new LocalAccountData();
        Context mcontext = context;
        Cursor cursor;
        String[] projection = new String[]{"ACCOUNT","PASSWORD",
                "ACCESS_TOKEN","LAST_TIME_OF_LOGIN"};
        // The empty-string argument asks the provider for rows whose ACCOUNT differs from the
        // empty string.
        String selection = "ACCOUNT" + " != ?";
        String[] selectionArgs = new String[]{""};
        try{

            cursor = mcontext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, null);
        }catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
            return data;
        }
        if(cursor != null && cursor.getCount() != 0 ){
            ArrayList<AccountPassword> ArrayRecordAccounts = new ArrayList<AccountPassword>();
            // moveToNext from the starting position before the first row visits each row once,
            // including the first.
            while(cursor.moveToNext()) {
                AccountPassword account = new AccountPassword();
                account.setAccount(cursor.getString(cursor.getColumnIndex("ACCOUNT")));
                account.setPassword(cursor.getString(cursor.getColumnIndex("PASSWORD")));
                account.setAccessToken(cursor.getString(cursor.getColumnIndex("ACCESS_TOKEN")));
                account.setLastLoginTime(cursor.getString(cursor.getColumnIndex("LAST_TIME_OF_LOGIN")));

                ArrayRecordAccounts.add(account);
            }
            if(ArrayRecordAccounts.isEmpty()){
                data.setValueIsEmpty();
            }else {
                ArrayList<AccountPassword> SortRecordAccounts = new ArrayList<AccountPassword>();
                SortRecordAccounts = SortRecord(ArrayRecordAccounts);
                data.setJsonArrayAccount(SortRecordAccounts);
            }
        }else {
            // A null or empty cursor is reported as a read failure, not as an empty list.
            data.setParserToDbFail();
        }
        if(cursor != null && ! cursor.isClosed()){
            cursor.close();
        }
        return data;
    }


    /**
     * In-place bubble sort: each pass swaps neighbours when the left LAST_TIME_OF_LOGIN is earlier
     * than the right, so the latest login ends up first. E.g. 10:00, 12:00, 11:00 on one day
     * become 12:00, 11:00, 10:00. A time that cannot be parsed never causes a swap, so no entry
     * moves past it. The same list object is returned.
     */
    public static ArrayList<AccountPassword> SortRecord(ArrayList<AccountPassword> ArrayRecordAccounts) {
        for(int i = ArrayRecordAccounts.size() - 1; i > 0; i--) {
            for(int j = 0; j < i; j++) {
                String timeOne = ArrayRecordAccounts.get(j).getLastLoginTime();
                String timeTwo = ArrayRecordAccounts.get(j+1).getLastLoginTime();
                // true means the right neighbour logged in later, which triggers the swap.
                boolean AisBiggerB = isDateTwoBigger(timeOne,timeTwo);
                if(AisBiggerB) {
                    Swap(ArrayRecordAccounts, j, j+1);
                }
            }
        }
        return ArrayRecordAccounts;
    }


    /**
     * True only when both strings parse as yyyy-MM-dd HH:mm:ss and the second is strictly later;
     * equal times, a null and an unparsable string all give false. E.g. 10:00:00 against 10:00:01
     * on the same day gives true.
     */
    public static boolean isDateTwoBigger(String strDate1, String strDate2)
    {
        boolean isBigger = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat
                ("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try
        {
            date1 = simpleDateFormat.parse(strDate1);
            date2 = simpleDateFormat.parse(strDate2);
        }
        catch (ParseException | NullPointerException e)
        {
            e.printStackTrace();
        }
        // A null string throws NullPointerException inside parse, which is caught above together
        // with ParseException, so both cases end here.
        if (date1 == null || date2 == null)
        {
            return false;
        }
        if (date1.getTime() < date2.getTime())
        {
            isBigger = true;
        }
        else
        {
            isBigger = false;
        }
        return isBigger;
    }


    /**
     * Exchanges two positions in place; both indexes must be within the list.
     */
    private static void Swap(ArrayList<AccountPassword> strArray, int numCurrent, int numNext) {
        AccountPassword tmp = strArray.get(numCurrent);
        strArray.set(numCurrent, strArray.get(numNext));
        strArray.set(numNext, tmp);
    }


    /**
     * The client-ID check runs on the caller's thread, as for sign-in. On an Ok reply the
     * callback's third argument is Data.SmsToken; other statuses get ApiStatus text.
     */
    public void asyncSendLoginMsg(final Context context,final String Contact,final ISignInToServerCallBack CallBack) {

        String Id = obtainClientID(context);
        if(TextUtils.isEmpty(Id)) {
            LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
            CallBack.onResponseLoginStatus(false, "ClinetIDIsNull",
                    context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
        }else {
            mExecutorService.execute(new AsyncSendLoginMsgRunnable(context, Contact, Id, CallBack));
        }

    }


    /**
     * Same client-ID precheck as the other sign-in entry points; on success the runnable saves the
     * account like password sign-in, with an empty password.
     */
    public void asyncLoginWithVerificationCode(final Context context,final String Contact,final String countryCode,
                                               final String Code,final ISignInToServerCallBack CallBack) {

        final String Id = obtainClientID(context);
        if(TextUtils.isEmpty(Id)) {
            LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
            CallBack.onResponseLoginStatus(false, "ClinetIDIsNull",
                    context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
        }else {
            mExecutorService.execute(new AsyncLoginWithVerificationCodeRunnable(context, Contact, countryCode, Code, Id, CallBack));
        }
    }


    /**
     * The callback flag is true only for an Ok reply whose Data.Result is "true" in any case;
     * Result and Msg are passed through either way.
     */
    public void asyncCheckAccountExist(final Context context,final String account,final ICheckAccountExistCallBack CallBack){
        mExecutorService.execute(new AsyncCheckAccountExistRunnable(context, account, CallBack));
    }


    /**
     * Stores the value returned by ShaUtil.encrypt256, not the password as given; with USED_AM
     * false the FxcLogin provider gets the same value. Any exception, including one from hashing,
     * is printed and nothing is saved.
     */
    public void saveUserPassword(final Context context,final String Password) {
        String encryptedPassword = "";
        try {
            encryptedPassword = ShaUtil.encrypt256(Password);
            if (AccountUtils.USED_AM) {
                AccountUtils.StoredUserPassword(context, encryptedPassword);
            } else {
                AccountUtils.StoredUserPassword(context, encryptedPassword);
                FxcLogin pdLogin = new FxcLogin(context);
                pdLogin.StoredUserPassword(encryptedPassword);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The caller's eight values and an empty ninth are forwarded in order to the runnable and from
     * there, in the same order, to BuyVip_v2.
     */
    public void asyncBuyVip_v2(final Context context,final String TxnId,
                               final String ProductCode,final String ServiceRights,
                               final String CheckOutCode,final String SiteId,
                               final String UAParameters, final Integer Quantity,
                               final String PayMethodParameters, final IBuyVipCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncBuyVipV2CallBackRunnable(context, TxnId, ProductCode, ServiceRights,
                    CheckOutCode, SiteId, UAParameters, Quantity, PayMethodParameters, "", CallBack));
        }
    }


    /**
     * Same as above with the caller's MetaData as the ninth value.
     */
    public void asyncBuyVip_v2(final Context context,final String TxnId,
                               final String ProductCode,final String ServiceRights,
                               final String CheckOutCode,final String SiteId,
                               final String UAParameters, final Integer Quantity,
                               final String PayMethodParameters, final String MetaData, final IBuyVipCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncBuyVipV2CallBackRunnable(context, TxnId, ProductCode, ServiceRights,
                    CheckOutCode, SiteId, UAParameters, Quantity, PayMethodParameters, MetaData, CallBack));
        }
    }


    /**
     * 負責將帳號資料從舊存放地轉移到 AccountManager
     */
    public void asyncTransAccountsStoredLocation(final Context context) {
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncTransAccountsStoredLocationRunnable(context));
        }
    }


    /**
     * Synchronous provider read on the caller's thread: returns the first enabled row's UID, or an
     * empty string when nobody is logged in or the query throws.
     */
    public String getSharpUID(final Context context) {
        Cursor cursor;
        String uid = "";
        try {
            String selection = " ENABLE_STATUS=?";
            String[] selectionArgs = new String[]{"1"};
            cursor = context.getContentResolver().query(getAccountDBUrl(), null, selection, selectionArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Only the first row returned is read, as in the other enabled-row lookups.
        if(cursor != null && cursor.getCount() != 0){
            cursor.moveToFirst();
            uid = cursor.getString(cursor.getColumnIndex("UID"));
        }

        if(cursor != null && !cursor.isClosed()){
            cursor.close();
        }
        LogUtil.v("Account UID = " + uid);
        return uid;
    }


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
				if (TextUtils.isEmpty(ClientID)) {
					LogUtil.d("ClientID Null ,cause: " + mErrorMsg);
					String mError = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "(" + mErrorMsg + ")";
					callBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", mError, null);
				} else {
					// 0XFF is the same 255 the other QR builders pass as their first colour
					// argument.
					FxcAccountAPI mFxcAccountAPI = new FxcAccountAPI(context);
					String ActivationCodeUrl = mFxcAccountAPI.getActivationCodeUrl(ClientID, accountname);
					LogUtil.d("Activation QrCode Url: " + ActivationCodeUrl);
					if (TextUtils.isEmpty(ActivationCodeUrl)) {
						String mError = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("
								+ context.getResources().getString(R.string.Error_Msg_ServiceResponseFail) + ")";
						callBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", mError, null);
					} else {
						Bitmap mBitmap = QrCodeApi.CreateImage(ActivationCodeUrl, 450, 450, 0XFF, 220, 220, 220);
						callBack.onResponseGetQRcodeImg(true, "Success", ActivationCodeUrl, mBitmap);
					}
				}
			}
		});
	}


	/**
	 * Returns at once; the runnable reads token, account and ClientID itself, so only the
	 * activation code comes from the caller.
	 */
	public void asyncActCodeConversionNew_v2(final Context context, final String actCode, final IAsyncActCodeConversionNewCallBack vCallback) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncActCodeConversionNew_v2Runnable(context, actCode, vCallback));
		}
	}


	/**
	 * Returns at once; the result is delivered through the activation-code callback interface.
	 */
	public void asyncQueryActCodeStatus(final Context context, final String actCode, final IAsyncQueryActCodeStatusCallBack vCallback) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncQueryActCodeStatusRunnable(context, actCode, vCallback));
		}
	}


	/**
	 * Submits straight to the pool; the three strings are forwarded in order to
	 * AsyncQueryKnowledgePurchasability.
	 */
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
		// The URI is assembled from pieces; the selection asks for rows whose kt_login differs
		// from the empty string, and the first one returned supplies the token.
		Uri uri = Uri.parse(Content1 + KTCOM1 + LAUNCHER3 + Content2 + ACCOUNT);
		String[] projection = new String[]{"access_token"};
		String kt_login = "kt_login!=?";
		String[] selectionArgs = new String[]{""};
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, projection, kt_login, selectionArgs, null);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.v("FxcAccount", "Exception : " + e);
			return OpenAccessToken;
		}
		if ((null != cursor) && (cursor.getCount() != 0)) {
			cursor.moveToFirst();
			OpenAccessToken = cursor.getString(cursor.getColumnIndex("access_token"));
		}
		if (null != cursor) {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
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
		// Only the first matching row is read; with no row all four values stay empty strings.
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

		LogUtil.v("mOpenAccessToken set = " + !TextUtils.isEmpty(mOpenAccessToken) + ", mOpen_id = " + mOpen_id + ", mVuserid = " + mVuserid + ", mVusession set = " + !TextUtils.isEmpty(mVusession));

		// Saves even when nothing matched, in which case empty strings are passed on.
		AccountUtils.saveQQinfoToAM(context, mOpenAccessToken, mOpen_id, mVuserid, mVusession);
	}


	/**
	 * Submits straight to the pool; the runnable forwards UserPermit to the server and judges
	 * success by resultMsg.
	 */
	public void asyncGenUserInfoQrcode(final Context context, final String UserPermit, final IGenUserInfoQrcodeCallBack vCallback) {
		mExecutorService.execute(new AsyncGenUserInfoQrcodeRunnable(context, UserPermit, vCallback));
	}


	/**
	 * Submits straight to the pool; the two strings are forwarded in order to
	 * AsyncCheckUserInfoQrcode.
	 */
	public void asyncCheckUserInfoQrcode(final Context context, final String UserPermit, final String imagePath, final ICheckUserInfoQrcodeCallBack vCallback) {
		mExecutorService.execute(new AsyncCheckUserInfoQrcodeRunnable(context, UserPermit, imagePath, vCallback));
	}


	/**
	 * Submits straight to the pool; the two strings are forwarded in order to
	 * AsyncModifyUserInfoQrcode.
	 */
	public void asyncModifyUserInfoQrcode(final Context context, final String UserPermit, final String UserInfoData, final IModifyUserInfoQrcodeCallBack vCallback) {
		mExecutorService.execute(new AsyncModifyUserInfoQrcodeRunnable(context, UserPermit, UserInfoData, vCallback));
	}


	/**
	 * Submits straight to the pool; the runnable adds the stored token as the fourth server
	 * argument.
	 */
	public void asyncBuyVCD(final Context context, final String mSellingWay, final String mCDid, final String mCDName, final String mVCDData, final IBuyVCDCallBack vCallback) {
		mExecutorService.execute(new AsyncBuyVCDRunnable(context, mSellingWay, mCDid, mCDName, mVCDData, vCallback));
	}


	/**
	 * Submits straight to the pool; the runnable adds the stored token after the three caller
	 * strings.
	 */
	public void asyncVodCoupon(final Context context, final String mAid, final String mCDId, final String mCdName, final IVodCouponCallBack vCallback) {
		mExecutorService.execute(new AsyncVodCouponRunnable(context, mAid, mCDId, mCdName, vCallback));
	}


	/**
	 * Submits straight to the pool; the callback gets only the Data object of the reply.
	 */
	public void asyncQueryMovieSellingWay(final Context context, final String mAid, final IQueryMovieSellingWayCallBack vCallback) {
		mExecutorService.execute(new AsyncQueryMovieSellingWayRunnable(context, mAid, vCallback));
	}


	/**
	 * Submits straight to the pool; the callback gets the whole reply text.
	 */
	public void asyncPresentHistory(final Context context, final IPresentHistoryCallBack vCallback) {
		mExecutorService.execute(new AsyncPresentHistoryRunnable(context, vCallback));
	}


	/**
	 * Binds with no listener, which starts the connection early so later AIDL queries find
	 * mService ready.
	 */
	public void bindAccountAidl(final Context context) {
		bindAccountAidl(context, null);
	}


	public void bindAccountAidl(final Context context, final IBindCallBack c) {
		// Every caller that asks before the service connects is kept, and each hears onConnected.
		IBindCallBack bindCallBack = c;
		// Each call while not connected calls bindService again with the same connection object.
		if (mService == null) {
			LogUtil.v("context: " + context);
			LogUtil.v("bindAccountAidl start");
			if (bindCallBack != null) {
				bindCallBacks.add(bindCallBack);
			}
			Intent it = new Intent();
			it.setAction("com.welrirel.fxc.account.AccountService");
			it.setPackage("com.welrirel.fxc.account");
			// bindService returns false when nothing matches the explicit package and action; the
			// listener is then removed and told onFail at once. A true return only means the bind
			// was accepted, and onServiceConnected follows later on the main thread.
			boolean isBind = context.bindService(it, mConnection, Context.BIND_AUTO_CREATE);
			LogUtil.v("isBind :" + isBind);
			if (!isBind && bindCallBack != null) {
				bindCallBacks.remove(bindCallBack);
				bindCallBack.onFail();
			}
		} else {
			// Already connected: the listener runs synchronously on the calling thread, before
			// this method returns.
			if (bindCallBack != null) {
				bindCallBack.onConnected();
			} else {
				LogUtil.v("service ready: " + mService);
			}
		}
	}


	/**
	 * Clears pending listeners first so none fire after this call. Android does not call
	 * onServiceDisconnected for an explicit unbind, so mService is cleared here by hand.
	 */
	public void unbindAccountAidl(Context context) {
		LogUtil.v("context: " + context);
		bindCallBacks.clear();
		if (mService != null) {
			// unbindService must get the same ServiceConnection object that was bound, which is
			// why mConnection is a field.
			context.unbindService(mConnection);
			mService = null;
		}
	}


	/**
	 * Binds the account service and then queries the account status through it.
	 * A bind failure is reported as status {"Code":0}.
	 */
	public void asyncGetAccountStatusAIDL(final Context context, final IGetAccountStatusCallBack callBack) {
		bindAccountAidl(context.getApplicationContext(), new IBindCallBack() {
			@Override
			public void onConnected() {
				// Runs on the main thread when reached from onServiceConnected, so the status
				// query is moved to the pool.
				if (mExecutorService != null) {
					mExecutorService.execute(new AsyncGetAccountStatusAIDLRunnable(context, callBack));
				} else {
					LogUtil.v("mExecutorService is null");
				}
			}

			@Override
			public void onFail() {
				LogUtil.v("service bind fail");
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


	/**
	 * Asks the bound service for the account status. The service answers through the stub,
	 * possibly on a binder thread after run has returned.
	 */
	private class AsyncGetAccountStatusAIDLRunnable implements Runnable {
		Context context;
		IGetAccountStatusCallBack callback;

		public AsyncGetAccountStatusAIDLRunnable(Context c, IGetAccountStatusCallBack cb) {
			callback = cb;
			context = c.getApplicationContext();
		}

		@Override
		public void run() {
			try {
				mService.getAccountStatusCallBack(new AccountStatusCallBack.Stub() {
					@Override
					public void getAccountStatus(String msg) throws RemoteException {
						LogUtil.v("AsyncGetAccountStatusAIDLRunnable = " + msg);
						callback.onAccountStatusPrepared(msg);
					}
				});
			} catch (Exception e) {
				// Reached when mService is null because the connection dropped after the bind, or
				// when the remote call fails.
				callback.onAccountStatusPrepared("{\"Code\":0}");
				e.printStackTrace();
			}
		}
	}


	/**
	 * The service's error text is only logged; the callback receives whatever AccountDB the
	 * service sent. A failure to call the service goes to onError with the exception text.
	 */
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
						callback.onAccountDataPrepared(aDb);
					}
				});
			} catch (Exception e) {
				callback.onError(e.toString());
				e.printStackTrace();
			}
		}
	}


	/**
	 * The callback gets only the Data object as text, for Ok and other statuses alike. Data is
	 * read before Status, so a reply without Data throws, is compared with the transport failure
	 * constants, and otherwise ends with the generic message.
	 */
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
				JSONObject mData = mReply.getJSONObject("Data");
				String Status = mReply.getString("Status");
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseQueryMovieSellingWayCall(true, mData.toString());
				} else {
					callback.onResponseQueryMovieSellingWayCall(false, mData.toString());
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A parse failure is matched against FxcAccountAPI's failure constants to pick the
				// message, since a failed transport returns one of them instead of JSON; any other
				// text gets the fallback message.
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
				e.printStackTrace();
				callback.onResponseQueryMovieSellingWayCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}


	/**
	 * Passes the whole reply text to the callback for both outcomes; only the Status value decides
	 * the flag.
	 */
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


	/**
	 * Sends selling way, CD id and name, the stored token and the VCD data; an unparsable reply
	 * that matches no transport constant reports the JSON-error text.
	 */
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
					callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseBuyVCDCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}


	/**
	 * Same shape as the VCD purchase, with the stored token sent last.
	 */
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
					callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseVodCouponCall(false, context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}
	}


	/**
	 * Success is keyed on resultMsg rather than Status, and the callback gets resultMsg plus the
	 * raw reply. Both constructor strings go to the API in order; the stored token is not read.
	 */
	public class AsyncModifyUserInfoQrcodeRunnable implements Runnable {

		Context context;

		IModifyUserInfoQrcodeCallBack callback;
		String mQrcode, mAccesstoken;

		public AsyncModifyUserInfoQrcodeRunnable(Context context, String qrcode, String accesstoken, IModifyUserInfoQrcodeCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.mQrcode = qrcode;
			this.mAccesstoken = accesstoken;
		}

		@Override
		public void run() {
			FxcAccountAPI api = new FxcAccountAPI(context);

			String result = api.AsyncModifyUserInfoQrcode(mQrcode, mAccesstoken);
			JSONObject object;
			try {
				object = new JSONObject(result);
				// resultMsg, not Status, is compared with "Ok" in any case for these QR replies.
				String resultMsg = object.getString("resultMsg");
				if (resultMsg.equalsIgnoreCase("Ok")) {
					callback.onResponseModifyUserInfoQrcode(true, resultMsg, result);
				} else {
					callback.onResponseModifyUserInfoQrcode(false, resultMsg, result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (result.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.SocketTimeoutException, context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.ConnectTimeoutException, context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.IOException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.IOException, context.getResources().getString(R.string.Error_Msg_IOException));
				} else if (result.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
					callback.onResponseModifyUserInfoQrcode(false, FxcAccountAPI.SSLHandshakeException, getSSLErrorMsg(context));
				} else {
					callback.onResponseModifyUserInfoQrcode(false, "JSONException", context.getResources().getString(R.string.Error_Msg_JSONException));
				}
			} catch (Exception e) {
				e.printStackTrace();
				callback.onResponseModifyUserInfoQrcode(false, "Exception", context.getResources().getString(R.string.Error_Msg_Exception));
			}
		}

	}


	/**
	 * Same shape as the modify runnable: resultMsg decides the flag and the raw reply is passed
	 * on.
	 */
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


	/**
	 * One string goes to the server; resultMsg "Ok" in any case decides the flag.
	 */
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


	/**
	 * Reads Status and then msg; a reply with Status but no msg throws and is reported as a JSON
	 * error even when Status was Ok.
	 */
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
				String resultMsg = object.getString("Status");
				if (resultMsg.equalsIgnoreCase("Ok")) {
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


	/**
	 * Reports through onResponseAsyncActCodeConversionNew; Ok passes the raw reply, other statuses
	 * ApiStatus text.
	 */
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
	 * Reads the access token and account name from AccountUtils and adds the cached ClientID, so
	 * the caller supplies only the activation code.
	 */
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

			// The ClientID comes from the preference cache, not from a fresh server fetch.
			String ClientID = obtainClientID(context);
			FxcAccountAPI api = new FxcAccountAPI(context);
			LocalAccountData LocalData = AccountUtils.includeAccountDB(context);

			String result = api.AsyncActCodeConversionNew_v2(LocalData.getAccountDB().getAccessToken(), ActCode, ClientID, LocalData.getAccountDB().getAccount());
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
	 * Forwards its nine fields to BuyVip_v2 in constructor order; no stored token is added here.
	 */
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

	
	/**
	 * Both Ok and other statuses read Data.Result and Data.Msg; the flag is true only for Ok with
	 * Result "true" in any case. A non-Ok reply without Data ends in the JSON-error branch.
	 */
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
				// Result is compared as a string; org.json's getString also turns a JSON boolean
				// true into "true", so either form counts.
				if (Status.equalsIgnoreCase("Ok")) {
					JSONObject dataObject = object.getJSONObject("Data");
					String sResult = dataObject.getString("Result");
					String sMsg = dataObject.getString("Msg");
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

	
	/**
	 * Builds the account-status JSON from local data plus two checks that may call the server. The
	 * store is read through AccountUtils first, and this class's provider read is used only when
	 * that store could not be read. Code is 1 whenever some store was readable, even with nobody
	 * logged in (LoginStatus 0); Code 0 only when neither could be read.
	 */
	private class AsyncGetAccountStatusRunnable implements Runnable{
		IGetAccountStatusCallBack callback;
		Context context;
		
		public AsyncGetAccountStatusRunnable( Context context, 
				IGetAccountStatusCallBack callback ){
			this.callback = callback;
			this.context = context.getApplicationContext();
		}
		
		@Override
		public void run() {
			LogUtil.d("tester@test", "run asyncGetAccountStatus");
			int isHasFreeVip = 0;
			int isHasIqyVIP = 0;
			
			String makerd = "";
			long diamondVIPExpire = 0;
			long gitvVIPExpire = 0;
			long VIPExpire = 0;
			int renewalStatus = 0;
			String accountUUID = "";
			String isNewAccount = "";
			String displayName = "";
			String headimgurl = "";
			String VIPAccountStatus = "";
			String TvbcVIPAccountStatus = "";
			
			// Full account data, not just a flag, is needed for the VIP, name and rights fields
			// below.
			LocalAccountData bean = AccountUtils.includeAccountDB(context);
			
			if ( bean.isGetDbData == false ){
				bean = includeAccountDB( context );
			}
			
			String resultJson = "";
			
			if( bean.isGetDbData == true ){
				int isLoginInt = 0;
				String rootCause = bean.RootCause;
				
				// Only a logged-in account fills the fields; otherwise they keep their empty or
				// zero starting values and generateJson forces VipAccountStatus to "-1".
				if( bean.isLogin == true ){
					rootCause = "Success";
					isLoginInt = 1; 
					// The later of the active account and device expiries; the gift check below
					// compares it with the value saved at its last query.
					VIPExpire = obtainVipExpired(bean);
					
					// Both checks may make a server round trip, so this runnable can take as long
					// as two network calls.
					isHasFreeVip = checkFreeVip(context);
					isHasIqyVIP = checkIqyGoldVip(context, VIPExpire);
					renewalStatus = getRenewalStatus(bean);
					// The Account key prefers ACCOUNT_NUMBER and falls back to ACCOUNT when that
					// is empty.
					accountUUID =  bean.getAccountDB().getAccountNumber();
					if(TextUtils.isEmpty(accountUUID)) {
						accountUUID = bean.getAccountDB().getAccount();
					}
					isNewAccount =  bean.getAccountDB().getIsNewAccount();
					displayName = bean.getAccountDB().getNickname();
					// The display name falls back in order: stored nickname, then AccountUtils,
					// then the provider lookup in getDisplayName.
					if(TextUtils.isEmpty(displayName)) {
						LocalAccountData bean1 = AccountUtils.getDisplayName(context);
						displayName  = bean1.DisplayName;
					}
					
					if(TextUtils.isEmpty(displayName)) {
						LocalAccountData bean2 = getDisplayName(context);
						displayName  = bean2.DisplayName;
					}
					
					if(!TextUtils.isEmpty(bean.getAccountDB().getHeadimgurl())) {
						headimgurl = bean.getAccountDB().getHeadimgurl();
					}
					
					// Passed as stored; generateJson replaces it with "-1" only for a logged-out
					// result.
					VIPAccountStatus = bean.getAccountDB().getVIPAccountStatus();
					
					// Expiry strings are parsed as long numbers; an empty string leaves 0.
					if(!TextUtils.isEmpty(bean.getAccountDB().getDiamondVIPAccountExpire())) {
						diamondVIPExpire = Long.parseLong( bean.getAccountDB().getDiamondVIPAccountExpire() );
					}

					TvbcVIPAccountStatus = bean.getAccountDB().getTvbcVIPAccountStatus();
					if(!TextUtils.isEmpty(bean.getAccountDB().getTvbcVIPAccountExpire())) {
						gitvVIPExpire = Long.parseLong( bean.getAccountDB().getTvbcVIPAccountExpire() );
					}
					// makerd carries the stored gitv code into the GitvCode key.
					makerd = bean.getAccountDB().getGitvCode();
				}
				// Code 1 marks a readable store; rootCause is "Success" when logged in and the
				// store's own cause otherwise.
				resultJson = generateJson( 1, rootCause, isLoginInt, VIPExpire, isHasFreeVip, 
						renewalStatus, isHasIqyVIP, displayName, accountUUID, isNewAccount, headimgurl,
						VIPAccountStatus, diamondVIPExpire, TvbcVIPAccountStatus, gitvVIPExpire, makerd);
				
			}else{
				// Zero and empty placeholders keep the same keys as the logged-in case while
				// marking Code 0.
				resultJson = generateJson( 0, bean.RootCause, 0, 0L, 0, 
						0, 0, "", "", "", "", "", 0L, "", 0L ,"");
			}
			
			LogUtil.d("tester@test", "ResultJson = " + resultJson);
			callback.onAccountStatusPrepared(resultJson);
		}
		
		// Returns the later of the active account VIP and device VIP expiry, or 0 when neither is active.
		private Long obtainVipExpired( LocalAccountData bean ) {
			Long startVipExpired = 0L;
			Long startDeviceExpired = 0L;
			// A status of "1" with a non-empty expiry is required on each side; e.g. account
			// "1"/1800 with device "1"/1700 gives 1800, account "0" with device "1"/1700 gives
			// 1700.
			if(!TextUtils.isEmpty( bean.getAccountDB().getVIPAccountStatus() ) && "1".equalsIgnoreCase( bean.getAccountDB().getVIPAccountStatus() )
					&&!TextUtils.isEmpty( bean.getAccountDB().getVIPAccountExpire() )) {
				startVipExpired = Long.parseLong( bean.getAccountDB().getVIPAccountExpire() );
			}
			
			if(!TextUtils.isEmpty( bean.getAccountDB().getVIPDeviceStatus() )&&"1".equalsIgnoreCase( bean.getAccountDB().getVIPDeviceStatus() ) 
					&&!TextUtils.isEmpty( bean.getAccountDB().getVIPDeviceExpire() )) {
				startDeviceExpired = Long.parseLong( bean.getAccountDB().getVIPDeviceExpire() );
			}
			
			// Both zero means no active VIP on either side; equal non-zero values return the
			// device one.
			if(startVipExpired==0L&&startDeviceExpired==0L) {
				return 0L;
			} else {
				if(startVipExpired>startDeviceExpired) {
					return startVipExpired;
				}else {
					return startDeviceExpired;
				}
			}
		}
			
		/**
		 * 1 when the stored DEVICERIGHTS JSON lists at least one sign right, 0 when the list is
		 * empty or the JSON cannot be read.
		 */
		private int getRenewalStatus( LocalAccountData bean ) {
			try {
				  QueryDeviceRights query = new Gson().fromJson(bean.getAccountDB().getDeviceRights(), QueryDeviceRights.class);
				  // A missing Data, AccountRights or SignRights in the stored JSON throws and
				  // falls into the catch, giving 0.
				  if(query.getData().getAccountRights().getSignRights().isEmpty()) {
					  return 0;
				  }else {
					  return 1;
				  }
				} catch (Exception e) {
					e.printStackTrace();
				}
			return 0;
		}
		
		
	}
 

/**
 * Requests a login SMS; on Ok the callback gets Data.SmsToken, which the verification-code login
 * needs next.
 */
private class AsyncSendLoginMsgRunnable implements Runnable{
	ISignInToServerCallBack callback;
	Context context;
	String phoneNumber;
	String ClientID;
	
	AsyncSendLoginMsgRunnable(Context context, String PhoneNumber, String clientID, ISignInToServerCallBack callback ){
		this.context = context.getApplicationContext(); 
		this.callback = callback;
		this.phoneNumber = PhoneNumber;
		this.ClientID = clientID;
	}
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = api.SendLoginMsg(phoneNumber, ClientID);
		String DataValue = "";
		JSONObject json;
		try {
			json = new JSONObject(jsonString);
			String Status = json.getString("Status");
			
			// Only Data.SmsToken is passed on; the rest of the reply is dropped.
			if(Status.equalsIgnoreCase( "Ok" )){
				JSONObject Data = json.getJSONObject("Data");				
				DataValue = Data.getString("SmsToken");
				
				callback.onResponseLoginStatus( true, Status, DataValue);
			}else{
				callback.onResponseLoginStatus( false, Status, ApiStatus.getMessage(Status));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			if (jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SocketTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
				callback.onResponseLoginStatus( 
						false, 
						FxcAccountAPI.ConnectTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.IOException, 
						context.getResources().getString(R.string.Error_Msg_IOException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SSLHandshakeException, 
						getSSLErrorMsg(context));
			}else{
				callback.onResponseLoginStatus(
						false, 
						"JSONException", 
						context.getResources().getString(R.string.Error_Msg_JSONException));
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onResponseLoginStatus(
					false, 
					"Exception", 
					context.getResources().getString(R.string.Error_Msg_Exception));
		}
	}
	
}


/**
 * Logs in with a verification code. An Ok reply is saved through saveSignInWithPhoneNumberData
 * with an empty password before the callback gets Data.AccessToken.
 */
private class AsyncLoginWithVerificationCodeRunnable implements Runnable{
	ISignInToServerCallBack callback;
	Context context;
	String phoneNumber;
	String Captcha;
	String SmsToken;
	String ClientID;
	
	AsyncLoginWithVerificationCodeRunnable(Context context,String phoneNumber, String Captcha, String SmsToken, String ClientID, ISignInToServerCallBack callback ){
		this.context = context.getApplicationContext(); 
		this.callback = callback;
		this.phoneNumber = phoneNumber;
		this.Captcha = Captcha;
		this.SmsToken = SmsToken;
		this.ClientID = ClientID;
	}
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = api.LoginWithVerificationCode(phoneNumber,Captcha,SmsToken, ClientID);
		String DataValue = "";
		JSONObject json;
		try {
			json = new JSONObject(jsonString);
			String Status = json.getString("Status");
			
			if(Status.equalsIgnoreCase( "Ok" )){
				// The save catches its own errors, so the callback below runs whether or not it
				// stored anything.
				saveSignInWithPhoneNumberData( context, "",  json );
				JSONObject Data = json.getJSONObject("Data");
				
				DataValue = Data.getString("AccessToken");
				
				callback.onResponseLoginStatus( true, Status, DataValue);
			}else{
				callback.onResponseLoginStatus( false, Status, ApiStatus.getMessage(Status));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			if (jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SocketTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
				callback.onResponseLoginStatus( 
						false, 
						FxcAccountAPI.ConnectTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.IOException, 
						context.getResources().getString(R.string.Error_Msg_IOException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SSLHandshakeException, 
						getSSLErrorMsg(context));
			}else{
				callback.onResponseLoginStatus(
						false, 
						"JSONException", 
						context.getResources().getString(R.string.Error_Msg_JSONException));
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onResponseLoginStatus(
					false, 
					"Exception", 
					context.getResources().getString(R.string.Error_Msg_Exception));
		}
	}
	
}



/**
 * Plain holder for one recorded account as read by getRecordAccounts; LastLoginTime is the string
 * SortRecord parses. Fields other than the four read there keep their defaults.
 */
public static class AccountPassword {
	
	String Account = null;
	String Password = null;
	String AccessToken = null;
	String LastLoginTime = null;
	boolean isLoginFail = false;
	String HeadImageUrl = "";
	String VipExpire = "";
	String DiamondExpire = "";
	
	public String getVipExpire() {
         return VipExpire;
    } 

	public void setVipExpire(String VipExpire){
         this.VipExpire = VipExpire;
    }
	
	public String getDiamondExpire() {
         return DiamondExpire;
    } 

	public void setDiamondExpire(String DiamondExpire){
         this.DiamondExpire = DiamondExpire;
    }

	public String getLastLoginTime() {
        return LastLoginTime;
    }

	public void setLastLoginTime(String LastLoginTime){
        this.LastLoginTime = LastLoginTime;
    }
	
	public String getAccount() {
        return Account;
    }

	public void setAccount(String Account){
        this.Account = Account;
    }

	public String getPassword() {
        return Password;
    }

	public void setPassword(String Password){
        this.Password = Password;
    }
	
	public String getAccessToken() {
		return AccessToken;
	}

	public void setAccessToken(String AccessToken) {
		this.AccessToken = AccessToken;
	}

	public boolean isLoginFail() {
		return isLoginFail;
	}

	public void setLoginFail(boolean isLoginFail) {
		this.isLoginFail = isLoginFail;
	}
	
	public String getHeadImageUrl() {
		return HeadImageUrl;
	}

	public void setHeadImageUrl(String HeadImageUrl) {
		this.HeadImageUrl = HeadImageUrl;
	}

}


/**
 * Success is CODE "1000" rather than Status Ok. Message is read before branching, so a reply
 * lacking it becomes a JSON error. The serial-number failure constant is checked in addition to
 * the usual transport ones.
 */
private class AsyncQueryProtocolsRunnable implements Runnable{
	Context context;
	IQueryProtocolsCallBack callback;
	AsyncQueryProtocolsRunnable(Context context,IQueryProtocolsCallBack callback){
		this.context = context.getApplicationContext(); 
		this.callback = callback;
	}
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = api.QueryProtocolsBySite();
		JSONObject json;
        try {
                json = new JSONObject(jsonString);
                String CODE = json.getString("CODE");
                String Message = json.getString("Message");
                // The reply is passed whole on success, so callers parse the protocol list
                // themselves.
                if(CODE.equals("1000")){
                        callback.onResponseQueryProtocols(true, "Success", jsonString);
                }else{
                        callback.onResponseQueryProtocols(false, CODE, Message);
                }                    
        } catch(JSONException e) {
                e.printStackTrace();
                if(jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.SocketTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.ConnectTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.IOException,
                                        context.getResources().getString(R.string.Error_Msg_IOException));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.SSLHandshakeException,
                                        getSSLErrorMsg(context));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SerialNunberException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.SerialNunberException,
                                        context.getResources().getString(R.string.Error_Msg_SNfail));
                }else {
                        callback.onResponseQueryProtocols(false, "JSONException",
                                        context.getResources().getString(R.string.Error_Msg_JSONException));
                }
        } catch(Exception e) {
                e.printStackTrace();
                callback.onResponseQueryProtocols(false, "Exception",
                                context.getResources().getString(R.string.Error_Msg_Exception));
        }

    }
}


/**
 * Queries the gift VIP state with the stored IDs, the device-to-account UUID first. A read failure
 * or nobody logged in ends at once with RootCause as both code and message.
 */
private class AsyncIqiyiGiftVipRunnable implements Runnable{
	IIqiyiGiftVipCallBack callback;
	Context context;
	
	AsyncIqiyiGiftVipRunnable( Context context, IIqiyiGiftVipCallBack callback ){
		this.context = context.getApplicationContext();
		this.callback = callback;
	}
	
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = "";
		String CODE = "";
		String Message = "";	
		
		String gift_receive_deadline = "";
		String gift_receive_time = "";
		String gift_receive_url = "";
		
		LocalAccountData bean = AccountUtils.getAccountUUIDandDev2accountUUID( context ); 
		
		if ( bean.isGetDbData == false ){
			callback.onResponseIqiyiGiftVip( false, bean.RootCause, bean.RootCause);
			return ;
		}
		// isGetDbData true but nobody logged in also ends here.
		if ( bean.isLogin == false ){
			callback.onResponseIqiyiGiftVip( false, bean.RootCause, bean.RootCause);
			return ;
		}else{
			if ( TextUtils.isEmpty(bean.Dev2AccountUUID)==false  ){
				jsonString = api.queryIqiyiGiftVip( bean.Dev2AccountUUID );
				LogUtil.d("queryIqiyiGiftVip result = " + jsonString);	
		        JSONObject json;
		        try {
		        	json = new JSONObject(jsonString);
		        	CODE = json.getString("code");
		        	Message = json.getString("msg");
		        	// An A00000 code ends the run with success and the full reply; any other
		        	// parsed code continues with the account UUID below.
		        	if(CODE.equalsIgnoreCase("A00000")){
		                JSONObject dataJsonObject = json.getJSONObject("data");
		                gift_receive_deadline = dataJsonObject.getString("gift_receive_deadline");
		                gift_receive_time = dataJsonObject.getString("gift_receive_time");
		                gift_receive_url = dataJsonObject.getString("gift_receive_url");
		                
		                LogUtil.d("-------gift_receive_deadline = " + gift_receive_deadline);
		                LogUtil.d("-------gift_receive_time = " + gift_receive_time);
		                LogUtil.d("-------gift_receive_url = " + gift_receive_url);
		                
		                callback.onResponseIqiyiGiftVip(true, CODE, jsonString);
		                return;
		        	}
		        } catch(JSONException e) {
		        	e.printStackTrace();
		        	if(jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SocketTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.ConnectTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.IOException,
                                        context.getResources().getString(R.string.Error_Msg_IOException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SSLHandshakeException,
                                        getSSLErrorMsg(context));
                    }else {
                        callback.onResponseIqiyiGiftVip(false, "JSONException",
                                        context.getResources().getString(R.string.Error_Msg_JSONException));
                    }
		        	// Any failure of the first query returns here and the account UUID is not
		        	// tried.
		        	return;
		        } catch(Exception e) {
		                e.printStackTrace();
		                callback.onResponseIqiyiGiftVip(false, "Exception",
		                                context.getResources().getString(R.string.Error_Msg_Exception));
		                return;
		        }						
			}
			// Falls back to the account UUID when the device query gave no gift.
			if ( TextUtils.isEmpty(bean.AccountUUID)==false  ){
				jsonString = api.queryIqiyiGiftVip( bean.AccountUUID );
				LogUtil.d("queryIqiyiGiftVip result = " + jsonString);	
		        JSONObject json;
		        try {
		        	json = new JSONObject(jsonString);
		        	CODE = json.getString("code");
		        	Message = json.getString("msg");
		        	if(CODE.equalsIgnoreCase("A00000")){
		                JSONObject dataJsonObject = json.getJSONObject("data");
		                gift_receive_deadline = dataJsonObject.getString("gift_receive_deadline");
		                gift_receive_time = dataJsonObject.getString("gift_receive_time");
		                gift_receive_url = dataJsonObject.getString("gift_receive_url");
		                
		                LogUtil.d("-------gift_receive_deadline = " + gift_receive_deadline);
		                LogUtil.d("-------gift_receive_time = " + gift_receive_time);
		                LogUtil.d("-------gift_receive_url = " + gift_receive_url);
		                
		                callback.onResponseIqiyiGiftVip(true, CODE, jsonString);
		        	}else{
		        		// A parsed but non-A00000 code is still reported with a true flag and the
		        		// server code and msg, so true means the query completed, not that a gift
		        		// exists.
		        		callback.onResponseIqiyiGiftVip(true, CODE, Message);
		        	}                    
		        } catch(JSONException e) {
		        	e.printStackTrace();
		        	if(jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SocketTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.ConnectTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.IOException,
                                        context.getResources().getString(R.string.Error_Msg_IOException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SSLHandshakeException,
                                        getSSLErrorMsg(context));
                    }else {
                        callback.onResponseIqiyiGiftVip(false, "JSONException",
                                        context.getResources().getString(R.string.Error_Msg_JSONException));
                    }
		        	
		        	
		        } catch(Exception e) {
		                e.printStackTrace();
		                callback.onResponseIqiyiGiftVip(false, "Exception",
		                                context.getResources().getString(R.string.Error_Msg_Exception));
		        }	
			}else{
				// Only the device-linked query ran, and it gave no gift: its reply is reported.
				callback.onResponseIqiyiGiftVip(true, CODE, Message);
			}
			
		}
		
    }
}


    /**
     * Requires a logged-in local account and sends its token with the one-time code. Code 1
     * delivers result as the token; other codes still report true with an empty token. Local and
     * transport failures use -9 as the code.
     */
    private class AsyncObtainThirdpartyATRunnable implements Runnable {

        String thirdPartyCode;
        IObtainThirdpartyATCallBack callback;
        Context context;

        AsyncObtainThirdpartyATRunnable(Context context, String thirdPartyCode, IObtainThirdpartyATCallBack callBack) {

            this.context = context.getApplicationContext();
            callback = callBack;
            this.thirdPartyCode = thirdPartyCode;
        }

        @Override
        public void run() {

            FxcAccountAPI api = new FxcAccountAPI(context);
            LocalAccountData localAccountData = AccountUtils.includeAccountDB(context);
            // A logged-out or unreadable store skips the network call and reports -9 with
            // RootCause.
            if (localAccountData.isGetDbData && localAccountData.isLogin) {

                String result = api.ObtainThirdpartyAT(localAccountData.getAccountDB().getAccessToken(), thirdPartyCode);

                try {

                    JSONObject root = new JSONObject(result);
                    int code = root.getInt("code");
                    String msg = root.getString("msg");

                    // Code 1 is the only success code; the token is the top-level result string.
                    if (code == 1) {

                        String thirdPartyAT = root.getString("result");
                        callback.onResponseObtainThirdpartyAT(true, code, msg, thirdPartyAT);
                    } else {

                        callback.onResponseObtainThirdpartyAT(true, code, msg, "");
                    }

                } catch (JSONException e) {

                    e.printStackTrace();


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
                callback.onResponseObtainThirdpartyAT(false, -9, localAccountData.RootCause, "");
            }
        }
    }


    /**
     * Sends the stored UID and token. Code 200 maps to (true, 1, 200); codes 201, 203, 204 and 207
     * map to (true, -1, code). Transport and parse failures use (false, -1, 0).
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

            // The stored UID and token are read on the pool thread just before the call.
            LocalAccountData localAccountData = AccountUtils.includeAccountDB(context);
            String result = api.CancelRenewals(localAccountData.getAccountDB().getUID(), localAccountData.getAccountDB().getAccessToken());

            LogUtil.d("CancelRenewals result = " + result);


            try {
                JSONObject root = new JSONObject(result);

                int code = root.getInt("code");
                String msg = root.getString("msg");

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

                    callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_JSONException));
                }
            } catch (Exception e) {

                e.printStackTrace();
                callback.onResponseCancelRenewals(false, -1, 0, context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }


    /**
     * Ok passes the whole reply; other statuses pass only ApiStatus text.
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
            // Sends the stored token first, then the two constructor strings in order.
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
     * Ok passes the raw reply; failures pass ApiStatus text with no status code.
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
     * Same shape as the other send-code requests, but Ok passes the raw reply rather than an
     * SmsToken.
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
     * Success is Status "Success" here, not "Ok" as in most replies; the stored token identifies
     * the session to end.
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
            String result = api.Logout(getAccessToken(context).AccessToken);

            try {

                JSONObject root = new JSONObject(result);

                String Status = root.getString("Status");

                // Compared in any case, so "success" also counts.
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
     * Requests the image secret code; Ok passes the whole reply to the callback.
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
                    // With SSO on, failure text first comes from ApiStatus.getSSOMessage on the
                    // raw reply, and ApiStatus.getMessage is used only when that is empty.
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


	/**
	 * Ok passes the raw reply; the three strings go to VerifyChangePassword in constructor order.
	 */
	private class AsyncVerifyChangePasswordRunnable implements Runnable {
		Context context = null;
		IVerifyChangePasswordCallBack callback;
		String phoneNumber;
		String SmsToken;
		String Captcha;

		AsyncVerifyChangePasswordRunnable(Context context, String phoneNumber,
				String Captcha, String SmsToken,
				IVerifyChangePasswordCallBack callback) {
			this.context = context.getApplicationContext();
			this.callback = callback;
			this.phoneNumber = phoneNumber;
			this.Captcha = Captcha;
			this.SmsToken = SmsToken;
		}

		public void run() {
			FxcAccountAPI m_FxcAccountAPI = new FxcAccountAPI(this.context);
			String result = m_FxcAccountAPI.VerifyChangePassword(phoneNumber, Captcha, SmsToken);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseVerifyChangePassword(true, result);
				} else {
					callback.onResponseVerifyChangePassword(false,
							ApiStatus.getMessage(Status));
				}

			} catch (JSONException m_JSONException) {
				m_JSONException.printStackTrace();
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
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					// Success yields Data.SmsToken; a missing Data or SmsToken throws and is
					// reported as a JSON error.
					JSONObject JobjData = JobjRoot.getJSONObject("Data");
					String SmsToken = JobjData.getString("SmsToken");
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
			// The stored token is fetched on the pool thread and sent first, followed by the three
			// constructor strings.
			LocalAccountData account = getAccessToken(this.context);
			String result = m_FxcAccountAPI.AsyncActCodeConversionNew(account.AccessToken, ImgSecretCode, ActCode, ImgCode);
			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
					callback.onResponseAsyncActCodeConversionNew(true, Status, result);
				} else {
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
			// The trailing "1" is sent with every list query; the stored token goes third.
			String result = m_FxcAccountAPI.GetPayOrderStatusList(OrderIdList,
					SourceId, account.AccessToken ,"1");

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


	/**
	 * Queries one order's payment status, with or without the VIP-rights flag.
	 */
	private class AsyncGetPayOrderStatusRunnable implements Runnable {
		Context context = null;
		IGetPayOrderStatusCallBack callback;
		String PayOrderID;
		String OrderId;
		String SourceId;
		String ReturnVipRights;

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
			// Only ReturnVipRights "1" in any case selects the long query, which adds the stored
			// token and that flag; otherwise the three IDs are sent alone.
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
			// Reads the launcher provider's open access token on this pool thread and sends it
			// with the purchase; an empty string is sent when none is found.
			OpenAccessToken = getQQTVOpenAccessToken(this.context);

			// BuyVip
			String result = m_FxcAccountAPI.BuyVip(account.AccessToken,
					PackageId, CDId, CDname, Provider, VipUUID, isAuto,
					AliUUID, OpenAccessToken, PayCodeInfo, VideoId);
			LogUtil.d("BuyVip result = " + result);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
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
			// The stored token is inserted as the second argument between type and version.
			String result = m_FxcAccountAPI.GetPurchasability_v2(type,account.AccessToken, version, clientID);

			try {
				JSONObject JobjRoot = new JSONObject(result);
				String Status = JobjRoot.getString("Status");

				// Check Success Status
				if (Status.equalsIgnoreCase("Ok")) {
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

    /**
     * An Ok reply is success only when the first binding package also reports Ok; an empty or
     * missing package list is a failure with the top-level Status text even though that Status was
     * Ok.
     */
    private class AsyncObtainServiceRightsCallBackRunnable implements Runnable {
        IObtainServiceRightsCallBack callback;
        Context context;

        AsyncObtainServiceRightsCallBackRunnable(Context context,
                                                 IObtainServiceRightsCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        @Override
        public void run() {
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.ObtainServiceRights(getAccessToken(context)
                    .AccessToken);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
                if (Status.equalsIgnoreCase("Ok")) {
                    ObtainServiceRights callBackInfo = new Gson().fromJson(
                            returnJSONString, ObtainServiceRights.class);
                    List<BindingPackage> bindingPackageList = callBackInfo.getData()
                            .getBindingPackages();
                    if (bindingPackageList == null || bindingPackageList.size() == 0) {
                        callback.onResponseObtainServiceRights(false, Status,
                                ApiStatus.getMessage(Status));
                    } else {
                        BindingPackage bindingPackage = bindingPackageList.get(0);
                        String packageStatus = bindingPackage.getStatus();
                        // Only the first package is checked; later ones are ignored. A non-Ok
                        // package status is translated with ApiStatus.
                        if (packageStatus.equalsIgnoreCase("Ok")) {
                            callback.onResponseObtainServiceRights(true, Status,
                                    returnJSONString);
                        } else {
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
                e.printStackTrace();
                callback.onResponseObtainServiceRights(false, "Exception",
                        context.getResources().getString(R.string.Error_Msg_Exception));
            }
        }
    }


    /**
     * Sends profile changes and, on success, stores the new display name locally.
     */
    private class AsyncEditUserInfoRunnable implements Runnable {
        IEditUserInfoCallBack callback;
        Context context;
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
                    // The local save happens before the callback, so a listener that re-reads the
                    // display name sees the new one.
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
         * Writes only the display name locally; gender and birthday are sent to the server but not
         * stored. Errors are printed and do not change the reported result.
         */
        private void saveUserInfoToData() {
            try {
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


    /**
     * Sends the stored token; Ok passes the raw reply.
     */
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
     * Sends the stored token with the two range strings in order.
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
     * Queries rights and, on an Ok reply, stores them locally before calling back.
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
            // An empty constructor token means use the stored one; the field is overwritten so the
            // value sent is the resolved one.
            if (TextUtils.isEmpty(AccessToken)) {
                this.AccessToken = getAccessToken(context).AccessToken;
            }
            FxcAccountAPI API = new FxcAccountAPI(context);
            String returnJSONString = API.QueryDeviceRights(AccessToken);
            try {
                JSONObject jsonObject = new JSONObject(returnJSONString);
                String Status = jsonObject.getString("Status");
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
     * Asks the server whether an unoccupied free VIP right exists.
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
                    // A true flag means the query worked; the second argument, "true" or "false",
                    // says whether a free right exists.
                    if (ishaveFreeVip(returnJSONString)) {
                        callback.onResponseHaveFreeVip(true, "true", "Server have Free Vip");
                    } else {
                        callback.onResponseHaveFreeVip(true, "false",
                                "Server does't have Free Vip");
                    }
                } else {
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


    /**
     * Checks the server login state for a client ID and token and, when logged in, stores the
     * reply in the account stores in use.
     */
    private class AsyncGetLoginStatusRunnable implements Runnable {
        Context context;
        String ClientID;
        String AccessToken;
        ISignInToServerCallBack callback;

        AsyncGetLoginStatusRunnable(Context context, String ClientID, String AccessToken, ISignInToServerCallBack callback) {
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.AccessToken = AccessToken;
            this.ClientID = ClientID;
        }

        @Override
        public void run() {
            String JsonString = new FxcAccountAPI(context).GetLoginStatus_v2(ClientID, AccessToken);
            try {
                JSONObject JsonObject = new JSONObject(JsonString);
                String status = JsonObject.getString("Status");
                // Only Status Success with ReturnObject.LoginStatus Login, each in any case,
                // counts as logged in; the reply is then saved before the callback runs.
                if (status.equalsIgnoreCase("Success")) {
                    JSONObject JsonChild = JsonObject.getJSONObject("ReturnObject");
                    String LoginStatus = JsonChild.getString("LoginStatus");
                    if (JsonChild.getString("LoginStatus").equalsIgnoreCase("Login")) {
                        if (AccountUtils.USED_AM) {
                            AccountUtils.saveGetLoginStatusV2Data(context, JsonString);
                        } else {
                            AccountUtils.saveGetLoginStatusV2Data(context, JsonString);
                            saveGetLoginStatusV2Data(JsonString);
                        }
                        // The refresh broadcast goes out only when a token was supplied.
                        if (!TextUtils.isEmpty(AccessToken))
                            sendUpdateAccountBroadcast(context);
                        callback.onResponseLoginStatus(true, LoginStatus, JsonString);
                    } else {
                        callback.onResponseLoginStatus(false, LoginStatus, ApiStatus.getMessage(status));
                    }
                } else {
                    String msg = JsonObject.getString("Message");
                    String code = JsonObject.getString("CODE");
                    // Codes -2, -3 and -4 become TokenExpired or LoginFailure, AccountForbid and
                    // AccountLimited; -2 splits on whether Message equals TokenExpired in any
                    // case. Other codes pass the top-level Status and Message.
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
         * Writes the parsed reply to the FxcLogin provider; errors are printed and ignored.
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
         * Maps the login-status reply onto an AccountDB. The UID comes from the top level of the
         * reply, not from ReturnObject.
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
            // The account number is also used as Account and PhoneNumber, so the three fields
            // match after a status sync.
            account.setAccount(response.getReturnObject().getAccountNumber());
            account.setPhoneNumber(response.getReturnObject().getAccountNumber());
            account.setGitvCode(response.getReturnObject().getGitvCode());

            // Statuses start at "0" so that a reply without rights reports none.
            account.setVIPAccountStatus("0");
            account.setVIPDeviceStatus("0");
            LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 0 ");
            account.setTvbcVIPAccountStatus("0");

            if (response.getReturnObject().getUserRightsList() != null) {
                if (response.getReturnObject().getUserRightsList().getDeviceRights() != null) {
                    // Only the first device right of package type 1 is used; the break stops the
                    // scan there.
                    for (int i = 0; i < response.getReturnObject().getUserRightsList().getDeviceRights().size(); i++) {
                        if (response.getReturnObject().getUserRightsList().getDeviceRights().get(i).getPackageType() == (long) 1) {
                            // A null VIPStatus falls back to "0"; the start and expiry times are
                            // copied as text.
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
                    // Account rights fill start and expiry by package type (1 plain, 6 diamond, 10
                    // Tvbc) only when VIPStatus is 1; type 10 also sets the Tvbc status to "1".
                    for (int i = 0; i < response.getReturnObject().getUserRightsList().getAccountRights().size(); i++) {
                        LogUtil.v("getPackageType() ="+response.getReturnObject().getUserRightsList().getAccountRights().get(i).getPackageType());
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
                        // Re-evaluated on every account-right iteration: a non-null diamond expiry
                        // gives "2", else a non-null plain expiry gives "1". This parser tests for
                        // null, while the outer class's setJsonDataToAccountDB tests for empty
                        // strings.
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

            // UID is copied only when non-empty, so the field stays unset otherwise.
            if (!TextUtils.isEmpty(response.getUID())) {
                account.setUID(response.getUID());
            }

            try {
                // The device-to-account UUID is copied only when transviprights is on and the
                // value is non-empty.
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
     * Success passes an empty message. With SSO on, failure text comes from getSSOMessage when it
     * is non-empty, otherwise from getMessage.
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
                if (status.equalsIgnoreCase("Ok")) {
                    callback.onRegisterUserResponse(true, "");
                } else {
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
     * Fetches a client ID from the server and caches it for the sign-in paths.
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
                // CODE exactly "1" with Status Success in any case yields the ID, which is saved
                // to the ClientID preference before the callback. Any other reply gives an empty
                // ID with the server Message.
                if (code.equals("1") && status.equalsIgnoreCase("Success")) {
                    ClientID = JsonObject.getJSONObject("ReturnObject").getString("ClientID");
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("ClientID", ClientID);
                } else {
                    ClientID = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The constants are checked in order; the serial-number one is checked only here
                // and in the protocol query.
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
            // Reached on every path, so the callback runs exactly once with an ID, possibly empty,
            // and a message.
            callback.onResponseClientId(ClientID, msg);
        }
    }


    /**
     * Signs in with a password or an access token and stores the account on success.
     */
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

            // An empty token selects password sign-in; the password is hashed with
            // ShaUtil.encrypt256 unless encryption is set, and the field is overwritten, so the
            // hashed value is what gets saved on success.
            if (TextUtils.isEmpty(accesstoken)) {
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
                // Ok saves the Data object locally before the callback gets the access token.
                // InternalError gets a localized message; any other status reads Data.Msg, and a
                // reply without it is reported as a JSON error.
                if (status.equalsIgnoreCase("Ok")) {
                    saveSignInWithPhoneNumberData(context, password, JsonObject);
                    String AccessToken = JsonObject.getJSONObject("Data").getString("AccessToken");
                    callback.onResponseLoginStatus(true, status, AccessToken);
                } else if (status.equalsIgnoreCase("InternalError")) {
                    callback.onResponseLoginStatus(false, status, context.getResources().getString(R.string.Error_Msg_InternalError));
                } else {
                    // For statuses other than Ok and InternalError the server's own Data.Msg text
                    // is shown to the caller.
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

}
