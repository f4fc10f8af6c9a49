/*
 * Maps one "history" entry onto m-prefixed fields through @SerializedName, since no field name
 * matches its JSON key. The amount, status and takeUid values are boxed Long values and are null
 * when absent. The take times and the deadline stay raw strings, so any date parsing is left to
 * callers.
 */
package com.welrirel.fxc.api.login.gson.PresentHistory;

import com.google.gson.annotations.SerializedName;

public class History {

    /**
     * Long holds whole values beyond the int range without overflow.
     */
    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("originalOrder")
    private String mOriginalOrder;
    /**
     * partnerUid is a String while takeUid is a Long, so the two ids cannot be compared without a
     * conversion.
     */
    @SerializedName("partnerUid")
    private String mPartnerUid;
    @SerializedName("status")
    private Long mStatus;
    /**
     * Kept as the text that was sent; this class enforces no date format.
     */
    @SerializedName("takeDeadline")
    private String mTakeDeadline;
    @SerializedName("takeMobile")
    private String mTakeMobile;
    @SerializedName("takeTime")
    private String mTakeTime;
    @SerializedName("takeUid")
    private Long mTakeUid;


    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public String getOriginalOrder() {
        return mOriginalOrder;
    }

    public void setOriginalOrder(String originalOrder) {
        mOriginalOrder = originalOrder;
    }

    public String getPartnerUid() {
        return mPartnerUid;
    }

    public void setPartnerUid(String partnerUid) {
        mPartnerUid = partnerUid;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public String getTakeDeadline() {
        return mTakeDeadline;
    }

    public void setTakeDeadline(String takeDeadline) {
        mTakeDeadline = takeDeadline;
    }

    public String getTakeMobile() {
        return mTakeMobile;
    }

    public void setTakeMobile(String takeMobile) {
        mTakeMobile = takeMobile;
    }

    public String getTakeTime() {
        return mTakeTime;
    }

    public void setTakeTime(String takeTime) {
        mTakeTime = takeTime;
    }

    public Long getTakeUid() {
        return mTakeUid;
    }

    public void setTakeUid(Long takeUid) {
        mTakeUid = takeUid;
    }

}
