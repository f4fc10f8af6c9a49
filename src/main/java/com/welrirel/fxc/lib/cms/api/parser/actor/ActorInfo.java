package com.welrirel.fxc.lib.cms.api.parser.actor;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The actorinfo reply: an actor and their videos. Its codes: 36000001 success, 96000001 a parameter error, 96000002 busy,
 * 96000003 no result.
 */
public class ActorInfo extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("info")
    private Info info;

    @SerializedName("data")
    private List<ListItem> data;

    public int getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    public List<ListItem> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36000001;
    }

    @Override
    public boolean isParamError() {
        return code == 96000001;
    }

    @Override
    public boolean isBusy() {
        return code == 96000002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96000003;
    }
}
