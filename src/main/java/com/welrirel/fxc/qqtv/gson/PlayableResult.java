/*
 * Gson model of the response header: numeric ret and code, a msg text and costtime, each 0 or null
 * when absent.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayableResult {
    @Expose
    @SerializedName("ret")
    public int Ret;

    @Expose
    @SerializedName("code")
    public int Code;

    @Expose
    @SerializedName("msg")
    public String Msg;

    @Expose
    @SerializedName("costtime")
    public int CostTime;
}
