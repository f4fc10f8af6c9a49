/*
 * Base activity that ties lifecycle callbacks to optional broadcast receivers, a shared loading
 * dialog, a network-error dialog and timed key blocking. onCreate checks the screen resolution and
 * then calls the subclass's initHandler. onResume registers the network, home-key and
 * voice-command receivers according to their flags, and onPause unregisters all three. The loading
 * dialog is shared state: showProgressDialog creates it once and stamps the time, and
 * dismissProgressDialog closes and clears it. If FxcHandler is set, that close can be put off so
 * the dialog stays up for about a second.
 */
package com.welrirel.fxc.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zentaria.lib.log.FxcToast;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.receiver.HomeKeyReceiver;
import com.zentaria.lib.receiver.NetworkReceiver;
import com.zentaria.lib.receiver.VoicesCmdReceiver;
import com.zentaria.lib.receiver.WifiRssiChangedReceiver;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.tools.ScreenParameter;
import com.welrirel.fxc.share.dialog.DialogLoadingIcon;
import com.welrirel.fxc.share.dialog.DialogNetworkError;

import java.util.List;

/**
 * Implements the receiver callbacks with empty or minimal bodies, so subclasses override only the
 * events they need.
 */
public abstract class BaseActivity extends Activity implements
		NetworkReceiver.NetListnerCallback, HomeKeyReceiver.HomeKeyListener,
		VoicesCmdReceiver.VoicesListnerCallback,
		WifiRssiChangedReceiver.WifiRssiListnerCallback {

	/**
	 * True while key input is blocked by blockKeyDown; a CountDownTimer clears it again.
	 */
	public boolean isStopKeyDown() {
		return bStopKeyDown;
	}

	/**
	 * True from onResume until onPause or onStop.
	 */
	public boolean isFront() {
		return isFront;
	}

	public boolean isRegisterNetReceiver() {
		return registerNetReceiver;
	}

	/**
	 * The receiver flags are read only in onResume, so a change takes effect on the next resume.
	 */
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

	/**
	 * Applied in onResume through updateWallpaperVisibility.
	 */
	public void setShowWallpaper(boolean showWallpaper) {
		this.showWallpaper = showWallpaper;
	}

	/**
	 * Stays null unless a subclass assigns it; dismissProgressDialog then closes at once instead
	 * of deferring.
	 */
	protected Handler FxcHandler;
	protected NetworkReceiver mNetworkReceiver;
	protected HomeKeyReceiver mHomeKeyReceiver;
	protected VoicesCmdReceiver mVoicesCmdReceiver;
	protected CountDownTimer countDownTimer;
	protected CountDownTimer mCountDownTimer;
	protected DialogNetworkError mDialogNetworkError;
	protected DialogLoadingIcon mDialogLoadingIcon;

	/**
	 * Minimum time in milliseconds the loading dialog stays up when dismissal is timed.
	 */
	private static final long LOADING_DIALOG_SHOW_TIME = 1000;
	/**
	 * Refreshed on every showProgressDialog call; used both to measure elapsed time and to tell
	 * whether the dialog was shown again while a deferred dismissal was pending.
	 */
	private long mShowDialogLoadingTimestamp;
	private boolean registerNetReceiver = true;
	private boolean registerHomeKeyReceiver = true;
	private boolean registerVoicesCmdReceiver = false;
	private boolean showWallpaper = true;
	protected boolean isFront = false;
	protected boolean bStopKeyDown = false;

	// Keeps the parent from intercepting touch events of the touched view
	protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			view.getParent().requestDisallowInterceptTouchEvent(true);
			// Returning false leaves the event to the view's normal handling.
			return false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenParameter.checkResolution(this);
		LogUtil.v("Screen.Width=" + ScreenParameter.getScreenWidth(this)
				+ ",Height=" + ScreenParameter.getScreenHeight(this)
				+ ",Radtio=" + ScreenParameter.getRadtio(this));
		// Runs after super.onCreate and the resolution check, so subclass setup can rely on both.
		initHandler();
	}
	
	protected abstract void initHandler();
	
	public void setActivity(Activity activity){};
	
	public Activity getActivity() {
		return this;
	}

	protected void showProgressDialog(int msg) {
		if (!isFinishing()) {
			// The dialog is created and shown only once and is built on the application context;
			// later calls just update its message and timestamp, so dialogs never stack.
			if (mDialogLoadingIcon == null) {
				mDialogLoadingIcon = new DialogLoadingIcon(
						getApplicationContext());
				mDialogLoadingIcon.setCancelable(false);
				mDialogLoadingIcon.setCanceledOnTouchOutside(false);
				mDialogLoadingIcon.setMessage(msg);
				mDialogLoadingIcon.withDuration(100);
				mDialogLoadingIcon.show();
			}
			mDialogLoadingIcon.setMessage(msg);
			// Restamping restarts the minimum display window.
			mShowDialogLoadingTimestamp = System.currentTimeMillis();
		}
	}

	protected void dismissProgressDialog(boolean isTimestamp) {
		// Nothing to do when no dialog exists or it is already hidden.
		if (mDialogLoadingIcon == null || !mDialogLoadingIcon.isShowing()) {
			return;
		}
		if (isTimestamp) {
			// Example: shown at 10000 ms and dismissed at 10400 ms gives 400 < 1000, so the close
			// is deferred by a further 1000 ms and lands at 11400 ms, not at 11000 ms.
			if (Math.abs(System.currentTimeMillis() - mShowDialogLoadingTimestamp) < LOADING_DIALOG_SHOW_TIME) {
				if (FxcHandler != null) {
					// Captures the stamp so that a deferred close does nothing if
					// showProgressDialog ran again in the meantime, which leaves the newer display
					// in place.
					final long shownAt = mShowDialogLoadingTimestamp;
					FxcHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mDialogLoadingIcon != null
									&& mDialogLoadingIcon.isShowing()
									&& shownAt == mShowDialogLoadingTimestamp) {
								mDialogLoadingIcon.dismiss();
								mDialogLoadingIcon = null;
							}
						}
					}, LOADING_DIALOG_SHOW_TIME);
				} else {
					// Without a handler there is no way to defer, so the dialog closes
					// immediately.
					mDialogLoadingIcon.dismiss();
					mDialogLoadingIcon = null;
				}
			} else {
				mDialogLoadingIcon.dismiss();
				mDialogLoadingIcon = null;
			}
		} else {
			mDialogLoadingIcon.dismiss();
			mDialogLoadingIcon = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isFront = true;
		updateWallpaperVisibility(showWallpaper);
		if (isRegisterNetReceiver()) {
			// Unregistering first means a repeated resume never leaves two instances registered;
			// unregistering a receiver that is not registered throws, and that exception is
			// swallowed.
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
		// All three are unregistered whatever the flags are; the ones that were never registered
		// just hit the swallowed exception.
		unregisterNetReceiver();
		unregisterHomeKeyReceiver();
		unregisterVoicesCmdReceiver();
	}

	@Override
	protected void onStop() {
		super.onStop();
		isFront = false;
		// onStop also closes the loading dialog immediately, ignoring the minimum display time.
		unregisterHomeKeyReceiver();
		dismissProgressDialog(false);
		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissProgressDialog(false);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
		Runtime.getRuntime().gc();
	}

	protected void registerNetReceiver() {
		// Listens for Wi-Fi network state, Wi-Fi enabled state, signal-strength changes and
		// general connectivity changes.
		mNetworkReceiver = new NetworkReceiver(getApplicationContext(), this);
		IntentFilter mNetworkIntentFilter = new IntentFilter();
		mNetworkIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		mNetworkIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		mNetworkIntentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
		mNetworkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mNetworkReceiver, mNetworkIntentFilter);
	}

	protected void unregisterNetReceiver() {
		try {
			unregisterReceiver(mNetworkReceiver);
		} catch (Exception e) {
		}
		mNetworkReceiver = null;
	}

	protected void registerHomeKeyReceiver() {
		mHomeKeyReceiver = new HomeKeyReceiver(this);
		// ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs are dismissed, for example
		// when the home key is pressed.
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

	protected void registerVoicesCmdReceiver() {
		mVoicesCmdReceiver = new VoicesCmdReceiver(this);
		IntentFilter mVoicesIntentFilter = new IntentFilter();
		// Three hardware microphone actions plus the app's own VoiceCommand action.
		mVoicesIntentFilter.addAction("com.letv.openmic.with.hardware");
		mVoicesIntentFilter.addAction("com.letv.faropenmic.with.hardware");
		mVoicesIntentFilter.addAction("com.sharptv.openmic.with.hardware");
		mVoicesIntentFilter.addAction("com.welrirel.fxc.receiver.action.VoiceCommand");
		registerReceiver(mVoicesCmdReceiver, mVoicesIntentFilter);
	}

	protected void unregisterVoicesCmdReceiver() {
		try {
			unregisterReceiver(mVoicesCmdReceiver);
		} catch (Exception e) {
		}
		mVoicesCmdReceiver = null;
	}

	protected void updateWallpaperVisibility(boolean isShowWallpaper) {
		final int bgFlags = isShowWallpaper ? WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER
				: 0;
		final int flags = getWindow().getAttributes().flags;
		// Only the wallpaper bit is compared; for example, if the bit is already set and showing
		// is requested, nothing changes. Otherwise the real display size is suggested as the
		// wallpaper size, and setFlags with that mask toggles only this bit.
		if ((flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != bgFlags) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getRealMetrics(
					displayMetrics);
			WallpaperManager.getInstance(this).suggestDesiredDimensions(
					displayMetrics.widthPixels, displayMetrics.heightPixels);
			getWindow().setFlags(bgFlags,
					WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		}
	}

	/**
	 * Is the Activity at the top of the stack
	 */
	public static boolean isTopActivity(Context context, String packageName) {
		// Stays false when no running task is reported.
		boolean isTop = false;
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks only for the most recent task.
		List<ActivityManager.RunningTaskInfo> tasksTop = am.getRunningTasks(1);
		if (tasksTop.size() > 0) {
			isTop = tasksTop.get(0).topActivity.getPackageName()
					.equals(packageName);

		}
		return isTop;
	}

	public void showToast(final String info, final int duration) {
		FxcToast.makeText(getApplicationContext(), info, duration).show();
	}

	public boolean checkNetwork() {
		if (!NetTools.getNetworkConnect(getApplicationContext())) {
			// The error dialog is created once and reused on later failures.
			if (mDialogNetworkError == null) {
				mDialogNetworkError = new DialogNetworkError(BaseActivity.this);
			}
			mDialogNetworkError.show();
			// False means no connection and the error dialog is showing; true means connected.
			return false;
		}
		return true;
	}

	public void blockKeyDown(boolean blocked) {
		bStopKeyDown = blocked;
		if (blocked) {
			if (countDownTimer != null)
				countDownTimer.cancel();
			// A fixed 1500 ms block; the previous timer is cancelled first so it cannot clear the
			// flag early.
			countDownTimer = new CountDownTimer(1500, 500) {
				@Override
				public void onTick(long millisUntilFinished) {
				}
				@Override
				public void onFinish() {
					bStopKeyDown = false;
				}
			};
			countDownTimer.start();
		}
	}

	// Blocks key input for the given number of milliseconds
	private int onTickCounter = 0;
	public void blockKeyDown(boolean blocked, long timeOutMilliSecond) {
		// Passing false clears the block at once but leaves any running timer in place.
		bStopKeyDown = blocked;
		if (blocked) {
			if (countDownTimer != null)
				countDownTimer.cancel();
			onTickCounter = 0;
			// The tick interval is a tenth of the timeout, for example 200 ms for 2000 ms. The
			// counter belongs to this activity and is reset when a new block starts, after passing 9
			// or in onFinish.
			countDownTimer = new CountDownTimer(timeOutMilliSecond, timeOutMilliSecond / 10) {
				@Override
				public void onTick(long millisUntilFinished) {
					onTickCounter++;
					// Whichever comes first, the tenth tick or the timer's own finish, clears the
					// block.
					if(onTickCounter > 9) {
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
	 * Background update hooks for subclasses; empty by default.
	 */
	public void updateActivityBackground() {
	};

	public void updateActivityBackground(final String msg) {
	};

	public void updateCellBackground(final String msg) {
	};

	public void showErrorToast(String errorMsg) {
		// Skipped while the activity is finishing; uses the activity context and a fixed 2000
		// duration.
		if (!isFinishing())
			FxcToast.makeText(this, errorMsg, 2000).show();
	}

	@Override
	public void changeNetState(boolean isNetConnected) {
	};

	@Override
	public void changeRSSIState(String SSID, int level) {
	};

	@Override
	public void onHomeKeyPress(boolean isClose) {
		// A home-key press closes the loading dialog immediately.
		dismissProgressDialog(false);
	}

	@Override
	public void changeNetStateAndType(boolean isNetConnected,
			int networkInfoType) {
	};
}
