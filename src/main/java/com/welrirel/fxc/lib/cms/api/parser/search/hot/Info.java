/*
 * Binds a single "cacheTime" number as a long, so values beyond the int range still parse; it
 * reads 0 when absent.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.hot;

import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("cacheTime")
    private long cacheTime;

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

}
