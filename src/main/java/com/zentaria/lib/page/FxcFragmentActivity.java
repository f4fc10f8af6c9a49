/*
 * Provides an abstract landscape-locked base activity that tracks whether it is in front, keeps a
 * static reference to the latest created or resumed instance, and registers broadcast receivers
 * for connectivity, close-system-dialog and voice command intents according to per-instance flags.
 * onResume re-registers each enabled receiver after first unregistering it. By default onPause
 * drops the voice receiver, onStop the home-key receiver and onDestroy the network receiver. Key
 * handling shares a static last-key timestamp for a repeat filter and a stop flag that
 * blockKeyDown clears through a CountDownTimer. Image loading, dialogs and toasts are abstract,
 * and many page hooks default to empty bodies or constant results.
 */
package com.zentaria.lib.page;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.item.TopCategoryItem;
import com.zentaria.lib.receiver.HomeKeyReceiver;
import com.zentaria.lib.receiver.NetworkReceiver;
import com.zentaria.lib.receiver.VoicesCmdReceiver;
import com.zentaria.lib.receiver.WifiRssiChangedReceiver;
import com.zentaria.lib.widget.FxcRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FxcFragmentActivity extends FragmentActivity implements
		NetworkReceiver.NetListnerCallback, HomeKeyReceiver.HomeKeyListener,
		VoicesCmdReceiver.VoicesListnerCallback, WifiRssiChangedReceiver.WifiRssiListnerCallback {
	
	/**
	 * Value of Message.what that fxcHandler treats as a request to post the Runnable in obj after
	 * arg1 milliseconds.
	 */
	public final static int HANDLER_DELAY_RETRY = 200;

	/**
	 * Default minimum gap in milliseconds between accepted key events, copied into
	 * mRepeatKeyDelayTime.
	 */
	private final static int DELAY_REPEAT_TIME_MS = 200;

	protected long mShowDialogLoadingTimestamp;
	protected NetworkReceiver mNetworkReceiver;
	protected HomeKeyReceiver mHomeKeyReceiver;
	protected VoicesCmdReceiver mVoicesCmdReceiver;
	/**
	 * Read in onResume to decide which receivers get registered; network and home-key default on,
	 * voice commands off.
	 */
	protected boolean registerNetReceiver = true;
	protected boolean registerHomeKeyReceiver = true;
	protected boolean registerVoicesCmdReceiver = false;
	
	/**
	 * Applied to the window's FLAG_SHOW_WALLPAPER on every resume through
	 * updateWallpaperVisibility.
	 */
	protected boolean showWallpaper = true;
	protected boolean globalLayout = true;
	protected boolean isVipPage = false;
	/**
	 * True from onResume until the next onPause or onStop.
	 */
	protected boolean isFront = false;
	
	/*
	 package : 取得是否要加上 GlobalLayoutListener
	 */
	public boolean isGlobalLayout() {
		return globalLayout;
	}
	
	public void setGlobalLayout(boolean globalLayout) {
		this.globalLayout = globalLayout;
	}

	/*
	 package : 取得目前頁面是否為VIP頁面
	 */
	public boolean isVipPage() {
		return isVipPage;
	}

	/*
	 package : 設定目前頁面是否為VIP頁面
	 */
	public void setVipPage(boolean vipPage) {
		this.isVipPage = vipPage;
	}

	/**
	 * countDownTimer holds the running key-block timer so that a new block can cancel it before
	 * starting another.
	 */
	protected CountDownTimer countDownTimer;
	protected CountDownTimer mCountDownTimer;
	
	protected FxcFragment<TopCategoryItem> mCurrentFragmentPage;
	
	/**
	 * Cleared in onDestroy only if it still refers to the activity being destroyed, so finishing
	 * an older instance leaves a newer one in place.
	 */
	public static Activity thisActivity = null;
	protected Context mContext;
	/**
	 * One second, expressed in milliseconds.
	 */
	protected static final long LOADING_DIALOG_SHOW_TIME = 1 * 1000;

	/*
	 package : get Activity
	 */
	public static Activity getActivity() {
		return thisActivity;
	}

	/*
	 package : set Activity
	 */
	public void setActivity(Activity act) {
		FxcFragmentActivity.thisActivity = act;
	}

	/*
	 package : 是否停止按鍵操作
	 */
	public boolean isStopKeyDown() {
		return bStopKeyDown;
	}

	public Context getContext() {
		return mContext;
	}
	
	public FxcDefine getFxcDefine() {
		// Each call goes through FxcDefine.getInstance with this activity; getDefine below does
		// the same.
		return FxcDefine.getInstance(this);
	}

	public FxcDefine getDefine() {
		return FxcDefine.getInstance(this);
	}


	/*
	 * handler for "FxcHandler"
	 */
	private int onTickCounter = 0;
	/**
	 * Re-posts a Runnable carried in a HANDLER_DELAY_RETRY message: what=200, arg1=500, obj=r runs
	 * r on this handler about 500 ms later. Other codes and a null obj are ignored. Created
	 * without a Looper argument, the Handler binds to the looper of the thread that builds the
	 * activity.
	 */
	protected Handler fxcHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == HANDLER_DELAY_RETRY) {
				int delay = msg.arg1;

				Runnable r = (Runnable) msg.obj;
				if (r != null) {
					fxcHandler.postDelayed(r, delay);
				}
			}
		}
	};

	/*
	 * Keeps the parent from intercepting touch events of the touched view
	 */
	protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// Asking the parent not to intercept lets the touched view keep the whole gesture;
			// returning false still leaves the event to the view's own handling.
			view.getParent().requestDisallowInterceptTouchEvent(true);
			return false;
		}
	};

	/**
	 * Sends the given message to the handler to be processed next.
	 *
	 * @param msg
	 * @param delayMillis
	 *            The Message will be delayed until at least this many
	 *            milliseconds after the current time.
	 */
	public void sendFxcHandlerMessage(Message msg, int delayMillis) {
		// Zero takes the immediate path; any other value goes to sendMessageDelayed.
		if (delayMillis == 0)
			fxcHandler.sendMessage(msg);
		else
			fxcHandler.sendMessageDelayed(msg, delayMillis);
	}

	public boolean isFront() {
		return isFront;
	}

	public boolean isRegisterNetReceiver() {
		return registerNetReceiver;
	}

	public void setRegisterNetReceiver(boolean registerNetReceiver) {
		this.registerNetReceiver = registerNetReceiver;
	}

	public boolean isRegisterHomeKeyReceiver() {
		return registerHomeKeyReceiver;
	}

	public void setRegisterHomeKeyReceiver(boolean registerHomeKeyReceiver) {
		this.registerHomeKeyReceiver = registerHomeKeyReceiver;
	}

	public boolean isRegisterVoicesCmdReceiver() {
		return registerVoicesCmdReceiver;
	}

	public void setRegisterVoicesCmdReceiver(boolean registerVoicesCmdReceiver) {
		this.registerVoicesCmdReceiver = registerVoicesCmdReceiver;
	}

	public boolean isShowWallpaper() {
		return showWallpaper;
	}

	public void setShowWallpaper(boolean showWallpaper) {
		this.showWallpaper = showWallpaper;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Forces landscape on every SDK level except Android 8.0 (API 26), and only when another
		// orientation is currently requested.
		if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}

		super.onCreate(savedInstanceState);

		// Static and per-instance references are both reassigned here and again in onResume.
		// getActivity() therefore returns the most recently created or resumed instance until it is destroyed.
		thisActivity = this;
		mContext = this;

		// FxcDefine is obtained with this activity before checkKidsMode runs and before
		// PUB_CHIP_NAME is logged.
		FxcDefine.getInstance(this);
		FxcDefine.checkKidsMode();
		FxcDefine.getInstance(this);

		LogUtil.v("ro.board.chip.name=" + FxcDefine.PUB_CHIP_NAME);

		// Subclasses set up their handlers last, once the context fields and FxcDefine are ready.
		initHandler();
	}

	protected abstract void initHandler();

	@Override
	protected void onResume() {
		super.onResume();
		isFront = true;
		thisActivity = this;
		updateWallpaperVisibility(showWallpaper);
		// Each enabled receiver is unregistered before being registered again, so repeated resumes
		// replace rather than stack registrations.
		if (isRegisterNetReceiver()) {
			unregisterNetReceiver();
			registerNetReceiver();
		}

		if (isRegisterHomeKeyReceiver()) {
			unregisterHomeKeyReceiver();
			registerHomeKeyReceiver();
		}

		if (isRegisterVoicesCmdReceiver()) {
			unregisterVoicesCmdReceiver();
			registerVoicesCmdReceiver();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isFront = false;
		// Only the voice receiver is dropped on pause; the network receiver stays until onDestroy
		// and the home-key receiver until onStop.
		unregisterVoicesCmdReceiver();
	}

	/**
	 * Overriding this hook changes what onStop does with the home-key receiver.
	 */
	protected void unregisterHomeKeyReceiverOnStop() {
		unregisterHomeKeyReceiver();
	}

	@Override
	protected void onStop() {
		super.onStop();
		isFront = false;
		unregisterHomeKeyReceiverOnStop();
		// Any progress dialog is also closed on destroy and when a home key press is reported.
		dismissProgressDialog(false);
		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (thisActivity == this) {
			thisActivity = null;
		}
		unregisterNetReceiver();
		dismissProgressDialog(false);
	}

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
        Runtime.getRuntime().gc();
    }

	/* ****************************************************************
	 * register/unregister Net receiver
	 * ****************************************************************
	 */
	protected void registerNetReceiver() {
		// A new NetworkReceiver bound to the application context replaces the field on each call
		// and reports through this activity's NetListnerCallback methods.
		mNetworkReceiver = new NetworkReceiver(getApplicationContext(), this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mNetworkReceiver, filter);
	}

	protected void unregisterNetReceiver() {
		// unregisterReceiver throws for a receiver that is not registered, including null, so the
		// exception is ignored and the field is nulled either way.
		try {
			unregisterReceiver(mNetworkReceiver);
		} catch (Exception e) {
		}
		mNetworkReceiver = null;
	}

	/*
	 * register Home Key receiver
	 */
	protected void registerHomeKeyReceiver() {
		// HomeKeyReceiver listens for ACTION_CLOSE_SYSTEM_DIALOGS and calls back through this
		// activity's HomeKeyListener.
		mHomeKeyReceiver = new HomeKeyReceiver(this);
		registerReceiver(mHomeKeyReceiver, new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	protected void unregisterHomeKeyReceiver() {
		try {
			unregisterReceiver(mHomeKeyReceiver);
		} catch (Exception e) {
		}
		mHomeKeyReceiver = null;
	}

	/* ****************************************************************
	 * register/unregister Voices Command receiver
	 * ****************************************************************
	 */
	protected void registerVoicesCmdReceiver() {
		// The filter covers several hardware microphone actions plus this library's own voice
		// command and download-and-run actions, all delivered to VoicesCmdReceiver.
		mVoicesCmdReceiver = new VoicesCmdReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Standard Voice
		filter.addAction("com.letv.openmic.with.hardware");
		filter.addAction("com.letv.faropenmic.with.hardware");
		// Sharp Voice
		filter.addAction("com.sharptv.openmic.with.hardware");
		// Other Implementaion for Voices Command
		filter.addAction("com.welrirel.fxc.receiver.action.VoiceCommand");

		filter.addAction("com.welrirel.fxc.receiver.action.DownloadAndRun");
		registerReceiver(mVoicesCmdReceiver, filter);
	}

	/**
	 * Same tolerant pattern as unregisterNetReceiver.
	 */
	protected void unregisterVoicesCmdReceiver() {
		try {
			unregisterReceiver(mVoicesCmdReceiver);
		} catch (Exception e) {
		}
		mVoicesCmdReceiver = null;
	}

	/*
	 * Shows or hides the wallpaper behind the window when the flag differs
	 */
	protected void updateWallpaperVisibility(boolean visible) {
		// Masking the window flags with FLAG_SHOW_WALLPAPER yields either the flag or 0, matching
		// curVisibility's two values; when they already agree nothing is changed.
		int curVisibility = visible ? WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER
				: 0;
		if (curVisibility != (getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)) {
			// Before toggling, the wallpaper is asked to match the real display size, such as
			// 1920x1080, decorations included.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
			WallpaperManager.getInstance(this).suggestDesiredDimensions(
					metrics.widthPixels, metrics.heightPixels);
			getWindow().setFlags(
					curVisibility,
					WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		}
	}

	public static boolean isTopActivity(Context context, String packageName) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is requested; an empty list gives false, otherwise its top activity's
		// package is compared exactly.
		List<RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

		if (runningTaskInfos.size() > 0) {
			return runningTaskInfos.get(0).topActivity
					.getPackageName().equals(packageName);
		}
		return false;
	}

	// Commom Setup
	protected static long mKeyEventTime = 0;

	/**
	 * 設定上次按鍵的時間
	 */
	public static void setKeyEventTime(long lKeyTime) {
		// Static, so the value is shared by every instance; storing 0 makes the next
		// chkRepeatKeyDelay call accept the key.
		mKeyEventTime = lKeyTime;
	}

	/**
	 * 檢查每次按鍵時的抖動延遲時間, 當小於 mRepeatKeyDelayTime 時回傳 true
	 */
	protected boolean chkRepeatKeyDelay(){
		//Check Repeat Key Delay
		if(mKeyEventTime==0){
			// With no previous key, the key is accepted and its time recorded.
			mKeyEventTime = System.currentTimeMillis();
			return false;
		}

		// A negative gap means the clock moved back; the stored time is cleared and the key
		// accepted, so the next key starts afresh.
		if((System.currentTimeMillis()-mKeyEventTime)<0){
			mKeyEventTime = 0;
			return false;
		}else if((System.currentTimeMillis()-mKeyEventTime) < mRepeatKeyDelayTime) {
			// Rejected keys leave the timestamp alone, so the window counts from the last accepted
			// key: with 200 ms, keys at 0, 150 and 250 ms give false, true, false.
			return true;
		} else {
			mKeyEventTime = System.currentTimeMillis();
			return false;
		}
	}

	// 設定按鍵的抖動延遲時間，當按下 Next/Previous 下一個/上一個, 設定抖動時間
	protected int mRepeatKeyDelayTime = DELAY_REPEAT_TIME_MS;  // 200 ms
	protected boolean bStopKeyDown = false;	// 是否停止按鍵操作
	/**
	 * 停止接聽按鍵鍵 1.5 秒
	 */
	public void blockKeyDown(boolean bStop){
		// The flag is set either way, but only true starts a timer; false clears it at once and
		// leaves any running timer alone.
		this.bStopKeyDown = bStop;

		if (bStop){
			if(countDownTimer!=null) countDownTimer.cancel();
			// A 1500 ms timer with 500 ms ticks where only onFinish matters. The earlier timer is
			// cancelled first so its onFinish cannot clear the flag early.
			countDownTimer = new CountDownTimer(1500, 500) {
				@Override
				public void onFinish() {
					bStopKeyDown = false;
				}
				@Override
				public void onTick(long millisUntilFinished) {
				}
			};
			countDownTimer.start();
		}
	}

	/**
	 * 停止接聽按鍵鍵時間，以毫秒為單位
	 * @param second
	 */
	public void blockKeyDown(boolean bStop, final long second){
		this.bStopKeyDown = bStop;

		if (bStop){
			if(countDownTimer!=null) countDownTimer.cancel();
			onTickCounter = 0;

			// The tick interval is a tenth of the duration in milliseconds, so 2000 gives 200 ms
			// ticks and the tenth tick falls near the end.
			countDownTimer = new CountDownTimer(second, second/10){
				@Override
				public void onTick(long millisUntilFinished) {
					// onTickCounter belongs to this activity and restarts with each block. The flag
					// clears either on the tenth tick or in onFinish, whichever comes first, and both
					// reset the counter.
					onTickCounter++;
					if(onTickCounter>9){
						onTickCounter = 0;
						bStopKeyDown = false;
						onFinish();
					}

				}
				@Override
				public void onFinish() {
					onTickCounter = 0;
					bStopKeyDown = false;
				}
			};
			countDownTimer.start();

		}
	}

	/**
	 * Empty receiver callbacks; subclasses override the ones they need.
	 */
	@Override
	public void changeNetState(boolean isOnline) {
	}

	/**
	 * 當系統網路狀態修改的動作，連線有 Wifi(wifi AP), LAN(wifi LAN) 等全部的類型
	 */
	@Override
	public void changeNetStateAndType(boolean isOnline, int type) {
	}

	@Override
	public void changeRSSIState(String bssid, int rssi) {
	}

	/**
	 * Key-center hooks return true, or null for the account intent, unless a subclass overrides
	 * them.
	 */
	public boolean KeyCenterNetWorkSetting(View view){return true;}
	public boolean KeyCenterInputSerd(View view){return true;}
	public Intent KeyCenterAccount(Intent LogIn_intent){return null;}
	public boolean KeyCenterMMP(View view){return true;}
	public boolean KeyCenterSettings(View view){return true;}

	@Override
	public void onHomeKeyPress(boolean isLongPress) {
		dismissProgressDialog(false);
	}

	public FxcFragment<TopCategoryItem> getCurrentFragment() {
		return mCurrentFragmentPage;
	}

	/*
	 * Class name part of the context's toString()
	 */
	public String getRunningActivityName(Context context) {
		// With the default Object.toString, index 0 is the class name: "pkg.MainActivity@1f2e"
		// yields "pkg.MainActivity". A string without '@' comes back whole.
		return context.toString().split("@")[0];
	}

	/*
	 * startActivity, 找不到 Activity 時回傳 false
	 */
	public boolean startActivityTryCatch(Intent actintent) {
		// Only ActivityNotFoundException is caught; anything else from startActivity still
		// propagates.
		try {
			startActivity(actintent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public long getBootTime() {
		// Seconds since boot, including deep sleep, truncated by integer division.
		return SystemClock.elapsedRealtime() / 1000;
	}

	// whether the activity is null, finishing or destroyed
	public static boolean isDestroy(Activity act) {
		// isDestroyed exists from API 17, so older devices rely on the null and isFinishing checks
		// alone.
		if (act==null || act.isFinishing() ||
			(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
				&& act.isDestroyed()) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Services each concrete activity must supply; onStop, onDestroy and onHomeKeyPress already
	 * call dismissProgressDialog.
	 */
	public abstract void glideLoadFullScreenImage(String url, ImageView imageView, Integer resId);

	public abstract void glideLoadImage(String url, ImageView imageView);

	public abstract void glideLoadImageChangeDefault(String url, final ImageView view, final int defaultResId);

	public abstract void glideLoadGifImage(String url, final ImageView view);

	public abstract void glideLoadGifImage(int resId, final ImageView imageView);

	public abstract void glideLoadFullScreenBackground(final String url, final ViewGroup view, final Integer resId);

	public abstract void glideLoadFullScreenImage(final String url, final ImageView imageView, final Integer resId, final int w_dp);

	public abstract void autoDetectGlideLoadingImageFuncBar(final String url, final ImageView imageView);
	
	public abstract void autoDetectGlideLoadingImage(final String url, final ImageView imageView);

	public abstract void glideLoadNoPlaceHolderImage(String url, ImageView imageView);

	public abstract void glideLoadImageCircleCrop(String url, ImageView view);

	public abstract void glideLoadDrawableImage(int resourceId, final ImageView imageView);

	public abstract void glideParseLoadImage(String url, final ImageView imageView);

	public abstract boolean checkNetwork();

	public abstract void showProgressDialog(int msgId);

	public abstract void showErrorToast(String msg);

	public abstract void showToast(final String msg, final int duration);

	public abstract void glideResume();
	
	public abstract void glidePause();

	public abstract void dismissProgressDialog(boolean completed);

    /**
     * These hooks let shared code call page operations on any subclass; they take effect only
     * where a subclass overrides them.
     */
    public void AnalyticsChildActionListItemClick(String app_title, String app_index){}

	public void switchToFragmentInner(final TopCategoryItem categoryItem, final int searchIndex,
		final boolean autoPlay){}

	public void updateActivityBackground(String url){}
	public void updateActivityBackground(){}

	public void initVideoModel() {

    }

	// Analytics
	public void AnalyticAppOpen(Activity thisActivity, String id, String item, String event, Integer openCount, Integer position){}
	public void AnalyticAppStoreOnClick(Activity thisActivity, String id, String item, String event, Integer onClickCount, Integer position){}
	public void AnalyticPageStay(String page, long startTime, long endTime, Integer position){}

	public void updateCellBackground(String url){}

	// Other Items..
	public void addMainRecyclerViewOnScrollListener(FxcRecyclerView recyclerView){}
	public boolean setTopCategoryGridFocusable(boolean focusable){return false;}
	public TopCategoryItem getCurrentTopCategoryItem(){return null;}

	public boolean chkFilenameExtension(String filename, String extension){return false;}

	public boolean focusTopCategory(){return false;}
    public boolean requestFocusDetialPage(){return true;}

	public void hideShadowRecyclerView() {}
	public void removeAnimbg() {}

	public void UnFocusSelectedTopCategory() {}

	public void TopStatusLayoutShow() {}
	public void TopStatusLayoutHide() {}
	public void TopStatusLayoutPlusRequestFocus() {}
	public void TopStatusLayoutPlusFuncRecyclerViewVisibility(int visibility) {}

	/**
	 * Defaults here and below are -1, false, null or 0, which callers get from activities that do
	 * not override them.
	 */
	public int getRuntimeCurrentPageID() { return -1; }
	public boolean chkLogin() { return false; }

	public ArrayList<TopCategoryItem> getTopCategoryItems() { return null; }
	public boolean chkTopCategoryAdapterIsNotNull() { return false; }

	public void clearChildSection() {}
	public int getChildSectionSize(int position) { return 0; }
	public int getCurrentFragmentIndex() { return 0; }

	public void RunPost(final String url, final String postdata) {}
	public boolean isFirstBoot() {return false;}
}
