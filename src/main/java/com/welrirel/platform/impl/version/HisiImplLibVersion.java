/*
 * Reports the platform library's version as a fixed name string and a fixed integer code.
 */
package com.welrirel.platform.impl.version;

import com.welrirel.develop.version.PlatformVersion;

public class HisiImplLibVersion implements PlatformVersion {
    @Override
    public String getPlatformLibVersionName() {
        return "0.78";
    }

    @Override
    public int getPlatformLibVersionCode() {
        return 0x22;
    }
}
