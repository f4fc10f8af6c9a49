/*
 * Holds the inputs for one authentication, pricing or ordering request as plain mutable fields,
 * each with a getter and setter that store or return the value unchanged and check nothing. The
 * constructor presets the core codes, types and flags, so a caller only sets what differs from
 * those defaults. The dates, the lists and every field from appCode onward start as null, so
 * readers must tell "not supplied" from an empty value. Lists are held by reference, so a list
 * passed to a setter stays shared with the caller.
 */
package com.lanvezo.ott.proxy.authen;

import java.util.Date;
import java.util.List;

public class AuthParam {
    private int bizType;

    private int itemType;

    private String itemCode;

    private String clipCode;

    private int serviceType;

    /**
     * startTime and endTime get no default, so both stay null until their setters are called.
     */
    private Date startTime;

    private Date endTime;

    private String productCode; // 新建订单的产品包代码

    private String serviceCodes;

    private String categoryCode;

    private int authType;

    private int bitrate;

    private String orderType;

    private String itemName;

    /**
     * Unlike itemCode, which starts as an empty string, itemCodes starts as null, so code reading
     * it must handle null before iterating.
     */
    private List<String> itemCodes; // 获取价格时候的代码列表

    /**
     * This is a boxed Integer, unlike the other numeric fields, so setSupportHLS(null) is accepted
     * and a later unboxing read by a caller would throw NullPointerException.
     */
    private Integer supportHLS; // 鉴权时候是否需要M3U8串
    
    /**
     * This is an int flag that defaults to 0 in the constructor; nothing limits it to 0 or 1.
     */
    private int includeExpireOrder; // 是否包含过期的订单

    /**
     * These optional fields are initialised to null rather than "", so a null check shows whether
     * a caller ever supplied them.
     */
    private String appCode = null;

    private String categoryName = null;

    private String appPlayProfile = null;

    private String orderedUri = null;
    
    private List<String> productCodes = null;
    
    private String inputPlayUrl = null;
    
    private List<String> inputPlayUrls = null;
    
    private String productListStr = null;
    private String actorName = null;
    private String directorName = null;
    private String programmeDesc = null;
    private String paramStr = null;
    private String episodeCode = null;
    private String extParamStr = null;
    
    /**
     * The constructor does not set authKey, so like the fields above it stays null until
     * setAuthKey is called.
     */
    private String authKey;  //OTT AuthKey
    
    /**
     * The identifying strings start as "" rather than null, so equals, length or concatenation on
     * them cannot hit null unless a setter later passes null. A request built with no setters
     * carries bizType 1, itemType 1, serviceType 1, authType 0, bitrate 700, orderType "SVOD",
     * supportHLS 1 and includeExpireOrder 0.
     */
    public AuthParam() {
        bizType = 1;
        itemType = 1;
        itemCode = "";
        clipCode = "";
        serviceType = 1;
        productCode = "";
        serviceCodes = "";
        categoryCode = "";
        authType = 0;
        // Bitrate is the only numeric default that is not 0 or 1; any request that never calls
        // setBitrate carries 700.
        bitrate = 700;
        orderType = "SVOD";
        itemName = "";
        supportHLS = 1;
        includeExpireOrder = 0;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getClipCode() {
        return clipCode;
    }

    public void setClipCode(String clipCode) {
        this.clipCode = clipCode;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    
    public String getServiceCodes() {
        return serviceCodes;
    }

    public void setServiceCodes(String serviceCodes) {
        this.serviceCodes = serviceCodes;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this object.
     */
    public List<String> getItemCodes() {
        return itemCodes;
    }

    /**
     * Keeps the caller's list reference; later changes to that list by the caller show up here.
     */
    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public Integer getSupportHLS() {
        return supportHLS;
    }

    /**
     * Accepts null, which replaces the constructor's default of 1.
     */
    public void setSupportHLS(Integer supportHLS) {
        this.supportHLS = supportHLS;
    }

    public int getIncludeExpireOrder() {
        return includeExpireOrder;
    }

    public void setIncludeExpireOrder(int includeExpireOrder) {
        this.includeExpireOrder = includeExpireOrder;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAppPlayProfile() {
        return appPlayProfile;
    }

    public void setAppPlayProfile(String appPlayProfile) {
        this.appPlayProfile = appPlayProfile;
    }

    public String getOrderedUri() {
        return orderedUri;
    }

    public void setOrderedUri(String orderedUri) {
        this.orderedUri = orderedUri;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    /**
     * Keeps the caller's list reference, which may be null; the field's default is also null.
     */
    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public String getInputPlayUrl() {
        return inputPlayUrl;
    }

    public void setInputPlayUrl(String inputPlayUrl) {
        this.inputPlayUrl = inputPlayUrl;
    }

    public List<String> getInputPlayUrls() {
        return inputPlayUrls;
    }

    public void setInputPlayUrls(List<String> inputPlayUrls) {
        this.inputPlayUrls = inputPlayUrls;
    }

    public String getProductListStr() {
        return productListStr;
    }

    public void setProductListStr(String productListStr) {
        this.productListStr = productListStr;
    }

    public String getActorName() {
        return actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getProgrammeDesc() {
        return programmeDesc;
    }

    public void setProgrammeDesc(String programmeDesc) {
        this.programmeDesc = programmeDesc;
    }

    public String getParamStr() {
        return paramStr;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public String getEpisodeCode() {
        return episodeCode;
    }

    public void setEpisodeCode(String episodeCode) {
        this.episodeCode = episodeCode;
    }

    public String getExtParamStr() {
        return extParamStr;
    }

    public void setExtParamStr(String extParamStr) {
        this.extParamStr = extParamStr;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }
}
