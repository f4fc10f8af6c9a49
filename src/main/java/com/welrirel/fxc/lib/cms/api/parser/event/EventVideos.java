/*
 * Models a Gson-decoded response with a status code, a list of EventData items and two nested
 * objects, EventInfo and EventMore. The ResultCheck predicates each compare code with a fixed
 * value, and these values differ from the ones EpgList uses.
 */
package com.welrirel.fxc.lib.cms.api.parser.event;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

public class EventVideos extends ResultCheck {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<EventData> data = null;
    @SerializedName("info")
    private EventInfo info;
    @SerializedName("more")
    private EventMore more;

    public List<EventData> getData() {
        return data;
    }

    public void setData(List<EventData> data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public EventInfo getInfo() {
        return info;
    }

    public void setInfo(EventInfo info) {
        this.info = info;
    }

    public EventMore getMore() {
        return more;
    }

    public void setMore(EventMore more) {
        this.more = more;
    }

    /**
     * Unboxes the Integer code, so a response without a code key makes every predicate here throw
     * NullPointerException instead of returning false.
     */
    @Override
    public boolean isSuccess() {
        return this.code == 30550001;
    }

    @Override
    public boolean isParamError() {
        return this.code == 90550001;
    }

    @Override
    public boolean isBusy() {
        return this.code == 90550003;
    }

    @Override
    public boolean isNoResult() {
        return this.code == 90550002;
    }

}
