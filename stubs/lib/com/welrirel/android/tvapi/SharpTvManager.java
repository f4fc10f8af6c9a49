/*
 * Stand-in for the TV's vendor API (com.welrirel.android.tvapi), a device: the TV manager keeps
 * the sleep mode that is set on it.
 */
package com.welrirel.android.tvapi;

public class SharpTvManager {
    private static SharpTvManager instance;
    private int sleepMode;

    public static synchronized SharpTvManager getInstance() {
        if (instance == null) {
            instance = new SharpTvManager();
        }
        return instance;
    }

    public int getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int mode) {
        sleepMode = mode;
    }
}
