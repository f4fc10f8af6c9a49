package com.welrirel.fxc.lib.cms.api.parser.search.recommend;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The searchrecommend reply: the videos recommended for a search. Its codes: 36120001 success, 96120001 a parameter error, 96120002 busy,
 * 96120003 no result.
 */
public class SearchRecommend extends ResultCheck {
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
        return code == 36120001;
    }

    @Override
    public boolean isParamError() {
        return code == 96120001;
    }

    @Override
    public boolean isBusy() {
        return code == 96120002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96120003;
    }
}
