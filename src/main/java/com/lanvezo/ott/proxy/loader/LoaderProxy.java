/*
 * Gets the OTT service into a logged-in state and tells the registered ILoaderListener callbacks
 * how it went. The preferred path launches the guide activity and registers OttStartedReceiver,
 * whose one-shot broadcast becomes onLoaded or onError. If that launch cannot happen, a background
 * thread opens and logs in through the AuthenProxy singleton, sending onInfo progress first. Both
 * paths share the listener list, which shrinks only through removeILoaderListener. init must be
 * called first; otherwise mCT is null and only the background path runs.
 */
package com.lanvezo.ott.proxy.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanvezo.ott.beans.BesTVResult;
import com.lanvezo.ott.intf.ILoader;
import com.lanvezo.ott.proxy.authen.AuthenProxy;
import com.lanvezo.ott.proxy.authen.OpenParam;
import com.lanvezo.ott.utils.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoaderProxy implements ILoader {

	static private final String TAG = "LoaderProxy";
	static LoaderProxy mInstance = null;
	
	Context mCT = null;
	/**
	 * Copy-on-write lets the receiver and the background thread iterate while other calls add or
	 * remove listeners, without a ConcurrentModificationException.
	 */
	List<ILoaderListener> mListeners = new CopyOnWriteArrayList<ILoaderListener>();
	OttStartedReceiver mReceiver = null;
	
	public static LoaderProxy getInstance() {
		if(mInstance == null) {
			mInstance = new LoaderProxy();
		}
		return mInstance;
	}
	
	private LoaderProxy() {	
		mReceiver = new OttStartedReceiver();
	}
	
	public void removeILoaderListener(ILoaderListener listener) {
		mListeners.remove(listener);
	}

	/**
	 * One-shot listener for the guide's result: any delivered broadcast unregisters it, so each
	 * later launch registers it again.
	 */
	class OttStartedReceiver extends BroadcastReceiver {
		boolean bReg = false;
		Context regCT = null;

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				utils.LOGD("enter OttStartedReceiver.onReceive action="
						+ intent.getAction());
				if ("bestv.ott.action.OTT_STARTED"
						.equalsIgnoreCase(intent.getAction())) {
					reportLoaded(null);
				} else if ("bestv.ott.action.insideopenfail"
						.equalsIgnoreCase(intent.getAction())) {
					reportError(0, null);
				}
				unregister();
			} catch (Exception e) {
				e.printStackTrace();
			}
			utils.LOGD("leave OttStartedReceiver.onReceive");
		}
		
		public void register(Context ct) {
			// bReg prevents a second registration when a launch happens while one is still
			// pending.
			if (!bReg) {
				utils.LOGD("OttStartedReceiver::register");
				IntentFilter filter = new IntentFilter();
				filter.addAction("bestv.ott.action.OTT_STARTED");
				filter.addAction("bestv.ott.action.insideopenfail");
				ct.registerReceiver(this, filter);
				// The context is kept because unregistering must go through the same one;
				// unregister therefore must only follow register.
				regCT = ct;
				bReg = true;
			}
		}

		public void unregister() {
			regCT.unregisterReceiver(this);
			bReg = false;
		}
	};

	@Override
	public void init(Context ct) {
		mCT = ct.getApplicationContext();
	}

	@Override
	public boolean isLoaded() {
		// Loaded means logged in according to AuthenProxy; being opened alone does not count.
		boolean isOssLogined = AuthenProxy.getInstance().isOssLogined();
		utils.LOGD(TAG, "isLoaded" + isOssLogined);
		return isOssLogined;
	}

	private void reportInfo(int retCode, String msg) {
		for (ILoaderListener l : mListeners) {
			if (l != null) {
				l.onInfo(retCode, msg);
			}
		}
	}

	private void reportError(int retCode, String msg) {
		for (ILoaderListener l : mListeners) {
			if (l != null) {
				l.onError(retCode, msg);
			}
		}
	}

	private void reportLoaded(Object userData) {
		for (ILoaderListener l : mListeners) {
			if (l != null) {
				l.onLoaded(userData);
			}
		}
	}

	@Override
	public boolean startLoader(ILoaderListener listener) {
		utils.LOGD(TAG, "startLoader");
		boolean bOk = true;

		// When already logged in, this returns true at once, and the listener is neither added nor
		// called.
		if (isLoaded()) {
			utils.LOGD(TAG, "has loaded.");
		} else {
			if (listener != null) {
				if (!mListeners.contains(listener)) {
					mListeners.add(listener);
				}
			}
			bOk = false;
			try {
				if (mCT != null) {
					Intent intent = new Intent();
					intent.setAction("bestv.ott.action.guide");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("flag", 1);
					mCT.startActivity(intent);
					// Registration follows the launch, so if startActivity throws, the receiver
					// stays unregistered and the fallback thread reports instead.
					mReceiver.register(mCT);
					bOk = true;
				} else {
					utils.LOGD(TAG, "startLoader. mct == null");
				}
				utils.LOGD(TAG, "startLoader." + bOk);

			} catch (Throwable e) {
				e.printStackTrace();
			}

			// Fallback for a null mCT or a failed launch. The method still returns false, and the
			// outcome arrives later through the listeners. Example: when neither opened nor logged
			// in, listeners get onInfo(1), then ossOpen runs, then onInfo(2), ossLogin and
			// onLoaded. The first failing step sends its result code and message through onError
			// and stops the thread.
			if (!bOk) {
				new Thread() {
					@Override
					public void run() {
						try {
							AuthenProxy ap = AuthenProxy.getInstance();
							if (!ap.isOssOpened()) {
								// report info
								reportInfo(1, "激活中...");

								// do open
								// 超时限制为30秒
								OpenParam op = new OpenParam();
								BesTVResult r = ap.ossOpen(op, 30 * 1000L);
								if (!r.isSuccessed()) {
									// report error
									reportError(r.getRetCode(),
											r.getResultMsg());
									return;
								}
							}

							if (!ap.isOssLogined()) {
								// report info
								reportInfo(2, "登录中...");

								// do login
								// 超时限制为30秒
								BesTVResult r = ap.ossLogin(null, 30 * 1000L);
								if (!r.isSuccessed()) {
									// report error
									reportError(r.getRetCode(),
											r.getResultMsg());
									return;
								}
							}
							reportLoaded(null);
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				}.start();
			}
		}

		return bOk;
	}

	@Override
	public boolean startForceLoader(final ILoaderListener listener) {
		utils.LOGD(TAG, "startForceLoader");
		boolean bOk = false;
		
		if (listener != null) {
			if (!mListeners.contains(listener)) {
				mListeners.add(listener);
			}
		}
		
		try {
			if (mCT != null) {
				Intent intent = new Intent();
				intent.setAction("bestv.ott.action.guide");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("flag", 1);
				mCT.startActivity(intent);
				mReceiver.register(mCT);
				bOk = true;
			} else {
				utils.LOGD(TAG, "startForceLoader. mct == null");
			}
			utils.LOGD(TAG, "startLoader." + bOk);

		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		if (!bOk) {
			new Thread() {
				@Override
				public void run() {
					try {
						AuthenProxy ap = AuthenProxy.getInstance();
						if (!ap.isOssOpened()) {
							// report info
							reportInfo(1, "激活中...");

							// do open
							// 超时限制为30秒
							OpenParam op = new OpenParam();
							BesTVResult r = ap.ossOpen(op, 30 * 1000L);
							if (!r.isSuccessed()) {
								// report error
								reportError(r.getRetCode(),
										r.getResultMsg());
								return;
							}
						}

						// report info
						reportInfo(2, "登录中...");

						// do login
						// 超时限制为30秒
						BesTVResult r = ap.ossLogin(null, 30 * 1000L);
						if (!r.isSuccessed()) {
							// report error
							reportError(r.getRetCode(),
									r.getResultMsg());
							return;
						}
						reportLoaded(null);
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}.start();
		}
		
		return bOk;
	}

	/**
	 * Returns null when AuthenProxy's logout throws, so callers must check for null before reading
	 * the result.
	 */
	public BesTVResult logout() {
		BesTVResult ret = null;
		try {
			ret = AuthenProxy.getInstance().logout(30 * 1000L);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
