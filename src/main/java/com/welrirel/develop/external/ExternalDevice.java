/*
 * Declares one lookup that returns the mount paths of USB devices as a list of strings.
 */
package com.welrirel.develop.external;

import android.content.Context;

import java.util.ArrayList;

public interface ExternalDevice {
	ArrayList<String> getUsbDevicesMountPath(final Context context);
}
