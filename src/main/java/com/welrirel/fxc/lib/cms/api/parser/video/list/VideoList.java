package com.welrirel.fxc.lib.cms.api.parser.video.list;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.VideoItemData;

import java.util.List;

/**
 * The videolist reply: one page of a catalogue. Its codes: 36010001 success, 96010001 a parameter error, 96010002 busy,
 * 96010003 no result.
 */
public class VideoList extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    @SerializedName("data")
    private List<VideoItemData> data;

    public int getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public List<VideoItemData> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36010001;
    }

    @Override
    public boolean isParamError() {
        return code == 96010001;
    }

    @Override
    public boolean isBusy() {
        return code == 96010002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96010003;
    }
}
