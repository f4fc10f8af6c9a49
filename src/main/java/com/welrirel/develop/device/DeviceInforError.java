/*
 * Holds three int error codes, 0 to 2, naming which device-information lookup failed.
 */
package com.welrirel.develop.device;

public class DeviceInforError {
	public static final int DEV_INFORMATION_WIFI_MAC_ERROR = 0;
	public static final int DEV_INFORMATION_EMMC_ERROR = 1;
	public static final int DEV_INFORMATION_SERIAL_ERROR = 2;
}
