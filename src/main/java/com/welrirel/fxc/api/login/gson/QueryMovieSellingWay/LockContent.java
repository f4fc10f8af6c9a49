/*
 * Two int values read by Gson; each stays 0 when its key is absent.
 */
package com.welrirel.fxc.api.login.gson.QueryMovieSellingWay;

import com.google.gson.annotations.SerializedName;

public class LockContent {

    @SerializedName("lockContent")
    public int lockContent;
    @SerializedName("vodUnLockable")
    public int vodUnLockable;

}
