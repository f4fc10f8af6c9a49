package com.welrirel.fxc.lib.cms.api.parser.search.hot;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

/**
 * The hotsearch reply: the hot searches. Its codes: 36100001 success, 96100001 a parameter error, 96100002 busy,
 * 96100003 no result.
 */
public class HotSearch extends ResultCheck {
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
        return code == 36100001;
    }

    @Override
    public boolean isParamError() {
        return code == 96100001;
    }

    @Override
    public boolean isBusy() {
        return code == 96100002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96100003;
    }
}
