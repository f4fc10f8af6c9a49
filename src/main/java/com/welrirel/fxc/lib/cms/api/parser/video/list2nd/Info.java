/*
 * Holds the paging block of a list response as Gson decodes it. totalResults, currPage and
 * totalPages stay 0 when their keys are absent, and cacheTime is a long, so numbers past int range
 * still parse. Accessors copy values without checks.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.list2nd;

import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("totalResults")
    private int totalResults=0;
    @SerializedName("currPage")
    private int currPage=0;
    @SerializedName("totalPages")
    private int totalPages=0;
    @SerializedName("cacheTime")
    private long cacheTime;

    public void setTotalResults(int totalResults){
        this.totalResults = totalResults;
    }
    public int getTotalResults(){
        return this.totalResults;
    }
    public void setCurrPage(int currPage){
        this.currPage = currPage;
    }
    public int getCurrPage(){
        return this.currPage;
    }
    public void setTotalPages(int totalPages){
        this.totalPages = totalPages;
    }
    public int getTotalPages(){
        return this.totalPages;
    }
    public void setCacheTime(long cacheTime){
        this.cacheTime = cacheTime;
    }
    public long getCacheTime(){
        return this.cacheTime;
    }
}
