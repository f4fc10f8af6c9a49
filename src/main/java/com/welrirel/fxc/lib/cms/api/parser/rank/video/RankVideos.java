package com.welrirel.fxc.lib.cms.api.parser.rank.video;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The ranking reply: the videos of one ranking. Its codes: 36070001 success, 96070001 a parameter error, 96070002 busy,
 * 96070003 no result.
 */
public class RankVideos extends ResultCheck {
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
        return code == 36070001;
    }

    @Override
    public boolean isParamError() {
        return code == 96070001;
    }

    @Override
    public boolean isBusy() {
        return code == 96070002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96070003;
    }
}
