/*
 * Holds a Gson-decoded response made of a status code and a list of EpgListItem entries, and each
 * ResultCheck predicate compares that code with one fixed value.
 */
package com.welrirel.fxc.lib.cms.api.parser.epg.list;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

public class EpgList extends ResultCheck {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<EpgListItem> data = null;

    public List<EpgListItem> getData() {
        return data;
    }

    public void setData(List<EpgListItem> data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * The code field is an Integer, so each predicate here unboxes it; a response with no code key
     * leaves it null, and these comparisons then throw NullPointerException.
     */
    @Override
    public boolean isSuccess() {
        return this.code == 300960001;
    }

    @Override
    public boolean isParamError() {
        return this.code == 800960001;
    }

    @Override
    public boolean isBusy() {
        return this.code == 800960003;
    }

    @Override
    public boolean isNoResult() {
        return this.code == 800960002;
    }


}
