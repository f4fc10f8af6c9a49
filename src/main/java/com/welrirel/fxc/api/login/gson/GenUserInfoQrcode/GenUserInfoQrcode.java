/*
 * Gson model for the top-level QR-code response: resultCode, resultMsg and exceptionCode alongside
 * the content payload and an openapi object carrying a trace id.
 */
package com.welrirel.fxc.api.login.gson.GenUserInfoQrcode;

import com.google.gson.annotations.SerializedName;

public class GenUserInfoQrcode {

    @SerializedName("content")
    private Content mContent;
    @SerializedName("exceptionCode")
    private String mExceptionCode;
    @SerializedName("openapi")
    private Openapi mOpenapi;
    /**
     * Boxed Long, so an absent code reads as null rather than zero; compare it with equals rather
     * than == because it is an object.
     */
    @SerializedName("resultCode")
    private Long mResultCode;
    @SerializedName("resultMsg")
    private String mResultMsg;

    public Content getContent() {
        return mContent;
    }

    public void setContent(Content content) {
        mContent = content;
    }

    public String getExceptionCode() {
        return mExceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        mExceptionCode = exceptionCode;
    }

    public Openapi getOpenapi() {
        return mOpenapi;
    }

    public void setOpenapi(Openapi openapi) {
        mOpenapi = openapi;
    }

    public Long getResultCode() {
        return mResultCode;
    }

    public void setResultCode(Long resultCode) {
        mResultCode = resultCode;
    }

    public String getResultMsg() {
        return mResultMsg;
    }

    public void setResultMsg(String resultMsg) {
        mResultMsg = resultMsg;
    }

}
