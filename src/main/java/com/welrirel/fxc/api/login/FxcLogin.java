/*
 * Keeps a table of account rows in a content provider, whose URI each constructor builds from the
 * authority and table-name fields. The save methods share one pattern: query by the ACCOUNT_UUID
 * held in the shared DM object, insert a new row when none matches, or else update the matching
 * row. Readers treat a row with ENABLE_STATUS 1 as the signed-in account, and getAccountDB turns
 * rows into AccountDB objects. Most methods catch SQLiteException, print it and go on, and the
 * methods that query close their cursor in finally. DM must be filled before a save method runs,
 * because every column value is read from it.
 */
package com.welrirel.fxc.api.login;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.api.login.api.AccountDB;
import com.welrirel.fxc.api.login.api.FxcAccountAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FxcLogin {
	private Context mContext;
	/**
	 * Authority part of CONTENT_URI. These are instance fields read only by the constructors, so
	 * changing them after construction does not change the URI that the methods use.
	 */
	public  String ACCOUNT_PROVIDER_NAME = "com.welrirel.FxcIQIYIProvider";
	public  String tb_SharpMembers = "SHARP_MEMBER";
	public  String URL;
	public  Uri CONTENT_URI;
	/**
	 * Shared source of column values for the save methods. It starts as an empty AccountDB, and
	 * the two-argument constructor replaces it.
	 */
	public AccountDB DM = new AccountDB();
	private static final String TAG = "FxcDebug";
	
	public FxcLogin(Context context){
		this.mContext = context;
		URL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_SharpMembers;
		CONTENT_URI = Uri.parse(URL);
	}
	
	/**
	 * Same as the one-argument constructor, but saves from the supplied AccountDB instead of a
	 * fresh empty one.
	 */
	public FxcLogin(Context context,AccountDB dm){
		this.mContext = context;
		this.DM = dm;
		URL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_SharpMembers;
		CONTENT_URI = Uri.parse(URL);
	}
	
	/**
	 * Inserts or updates the row for DM's ACCOUNT_UUID with the full set of account, token and VIP
	 * columns. UID is written only when the row is created, so the update branch keeps the stored
	 * UID. NUMBER_OF_LOGIN starts at 0 on insert and goes up by one on each later call.
	 */
	public void UpdateLoginAccount(){
		ContentResolver cr = mContext.getContentResolver();
	    Cursor cursor = null;
	    ContentValues values = new ContentValues();
	    
	    try{
	        	// Only ACCOUNT_UUID and NUMBER_OF_LOGIN are projected. The row count decides
	        	// insert or update, and the count column feeds the increment below.
	        	cursor = cr.query(CONTENT_URI, new String[]{"ACCOUNT_UUID","NUMBER_OF_LOGIN"}, " ACCOUNT_UUID=?", new String[]{String.valueOf(DM.getAccountUUID())}, "ACCOUNT_UUID");
	        	if(cursor!=null){
		        	if(cursor.getCount() == 0){
		        		LogUtil.d("UpdateLoginAccount cursor.getCount() == 0");
		        		values.clear();
		        		values.put("ACCOUNT_UUID", DM.getAccountUUID());
						values.put("UID",DM.getUID());
						values.put("ACCESS_TOKEN",DM.getAccessToken());
						values.put("EXPIRATION",DM.getExpiration());
						values.put("ACCOUNT",DM.getAccount());
		        		values.put("PHONE_NUMBER", DM.getPhoneNumber());
						values.put("DISPLAY_NAME",DM.getDisplayName());
						values.put("CLIENT_ID", DM.getClientID());
						values.put("ACCOUNT_TYPE",DM.getAccountType());				
						values.put("DEVICE_UUID", DM.getDeviceUUID());
						// DEVICE_TYPE and RESOURCE_TYPE are fixed literals, and the save methods
						// in this class write the same two values.
						values.put("DEVICE_TYPE","TV");
						values.put("RESOURCE_TYPE", "2");
						values.put("LAST_TIME_OF_LOGIN",getCurrentTimeStamp());
						// The first save records 0, so the stored count is the number of saves
						// after the first one.
						values.put("NUMBER_OF_LOGIN", 0);
						// Setting ENABLE_STATUS to 1 makes this row visible to isLogin,
						// includeLoginAccount and StoredUserPassword, which all select on that
						// value.
						values.put("ENABLE_STATUS", 1);
						values.put("ACCESS_TOKEN_EXPIRE_DATE_TIME",DM.getAccessTokenExpireDateTime());
						values.put("LOGIN_DATE_TIME",DM.getLoginDateTime());
						values.put("ACCOUNT_NUMBER", DM.getAccountNumber());
						values.put("LOGIN_STATUS", DM.getLoginStatus());
						values.put("ACCOUNT_NAME", DM.getAccountName());
						values.put("VIPACCOUNT_STATUS", DM.getVIPAccountStatus());
						values.put("VIPACCOUNT_START", DM.getVIPAccountStart());
						values.put("VIPACCOUNT_EXPIRE", DM.getVIPAccountExpire());
						values.put("EMAIL", DM.getEmail());
						
						values.put("VIPDEVICE_STATUS", DM.getVIPDeviceStatus());
						values.put("VIPDEVICE_START", DM.getVIPDeviceStart());
						values.put("VIPDEVICE_EXPIRE", DM.getVIPDeviceExpire());
						
						cr.insert(CONTENT_URI, values);
						
		        	} else {
		        		LogUtil.d("UpdateLoginAccount cursor.getCount() != 0");
		        		// The cursor starts before the first row, so it must be moved before
		        		// getInt. Only the first matching row's count is used.
		        		cursor.moveToFirst();
		        		int getNumberOfLogin = cursor.getInt(cursor.getColumnIndex("NUMBER_OF_LOGIN"));
		        		values.clear();
		        		values.put("ACCESS_TOKEN",DM.getAccessToken());
						values.put("EXPIRATION",DM.getExpiration());
						values.put("ACCOUNT",DM.getAccount());
		        		values.put("PHONE_NUMBER", DM.getPhoneNumber());
						values.put("DISPLAY_NAME",DM.getDisplayName());
						values.put("CLIENT_ID", DM.getClientID());
						values.put("ACCOUNT_TYPE",DM.getAccountType());
						values.put("ACCOUNT_UUID", DM.getAccountUUID());
						values.put("DEVICE_UUID", DM.getDeviceUUID());
						values.put("DEVICE_TYPE","TV");
						values.put("RESOURCE_TYPE", "2");
						values.put("LAST_TIME_OF_LOGIN",getCurrentTimeStamp());
						// The new count is derived from the stored one: a stored 3 is written back
						// as 4.
						values.put("NUMBER_OF_LOGIN", getNumberOfLogin+1);
						values.put("ENABLE_STATUS", 1);
						values.put("ACCESS_TOKEN_EXPIRE_DATE_TIME",DM.getAccessTokenExpireDateTime());
						values.put("LOGIN_DATE_TIME",DM.getLoginDateTime());
						values.put("ACCOUNT_NUMBER", DM.getAccountNumber());
						values.put("LOGIN_STATUS", DM.getLoginStatus());
						values.put("ACCOUNT_NAME", DM.getAccountName());
						values.put("VIPACCOUNT_STATUS", DM.getVIPAccountStatus());
						values.put("VIPACCOUNT_START", DM.getVIPAccountStart());
						values.put("VIPACCOUNT_EXPIRE", DM.getVIPAccountExpire());
						values.put("EMAIL", DM.getEmail());
						
						values.put("VIPDEVICE_STATUS", DM.getVIPDeviceStatus());
						values.put("VIPDEVICE_START", DM.getVIPDeviceStart());
						values.put("VIPDEVICE_EXPIRE", DM.getVIPDeviceExpire());
						
						// Uses the same UUID filter as the query. If several rows share the UUID,
						// they all receive these values and the count that was read from the first
						// row.
						cr.update(CONTENT_URI, values, " ACCOUNT_UUID = ?", new String[]{String.valueOf(DM.getAccountUUID())});
		        	}
	        	} 
	    } catch (SQLiteException e) {
	        // The failure is only printed. The caller gets no result or exception, so it cannot
	        // tell that the row was not saved.
	        e.printStackTrace();
	    } finally{
	    	// The cursor is closed whichever branch ran. The isClosed check avoids closing it a
	    	// second time.
	    	if (cursor != null && !cursor.isClosed()) {
	    		cursor.close();
	    	}
	    }
	}

	
		/**
		 * Same insert-or-update on DM's ACCOUNT_UUID as UpdateLoginAccount, with a smaller column
		 * set: no token-expiry, VIP or email columns. ACCOUNT_NAME is filled from the display
		 * name. Unlike UpdateLoginAccount, the update branch here also rewrites UID.
		 */
		public void updateSignInWithPhoneNumberData(){ 
			ContentResolver cr = mContext.getContentResolver();
		    Cursor cursor = null;
		    ContentValues values = new ContentValues();

		    try{
		        	cursor = cr.query(CONTENT_URI, new String[]{"ACCOUNT_UUID","NUMBER_OF_LOGIN"}, " ACCOUNT_UUID=?", new String[]{String.valueOf(DM.getAccountUUID())}, "ACCOUNT_UUID");
		        	if(cursor!=null){
		        	if(cursor.getCount() == 0){
		        		LogUtil.d("Account cursor.getCount() == 0");
		        		values.clear();
		        		values.put("ACCOUNT_UUID", DM.getAccountUUID());
						values.put("UID",DM.getUID());
						values.put("ACCESS_TOKEN",DM.getAccessToken());
						values.put("EXPIRATION",DM.getExpiration());
						values.put("ACCOUNT",DM.getAccount());
		        		values.put("PHONE_NUMBER", DM.getPhoneNumber());
						values.put("DISPLAY_NAME",DM.getDisplayName());
						values.put("ACCOUNT_NAME",DM.getDisplayName());
						values.put("CLIENT_ID", DM.getClientID());
						values.put("ACCOUNT_TYPE",DM.getAccountType());						
						values.put("DEVICE_UUID", DM.getDeviceUUID());
						values.put("DEVICE_TYPE","TV");
						values.put("RESOURCE_TYPE", "2");
						values.put("LAST_TIME_OF_LOGIN",getCurrentTimeStamp());
						values.put("NUMBER_OF_LOGIN", 0);
						values.put("ENABLE_STATUS", 1);							
						
						// DEVICE2ACCOUNTUUID is added only when the FxcAccountAPI flag is on and
						// the value is non-empty. Otherwise the column is left out, and an update
						// keeps whatever value is already stored.
						if(FxcAccountAPI.transviprights()){
							if(!TextUtils.isEmpty(DM.getDeviceToAccountUUID())){
								values.put("DEVICE2ACCOUNTUUID", DM.getDeviceToAccountUUID());	
							}
						}
						
						cr.insert(CONTENT_URI, values);		
		        	} else {
		        		LogUtil.d("Account cursor.getCount() != 0");
		        		cursor.moveToFirst();
		        		// This read is needed so that the update below can store the stored count
		        		// plus one.
		        		int getNumberOfLogin = cursor.getInt(cursor.getColumnIndex("NUMBER_OF_LOGIN"));
		        		values.clear();
		        		values.put("ACCESS_TOKEN",DM.getAccessToken());
						values.put("EXPIRATION",DM.getExpiration());
						values.put("ACCOUNT",DM.getAccount());
		        		values.put("PHONE_NUMBER", DM.getPhoneNumber());
						values.put("DISPLAY_NAME",DM.getDisplayName());
						values.put("ACCOUNT_NAME",DM.getDisplayName());
						values.put("CLIENT_ID", DM.getClientID());
						values.put("ACCOUNT_TYPE",DM.getAccountType());
						values.put("ACCOUNT_UUID", DM.getAccountUUID());
						values.put("DEVICE_UUID", DM.getDeviceUUID());
						values.put("UID",DM.getUID());
						values.put("DEVICE_TYPE","TV");
						values.put("RESOURCE_TYPE", "2");
						values.put("LAST_TIME_OF_LOGIN",getCurrentTimeStamp());
						values.put("NUMBER_OF_LOGIN", getNumberOfLogin+1);
						values.put("ENABLE_STATUS", 1);	
						
						if(FxcAccountAPI.transviprights()){
							if(!TextUtils.isEmpty(DM.getDeviceToAccountUUID())){
								values.put("DEVICE2ACCOUNTUUID", DM.getDeviceToAccountUUID());	
							}
						}
						
						cr.update(CONTENT_URI, values, " ACCOUNT_UUID = ?", new String[]{String.valueOf(DM.getAccountUUID())});
		        	}
		        	// Logged once either branch has issued its insert or update. Nothing is logged
		        	// when the cursor is null.
		        	LogUtil.d("Success Save SignInWithPhoneNumber to DB");	
		        	}
		    } catch (SQLiteException e) {
		        e.printStackTrace();
		    }  finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
		}
		
		/**
		 * Formats the current time as year-month-day and 24-hour hour:minute:second, in the
		 * default time zone. A new formatter is made on each call, so no formatter instance is
		 * shared between threads.
		 */
		private static String getCurrentTimeStamp() {
		    
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
		    String currentTimeStamp = dateFormat.format(new Date());
			
		    return currentTimeStamp;
		  }
		
		// Wraps a value in single quotes for use in a selection string
		private String apostrophe(String parm){
			// For example, apostrophe("GUEST") returns 'GUEST' with the quotes included. The text
			// is not escaped, so a value containing a quote changes the selection.
			return "'"+parm+"'";
		}
		
		/**
		 * Reports true when at least one row has ENABLE_STATUS 1. It reports false when there is
		 * no such row, when the cursor is null, and after a SQLiteException.
		 */
		public boolean isLogin(){
			ContentResolver cr = mContext.getContentResolver();
			Cursor cursor = null;
			boolean accountLoginStatus = false;
			try{
			    	cursor = cr.query(CONTENT_URI, null, " ENABLE_STATUS=?", new String[]{"1"}, null);
			    	if(cursor!=null){
		    		if (cursor.getCount() != 0){
		    			accountLoginStatus = true;
		    		}
		    		 // The cursor is closed here already, and the isClosed check in finally keeps
		    		 // it from being closed a second time.
		    		 cursor.close();
		    		}
			    	LogUtil.d("accountLoginStatus:" + accountLoginStatus);
			}catch (SQLiteException e) {
		        e.printStackTrace();
		    } finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
			return accountLoginStatus;
		}
	
		/**
		 * Changes only an existing row whose ACCOUNT_UUID equals wheretoUpdate, and does nothing
		 * when no row matches. DEVICERIGHTS is always written. The other columns are copied from
		 * db only when their key value is non-empty.
		 */
		public void UpdateDeviceRights(String wheretoUpdate,String deviceRights,AccountDB db){
			ContentResolver cr = mContext.getContentResolver();
		    Cursor cursor = null;
		    ContentValues values = new ContentValues();
		    
		    try{
		        	cursor = cr.query(CONTENT_URI, new String[]{"ACCOUNT_UUID","NUMBER_OF_LOGIN"}, " ACCOUNT_UUID=?", new String[]{String.valueOf(wheretoUpdate)}, "ACCOUNT_UUID");
		        	if(cursor!=null){
		        	if(cursor.getCount() != 0){
		        		LogUtil.d("Account cursor.getCount() != 0");
		        		values.put("DEVICERIGHTS", deviceRights);	
		        		// Each expiry travels with its status: when the status is non-empty, the
		        		// expiry is written even if it is empty, and when the status is empty,
		        		// neither is written.
		        		if(!TextUtils.isEmpty(db.getVIPAccountStatus())){
		        			values.put("VIPACCOUNT_STATUS", db.getVIPAccountStatus());
		        			values.put("VIPACCOUNT_EXPIRE", db.getVIPAccountExpire());
		        		}
		        		if(!TextUtils.isEmpty(db.getVIPDeviceStatus())){
		        			values.put("VIPDEVICE_STATUS", db.getVIPDeviceStatus());
		        			values.put("VIPDEVICE_EXPIRE", db.getVIPDeviceExpire());
		        		}
		        		// This can re-key the row. With wheretoUpdate "GUEST" and a db UUID "abc",
		        		// the update still matches the "GUEST" row, and afterwards that row's
		        		// ACCOUNT_UUID is "abc".
		        		if(!TextUtils.isEmpty(db.getAccountUUID())){
		        			values.put("ACCOUNT_UUID", db.getAccountUUID());   	
		        		}
		        		if(!TextUtils.isEmpty(db.getDeviceUUID())){
		        			values.put("DEVICE_UUID", db.getDeviceUUID());   	
		        		}
		        		if(!TextUtils.isEmpty(db.getDeviceToAccountUUID())){
		        			values.put("DEVICE2ACCOUNTUUID", db.getDeviceToAccountUUID());   	
		        		}
						cr.update(CONTENT_URI, values, " ACCOUNT_UUID = ?", new String[]{String.valueOf(wheretoUpdate)});	
						LogUtil.d("Success Save DeviceRights to DB");
		        	} 
		        	}
		    } catch (SQLiteException e) {
		        e.printStackTrace();
		    }  finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
			
		}
	
		/**
		 * Writes KEY_ID into CLIENT_ID and Token into DEVICE_UUID, but only for the row keyed
		 * "GUEST". No row is inserted, so nothing happens until that row exists.
		 */
		public void SaveClientIDandDeviceUUID(String KEY_ID,String Token){
			ContentResolver cr = mContext.getContentResolver();
		    Cursor cursor = null;
		    ContentValues values = new ContentValues();
			try{
			    	// The selection is built as literal text with no selectionArgs, and the update
			    	// below uses the same literal filter.
			    	cursor = cr.query(CONTENT_URI, new String[]{"ACCOUNT_UUID"},  " ACCOUNT_UUID=" + apostrophe("GUEST"), null, "ACCOUNT_UUID");
		    		if (cursor != null && cursor.getCount() != 0){
		    			   values.put("CLIENT_ID", KEY_ID);
					       values.put("DEVICE_UUID", Token);
					       cr.update(CONTENT_URI, values, " ACCOUNT_UUID = " + apostrophe("GUEST"), null);
		    		}
			}catch (SQLiteException e) {
		        e.printStackTrace();
		    } finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
		}

		/**
		 * Checks the row keyed "GUEST", which is the row that SaveClientIDandDeviceUUID writes.
		 * Returns true only when its DEVICE_UUID is non-empty, and false when the row is missing,
		 * the cursor is null or the query fails.
		 */
		public boolean HaveDeviceUUID(){
			ContentResolver cr = mContext.getContentResolver();
		    Cursor cursor = null;
		    String DeviceUUID = "";
		    try{
		    	cursor = cr.query(CONTENT_URI, null, " ACCOUNT_UUID=?", new String[]{"GUEST"}, null);
		    	if (cursor != null) {
		    		Log.d(TAG, "cursor.getCount()" + cursor.getCount());
		    	}
		    	
		    	 if (cursor != null && cursor.getCount() > 0) { 
		    		cursor.moveToFirst();
		    		// Only the first matching row is examined. A null column gives null here, and
		    		// TextUtils.isEmpty treats null as empty.
		    		DeviceUUID = cursor.getString(cursor.getColumnIndex("DEVICE_UUID"));
		    		Log.d(TAG, "DEVICE_UUID:" + DeviceUUID);
		    	 }
		    	 
		    } catch (SQLiteException e) {
		        e.printStackTrace();
		    } finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
		    
		    return !TextUtils.isEmpty(DeviceUUID);
		}
		
/**
 * Inserts or updates the row for DM's ACCOUNT_UUID. ACCOUNT_TYPE is a fixed literal rather than
 * DM's value, and DISPLAY_NAME mirrors the account name. This method does not write
 * NUMBER_OF_LOGIN, CLIENT_ID or EXPIRATION.
 */
public void updateLoginStatusData(){ 
			
			ContentResolver cr = mContext.getContentResolver();
		    Cursor cursor = null;
		    ContentValues values = new ContentValues();

		    try{
		        	cursor = cr.query(CONTENT_URI, new String[]{"ACCOUNT_UUID","NUMBER_OF_LOGIN"}, " ACCOUNT_UUID=?", new String[]{String.valueOf(DM.getAccountUUID())}, "ACCOUNT_UUID");
		        	if(cursor!=null){
		        	if(cursor.getCount() == 0){
		        		LogUtil.d("Account cursor.getCount() == 0");
		        		values.clear();
		        		values.put("ENABLE_STATUS", 1);
						values.put("LAST_TIME_OF_LOGIN",getCurrentTimeStamp());
						values.put("DEVICE_UUID", DM.getDeviceUUID());
						values.put("ACCOUNT_UUID", DM.getAccountUUID());
						values.put("EMAIL", DM.getEmail());
						values.put("ACCESS_TOKEN", DM.getAccessToken());
						values.put("ACCESS_TOKEN_EXPIRE_DATE_TIME", DM.getAccessTokenExpireDateTime());
						values.put("LOGIN_DATE_TIME", DM.getLoginDateTime());
						values.put("LOGIN_STATUS", DM.getLoginStatus());
						values.put("ACCOUNT_NAME", DM.getAccountName());
						values.put("DISPLAY_NAME", DM.getAccountName());
						values.put("ACCOUNT_NUMBER", DM.getAccountNumber());
						values.put("VIPACCOUNT_STATUS", DM.getVIPAccountStatus());
						values.put("VIPACCOUNT_START", DM.getVIPAccountStart());
						values.put("VIPACCOUNT_EXPIRE", DM.getVIPAccountExpire());
						values.put("VIPDEVICE_STATUS", DM.getVIPDeviceStatus());
						values.put("VIPDEVICE_START", DM.getVIPDeviceStart());
						values.put("VIPDEVICE_EXPIRE", DM.getVIPDeviceExpire());
						values.put("ACCOUNT", DM.getAccount());
		        		values.put("PHONE_NUMBER", DM.getPhoneNumber());
		        		values.put("DEVICE_TYPE","TV");
		        		values.put("RESOURCE_TYPE","2");
		        		values.put("ACCOUNT_TYPE","Sharp");
		        		// UID is written only when DM has one, so an update with an empty UID
		        		// keeps the stored value.
		        		if(!TextUtils.isEmpty(DM.getUID())){
		        			values.put("UID", DM.getUID());
		        		}
		        		
		        		if(FxcAccountAPI.transviprights()){
							if(!TextUtils.isEmpty(DM.getDeviceToAccountUUID())){
								values.put("DEVICE2ACCOUNTUUID", DM.getDeviceToAccountUUID());	
							}
						}
		        		
						cr.insert(CONTENT_URI,values);		
		        	} else {
		        		LogUtil.d("Account cursor.getCount() != 0");
		        		cursor.moveToFirst();
		        		values.clear();
		        		values.put("ENABLE_STATUS", 1);
						values.put("LAST_TIME_OF_LOGIN",getCurrentTimeStamp());
						values.put("DEVICE_UUID", DM.getDeviceUUID());
						values.put("ACCOUNT_UUID", DM.getAccountUUID());
						values.put("EMAIL", DM.getEmail());
						values.put("ACCESS_TOKEN", DM.getAccessToken());
						values.put("ACCESS_TOKEN_EXPIRE_DATE_TIME", DM.getAccessTokenExpireDateTime());
						values.put("LOGIN_DATE_TIME", DM.getLoginDateTime());
						values.put("LOGIN_STATUS", DM.getLoginStatus());
						values.put("ACCOUNT_NAME", DM.getAccountName());
						values.put("DISPLAY_NAME", DM.getAccountName());
						values.put("ACCOUNT_NUMBER", DM.getAccountNumber());
						values.put("VIPACCOUNT_STATUS", DM.getVIPAccountStatus());
						values.put("VIPACCOUNT_START", DM.getVIPAccountStart());
						values.put("VIPACCOUNT_EXPIRE", DM.getVIPAccountExpire());
						values.put("VIPDEVICE_STATUS", DM.getVIPDeviceStatus());
						values.put("VIPDEVICE_START", DM.getVIPDeviceStart());
						values.put("VIPDEVICE_EXPIRE", DM.getVIPDeviceExpire());
						values.put("ACCOUNT", DM.getAccount());
		        		values.put("PHONE_NUMBER", DM.getPhoneNumber());
		        		values.put("DEVICE_TYPE","TV");
		        		values.put("RESOURCE_TYPE", "2");
		        		values.put("ACCOUNT_TYPE","Sharp");		
		        		if(!TextUtils.isEmpty(DM.getUID())){
		        			values.put("UID", DM.getUID());	
		        		}
		        		if(FxcAccountAPI.transviprights()){
							if(!TextUtils.isEmpty(DM.getDeviceToAccountUUID())){
								values.put("DEVICE2ACCOUNTUUID", DM.getDeviceToAccountUUID());	
							}
						}
						cr.update(CONTENT_URI, values, " ACCOUNT_UUID = ?", new String[]{String.valueOf(DM.getAccountUUID())});
		        	}
		        	}
		    } catch (SQLiteException e) {
		        e.printStackTrace();
		    }  finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
		}

/**
 * Sets both DISPLAY_NAME and ACCOUNT_NAME to the given name on the row for AccountUUID. The query
 * only checks that the row exists, and no row is inserted.
 */
public void UpdateUserInfo(String AccountUUID,String DisplayName){ 
	
	ContentResolver cr = mContext.getContentResolver();
    Cursor cursor = null;
    ContentValues values = new ContentValues();
    try{
			cursor = cr.query(CONTENT_URI, new String[]{"ACCOUNT_UUID","NUMBER_OF_LOGIN"}, " ACCOUNT_UUID=?", new String[]{String.valueOf(AccountUUID)}, "UID");
			if(cursor!=null){
			if(cursor.getCount() != 0){
				values.put("DISPLAY_NAME", DisplayName);
				values.put("ACCOUNT_NAME", DisplayName);
				cr.update(CONTENT_URI, values, " ACCOUNT_UUID = ?", new String[]{String.valueOf(AccountUUID)});
			} 
			}
	}catch (SQLiteException e) {
	    e.printStackTrace();
	} finally{
    	if (cursor != null && !cursor.isClosed()) {
    		cursor.close();
    	}
    }
}

/**
 * Returns the first row with ENABLE_STATUS 1 as an AccountDB. When there is no such row, or the
 * query fails, it returns a new empty AccountDB instead of null. Which row comes first is left to
 * the provider, because no sort order is given.
 */
public AccountDB includeLoginAccount(){
	ContentResolver cr = mContext.getContentResolver();
	Cursor cursor = null;
	AccountDB db = new AccountDB();
	try{
	    	cursor = cr.query(CONTENT_URI, null, " ENABLE_STATUS=?", new String[]{"1"}, null);
	    	 if (cursor != null && cursor.getCount() > 0) { 
	    		cursor.moveToFirst();
	    		// Reads a narrower set of columns than getAccountDB. DEVICE2ACCOUNTUUID, PASSWORD,
	    		// LAST_TIME_OF_LOGIN and ENABLE_STATUS are not copied into the result.
	    		String ACCESS_TOKEN = cursor.getString(cursor.getColumnIndex("ACCESS_TOKEN"));
	    		String EXPIRATION = cursor.getString(cursor.getColumnIndex("EXPIRATION"));
	    		String UID = cursor.getString(cursor.getColumnIndex("UID"));
	    		String ACCOUNT = cursor.getString(cursor.getColumnIndex("ACCOUNT"));
	    		String PHONE_NUMBER = cursor.getString(cursor.getColumnIndex("PHONE_NUMBER"));
	    		String DISPLAY_NAME = cursor.getString(cursor.getColumnIndex("DISPLAY_NAME"));
	    		String CLIENT_ID = cursor.getString(cursor.getColumnIndex("CLIENT_ID"));
	    		String ACCOUNT_TYPE = cursor.getString(cursor.getColumnIndex("ACCOUNT_TYPE"));
	    		String ACCOUNT_UUID = cursor.getString(cursor.getColumnIndex("ACCOUNT_UUID"));	    		
	    		String DEVICE_UUID = cursor.getString(cursor.getColumnIndex("DEVICE_UUID"));
	    		String DEVICE_TYPE = cursor.getString(cursor.getColumnIndex("DEVICE_TYPE"));
	    		String RESOURCE_TYPE = cursor.getString(cursor.getColumnIndex("RESOURCE_TYPE"));
	    		String ACCESS_TOKEN_EXPIRE_DATE_TIME = cursor.getString(cursor.getColumnIndex("ACCESS_TOKEN_EXPIRE_DATE_TIME"));
	    		String LOGIN_DATE_TIME = cursor.getString(cursor.getColumnIndex("LOGIN_DATE_TIME"));
	    		String ACCOUNT_NUMBER = cursor.getString(cursor.getColumnIndex("ACCOUNT_NUMBER"));
	    		String LOGIN_STATUS = cursor.getString(cursor.getColumnIndex("LOGIN_STATUS"));
	    		String ACCOUNT_NAME = cursor.getString(cursor.getColumnIndex("ACCOUNT_NAME"));
	    		
	    		String VIP_STATUS = cursor.getString(cursor.getColumnIndex("VIPACCOUNT_STATUS"));
	    		String VIP_START = cursor.getString(cursor.getColumnIndex("VIPACCOUNT_START"));
	    		String VIP_EXPIRE = cursor.getString(cursor.getColumnIndex("VIPACCOUNT_EXPIRE"));
	    		String EMAIL = cursor.getString(cursor.getColumnIndex("EMAIL"));
	    		String VIPDEVICE_STATUS = cursor.getString(cursor.getColumnIndex("VIPDEVICE_STATUS"));
	    		String VIPDEVICE_START = cursor.getString(cursor.getColumnIndex("VIPDEVICE_START"));
	    		String VIPDEVICE_EXPIRE = cursor.getString(cursor.getColumnIndex("VIPDEVICE_EXPIRE"));
	    		String DEVICERIGHTS = cursor.getString(cursor.getColumnIndex("DEVICERIGHTS"));
	    		
	    		db.setAccessToken(ACCESS_TOKEN);
	    		db.setExpiration(EXPIRATION);
	    		db.setUID(UID);
	    		db.setAccount(ACCOUNT);
	    		db.setPhoneNumber(PHONE_NUMBER);
	    		db.setDisplayName(DISPLAY_NAME);
	    		db.setClientID(CLIENT_ID);
	    		db.setAccountType(ACCOUNT_TYPE);
	    		db.setAccountUUID(ACCOUNT_UUID);
	    		db.setDeviceUUID(DEVICE_UUID);
	    		
	    		db.setDeviceType(DEVICE_TYPE);
	    		db.setResourceType(RESOURCE_TYPE);
	    	    db.setAccessTokenExpireDateTime(ACCESS_TOKEN_EXPIRE_DATE_TIME);
	    	    db.setLoginDateTime(LOGIN_DATE_TIME);	
	    	    db.setAccountNumber(ACCOUNT_NUMBER);
	    	    db.setLoginStatus(LOGIN_STATUS);
	    	    db.setAccountName(ACCOUNT_NAME);

	    	    db.setVIPAccountStatus(VIP_STATUS);
	    	    db.setVIPAccountStart(VIP_START);
	    	    db.setVIPAccountExpire(VIP_EXPIRE);
	    	    db.setEmail(EMAIL);
	    	    db.setVIPDeviceStatus(VIPDEVICE_STATUS);
	    	    db.setVIPDeviceStart(VIPDEVICE_START);
	    	    db.setVIPDeviceExpire(VIPDEVICE_EXPIRE);
	    	    db.setDeviceRights(DEVICERIGHTS);
	    	 }
	    	 
	} catch (SQLiteException e) {
		e.printStackTrace();
	} finally{
    	if (cursor != null && !cursor.isClosed()) {
    		cursor.close();
    	}
    }
	
	return db;
}
		
/**
 * Writes Password into the PASSWORD column of every row with ENABLE_STATUS 1, not just one row.
 * The query only checks that at least one such row exists.
 */
public void StoredUserPassword(String Password){ 
			
			ContentResolver cr = mContext.getContentResolver();
		    Cursor cursor = null;
		    ContentValues values = new ContentValues();

		    try{
		        	cursor = cr.query(CONTENT_URI, null, " ENABLE_STATUS=?", new String[]{"1"}, null);
		        	if(cursor!=null){
		        	if(cursor.getCount() != 0){
		        		values.put("PASSWORD", Password);
						cr.update(CONTENT_URI, values, " ENABLE_STATUS = 1 ", null);
						LogUtil.d("StoredUserPassword Success");
		        	}
		        	}
		    } catch (SQLiteException e) {
		        e.printStackTrace();
		    }  finally{
		    	if (cursor != null && !cursor.isClosed()) {
		    		cursor.close();
		    	}
		    }
		}

	/**
	 * Lists every row whose ACCOUNT is not the empty string. Under SQL comparison rules, rows with
	 * a NULL ACCOUNT are left out as well. A failing query gives an empty list.
	 */
	public  ArrayList<AccountDB> getAccountDB(){
		Cursor cursor = null;
		ArrayList<AccountDB> account = new ArrayList<AccountDB>();
		try{
			cursor = mContext.getContentResolver().query(CONTENT_URI, null, "ACCOUNT != ?",new String[]{""},null);
		} catch (Exception e) {
			e.printStackTrace();
			return account;
		}
		// This block has no catch. An exception while reading rows other than the two guarded
		// columns leaves the method after the finally block has closed the cursor.
		try{
		if(cursor!=null && cursor.getCount()!=0)
			while(cursor.moveToNext()){
				AccountDB db = new AccountDB();
				db.setAccessToken(cursor.getString(cursor.getColumnIndex("ACCESS_TOKEN")));
				db.setExpiration(cursor.getString(cursor.getColumnIndex("EXPIRATION")));
				db.setUID(cursor.getString(cursor.getColumnIndex("UID")));
				db.setAccount(cursor.getString(cursor.getColumnIndex("ACCOUNT")));
				db.setPhoneNumber(cursor.getString(cursor.getColumnIndex("PHONE_NUMBER")));
				db.setAccountNumber(cursor.getString(cursor.getColumnIndex("ACCOUNT_NUMBER")));
				db.setDisplayName(cursor.getString(cursor.getColumnIndex("DISPLAY_NAME")));
				db.setClientID(cursor.getString(cursor.getColumnIndex("CLIENT_ID")));
				db.setAccountType(cursor.getString(cursor.getColumnIndex("ACCOUNT_TYPE")));
				db.setAccountUUID(cursor.getString(cursor.getColumnIndex("ACCOUNT_UUID")));
				db.setDeviceUUID(cursor.getString(cursor.getColumnIndex("DEVICE_UUID")));
				db.setDeviceType(cursor.getString(cursor.getColumnIndex("DEVICE_TYPE")));
				db.setResourceType(cursor.getString(cursor.getColumnIndex("RESOURCE_TYPE")));
				db.setAccessTokenExpireDateTime(cursor.getString(cursor.getColumnIndex("ACCESS_TOKEN_EXPIRE_DATE_TIME")));
    	    	db.setLoginDateTime(cursor.getString(cursor.getColumnIndex("LOGIN_DATE_TIME")));
    	    	db.setAccountName(cursor.getString(cursor.getColumnIndex("ACCOUNT_NAME")));
    	    	db.setLastTimeOfLogin(cursor.getString(cursor.getColumnIndex("LAST_TIME_OF_LOGIN")));
    	    	db.setEnableStatus(cursor.getInt(cursor.getColumnIndex("ENABLE_STATUS")));
    	    	
    	    	db.setVIPAccountStatus(cursor.getString(cursor.getColumnIndex("VIPACCOUNT_STATUS")));
    	    	db.setVIPAccountStart(cursor.getString(cursor.getColumnIndex("VIPACCOUNT_START")));
    	    	db.setVIPAccountExpire(cursor.getString(cursor.getColumnIndex("VIPACCOUNT_EXPIRE")));
    	    	db.setEmail(cursor.getString(cursor.getColumnIndex("EMAIL")));
    	    	db.setVIPDeviceStatus(cursor.getString(cursor.getColumnIndex("VIPDEVICE_STATUS")));
    	    	db.setVIPDeviceStart(cursor.getString(cursor.getColumnIndex("VIPDEVICE_START")));
    	    	db.setVIPDeviceExpire(cursor.getString(cursor.getColumnIndex("VIPDEVICE_EXPIRE")));
    	    	db.setDeviceRights(cursor.getString(cursor.getColumnIndex("DEVICERIGHTS")));
    	    	// The DEVICE2ACCOUNTUUID and PASSWORD reads each have their own catch. If one of
    	    	// them fails, the row is still added with that field unset.
    	    	try{
    	    	db.setDeviceToAccountUUID(cursor.getString(cursor.getColumnIndex("DEVICE2ACCOUNTUUID")));
    	    	}catch(Exception e){
    	    		e.printStackTrace();
    	    	}
    	    	try{
    	    	db.setPassword(cursor.getString(cursor.getColumnIndex("PASSWORD")));
    	    	}catch(Exception e){
    	    		e.printStackTrace();
    	    	}
				account.add(db);
			}
		
		} finally {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		}
		return account;
	}
	/**
	 * Deletes every row whose ACCOUNT equals the given value, the same column that getAccountDB
	 * filters on. Errors are printed and not passed on.
	 */
	public void deleteAccount(String account){
		try {
			mContext.getContentResolver().delete(CONTENT_URI, "ACCOUNT = ?", new String[]{account});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
