package com.welrirel.fxc.lib.cms.api.parser.video.list2nd;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

/**
 * The videolistforsecond reply: one page of a second-level catalogue. Its codes: 36030001 success, 96030001 a parameter error, 96030002 busy,
 * 96030003 no result.
 */
public class VideoListForSecond extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public Data getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36030001;
    }

    @Override
    public boolean isParamError() {
        return code == 96030001;
    }

    @Override
    public boolean isBusy() {
        return code == 96030002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96030003;
    }
}
