package com.welrirel.fxc.lib.cms.api.parser.video.relate;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The videorelate reply: the videos related to one. Its codes: 36050001 success, 96050001 a parameter error, 96050002 busy,
 * 96050003 no result.
 */
public class VideoRelate extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<DataItem> data;

    public int getCode() {
        return code;
    }

    public List<DataItem> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36050001;
    }

    @Override
    public boolean isParamError() {
        return code == 96050001;
    }

    @Override
    public boolean isBusy() {
        return code == 96050002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96050003;
    }
}
