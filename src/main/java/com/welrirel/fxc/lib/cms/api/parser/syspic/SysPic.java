package com.welrirel.fxc.lib.cms.api.parser.syspic;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The syspic reply: the system pictures of a type. Its codes: 36140001 success, 96140001 a parameter error, 96140002 busy,
 * 96140003 no result.
 */
public class SysPic extends ResultCheck {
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
        return code == 36140001;
    }

    @Override
    public boolean isParamError() {
        return code == 96140001;
    }

    @Override
    public boolean isBusy() {
        return code == 96140002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96140003;
    }
}
