/*
 * Turns remote-control key releases into broadcasts. Digits and # typed directly build a channel
 * number that is broadcast after each key, and again as the final value once no key has come for 2
 * seconds. Shortcut keys 184–186 and STAR/MENU are broadcast at once, and STAR/MENU also opens a
 * code mode in which digits are gathered in groups of four. Keys are handled on the caller's
 * thread and the timeout runs on a private HandlerThread, so both change the entry state only
 * under mNumKeyLock. On construction a service is started by action and checked again ten minutes
 * later.
 */
package com.lanvezo.ott.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;

public class BesTVKeyUtil
{
	private static final String SysExService_Class = "com.lanvezo.ott.sysex.inside.services.DaemonService";
	private static final String SysExService_Action = "bestv.ott.action.sysex.inside"; 

	/**
	 * 数字键处理
	 */
	private boolean numKeyEnable = false;
	/**
	 * Set once a digit is typed outside code mode; it tells the timeout to broadcast the typed
	 * number as final.
	 */
	private boolean channelKeyEnable = false;
	/**
	 * Holds the digits typed so far. It is null between entries and recreated on the next digit,
	 * and buf keeps its latest string for the broadcasts.
	 */
	private StringBuffer numBuffer = null;
	public static final String SHORTCUT_INSIDE_KEY_ACTION = "com.lanvezo.inside.shortcutkey";
	public static final String REALTIME_INSIDE_KEY_ACTION = "com.lanvezo.inside.dischannel";
	public static final String COMPOSE_INSIDE_KEY_ACTION = "com.lanvezo.inside.refreshdata";
	private String buf;

	/**
	 * Guards numKeyEnable, channelKeyEnable, numBuffer and buf, which ProcessKey changes on the
	 * caller's thread and mCancelNumKeyTimeout changes on mHandler's thread.
	 */
	final Object mNumKeyLock = new Object();
	/**
	 * Runs 2 seconds after the last key release and ends any entry. Example: keys 1 then 2 within
	 * 2 seconds send dischannel "1" and then "12", and this then sends refreshdata with channel
	 * "12".
	 */
	final Runnable mCancelNumKeyTimeout = new Runnable() {
		public void run() {
			synchronized (mNumKeyLock) {
				if(channelKeyEnable){
					Intent intent = new Intent();
					intent.setAction(COMPOSE_INSIDE_KEY_ACTION);
					intent.putExtra("channel", buf);
					mContext.sendBroadcast(intent);
					channelKeyEnable = false;
				}
				numKeyEnable = false;
				numBuffer = null;
				buf = null;
				Log.d(TAG,"mCancelNumKeyTimeout, numKeyEnable is " + numKeyEnable);
			}
		}
	};

	private static final String TAG = "BesTVKeyUtil";
	private Context mContext = null;
	private HandlerThread  mHandlerThread = null;
	private Handler         mHandler = null;	
	private static BesTVKeyUtil mInstace = null;
	
	/**
	 * The handler thread must exist before checkSysExService posts to it.
	 */
	public BesTVKeyUtil(Context context)
	{
		mContext = context;
		startSysExService();
		mHandlerThread = new HandlerThread(TAG);
		mHandlerThread.start();
		mHandler = new Handler(mHandlerThread.getLooper());		
		checkSysExService();
	}
	
	/**
	 * Reuses the first instance, so later contexts are ignored until deinit clears it.
	 */
	public static BesTVKeyUtil getInstance(Context context){
		if(mInstace == null){
			mInstace = new BesTVKeyUtil(context);
		}
		return mInstace;
	}

	/**
	 * Only ACTION_UP is handled, so each press counts once.
	 */
	public void ProcessKey(KeyEvent paramKeyEvent)
	{
		String digital = null;
		if (paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {

			Log.i(TAG, "get KeyEvent : " + paramKeyEvent.getKeyCode());
			int i = paramKeyEvent.getKeyCode();
			synchronized (mNumKeyLock) {
				boolean pressNumKey = false;
				switch(i) {
				case KeyEvent.KEYCODE_0:
					pressNumKey = true;
					digital = new String("0");
					break;
				case KeyEvent.KEYCODE_1:
					pressNumKey = true;
					digital = new String("1");
					break;
				case KeyEvent.KEYCODE_2:
					pressNumKey = true;
					digital = new String("2");
					break;
				case KeyEvent.KEYCODE_3:
					pressNumKey = true;
					digital = new String("3");
					break;
				case KeyEvent.KEYCODE_4:
					pressNumKey = true;
					digital = new String("4");
					break;
				case KeyEvent.KEYCODE_5:
					pressNumKey = true;
					digital = new String("5");
					break;
				case KeyEvent.KEYCODE_6:
					pressNumKey = true;
					digital = new String("6");
					break;
				case KeyEvent.KEYCODE_7:
					pressNumKey = true;
					digital = new String("7");
					break;
				case KeyEvent.KEYCODE_8:
					pressNumKey = true;
					digital = new String("8");
					break;
				case KeyEvent.KEYCODE_9:
					pressNumKey = true;
					digital = new String("9");
					break;
				// # is treated as one more digit character in both entry paths.
				case KeyEvent.KEYCODE_POUND:
					pressNumKey = true;
					digital = new String("#");
					break;
					
				// Raw key codes 184–186 are broadcast as shortcuts and leave the digit state
				// unchanged.
				case 184:
					sendBrocastToShortKey(184, SHORTCUT_INSIDE_KEY_ACTION);
					break;
				case 185:
					sendBrocastToShortKey(185, SHORTCUT_INSIDE_KEY_ACTION);
					break;
				case 186:
					sendBrocastToShortKey(186, SHORTCUT_INSIDE_KEY_ACTION);
					break;
				// MENU is handled the same way as STAR
				case KeyEvent.KEYCODE_MENU:
				case KeyEvent.KEYCODE_STAR:
					// Starts code mode with an empty buffer. Clearing channelKeyEnable drops any
					// directly typed number without a final broadcast.
					mHandler.removeCallbacks(mCancelNumKeyTimeout);
					numBuffer = new StringBuffer();
					buf = null;
					numKeyEnable = true;
					channelKeyEnable = false;
					
					sendBrocastToShortKey(KeyEvent.KEYCODE_STAR, SHORTCUT_INSIDE_KEY_ACTION);
					break;
				// Any other key abandons entry. The timeout removed here is reposted by
				// waitForTimeout below, and then finds nothing to send.
				default:
					numKeyEnable = false;
					channelKeyEnable = false;
					buf = null;
					numBuffer = null;
					mHandler.removeCallbacks(mCancelNumKeyTimeout);
					break;
				}

				Log.d(TAG, "numKeyEnable is " + numKeyEnable + ", pressNumKey is " + pressNumKey +", channelKeyEnable is " + channelKeyEnable);
				// Direct entry: each digit extends the number with no length limit and is
				// broadcast at once.
				if(pressNumKey&&!numKeyEnable){
					if(numBuffer == null){
						numBuffer = new StringBuffer();
					}
					
					numBuffer.append(digital);
					buf = numBuffer.toString();
					Log.d(TAG, "numBuffer: " + buf);

					channelKeyEnable = true;
					
					//通知频道更新
					Intent intent = new Intent(REALTIME_INSIDE_KEY_ACTION);
					intent.putExtra("dischannel", buf);
					mContext.sendBroadcast(intent);
				}
				// Code mode: digits are gathered without any broadcast.
				if(numKeyEnable&&pressNumKey){
					if(numBuffer == null){
						numBuffer = new StringBuffer();
					}
					numBuffer.append(digital);
					buf = numBuffer.toString();
					Log.d(TAG, "numBuffer: " + buf);

					// Example: after STAR, 1234 clears the buffer but keeps code mode, so the next
					// digits start a new group. After 9999 the buffer is kept, so a fifth digit
					// lands here and ends code mode.
					if(buf.length() > 4){
						numKeyEnable = false;
						buf = null;
						numBuffer = null;
						mHandler.removeCallbacks(mCancelNumKeyTimeout);
					}else if(buf.length() == 4){
						if(buf.equals("9999")){
							try {
								Thread.sleep(200);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							startKeyService();
						}else{
							buf = null;
							numBuffer = null;
						}
					}
				}

				// Every released key, handled or not, restarts the 2 second timeout.
				waitForTimeout();
				
			}
		}
	}
	
	private void sendBrocastToShortKey(int i, String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("shortcutkey", i);
		mContext.sendBroadcast(intent);
	}

	private void waitForTimeout(){
		Log.i(TAG, "waitForTimeout !");
		mHandler.removeCallbacks(mCancelNumKeyTimeout);
		mHandler.postDelayed(mCancelNumKeyTimeout, 2000);
	}
	
	/**
	 * Afterwards this instance cannot process keys because mHandler is null, and getInstance
	 * builds a fresh one.
	 */
	public void deinit()
	{
		mHandler = null;
		mHandlerThread.quit();
		mHandlerThread = null;
		mInstace = null;
	}
	// 空实现
	private void startKeyService() {
	}
	
	/**
	 * Looks at no more than 30 running services and matches the full class name.
	 */
	private static boolean isServiceRunning(Context mContext, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager)
				mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList
				= activityManager.getRunningServices(30);
		if (!(serviceList.size()>0)) {
			return false;
		}
		for (int i=0; i<serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}   
	
	/**
	 * Runs once, ten minutes after construction, and does not reschedule itself.
	 */
	final Runnable mCheckSysExserviceTask = new Runnable() {
		public void run() {
			boolean isSysExServiceLive = isServiceRunning(mContext, SysExService_Class);
			if (!isSysExServiceLive) {
				startSysExService();
			}
		}
	};   
	
	/**
	 * Android 5 and later start a service only by an explicit intent, so the action is resolved to
	 * the service that declares it; when none does, nothing is started.
	 */
	private void startSysExService() {
		Intent intent = new Intent(SysExService_Action);
		ResolveInfo service = mContext.getPackageManager().resolveService(intent, 0);
		if (service != null) {
			mContext.startService(intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name));
		}
	}

	private void checkSysExService(){
		Log.i(TAG, "checkSysExService !");
		// Removing any pending check first keeps at most one queued.
		mHandler.removeCallbacks(mCheckSysExserviceTask);
		mHandler.postDelayed(mCheckSysExserviceTask, 600000); // 10分钟后检测
	}	
}
