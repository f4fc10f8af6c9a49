package com.welrirel.fxc.lib.cms.api.parser.video.info;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

/**
 * The videoinfo reply: one video's detail. Its codes: 36040001 success, 96040001 a parameter error, 96040002 busy,
 * 96040003 no result.
 */
public class VideoInfo extends ResultCheck {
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
        return code == 36040001;
    }

    @Override
    public boolean isParamError() {
        return code == 96040001;
    }

    @Override
    public boolean isBusy() {
        return code == 96040002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96040003;
    }
}
