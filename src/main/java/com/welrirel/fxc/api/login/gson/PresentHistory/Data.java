/*
 * Holds the "history" array as History objects; the m-prefixed field name differs from the key, so
 * @SerializedName does the mapping.
 */
package com.welrirel.fxc.api.login.gson.PresentHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("history")
    private List<History> mHistory;

    public List<History> getHistory() {
        return mHistory;
    }

    public void setHistory(List<History> history) {
        mHistory = history;
    }

}
