/*
 * Shared 30-second connection and socket timeouts plus the library version string.
 */
package com.zentaria.lib;

public class Version {
	public static int ConnectionTimeout = 1000 * 30;
	public static int SoTimeout = 1000 * 30;
	
    public static String getVersion() {
        return "1.00.0";
    }
}
