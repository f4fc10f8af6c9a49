/*
 * Declares device information lookups. The UID arrives asynchronously through a
 * PlatformDeviceCallback. The others return synchronously: serial, storage id, model and version
 * strings, plus Context-based product name, screen size and Dolby support.
 */
package com.welrirel.develop.device;

import android.content.Context;

public interface PlatformDeviceInfor {
	/**
	 * The result is delivered to the callback rather than returned, so the caller must wait for
	 * onDeviceUIDPrepared or onError.
	 */
	@Deprecated
	void asyncGetDeviceUID(Context context, PlatformDeviceCallback callback);

    @Deprecated
    String getDeviceSerial();
    
    String getDeviceEmmcID();
    @Deprecated
    String getDeviceModel();
    @Deprecated
    String getDeviceIncremental();
    String getDeviceSysVersion();
    //获取产品名称
    String getProductName(final Context context);
    //获取产品客户版本名称
    String getProductNameForCustomer(final Context context);
    //获取英寸大小
    String getInchSize(final Context context);
    boolean isSupportDolby(final Context context);
}
