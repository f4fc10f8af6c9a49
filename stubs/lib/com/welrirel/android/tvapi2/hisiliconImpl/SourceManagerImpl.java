/*
 * Stand-in for the TV's vendor source API (com.welrirel.android.tvapi2 jar), a device, which TvApi2
 * loads by name: the input source selected is the one the TV then reports. Each selection answers 0,
 * done.
 */
package com.welrirel.android.tvapi2.hisiliconImpl;

public class SourceManagerImpl {
    private static int currentSource;

    public int selectSource(int source, int flag) {
        currentSource = source;
        return 0;
    }

    public int getCurSourceId() {
        return currentSource;
    }
}
