/*
 * Stand-in for the TV's vendor API (com.welrirel.android.tvapi), a device: the input-source switch.
 * The board's sources are numbered from 0; a number below 0 is no source and is refused.
 */
package com.welrirel.android.tvapi.source;

public class SharpSource {
    public static boolean selectSource(int source, boolean remember) {
        return source >= 0;
    }
}
