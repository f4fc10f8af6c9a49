/*
 * Stand-in for the TV's vendor factory settings (com.welrirel.android.dev jar), a device, which
 * Devlib loads by name: the panel's size in inches, read from the standin.panel.inches property
 * (50 when unset, this stand-in's panel).
 */
package com.welrirel.android.dev;

public class SharpFactoryManager {

    public Integer getInchSetting() {
        return Integer.getInteger("standin.panel.inches", 50);
    }
}
