/*
 * Gson root of a playability response, pairing a result header with a data body; either stays null
 * if its key is absent.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Playable {
    @Expose
    @SerializedName("result")
    public PlayableResult Result = null;

    @Expose
    @SerializedName("data")
    public PlayableData Data = null;
}
