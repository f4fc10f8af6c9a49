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

/**
 * Singleton entry point to the local account store. Every async method queues a task on a cached
 * thread pool, and its callback is invoked on that pool thread, not on the UI thread.
 */
public class Account {
	private static final String TAG = "FxcAccount";
	private static final String INTENT_ACTION_ACCOUNTLOGIN = "com.zentaria.intent.action.FXC_ACCOUNTMANUALLOGIN";
	private static final String OVERDUEPRC_SHOW_BUY = "1";
	private static final String OVERDUEPRC_NOT_HAVE_COPYRIGHT = "2";

	private static Uri CONTENT_URI = getAccountDBUrl();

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

	public interface IBindCallBack {
		void onConnected();

		void onFail();
	}

	private static Account instance = null;
	private ExecutorService mExecutorService = null;
	private static AccountAidl mService;
	private static DialogRemindLogin mDialogRemindLogin;
	private IBindCallBack bindCallBack;

	/**
	 * mService is static, so it is shared by all users of the class. It is set on connect and
	 * cleared on disconnect. bindCallBack hears only about a successful connect; onFail is never
	 * called from here.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			LogUtil.v(name.getPackageName() + ", " + binder.toString());
			mService = AccountAidl.Stub.asInterface(binder);
			if (bindCallBack != null) {
				bindCallBack.onConnected();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			LogUtil.v("" + name.getPackageName());
			mService = null;
		}
	};

	private Account() {

		if (mExecutorService == null) {
			mExecutorService = Executors.newCachedThreadPool();
		}
	}

	public static Account getInstance() {
		if (instance == null) {
			instance = new Account();
		}
		return instance;
	}

	private class AsyncLoginStatusRunnable implements Runnable {
		Context context;
		ILoginStatusCallBack callback;

		public AsyncLoginStatusRunnable(Context context,
				ILoginStatusCallBack callback) {
			this.callback = callback;
			// The application context is kept so that a queued task does not hold a caller's
			// Activity after the call returns.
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
	 * The callback receives exactly one of onLoginStatus or onError, on a pool thread.
	 */
	public void asyncGetLocalLoginStatus(Context context,
			ILoginStatusCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService
					.execute(new AsyncLoginStatusRunnable(context, callBack));
		}
	}

	/**
	 * Logged in means the provider holds at least one row with ENABLE_STATUS "1". A null cursor
	 * counts as not logged in. A query exception returns the parser-failure state, and no cursor
	 * is left to close.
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
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return localAccountData;
	}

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
			
			// The provider is queried only when AccountUtils could not read its own store. A
			// successful read that says "not logged in" is not retried here.
			if(!localAccountData.isGetDbData){
				localAccountData = includeAccountDB(context);
			}
			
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
	 * Copies the columns of the first enabled row into an AccountDB as strings. Any further
	 * enabled rows are ignored.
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

		if (cursor == null || cursor.getCount() == 0) {// not login now..
			localAccountData.setAccountDB(null);
			localAccountData.setNotLogin();
		} else {
			// A fresh cursor sits before the first row, so it must be moved before any getString.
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
			String Device2AccountUUID = cursor.getString(cursor
					.getColumnIndex("Device2AccountUUID"));
			info.setDeviceToAccountUUID(Device2AccountUUID);
			localAccountData.setAccountDB(info);
			localAccountData.setLoginSuccess();
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return localAccountData;
	}

	private class AsyncLocalLoginOutRunnable implements Runnable {
		Context context;
		ILocalLogOutCallBack callback;

		public AsyncLocalLoginOutRunnable(Context context,
				ILocalLogOutCallBack callback) {
			this.callback = callback;
			this.context = context.getApplicationContext();
		}

		public void run() {
			
			// The property defaults to "", so the account-manager logout step is skipped when the
			// property is unset.
			if(SystemPropUtil.getprop("persist.sys.fxc.sdk", "").contains("TENCENT")){
				logoutQQTVInfoSaveToAM(context);				
			}
			
			LocalAccountData localAccountData = null;
			// Both branches run AccountUtils.setLogOut, and its result alone decides the callback.
			// The else branch also clears ENABLE_STATUS in the provider, and that result is
			// discarded.
			if (AccountUtils.USED_AM) {
				localAccountData = AccountUtils.setLogOut(context);
			} else {
				localAccountData = AccountUtils.setLogOut(context);
				setLogOut(context);				
			}
			// When isGetDbData is false the store could not be read, and onError receives
			// RootCause instead of a logout status.
			if (localAccountData.isGetDbData) {
				callback.onLocalLogOutStatus(localAccountData.isLogout);
			} else {
				callback.onError(localAccountData.RootCause);
			}
		}
	}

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
		LocalAccountData localAccountData = isLogin(context);
		if (localAccountData.isGetDbData == true) {
			if (localAccountData.isLogin == true) {
				try {
					ContentValues cv = new ContentValues();
					cv.put("ENABLE_STATUS", Integer.valueOf(0));
					context.getContentResolver().update(CONTENT_URI, cv, null,
							null);
					localAccountData.setLogOutSuccess();
					// The logout broadcast goes out only after the update returns. If the update
					// throws, no broadcast is sent and the parser-failure state is returned.
					sendSignInOrOutBroadcast(context,false);
				} catch (Exception e) {
					e.printStackTrace();
					localAccountData.setParserToDbFail();
					return localAccountData;
				}
			} else {
				localAccountData.setLogOutSuccess();
			}
		}
		return localAccountData;
	}

	/**
	 * The loginstatus broadcast is always sent. The extra auth step runs only when
	 * persist.sys.fxc.sdk contains "BESTV". On login it sends the forced-retry broadcast directly.
	 * On logout it first logs out through LoaderProxy and then sends the same broadcast.
	 */
	public void sendSignInOrOutBroadcast(Context context, boolean loginStatus) {
		LogUtil.d("sendSignInOrOutBroadcast---loginStatus = " + loginStatus);
		Context c = context.getApplicationContext();
		Intent intent = new Intent("com.welrirel.fxc.intent.action.loginstatus");
		intent.putExtra("login_status", loginStatus);
		c.sendBroadcast(intent);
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
	 * Runs on the caller's thread. Any exception is logged and swallowed, so the logout flow
	 * continues even if this step fails.
	 */
	private void startBesTVAuthlogout(Context c){
		try{
			Context besctx=c.getApplicationContext();
			LogUtil.d("---------start BesTV AuthLogout---------");
			// a thread may only prepare its Looper once
			if (Looper.myLooper() == null) {
				// A pool thread gets a Looper here before the proxy calls. A reused thread already
				// has one.
				Looper.prepare();
			}
			AuthenProxy.getInstance().init(besctx);
			BesTVResult mResult=LoaderProxy.getInstance().logout();
			LogUtil.d("result.getResultCode():"+mResult.getResultCode());
			LogUtil.d("result.getResultMsg():"+mResult.getResultMsg());
			LogUtil.d("---------start BesTV AuthLogout Success");
			// Auth is re-triggered after logout, using the same retry broadcast as login.
			startBesTVAuth(besctx);
		}catch(Exception e){
			e.printStackTrace();
			Log.d(TAG,"---------BesTV AuthLogout Fail");
		}
		
	}
	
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
		LogUtil.d("sendBuyStatusBroadcast---buyStatus = " + paymentStatus);
		Intent intent = new Intent("com.welrirel.fxc.broadcast.intent.action.OrderVIP");
		intent.putExtra("payment_status", paymentStatus);
		context.getApplicationContext().sendBroadcast(intent);
	}

	// update account broadcast
	public void sendUpdateAccountBroadcast(Context context) {
		Intent intent = new Intent("com.welrirel.fxc.broadcast.intent.action.refreshAccount");
		context.getApplicationContext().sendBroadcast(intent);
	}

	/**
	 * An enabled row with an empty ACCOUNT_UUID is reported as "value empty", which is kept
	 * separate from "not logged in".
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

	public void asyncGetAccessToken(Context context,
			IAccessTokenCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncAccessTokenRunnable(context,
					callBack));
		}
	}

	private LocalAccountData getAccessToken(Context context) {
		LocalAccountData localAccountData = new LocalAccountData();
		localAccountData = AccountUtils.getAccessToken(context);
		return localAccountData;
	}
	
	/**
	 * The dialog is created once and cached statically. The listener therefore keeps the context
	 * and fromActivity of the first call, and every later show reuses them. The dialog is built on
	 * the application context.
	 */
	public static void DlgRemindLogin(final Context context,final String fromActivity) {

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

	public static void startSharpAccountLogin(Context context,final String fromActivity) {
		LogUtil.v("-------startSharpAccountLogin-------");
		Intent intent = new Intent(INTENT_ACTION_ACCOUNTLOGIN);
		Bundle bundle = new Bundle();
		bundle.putString("FromActivity", fromActivity);
		// NEW_TASK is needed because the activity is started from the application context rather
		// than from an Activity. SINGLE_TOP reuses the login screen if it is already on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		context.getApplicationContext().startActivity(intent);
	}
	
	
	/**
	 * The dialog is shown from the UI thread. The calling Activity's simple class name is passed
	 * on as FromActivity.
	 */
	public static void callLoginPageOnUIthread(final Activity activity,final Context mContext) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
            	DlgRemindLogin(mContext, activity.getClass().getSimpleName());
            }
        });
    }
	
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
				// The account-update broadcast follows the display-name callback and is sent only
				// on success.
				sendBroadcastUpdateAccount(context);
			} else {
				callback.onError(localAccountData.RootCause);
			}
		}
	}
	
	public void asyncGetDisplayName(Context context,
			IDisplayNameCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncDisplayNameRunnable(context,
					callBack));
		}
	}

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
			// "Value empty" is reported only when all three names are empty. If any one is
			// present, all three are passed on.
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

	private void sendBroadcastUpdateAccount(Context context) {
		Intent intent = new Intent("com.welrirel.fxc.broadcast.intent.action.UPDATEACCONT");
		context.sendBroadcast(intent);
	}

	/**
	 * The client ID is read from shared preferences. When it is null or empty, the callback fires
	 * synchronously on the caller's thread with "ClinetIDIsNull" and no task is queued. The three
	 * sign-in entry points differ only in password versus access token and in the final flag,
	 * which is true only for the record variant.
	 */
	public void asyncSignInWithPhoneNumber(Context context, String phoneNumber,
			String password, ISignInToServerCallBack callback) {
		String mClientId = obtainClientID(context);
		if (TextUtils.isEmpty(mClientId)) {
			LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
			callback.onResponseLoginStatus(false, "ClinetIDIsNull",context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
		} else {
			mExecutorService.execute(new AsyncSignInWithPhoneNumberRunnable(context,
					phoneNumber, password,"",mClientId,false, callback));
		}
	}
	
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

	public void asyncRegister(Context context, RegisterDM registerDM,
			ICreateWithPhoneNumberCallBack back) {
		if (mExecutorService != null) {
			mExecutorService.execute(new AsyncCreateWithPhoneNumberRunnable(
					context, registerDM, back));
		}
	}

	public void asyncGetClientID(Context context, IGetClientIDCallBack callBack) {
		if (mExecutorService != null) {
			mExecutorService
					.execute(new AsyncGetClientIDRunnable(context, callBack));
		}
	}

	public String obtainClientID(Context context) {
		String clientId = SharedPreferenceUtil
				.getInstance(context.getApplicationContext())
				.readSharedPreference("ClientID");
		return clientId;
	}

	private String getErrorMsg(String errorcode) {
		String errormsg = "";
		errormsg = ApiStatus.getMessage(errorcode);
		return errormsg;
	}

	/**
	 * Every field except Device2AccountUUID is required. getString throws on a missing key, and
	 * the outer catch then drops the whole save, so nothing is written. Device2AccountUUID is read
	 * only when transviprights() is true. If that key is missing or empty, the field stays unset.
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
			// Without USED_AM, the same AccountDB is written through FxcLogin first and then
			// through AccountUtils.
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
}
