/*
 * Callback that receives either a prepared device UID string or an int error code.
 */
package com.welrirel.develop.device;

public interface PlatformDeviceCallback {
	void onDeviceUIDPrepared(String uid);
	void onError(int errorCode);
}
