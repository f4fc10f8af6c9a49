package com.lanvezo.ott.proxy.qos;

import android.content.Context;

/**
 * The shared QoS reporter; it keeps the application context it is started with.
 */
public class QosProxy implements IQos {
	private static QosProxy mInstance;
	private Context mCT;

	private QosProxy() {
	}

	public static synchronized QosProxy getInstance() {
		if (mInstance == null) {
			mInstance = new QosProxy();
		}
		return mInstance;
	}

	@Override
	public void init(Context ct) {
		mCT = ct.getApplicationContext();
	}
}
