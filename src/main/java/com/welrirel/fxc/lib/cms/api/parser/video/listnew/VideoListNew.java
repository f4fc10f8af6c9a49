package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The videolistnew reply: the categories of a platform with their filters. Its codes: 36020001 success, 96020001 a parameter error, 96020002 busy,
 * 96020003 no result.
 */
public class VideoListNew extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    @SerializedName("data")
    private List<DataItem> data;

    public int getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public List<DataItem> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36020001;
    }

    @Override
    public boolean isParamError() {
        return code == 96020001;
    }

    @Override
    public boolean isBusy() {
        return code == 96020002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96020003;
    }
}
