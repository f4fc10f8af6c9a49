/*
 * Loads configuration from a content provider into SysConfig, AuthConfig, LocalConfig and
 * MultiScreenConfig objects and exposes them through one shared instance. init must run first with
 * a non-null Context: it builds those objects, fills them through loadConfig, and registers a
 * ContentObserver on the provider URI whose onChange calls update, which reloads the same objects
 * in place. Until init succeeds the holder fields are null, so the convenience getters fall back
 * to null, false or 0.
 */
package com.lanvezo.ott.proxy.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.lanvezo.ott.intf.IConfig;
import com.lanvezo.ott.utils.utils;

public class ConfigProxy implements IConfig
{
	private static final String TAG = "ConfigProxy";
	/**
	 * Created on the first getInstance call and returned on every later one.
	 */
	private static ConfigProxy mInstance = null;
	MultiScreenConfig mMultiConfig;
	
	ConfigObserver mObserver = null;
	Context mCT = null;
	SysConfig mSysConfig = null;
	AuthConfig mAuthConfig = null;
	LocalConfig mLocalConfig = null;
	final Uri URI = Uri.parse("content://com.lanvezo.ott.provider.config/local");
	/**
	 * Set after the first load so later init calls skip rebuilding the config objects.
	 */
	boolean mInited = false;
	
	private ConfigProxy()
	{
		utils.LOGD("Framework-jar version is 2.6.45");
	}
	
	public static ConfigProxy getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new ConfigProxy();
		}
		return mInstance;
	}

	public void printConfigInfo()
	{
		try {
			if (mSysConfig != null) {
				utils.LOGD("SysConfig : "
						+ utils.objToString(mSysConfig));
			}

			if (mAuthConfig != null) {
				utils.LOGD("AuthConfig : "
						+ utils.objToString(mAuthConfig));
			}

			if (mLocalConfig != null) {
				utils.LOGD("LocalConfig : "
						+ utils.objToString(mLocalConfig));
			}
		}catch (Throwable e) {		
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void init(Context ct)
	{
		init(ct, true);
	}
	
	public void init(Context ct, boolean registerObserver)
	{
		if (ct != null && !mInited)
		{
			// Holding the application context rather than the caller's keeps this long-lived
			// instance from retaining a shorter-lived Context.
			mCT = ct.getApplicationContext();
			mSysConfig = new SysConfig();
			mAuthConfig = new AuthConfig();
			mLocalConfig = new LocalConfig();
			mMultiConfig = new MultiScreenConfig(mCT);
			
			loadConfig();
			mInited = true;
		}
		
		if (registerObserver && mObserver == null)
		{
			try
			{
				// new Handler() binds onChange to the calling thread's Looper; on a thread without
				// one it throws, which the catch absorbs. The argument true also reports changes
				// on URIs below this one.
				mObserver = new ConfigObserver(new Handler());
				mCT.getContentResolver().registerContentObserver(URI, true, mObserver);
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
		}
	}
	
	public void update()
	{
		if (mCT != null)
		{
			loadConfig();
		}
	}
	
	private void convert(Cursor cursor)
	{
		if(cursor != null)
		{
			// All three read the same cursor, in this order; MultiScreenConfig reloads without it.
			mSysConfig.init(cursor);
			mAuthConfig.init(cursor);
			mLocalConfig.init(cursor);
			mMultiConfig.init();
		}
	}
	
	/**
	 * Queries every column at the URI and hands the cursor to convert; any Throwable is only
	 * printed.
	 */
	private synchronized void loadConfig()
	{
		Cursor cursor = null;
		try
		{
			cursor = mCT.getContentResolver().query(URI, null, null, null, null);
			if (cursor != null)
			{
				// The moveToFirst result is ignored, so an empty cursor still reaches convert.
				cursor.moveToFirst();
				convert(cursor);
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
		finally
		{
			// Closing in finally releases the cursor even when convert throws.
			if (cursor != null)
				cursor.close();
		}
	}
	
	@Override
	public SysConfig getSysConfig()
	{
		return mSysConfig;
	}
	
	public AuthConfig getAuthConfig()
	{
		return mAuthConfig;
	}
	
	@Override
	public LocalConfig getLocalConfig()
	{
		return mLocalConfig;
	}
	
	/**
	 * Writes through the provider, not to the objects here; the fields change only when loadConfig
	 * next runs, for example from the observer.
	 */
	void updateConfig(ContentValues values)
	{
		mCT.getContentResolver().update(URI, values, null, null);
	}

	@Override
	public boolean localSupportMultiscreen() {
		if (mMultiConfig != null)
		{
			return mMultiConfig.getLocalSupportMultiScreen();
		}
		
		return false;
	}
	
	class ConfigObserver extends ContentObserver
	{
		public ConfigObserver(Handler handler)
		{
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange)
		{
			utils.LOGD(TAG, "Config Changed, update config.");
			update();
		}
	}
	
	@Override
	public String getTargetOEM() {
		return mLocalConfig != null ? mLocalConfig.getTargetOEM():null;
	}
	
	@Override
	public String getSN() {
		return mSysConfig != null ? mSysConfig.getSn():null;
	}
	
	@Override
	public String getTVID() {
		return mSysConfig != null ? mSysConfig.getTvID():null;
	}

	@Override
	public String getTVProfile() {
		return mSysConfig != null ? mSysConfig.getTvProfile():null;
	}
	
	@Override
	public String getLoadingBg() {
		return mLocalConfig != null ? mSysConfig.getSysLoadingBgPath():null;
	}
	
	@Override
	public String getLauncherBg() {
		return null;
	}
	
	@Override
	public String getOnlineVideoBg() {
		return null;
	}
	
	@Override
	public String getLauncherNavModel() {
		return mLocalConfig != null ? mLocalConfig.getLaNavModel():null;
	}
	
	@Override
	public boolean isVodShowNetInfo() {
		return mLocalConfig != null ? mLocalConfig.isVodShowNetInfo():false;
	}
	
	@Override
	public int getOTTMode() {
		return mLocalConfig != null ? mLocalConfig.getOttMode():0;
	}
	
	// OTT mode 10 is the inside lite mode
	@Override
	public boolean isInsideLiteMode() {
		// Before init getOTTMode returns 0, so this is false and isFullMode is true.
		return (10 == getOTTMode());
	}

	// OTT mode 0 is the full mode
	public boolean isFullMode() {
		return (getOTTMode() == 0);
	}
	@Override
	public boolean isLoadGuideVideo() {
		// Any nonzero flag, such as 1 or -1, counts as true; without LocalConfig the 0 default
		// gives false.
		return (mLocalConfig != null ? mLocalConfig.getLoadGuideVideo() : 0) != 0;
	}

	@Override
	public boolean useUmeng() {
		return (mLocalConfig != null ? mLocalConfig.getUmengFlag() : 0) != 0;
	}
}
