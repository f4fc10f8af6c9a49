package com.welrirel.fxc.lib.cms.api.parser.itemvideo;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The item videos reply: the videos of one item. Its codes: 36090001 success, 96090001 a parameter error, 96090002 busy,
 * 96090003 no result.
 */
public class ItemVideos extends ResultCheck {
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
        return code == 36090001;
    }

    @Override
    public boolean isParamError() {
        return code == 96090001;
    }

    @Override
    public boolean isBusy() {
        return code == 96090002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96090003;
    }
}
