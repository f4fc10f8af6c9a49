/*
 * Models one dynamic page reply. Gson fills code, the TaitumHome content and a GroupPageInfo that
 * carries paging data, and the ResultCheck overrides classify the reply by code. Unlike the
 * collection replies, this class does not implement Parcelable.
 */
package com.welrirel.fxc.lib.cms.api.parser.dynamicpage;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.taitumhome.core.item.TaitumHome;

public class GroupPage extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("taitumHome")
    private TaitumHome taitumHome;

    public void setTaitumHome(TaitumHome taitumHome) {
        this.taitumHome = taitumHome;
    }

    public TaitumHome getTaitumHome() {
        return taitumHome;
    }

    public GroupPage() {
    }

    @SerializedName("info")
    private GroupPageInfo info;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public GroupPageInfo getInfo() {
        return info;
    }

    public void setInfo(GroupPageInfo info) {
        this.info = info;
    }

    /**
     * Always false, because no code is treated as a parameter error for this page. Only success,
     * no-result and busy can be reported.
     */
    @Override
    public boolean isParamError() {
        return false;
    }

    @Override
    public boolean isSuccess() {
        return code == 31200001;
    }

    @Override
    public boolean isNoResult() {
        return code == 91020001;
    }

    @Override
    public boolean isBusy() {
        return code == 91020002;
    }

    @Override
    public String toString() {
        return "GroupPage{" +
                "code=" + code +
                ", taitumHome=" + taitumHome +
                ", info=" + info +
                '}';
    }
}
