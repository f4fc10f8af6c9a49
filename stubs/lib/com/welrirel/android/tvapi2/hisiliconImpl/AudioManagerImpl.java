/*
 * Stand-in for the TV's vendor audio API (com.welrirel.android.tvapi2 jar), a device, which TvApi2
 * loads by name: the Devialet speaker link. Pairing started pairs the speaker (state 1), unpairing
 * leaves it unpaired (0); a work mode is taken as set. Each call answers 0, done.
 */
package com.welrirel.android.tvapi2.hisiliconImpl;

public class AudioManagerImpl {
    private static int pairState;

    public int setDevialetPairingStart(boolean start) {
        pairState = start ? 1 : 0;
        return 0;
    }

    public int getDevialetPairState() {
        return pairState;
    }

    public int setDevialetUnpair(int id) {
        pairState = 0;
        return 0;
    }

    public int getDevialetLinkState() {
        return pairState;
    }

    public int setDevialetWorkMode(int mode) {
        return 0;
    }
}
