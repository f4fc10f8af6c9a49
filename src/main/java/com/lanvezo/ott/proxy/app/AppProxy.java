/*
 * Implements IAppMgr as one shared instance that lists apps from a content provider and reports a
 * stored home flag. init must run first, because it keeps the Context used for queries and
 * refreshes the flag. getApps walks every row of the provider's apks table and turns each row into
 * an AppInfo through getAppInfo.
 */
package com.lanvezo.ott.proxy.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.intf.IAppMgr;
import com.lanvezo.ott.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class AppProxy implements IAppMgr {
	private final static String TAG = "AppProxy";
	private static AppProxy mInstance = null;
	private static boolean mIsHome = true; //In order to get the status at Init, use static ,make the default value be true
	private Context mCT = null;
	
	public static AppProxy getInstance(){
		if(mInstance == null){
			mInstance = new AppProxy();
		}
		
		return mInstance;
	}
	
	private AppProxy(){
		
	}
	
	@Override
	public void init(Context ct) {
		mCT = ct;
		mIsHome = utils.isHome(ct); //Update it when init
	}

	/**
	 * Reads the row the cursor currently points at, so the caller must already have moved onto a
	 * row.
	 */
	private AppInfo getAppInfo(Cursor cursor){
		AppInfo appInfo=null;
		String pkgName = cursor.getString(cursor.getColumnIndex("PackageName"));
		String pkgUri  = cursor.getString(cursor.getColumnIndex("Uri"));
		String pkgAppName = cursor.getString(cursor.getColumnIndex("AppName"));
		
		appInfo = new AppInfo();
		appInfo.setAppName(pkgAppName);
		appInfo.setPkgName(pkgName);
		appInfo.setUri(pkgUri);
		
		return appInfo;
	}
	@Override
	public List<AppInfo> getApps() {
		List<AppInfo> appList = new ArrayList<AppInfo>();
		Uri uri=null;
		// Any failure is caught and logged, including a null cursor or a missing Context before
		// init. The method then returns the list gathered so far, which may be empty.
		try{
			uri = Uri.parse("content://com.lanvezo.ott.appprovider/apks");
		    Cursor cursor = mCT.getContentResolver().query(uri, null, null, null, null);
	    	AppInfo appInfo;
		    
		    while(cursor.moveToNext()){
		    	appInfo = getAppInfo(cursor);
		    	utils.LOGD(TAG,"getApps : "+appInfo.getPkgName());
		    	appList.add(appInfo);
		    }
		    
		    cursor.close();
		   }catch(Throwable t){
			utils.LOGD("fail to getApps, because of "+t.toString());
		}
		return appList;
	}

	@Override
	public boolean isHome() {
		return mIsHome;
	}

}
