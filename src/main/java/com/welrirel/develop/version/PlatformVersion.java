/*
 * Declares the platform library version as both an int code and a string name.
 */
package com.welrirel.develop.version;

public interface PlatformVersion {
	int getPlatformLibVersionCode();
	String getPlatformLibVersionName();
}
