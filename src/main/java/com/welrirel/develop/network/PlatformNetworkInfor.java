/*
 * Declares getters that return the wireless and wired MAC addresses as strings.
 */
package com.welrirel.develop.network;

public interface PlatformNetworkInfor {
	public String getWirelessMacAddress();
	public String getWiredMacAddress();
}
