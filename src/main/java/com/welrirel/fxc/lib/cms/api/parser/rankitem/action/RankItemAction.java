package com.welrirel.fxc.lib.cms.api.parser.rankitem.action;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.RunAppItem;

import java.util.List;

/**
 * The ranking-item action reply: the actions of the ranking items. Its codes: 36080001 success, 96080001 a parameter error, 96080002 busy,
 * 96080003 no result.
 */
public class RankItemAction extends ResultCheck {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<RunAppItem> data;

    public int getCode() {
        return code;
    }

    public List<RunAppItem> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 36080001;
    }

    @Override
    public boolean isParamError() {
        return code == 96080001;
    }

    @Override
    public boolean isBusy() {
        return code == 96080002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96080003;
    }
}
