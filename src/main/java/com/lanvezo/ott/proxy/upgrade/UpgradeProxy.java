/*
 * Reads upgrade state for the OS, the beans package and the inside package from three content
 * providers and turns the first row of each query into results for callers. Each query method
 * presets fallback codes and an UpgradeResult whose mode is UPGRADE_OS_MODE_EXCEPTION, then
 * overwrites them from the row's string columns, so a null cursor or a caught error still returns
 * a filled object. checkVersion instead folds the OS row and, optionally, the beans row into one
 * int code. The instance is a lazily created singleton, and every query uses the Context passed to
 * that call.
 */
package com.lanvezo.ott.proxy.upgrade;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.beans.BesTVResult;
import com.lanvezo.ott.defines.ErrCodeDef;
import com.lanvezo.ott.utils.DBUtils;
import com.lanvezo.ott.utils.utils;

public class UpgradeProxy {

	static final String queryOsInitUri = "content://com.lanvezo.ott.upgradeprovider/queryOsInitVersion";
	static final String queryOsUri="content://com.lanvezo.ott.upgradeprovider/queryOsVersion";
	static final String detectOsUri="content://com.lanvezo.ott.upgradeprovider/detectOsVersion";
	static final String queryInsideUri = "content://com.lanvezo.ott.inside.upgrade.provider/queryNormalVersion";
	static final String detectInsideUri = "content://com.lanvezo.ott.inside.upgrade.provider/detectInsideVersion";
	
	static final String queryBeansUri="content://com.lanvezo.ott.beansupgrade.provider/queryNormalVersion";
	static final String detectBeansUri="content://com.lanvezo.ott.beansupgrade.provider/detectBeansVersion";
	static final String queryBeansInitUri="content://com.lanvezo.ott.beansupgrade.provider/queryInitVersion";
	static final String getBeansInitedUri="content://com.lanvezo.ott.beansupgrade.provider/queryInitBeanUpgrade";

	public final static int OS_INIT_VERSION_NO_UPGRADE = 0;							//初始化OS不需要升级
	public final static int OS_INIT_VERSION_NEED_UPGRADE = 1;						//初始化OS需要升级
	public final static int OS_INIT_VERSION_NEED_UPGRADE_BEANS = 2;					//初始化豆子包需要升级
	public final static int OS_INIT_VERSION_EXCEPTION = -1;	
	
	/**
	 * checkVersion returns one of these three codes, starting from 10 and raising it only when a
	 * provider row reports a forced upgrade.
	 */
	public final static int OS_VERSION_NO_FORCED_UPGRADE = 10;						//无强制升级
	public final static int OS_VERSION_NEED_FORCED_UPGRADE = 11;					//有强制需要升级
	public final static int OS_VERSION_NEED_FORCED_UPGRADE_BEANS = 12;				//豆子包需要强制升级

	
	/**
	 * Type selectors for detectVersion; any other value is handled like UPGRADE_TYPE_OS.
	 */
	private final int UPGRADE_TYPE_OS = 1;
	private final int UPGRADE_TYPE_BEANS = 2;
	private final int UPGRADE_TYPE_INSIDE = 3;

	
	private static final String TAG = "UpgradeProxy";
	Context mCT = null;
	private static UpgradeProxy mInstance;
	private UpgradeProxy(){
	}
	
	/**
	 * Created on the first call; later calls return the same instance.
	 */
	public static UpgradeProxy getInstance(){
		if(mInstance == null)
		{
			mInstance = new UpgradeProxy();
		}
		return mInstance;
	}
	
	/**
	 * Keeps the application context rather than the caller's context; a null argument leaves mCT
	 * unchanged.
	 */
	public void init(Context ct){
		if(ct != null)
		{
			mCT = ct.getApplicationContext();
		}
	}

	/**
	* 查询数据库中第一次升级信息，包括是否升级，是否升级过了
	* @param context
	* @return BesTVResult
	 */
	public BesTVResult queryOsInitVersion(Context context){
		// Code 20100 and its message are preset so they survive when the provider returns no
		// cursor or the query throws; otherwise the row's RetCode, ResultCode and ResultMsg
		// replace them.
		BesTVResult resultObj = new BesTVResult();
		resultObj.setResultCode(20100);
		resultObj.setResultMsg(ErrCodeDef.getErrMsg(20100));
		UpgradeResult ugResult = new UpgradeResult();
		// Stays -1 unless the row holds an UpgradeMode value that passes utils.isNotNull.
		ugResult.setUpgradeMode(UpgradeResult.UPGRADE_OS_MODE_EXCEPTION);
		Cursor cursor = null;
		try{
			cursor = context.getContentResolver().query(Uri.parse(queryOsInitUri),
					null, null, null, null);
			if(cursor != null)
			{
				// Only the first row is read; the other columns come from whatever row this
				// positions on.
				cursor.moveToFirst();
				resultObj.setRetCode(DBUtils.getStringToInt(cursor, "RetCode"));
				resultObj.setResultCode(DBUtils.getStringToInt(cursor, "ResultCode"));
				resultObj.setResultMsg(DBUtils.getString(cursor, "ResultMsg"));
				String upgradeMode = DBUtils.getString(cursor, "UpgradeMode");
				if(utils.isNotNull(upgradeMode))
				{
					ugResult.setUpgradeMode(utils.stringToInt(upgradeMode));
				}
				String status = DBUtils.getString(cursor, "UpgradeStatus");
				if(utils.isNotNull(status))
				{
					ugResult.setUpgradeStatus(utils.stringToInt(status));
				}
				ugResult.setInitUpgraded(DBUtils.getStringToBoolean(cursor, "InitUpgraded"));
				utils.LOGD(TAG, "queryOsInitVersion , upgradeMode is " + status + ", " + ugResult.getUpgradeMode() + ", initUpgraded is " + ugResult.isInitUpgraded());
			}
		}catch(Throwable t){
			t.printStackTrace();
		}finally{
			// Closed in finally so the cursor is released on both the normal and the error path.
			if(cursor != null)
			{
				cursor.close();
			}
		}
		// The UpgradeResult is attached even when nothing was read, so callers can rely on
		// getResultObj being set.
		resultObj.setResultObj(ugResult);
		return resultObj;
	}
	
	/**
	 * Returns false when the provider gives no cursor or the read fails; otherwise it returns the
	 * InitUpgraded column as converted by DBUtils.
	 */
	public boolean isBeansInitUpgraded(Context context){
		boolean isInitBeansUpgraded = false;
		Cursor cursor = null;
		try{
			cursor = context.getContentResolver().query(Uri.parse(getBeansInitedUri), null, null, null, null);
			if(cursor != null)
			{
				cursor.moveToFirst();
				isInitBeansUpgraded = DBUtils.getStringToBoolean(cursor, "InitUpgraded");
			}
		}catch(Throwable t){
			t.printStackTrace();
		}finally{
			if(cursor != null)
			{
				cursor.close();
			}
		}
		utils.LOGD(TAG, "isBeansInitUpgraded return " + isInitBeansUpgraded);
		return isInitBeansUpgraded;
	}
	
	public BesTVResult queryBeansInitVersion(Context cxt){
		BesTVResult resultObj = new BesTVResult();
		// Unlike queryOsInitVersion, the result is first marked with setFailedReturn, and the
		// preset code is 120000 instead of 20100.
		resultObj.setFailedReturn();
		resultObj.setResultCode(120000);
		resultObj.setResultMsg(ErrCodeDef.getErrMsg(120000));
		UpgradeResult upgradeResult = new UpgradeResult();
		upgradeResult.setUpgradeMode(UpgradeResult.UPGRADE_OS_MODE_EXCEPTION);	//默认为异常
		Cursor cursor = null;
		try{
			cursor = cxt.getContentResolver().query(Uri.parse(queryBeansInitUri), null, null, null, null);
			if(cursor != null)
			{
				cursor.moveToFirst();
				resultObj.setRetCode(DBUtils.getStringToInt(cursor, "RetCode"));
				resultObj.setResultCode(DBUtils.getStringToInt(cursor, "ResultCode"));
				resultObj.setResultMsg(DBUtils.getString(cursor, "ResultMsg"));
				String upgradeMode = DBUtils.getString(cursor, "UpgradeMode");
				if(utils.isNotNull(upgradeMode))
				{
					upgradeResult.setUpgradeMode(utils.stringToInt(upgradeMode));
				}
				String status = DBUtils.getString(cursor, "UpgradeStatus");
				if(utils.isNotNull(status))
				{
					upgradeResult.setUpgradeStatus(utils.stringToInt(status));
				}
				upgradeResult.setInitUpgraded(DBUtils.getStringToBoolean(cursor, "InitUpgraded"));
				utils.LOGD(TAG, "queryBeansInitVersion , upgradeMode is " + status + ", " + upgradeResult.getUpgradeMode() + ", initUpgraded is " + upgradeResult.isInitUpgraded());
			}
		}catch(Throwable t){
			t.printStackTrace();
		}finally{
			if(cursor != null)
			{
				cursor.close();
			}
		}
		resultObj.setResultObj(upgradeResult);	//就算异常也要赋值
		return resultObj;
	}
	
	/**
	 * 检测OS和豆子包升级信息，返回是否需要强制升级
	 * @param context
	 * @param foundVersion 是否需要检测豆子包升级信息
	 * @return
	 */
	public int checkVersion(Context context, boolean foundVersion){
		// Example: OS row UpgradeMode "1" and UpgradeStatus "2" give 11 and the beans query is
		// skipped; OS status "0" keeps 10, and if foundVersion is true a beans row with mode "1"
		// and status "1" gives 12.
		int ret = OS_VERSION_NO_FORCED_UPGRADE;
		// Stays 0 when the column is empty, and 0 never equals UPGRADE_OS_MODE_FORCE, so a row
		// with no mode cannot force an upgrade.
		int upgradeMode = 0;
		int upgradeStatus;
		Cursor cursor = null;
		try{
			/**
			 * 检测OS升级信息
			 */
			cursor = context.getContentResolver().query(Uri.parse(queryOsUri),
					null, null, null, null);
			if(cursor != null)
			{
				cursor.moveToFirst();
				String um = DBUtils.getString(cursor, "UpgradeMode");
				utils.LOGD(TAG, "queryOsVersion , upgradeMode is " + um);
				if(utils.isNotNull(um)){
					upgradeMode = utils.stringToInt(um);
				}
				
				String status = DBUtils.getString(cursor, "UpgradeStatus");
				utils.LOGD(TAG, "queryOsVersion , upgradeStatus is " + status);
				// A status of 0 or a missing status leaves ret unchanged whatever the mode; only a
				// non-zero status paired with mode UPGRADE_OS_MODE_FORCE raises it.
				if(utils.isNotNull(status))
				{
					upgradeStatus = utils.stringToInt(status);
					if(upgradeStatus != 0)
					{
						if(UpgradeResult.UPGRADE_OS_MODE_FORCE == upgradeMode)		//强制升级
						{
							ret = OS_VERSION_NEED_FORCED_UPGRADE;
						}
					}
				}
			}
		}catch(Throwable t){
			t.printStackTrace();
		}finally{
			if(cursor != null)
			{
				cursor.close();
			}
		}
		// Cleared so that if the beans query throws before assigning, the finally below does not
		// close the OS cursor a second time.
		cursor = null;
		// OS需要强制升级时不再检测豆子包
		if(foundVersion && ret != OS_VERSION_NEED_FORCED_UPGRADE)
		{
			// Reset so that an OS mode left over from above cannot decide the beans result when
			// the beans row has no UpgradeMode.
			upgradeMode = 0;
			try {
				cursor = context.getContentResolver().query(Uri.parse(queryBeansUri),
						null, null, null, null);
				if(cursor != null)
				{
					cursor.moveToFirst();
					String um = DBUtils.getString(cursor, "UpgradeMode");
					utils.LOGD(TAG, "queryOsVersion of beans , upgradeMode is " + um);
					if(utils.isNotNull(um)){
						upgradeMode = utils.stringToInt(um);
					}
					
					String status = DBUtils.getString(cursor, "UpgradeStatus");
					utils.LOGD(TAG, "queryOsVersion of beans , upgradeStatus is " + status);
					if(utils.isNotNull(status))
					{
						upgradeStatus = utils.stringToInt(status);
						if(upgradeStatus != 0)
						{
							if(UpgradeResult.UPGRADE_OS_MODE_FORCE == upgradeMode)	//强制升级
							{
								ret = OS_VERSION_NEED_FORCED_UPGRADE_BEANS;
							}
						}
					}
				}
			}catch(Throwable t){
				t.printStackTrace();
			}finally{
				if(cursor != null)
				{
					cursor.close();
				}
			}
		}
		return ret;
	}
	
	/**
	 * 检测升级信息并返回版本信息
	 * @param context
	 * @param type 升级包类型：0x01表示OS，0x02表示豆子包，0x03内部升级包
	 * @return
	 */
	private BesTVResult detectVersion(Context context, int type){
		// Picks the provider URI and the preset code from type, then copies every upgrade column
		// of the first row into the UpgradeResult.
		String um;
		BesTVResult resultObj = new BesTVResult();
		UpgradeResult upgradeResult = new UpgradeResult();
		upgradeResult.setUpgradeMode(UpgradeResult.UPGRADE_OS_MODE_EXCEPTION);
		Cursor cursor = null;
		String tmpUri = "";
		String tmp = null;
		// OS and unrecognised types preset 20100 and query detectOsUri; beans and inside both
		// preset 120000 and use their own URIs.
		if(this.UPGRADE_TYPE_OS == type)
		{
			resultObj.setResultCode(20100);
			resultObj.setResultMsg(ErrCodeDef.getErrMsg(20100));
			tmpUri = detectOsUri;
		}else if(this.UPGRADE_TYPE_BEANS == type)
		{
			resultObj.setResultCode(120000);
			resultObj.setResultMsg(ErrCodeDef.getErrMsg(120000));
			tmpUri = detectBeansUri;
		}else if(this.UPGRADE_TYPE_INSIDE == type)
		{
			resultObj.setResultCode(120000);
			resultObj.setResultMsg(ErrCodeDef.getErrMsg(120000));
			tmpUri = detectInsideUri;
		}
		else
		{
			resultObj.setResultCode(20100);
			resultObj.setResultMsg(ErrCodeDef.getErrMsg(20100));
			tmpUri = detectOsUri;
		}
		try{
			cursor = context.getContentResolver().query(Uri.parse(tmpUri),
					null, null, null, null);
			if(cursor != null)
			{
				cursor.moveToFirst();
				resultObj.setRetCode(DBUtils.getStringToInt(cursor, "RetCode"));
				resultObj.setResultCode(DBUtils.getStringToInt(cursor, "ResultCode"));
				resultObj.setResultMsg(DBUtils.getString(cursor, "ResultMsg"));
				um = DBUtils.getString(cursor, "UpgradeMode");
				if(utils.isNotNull(um))
				{
					upgradeResult.setUpgradeMode(utils.stringToInt(um));
				}
				upgradeResult.setInitUpgraded(DBUtils.getStringToBoolean(cursor, "InitUpgraded"));
				// Unlike the mode, the status is converted directly, without the isNotNull check
				// that would keep a preset value.
				upgradeResult.setUpgradeStatus(DBUtils.getStringToInt(cursor, "UpgradeStatus"));
				// Column names are read exactly as spelled here, including "UpgadeSoftName" and
				// "UpgadeSoftSize", so they must match the provider's columns character for
				// character.
				upgradeResult.setSoftName(tmp = DBUtils.getString(cursor, "UpgadeSoftName"));
				upgradeResult.setSoftSize(DBUtils.getStringToInt(cursor, "UpgadeSoftSize"));
				upgradeResult.setSoftCode(tmp = DBUtils.getString(cursor, "UpgradeSoftCode"));
				upgradeResult.setLastedVersion(tmp = DBUtils.getString(cursor, "UpgradeLastedVersion"));
				upgradeResult.setLocalTempFile(tmp = DBUtils.getString(cursor, "UpgradeLocalTempFile"));
				upgradeResult.setLocalFile(tmp = DBUtils.getString(cursor, "UpgradeLocalFile"));
				upgradeResult.setDesc(tmp = DBUtils.getString(cursor, "UpgradeDesc"));
				upgradeResult.setLocalDescFile(tmp = DBUtils.getString(cursor, "UpgradeLocalDescFile"));
				upgradeResult.setDescFileType(DBUtils.getStringToInt(cursor, "UpgradeDescFileType"));
				// Only the beans and inside rows carry an extra latest-version column, so the OS
				// type reads neither.
				if(this.UPGRADE_TYPE_BEANS == type)
				{
					upgradeResult.setBeansLastedVersion(DBUtils.getString(cursor, "BeansLastedVersion"));
				}
				else if(this.UPGRADE_TYPE_INSIDE == type)
				{
					upgradeResult.setInsideLastedVersion(DBUtils.getString(cursor, "InsideLastedVersion"));
				}
				// Logs the whole filled object through utils.objToString as well as the summary
				// line below.
				utils.LOGD(utils.objToString(upgradeResult));
				utils.LOGD(TAG, "detectVersion , upgradeMode is " + um + ", " + upgradeResult.getUpgradeMode() + ", upgradeStatus is " + upgradeResult.getUpgradeStatus() + ", initUpgraded is " + upgradeResult.isInitUpgraded());
			}
		}catch(Throwable t){
			t.printStackTrace();
		}
		finally
		{
			if(cursor != null)
			{
				cursor.close();
			}
		}
		resultObj.setResultObj(upgradeResult);
		return resultObj;
	}
	
	/**
	 * 检测OS升级信息并返回此app的版本信息
	 * @param context
	 * @return
	 */
	public BesTVResult detectOsVersion(Context context){
		// Queries detectOsUri; with no cursor the result keeps code 20100 and mode -1.
		return this.detectVersion(context, this.UPGRADE_TYPE_OS);
	}
	
	/**
	 * 检测豆子包升级信息并返回此app的版本信息
	 * @param context
	 * @return
	 */	
	public BesTVResult detectBeansVersion(Context context){
		// Queries detectBeansUri and also reads BeansLastedVersion from the row.
		return this.detectVersion(context, this.UPGRADE_TYPE_BEANS);
	}
	
	/**
	 * 检测内部升级信息并返回此app的版本信息
	 * @param context
	 * @return
	 */	
	public BesTVResult detectInsideVersion(Context context){
		// Queries detectInsideUri and also reads InsideLastedVersion from the row.
		return this.detectVersion(context, this.UPGRADE_TYPE_INSIDE);
	}
}
