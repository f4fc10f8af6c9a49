/*
 * A thread that runs its own Looper, so posted runnables execute one at a time in posting order on
 * that thread. Runnables posted before run creates the Handler are held in mCache; under mCache's
 * lock they are moved onto the Handler, which is then published. stopThread quits the looper,
 * which lets run return.
 */
package com.lanvezo.ott.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SerialThreadHandler extends Thread {

	private static final String TAG = "SerialThreadHandler";
	Handler mHandler = null;
	Looper mLooper = null;
	List<Runnable> mCache = null;

	public SerialThreadHandler() {
		mCache = new ArrayList<Runnable>();
	}

	public void run() {
		utils.LOGD(TAG, "enter run, size of cache = " + mCache.size());

		Looper.prepare(); // 创建message queue

		mLooper = Looper.myLooper();

		Handler handler = new Handler(); // 创建Handler对象
		if (mCache != null) {
			synchronized (mCache) {
				utils.LOGD(TAG, "mCache.size:" + mCache.size());
				// Cached runnables are posted without delay, so any delayMillis given while they
				// waited in the cache is lost.
				for (int i = 0; i < mCache.size(); i++)
					handler.post(mCache.get(i));
				mCache.clear();
				// mHandler is published inside the lock after the cache drains. A poster that sees
				// null outside the lock re-checks inside it, so it either lands in the cache
				// before the drain or posts after it, keeping order.
				mHandler = handler;
			}
		}

		Looper.loop(); // 不断的循环处理message queue中的数据

		utils.LOGD(TAG, "leave run.");
	}

	public boolean postRunnable(Runnable r) {
		return postRunnable(r, 0);
	}

	public boolean postRunnable(Runnable r, long delayMillis) {
		utils.LOGD(TAG, "enter postRunnable : Handler = " + mHandler + ", Runnable = " + r + ", Delay = " + delayMillis);
		boolean ret = false;
		if (mHandler != null && r != null) {
			if (delayMillis > 0)
				ret = mHandler.postDelayed(r, delayMillis);
			else
				ret = mHandler.post(r);
		}
		else if (mHandler == null && mCache != null) {
			synchronized (mCache) {
				if (mHandler == null)
					ret = mCache.add(r);
				else if (r != null)
					ret = delayMillis > 0 ? mHandler.postDelayed(r, delayMillis) : mHandler.post(r);
			}
		}

		utils.LOGD(TAG, "leave postRunnable : ret = " + ret);
		return ret;
	}

	public void stopThread() {
		utils.LOGD(TAG, "enter stopThread.");
		if (mLooper != null) {
			// Quitting discards pending messages. Called before run sets mLooper, it does nothing,
			// and the thread keeps running.
			mLooper.quit();
		}
		utils.LOGD(TAG, "leave stopThread.");
	}
}
