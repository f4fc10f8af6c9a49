/*
 * Forwards authentication, account and playback-authorization requests to content providers and
 * caches the user's login status. A lazily created singleton holds the application context, a
 * listener list, a cached UserProfile and four opened/logined flags, and init must run before any
 * provider query. Each request queries a provider URI and parses the first row's Result column
 * from JSON into BesTVResult, then converts its nested objects into BesTVHttpResult or AuthResult.
 * When init finds OSS not yet logged in, a broadcast receiver waits for the logined action,
 * refreshes status, notifies the registered listeners and unregisters itself. A content observer
 * separately reloads the cached profile whenever the user-profile provider reports a change.
 */
package com.lanvezo.ott.proxy.authen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.lanvezo.ott.beans.BesTVHttpResult;
import com.lanvezo.ott.beans.BesTVResult;
import com.lanvezo.ott.intf.IAuth;
import com.lanvezo.ott.utils.DBUtils;
import com.lanvezo.ott.utils.JsonUtils;
import com.lanvezo.ott.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class AuthenProxy implements IAuth {
	public static final int AUTHEN_STATUS_NOT_OPEN = 1;
	public static final int AUTHEN_STATUS_OPENED = 2;
	public static final int AUTHEN_STATUS_LOGINED = 3;

	private static final String TAG = "AuthenProxy";
	/**
	 * Application context set by init; until then every provider query throws and is caught, so
	 * callers get the method's fallback value (false flags, null, or the exception-return result).
	 */
	Context mCT = null;
	/**
	 * Filled only by init and deduplicated with contains, so adding the same listener twice keeps
	 * one entry; the whole list is notified only from the logined broadcast.
	 */
	List<IAuthenListener> mListeners = new ArrayList<IAuthenListener>();
	/**
	 * getUserProfile returns this same instance, so callers holding it see later updates made by
	 * the observer or by refreshStatus.
	 */
	UserProfile mUserProfile = new UserProfile();

	boolean mbOperOpened = false; //运营商是否已经开户
	boolean mbOperLogined = false; //运营商是否已经认证成功
	boolean mbOssOpened = false; //OSS 是否已经开户
	/**
	 * Once this is true, refreshStatus stops reading, so all four flags keep the values from the
	 * read that first saw the login.
	 */
	boolean mbOssLogined = false; //OSS是否已经认证成功了
	/**
	 * Created in the constructor, so it exists before init decides whether to register it.
	 */
	AuthenStatusReceiver mReceiver = null; //认证广播接收器
	
	/**
	 * Read only in the same refresh that first sees OSS login; it stays false in every other case.
	 */
	boolean mbFirstRun = false; //是否是第一次使用OTT
	
	//ContentObserver for User Profile Change....
	UserProfileObserver mObserver = null;
	private static final String USER_URI = "content://com.lanvezo.ott.provider.user";
	public static final String USER_PROFILE_URI = USER_URI + "/userprofile";
	/**
	 * Used both for profile queries and for registering the observer, with descendants included.
	 */
	final Uri mUserProfileUri = Uri.parse(USER_PROFILE_URI);
	
	//用户信息发生变化时会触发执行本方法
	class UserProfileObserver extends ContentObserver {
		/**
		 * The handler chooses the thread that runs onChange; init passes new Handler(), which
		 * binds to the looper of the thread calling init.
		 */
		public UserProfileObserver(Handler handler) {
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange) {
			utils.LOGD(TAG, "AuthenInfo Changed, update info.");
			Cursor c = null;
			try{
				// Reloads only the profile fields; the four status flags are changed only by
				// refreshStatus.
				c = getUserProfileCursor();
				if(c != null){
					c.moveToFirst();
					mUserProfile.init(c);
				}
			}catch (Throwable e){
				e.printStackTrace();
			}finally{
				if(c != null){
					c.close();
				}
			}
		}
	}
	
	/**
	 * Private so instances come only from getInstance.
	 */
	private AuthenProxy(){
		mReceiver = new AuthenStatusReceiver();
	}
	
	private static AuthenProxy mInstance = null;
	/**
	 * The first call creates the instance and later calls return the same one.
	 */
	public static AuthenProxy getInstance(){
		if(mInstance == null){
			mInstance = new AuthenProxy();
		}
		return mInstance;
	}
	
	//打印授权相关信息
	public void printAuthInfo(){
		try{
			utils.LOGD(TAG, "UserProfile : " + utils.objToString(mUserProfile));
		}catch(Throwable e){
			utils.LOGD(TAG, "Fail to printAuthInfo, because of " + e.toString());
		}
	}

	//执行登陆相关操作
	void doAfterLogined(IAuthenListener listener, boolean bBroadCast){
		// Does nothing until OSS login has been seen. With a null listener and bBroadCast true it
		// notifies every non-null registered listener; otherwise it notifies only the given
		// listener, if any. Example: init(ct, null) when already logged in passes (null, false),
		// so nobody is told.
		if(mbOssLogined){
			if(listener == null && bBroadCast){
				for(IAuthenListener i : mListeners){
					if( i != null ){
						i.onOssLogined();
					}
				}
			}else{
				if(listener != null){
					listener.onOssLogined();
				}
			}
		}
	}
	
	//刷新状态及各类开户信息
	private synchronized void refreshStatus(){
		if(mbOssLogined) return; //一旦OSS已经登陆成功,则不再执行刷新动作
		
		utils.LOGD(TAG, "enter refreshStatus");
		Cursor c = null;
		try{
			// Each flag uses false as its default when read from the first profile row.
			c = getUserProfileCursor();
			if(c != null){
				c.moveToFirst();
				mbOperOpened = DBUtils.getStringToBoolean(c, "IsOperOpened", false);
				mbOperLogined = DBUtils.getStringToBoolean(c, "IsOperLogined", false);
				mbOssOpened = DBUtils.getStringToBoolean(c, "IsOpened", false);
				mbOssLogined = DBUtils.getStringToBoolean(c, "IsLogined", false);
				if(mbOssLogined){ //如果已经登录OSS,则需要从数据库中读取相关信息
					mUserProfile.init(c);
					mbFirstRun = DBUtils.getStringToBoolean(c, "IsFirstRun", false);
				}
				// Nulled after closing so the finally block does not close the cursor a second
				// time.
				c.close(); c = null;
			}
		}catch(Throwable e){
			e.printStackTrace();
		}finally{
			if(c != null){
				c.close(); c = null;
			}
		}
		
		utils.LOGD(TAG, "leave refreshStatus");
	}
	
	//初始化
	@Override
	public void init(Context c) {
		// No listener, observer registration on.
		this.init(c, null, true);
	}
	
	public void init(Context c, IAuthenListener listener){
		this.init(c, listener, true);
	}
	
	/**
	 * Uses the application context so the singleton does not hold a shorter-lived context.
	 * Repeated calls are allowed: listeners are deduplicated, the receiver's own flag blocks a
	 * second registration, and an existing observer is not replaced.
	 */
	public void init(Context c, IAuthenListener listener, boolean bReg){
		try{
			mCT = c.getApplicationContext();
			if( listener != null ){
				if(!mListeners.contains(listener)){
					mListeners.add(listener);
				}
			}
			// Must come before the branch below, which uses the fresh flag to choose between an
			// immediate callback and waiting for the broadcast.
			refreshStatus();
			if(mbOssLogined){ //如果已经OSS登陆成功,则立即回调
				// Broadcast is off, so only this call's listener hears onOssLogined and earlier
				// listeners are not notified again.
				doAfterLogined(listener, false);
			}else{	//否则注册广播
				mReceiver.register(mCT);
			}
			//注册内容观察者
			if(bReg && mObserver == null){
				// bReg false skips only the observer; the receiver registration above happens
				// either way.
				try{
					mObserver = new UserProfileObserver(new Handler());
					mCT.getContentResolver().registerContentObserver(mUserProfileUri, true, mObserver);
				}catch(Throwable e){
					e.printStackTrace();
				}
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
	}

	//转换成BesTVHttpResult类型返回
	private BesTVResult convertHttpResult(BesTVResult result){
		// The provider may give obj as a JSON string or as another object, which is serialized to
		// JSON first; either way it is parsed into BesTVHttpResult. A null obj is left as is, and
		// on any exception the result comes back with obj unchanged; a null result is returned as
		// null.
		try{
			if(result.getObj() != null){
				Object obj = result.getObj();
				String jsonData = null;
				if(obj instanceof String){
					jsonData = (String)obj;
				}else{
					jsonData = JsonUtils.ObjToJson(obj);
				}
				//转换成 BesTHTTPResult类型
				BesTVHttpResult httpResult = (BesTVHttpResult)
				JsonUtils.ObjFromJson(jsonData, BesTVHttpResult.class);
				result.setObj(httpResult);
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
		return result;
	}
	
	//转换回成 AuthResult类型
	private BesTVResult convertAuthResult(BesTVResult result){
		// Unlike convertHttpResult it converts even when the result object is null; any exception
		// leaves the result object unchanged and the same result is returned.
		try{
			Object obj = result.getResultObj();
			String jsonData = null;
			if(obj instanceof String){
				jsonData = (String)obj;
			}else{
				jsonData = JsonUtils.ObjToJson(obj);
			}
			//转换成 AuthResult类型
			AuthResult authResult = (AuthResult)
				JsonUtils.ObjFromJson(jsonData, AuthResult.class);
			result.setResultObj(authResult);
		}catch(Throwable e){
			e.printStackTrace();
		}
		return result;
	}
	
	//从返回的错误码的消息体中获取 AuthResult对象
	@Override
	public AuthResult getAuthResult(BesTVResult result){
		// Returns null for a null result, a missing result object, or one left as another type, so
		// callers of the plain variants cannot tell these cases apart.
		if(result != null && result.getResultObj() != null){
			if(result.getResultObj() instanceof AuthResult){
				return (AuthResult)result.getResultObj();
			}
		}
		return null;
	}

	//执行各类认证操作的标准函数
	private static final String AUTHEN_BASE_URI = "content://com.lanvezo.ott.provider.authen";
	private static final String OSS_OPEN_URI = AUTHEN_BASE_URI + "/ossOpen";
	private static final String OSS_LOGIN_URI = AUTHEN_BASE_URI + "/ossLogin";
	private static final String OSS_LOGOUT_URI = AUTHEN_BASE_URI + "/ossLogout";
	private static final String OPER_OPEN_URI = AUTHEN_BASE_URI + "/operOpen";
	private static final String OPER_LOGIN_URI = AUTHEN_BASE_URI + "/operLogin";
	private static final String CHANGE_DEV_URI = AUTHEN_BASE_URI + "/changeDevice";
	private static final String CHANGE_PWD_URI = AUTHEN_BASE_URI + "/changeUserPwd";
	
	private static final String KEY_RESULT = "Result";
	/**
	 * Starts from the exception-return result, so a null cursor or any failure yields that rather
	 * than null. Params go as JSON in the selection string and the timeout as the only selection
	 * argument; for example timeout 5000 becomes {"5000"}.
	 */
	private BesTVResult doAuthen(Uri uri, Object params, long timeout){
		utils.LOGD(TAG, "enter doAuthen");
		Cursor c = null;
		BesTVResult result = new BesTVResult();
		result.setExceptionReturn();
		try{
			String strParam = null;
			if(params != null){
				strParam = JsonUtils.ObjToJson(params);
			}
			String sTimeout = "" + timeout;
			String[] selectionArgs = new String[]{ sTimeout };
			c = mCT.getContentResolver().query(uri, null, strParam, selectionArgs, null);
			if(c != null){
				c.moveToFirst();
				// If the column is absent the index is -1 and getString throws, so the
				// exception-return result is kept.
				int iIdx = c.getColumnIndex(KEY_RESULT);
				String strValue = c.getString(iIdx);
				result = JsonUtils.ObjFromJson(strValue, BesTVResult.class);
				result = convertHttpResult(result); //转换到HTTP结果
			}
		}catch(Throwable e){
			e.printStackTrace();
		}finally{
			if(c != null){
				c.close();
			}
		}
		utils.LOGD(TAG, "leave doAuthen");
		return result;
	}
	
	private BesTVResult doPsAuthen(Uri uri, Object params, long timeout){
		// The generic call runs first, so the returned result carries a BesTVHttpResult obj and an
		// AuthResult result object.
		return convertAuthResult(doAuthen(uri, params, timeout));
	}
	
	private Cursor getUserProfileCursor(){
		String[] selectionArgs = new String[]{ "1" };
		return mCT.getContentResolver().query(mUserProfileUri, null, null, selectionArgs, null);
	}
	
	@Override
	public UserProfile getUserProfile() {
		refreshStatus(); //刷新状态,然后再返回
		return mUserProfile;
	}
	
	//获取模块服务信息
	private static final String MODULE_URI = "content://com.lanvezo.ott.provider.module";
	private static final String MODULE_SERVICE_URI = MODULE_URI + "/moduleservice";
	@Override
	public String getModuleService(String key){
		// Unlike the other queries, the key is passed as the projection, not as a selection
		// argument. Returns null when the provider gives no cursor or anything fails.
		String strValue = null;
		Cursor c = null;
		try{
			Uri uri = Uri.parse(MODULE_SERVICE_URI);
			String[] selectionArgs = new String[]{ key };
			c = mCT.getContentResolver().query(uri, selectionArgs, null, null, null);
			if(c != null){
				c.moveToFirst();
				int iIdx = c.getColumnIndex(KEY_RESULT);
				strValue = c.getString(iIdx);
			}			
		}catch(Throwable e){
			e.printStackTrace();
		}finally{
			if(c != null){
				c.close();
			}
		}
		return strValue;
	}
	
	/**
	 * 1、OssOpen,OssLogin相关接口
	 * 01、是否已经开户
	 * 02、是否已经登录
	 * 03、OSSOpen
	 * 04、OSSLogin
	 */
	public boolean isOssOpened(){
		utils.LOGD(TAG, "call isOssOpened");
		refreshStatus(); //需要先刷新状态,才能返回数据
		utils.LOGD(TAG, "isOssOpened : " + mbOssOpened);
		return mbOssOpened;
	}
	public boolean isOssLogined(){
		refreshStatus(); //需要先刷新状态,才能返回数据
		return mbOssLogined;
	}
	public boolean isOperOpened(){
		refreshStatus(); //需要先刷新状态,才能返回数据
		return mbOperOpened;
	}
	public boolean isOperLogined(){
		refreshStatus(); //需要先刷新状态,才能返回数据
		return mbOperLogined;
	}
	/**
	 * The account calls convert only obj; their result object is left as the provider's JSON
	 * produced it, unlike the authorization calls below.
	 */
	public BesTVResult ossOpen(Object params, long timeout){
		return doAuthen(Uri.parse(OSS_OPEN_URI), params, timeout);
	}
	public BesTVResult ossLogin(Object params, long timeout){
		return doAuthen(Uri.parse(OSS_LOGIN_URI), params, timeout);
	}
	public BesTVResult operOpen(Object params, long timeout){
		return doAuthen(Uri.parse(OPER_OPEN_URI), params, timeout);
	}
	public BesTVResult operLogin(Object params, long timeout){
		return doAuthen(Uri.parse(OPER_LOGIN_URI), params, timeout);
	}
	public BesTVResult changeDevice(Object params, long timeout){
		return doAuthen(Uri.parse(CHANGE_DEV_URI), params, timeout);
	}
	public BesTVResult changeUserPwd(Object params, long timeout){
		return doAuthen(Uri.parse(CHANGE_PWD_URI), params, timeout);
	}
	
	/**
	 * 2、认证相关接口
	 * 1、Play
	 * 2、GetPlayList
	 * 3、Auth
	 * 4、LocalAuth
	 */
	private static final String AUTH_BASE_URI = "content://com.lanvezo.ott.provider.auth";
	private static final String PLAY_URI = AUTH_BASE_URI + "/play";
	private static final String GET_PLAY_LIST_URI = AUTH_BASE_URI + "/getPlayList";
	private static final String GET_M3U_PLAY_LIST_URI = AUTH_BASE_URI + "/getM3UPlayList";
	private static final String LOCAL_AUTH_URI = AUTH_BASE_URI + "/localAuth";
	private static final String AUTH_URI = AUTH_BASE_URI + "/auth";
	private static final String ORDER_URI = AUTH_BASE_URI + "/order";
	private static final String GET_PRODUCTS_URI = AUTH_BASE_URI + "/getProducts";
	private static final String GET_ORDER_RECORD_URI = AUTH_BASE_URI + "/getOrderRecord";
	private static final String GET_ORDERS_OF_PRODUCTS_URI = AUTH_BASE_URI + "/getOrdersOfProducts";
	private static final String OPER_AUTH_URI = AUTH_BASE_URI + "/operAuth";
	private static final String OPER_BATCH_AUTH_URI = AUTH_BASE_URI + "/operBatchAuth";
	private static final String ORDER_INT_URI = AUTH_BASE_URI + "/orderInt";
	private static final String SUBSCRIBE_URI = AUTH_BASE_URI + "/subscribe";
	private static final String UNSUBSCRIBE_URI = AUTH_BASE_URI + "/unsubcribe";

	@Override
	public AuthResult play(AuthParam params, long timeout) {
		// Converted through doPsAuthen, then unwrapped; null when no AuthResult is produced.
		return getAuthResult(doPsAuthen(Uri.parse(PLAY_URI), params, timeout));
	}
	public String playEx(AuthParam params, long timeout) {
		String strPlayURL = "";
		// Empty string only when there is no AuthResult; otherwise whatever getPlayURL returns.
		AuthResult result = play(params, timeout);
		if(result != null){
			strPlayURL = result.getPlayURL();
		}
		return strPlayURL;
	}
	@Override
	public BesTVResult getPlayListRe(AuthParam params, long timeout) {
		return doPsAuthen(Uri.parse(GET_PLAY_LIST_URI), params, timeout);
	}
	@Override
	public AuthResult getPlayList(AuthParam params, long timeout) {
		return getAuthResult(getPlayListRe(params, timeout));
	}
	public List<String> getPlayListEx(AuthParam params, long timeout){
		List<String> URLs = null;
		// Null when there is no AuthResult; otherwise the result's list as given.
		AuthResult result = getPlayList(params, timeout);
		if(result != null){
			URLs = result.getPlayURLs();
		}
		return URLs;
	}
	@Override
	public BesTVResult getM3UPlayListRe(AuthParam params, long timeout) {
		return doPsAuthen(Uri.parse(GET_M3U_PLAY_LIST_URI), params, timeout);
	}
	@Override
	public AuthResult getM3UPlayList(AuthParam params, long timeout) {
		return getAuthResult(getM3UPlayListRe(params, timeout));
	}
	public List<String> getM3UPlayListEx(AuthParam params, long timeout) {
		List<String> URLs = null;
		AuthResult result = getM3UPlayList(params, timeout);
		if(result != null){
			URLs = result.getPlayURLs();
			// Falls back to a one-element list holding the single play URL; for example a null
			// list with a play URL set gives a list of that one URL. An empty list from the result
			// is added to in place, so a non-null AuthResult always yields a non-empty list.
			if(URLs == null) URLs = new ArrayList<String>();
			if(URLs.size() == 0){ URLs.add(result.getPlayURL()); }
		}
		return URLs;
	}
	@Override
	public AuthResult localAuth(AuthParam params, long timeout) {
		return getAuthResult(doPsAuthen(Uri.parse(LOCAL_AUTH_URI), params, timeout));
	}
	@Override
	public BesTVResult authRe(AuthParam params, long timeout) {
		return doPsAuthen(Uri.parse(AUTH_URI), params, timeout);
	}
	@Override
	public AuthResult auth(AuthParam params, long timeout) {
		return getAuthResult(authRe(params, timeout));
	}
	@Override
	public BesTVResult orderRe(AuthParam params, long timeout) {
		return doPsAuthen(Uri.parse(ORDER_URI), params, timeout);
	}
	@Override
	public AuthResult order(AuthParam params, long timeout) {
		return getAuthResult(orderRe(params, timeout));
	}
	public AuthResult getProducts(AuthParam params, long timeout){
		return getAuthResult(doPsAuthen(Uri.parse(GET_PRODUCTS_URI), params, timeout));
	}
	public BesTVResult getOrderRecordRe(AuthParam params, long timeout){
		return doPsAuthen(Uri.parse(GET_ORDER_RECORD_URI), params, timeout);
	}
	public AuthResult getOrderRecord(AuthParam params, long timeout){
		return getAuthResult(getOrderRecordRe(params, timeout));
	}
	public AuthResult getOrdersOfProducts(AuthParam params, long timeout){
		return getAuthResult(doPsAuthen(Uri.parse(GET_ORDERS_OF_PRODUCTS_URI), params, timeout));
	}
	public BesTVResult operAuthRe(AuthParam params, long timeout){
		return doPsAuthen(Uri.parse(OPER_AUTH_URI), params, timeout);
	}
	public AuthResult operAuth(AuthParam params, long timeout){
		return getAuthResult(operAuthRe(params, timeout));
	}
	public BesTVResult operBatchAuthRe(AuthParam params, long timeout){
		return doPsAuthen(Uri.parse(OPER_BATCH_AUTH_URI), params, timeout);
	}
	public AuthResult operBatchAuth(AuthParam params, long timeout){
		return getAuthResult(operBatchAuthRe(params, timeout));
	}
	public BesTVResult orderIntRe(AuthParam params, long timeout){
		return doPsAuthen(Uri.parse(ORDER_INT_URI), params, timeout);
	}
	public AuthResult orderInt(AuthParam params, long timeout){
		return getAuthResult(orderIntRe(params, timeout));
	}
	public BesTVResult subcribeRe(AuthParam params, long timeout){
		return doPsAuthen(Uri.parse(SUBSCRIBE_URI), params, timeout);
	}
	public AuthResult subcribe(AuthParam params, long timeout){
		return getAuthResult(subcribeRe(params, timeout));
	}
	public BesTVResult unsubcribeRe(AuthParam params, long timeout){
		return doPsAuthen(Uri.parse(UNSUBSCRIBE_URI), params, timeout);
	}
	public AuthResult unsubcribe(AuthParam params, long timeout){
		return getAuthResult(unsubcribeRe(params, timeout));
	}
	
	/**
	 * 是否为第一次运行的内部函数
	 * @return true:是第一次运行； false:否
	 */
	@Override
	public boolean isFirstRun(){
		// Set only by refreshStatus when it first sees OSS login, so it reads false until a
		// refresh has happened in a logged-in state.
		return mbFirstRun;
	}
	
	//logout
	public BesTVResult logout(long timeout){
		utils.LOGD(TAG, "call logout");
		// Sends no params and leaves the cached flags as they are; with mbOssLogined still true,
		// refreshStatus keeps skipping its reads.
		return doAuthen(Uri.parse(OSS_LOGOUT_URI), null, timeout);
	}
	
	//定义用户登录的广播接收器
	class AuthenStatusReceiver extends BroadcastReceiver{

		/**
		 * Makes register a no-op while registered; regCT keeps the context that unregister must
		 * use.
		 */
		boolean bReg = false;
		Context regCT = null;
		
		@Override
		public void onReceive(Context context, Intent intent) {
			utils.LOGD("enter AuthenStatusReceiver.onReceive action=" + intent.getAction());
			try{
				// The action is compared ignoring case.
				if( "bestv.ott.action.logined".equalsIgnoreCase(intent.getAction()) ){
					//刷新状态后再执行回调
					refreshStatus();
					// Status is refreshed first so the broadcast callback can see the login; if
					// the provider still reports not logged in, no listener is called, yet the
					// receiver is unregistered anyway.
					doAfterLogined(null, true);
					//解除注册操作
					unregister();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			utils.LOGD("leave AuthenStatusReceiver.onReceive");
		}
		
		public void register(Context ct){
			if(!bReg){
				IntentFilter it = new IntentFilter();
				it.addAction("bestv.ott.action.logined"); //注册用户登录的广播消息
				// Registered on the context init passed in, which is the application context.
				ct.registerReceiver(this, it);
				regCT = ct;
				bReg = true;
			}
		}
		
		public void unregister(){
			// Valid only after register has run, since regCT is null before that.
			regCT.unregisterReceiver(this);
			bReg = false;
		}		
	}
}
