package com.welrirel.fxc.lib.cms.api.parser.video.actor;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.actor.ListItem;

import java.util.List;

/**
 * The videoactor reply: the actors of one video. Its codes: 36060001 success, 96060001 a parameter error, 96060002 busy,
 * 96060003 no result.
 */
public class VideoActor extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<ListItem> data;

    public int getCode() {
        return code;
    }

    public List<ListItem> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36060001;
    }

    @Override
    public boolean isParamError() {
        return code == 96060001;
    }

    @Override
    public boolean isBusy() {
        return code == 96060002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96060003;
    }
}
