/*
 * Supplies one hard-coded version string through a static getter; no instance needed.
 */
package com.welrirel.fxc.sharelib;

public class Version {
    public static String getVersion() {
        // Each call returns this same literal.
        return "1.00.0";
    }
}
