package com.welrirel.fxc.lib.cms.api.parser.screensaver;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * The screensaver reply: the screensaver pictures. Its codes: 36130001 success, 96130001 a parameter error, 96130002 busy,
 * 96130003 no result.
 */
public class ScreenSaver extends ResultCheck {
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
        return code == 36130001;
    }

    @Override
    public boolean isParamError() {
        return code == 96130001;
    }

    @Override
    public boolean isBusy() {
        return code == 96130002;
    }

    @Override
    public boolean isNoResult() {
        return code == 96130003;
    }
}
