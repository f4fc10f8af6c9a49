/*
 * Gson model of the tvod section, the largest nested part of PlayableData. It carries the paid and
 * unpaid vid lists, prices, options and page data. The single and full pages use PlayablePage, but
 * the limit page uses PlayableLimitPage.
 */
package com.welrirel.fxc.qqtv.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayableTvod {
    /**
     * Both vid lists stay null, not empty, when their keys are missing, so callers must null-check
     * them before iterating.
     */
    @Expose
    @SerializedName("vid_payed")
    public ArrayList<String> VidPayed;

    @Expose
    @SerializedName("vid_not_payed")
    public ArrayList<String> VidNotPayed;

    @Expose
    @SerializedName("vid_pay_status")
    public int VidPayStatus;

    @Expose
    @SerializedName("vid_price")
    public int VidPrice;

    @Expose
    @SerializedName("vid_vipprice")
    public int VidVipPrice;

    @Expose
    @SerializedName("option_single_plus")
    public int OptionSinglePlus;

    @Expose
    @SerializedName("pay_status")
    public int PayStatus;

    @Expose
    @SerializedName("option_for_cid")
    public int OptionForCid;

    /**
     * The single and full pages share the PlayablePage text fields, while the limit page has the
     * pay and id fields instead.
     */
    @Expose
    @SerializedName("single_page")
    public PlayablePage SinglePage;

    @Expose
    @SerializedName("limit_page")
    public PlayableLimitPage LimitPage;

    @Expose
    @SerializedName("full_page")
    public PlayablePage FullPage;

    @Expose
    @SerializedName("preview_duration")
    public int PreviewDuration;

    @Expose
    @SerializedName("vip")
    public int Vip;

    @Expose
    @SerializedName("price")
    public int Price;

    @Expose
    @SerializedName("vipprice")
    public int VipPrice;

    /**
     * Start and end are read as ints, so the JSON values must be whole numbers within int range or
     * Gson fails to parse the response.
     */
    @Expose
    @SerializedName("start")
    public int Start;

    @Expose
    @SerializedName("end")
    public int End;

    @Expose
    @SerializedName("lifetime")
    public int Lifetime;

    @Expose
    @SerializedName("valid_days")
    public int ValidDays;

    @Expose
    @SerializedName("classification")
    public String Classification;
}
