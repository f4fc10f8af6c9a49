package com.welrirel.fxc.lib.cms.api.parser.search.item;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The searchitem reply: the videos that a search finds. Its codes: 36110001 success, 96110001 a parameter error, 96110002 busy,
 * 96110003 no result.
 */
public class SearchItem extends ResultCheck {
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
        return code == 36110001;
    }

    @Override
    public boolean isParamError() {
        return code == 96110001;
    }

    @Override
    public boolean isBusy() {
        return code == 96110002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96110003;
    }
}
