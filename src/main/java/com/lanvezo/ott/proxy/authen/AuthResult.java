/*
 * Carries the outcome of an authentication or ordering call: a numeric status drawn from the
 * constants below, a text description, play URLs, order and product lists, and validity dates.
 * returnCode starts at -1, the same value as AUTH_RESULT_FAILED, so a result whose code is never
 * set reads as a failure. Every list field is created empty, so its getter returns a non-null list
 * until a setter replaces it. setPlayURL and setPlayURLs share the playURLs list, and the order in
 * which they are called decides its contents.
 */
package com.lanvezo.ott.proxy.authen;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AuthResult {
    /**
     * Status values for returnCode: -1 to 5 for auth and order outcomes, and 10 kept apart from
     * that range.
     */
    public static final int AUTH_RESULT_FAILED = -1;

    public static final int AUTH_RESULT_NOT_ORDERED = 0;

    public static final int AUTH_RESULT_AUTH_SUCCESS = 1;

    public static final int AUTH_RESULT_ORDER_SUCCESS = 2;

    public static final int AUTH_RESULT_ORDER_NOT_ENOUGH = 3;

    public static final int AUTH_RESULT_AUTH_EXCEPTION = 4;

    public static final int AUTH_RESULT_ORDER_EXCEPTION = 5;
    
    public static final int AUTH_RESULT_OPERAUTH_FIALED = 10;

    /**
     * Starts at -1, matching AUTH_RESULT_FAILED.
     */
    private int returnCode = -1;

    private String returnDec = "";

    private String PlayURL = "";

    /**
     * Lists are built eagerly, so callers can add to or iterate them right away; only an explicit
     * setter call with null makes them null.
     */
    private List<String> PlayURLMultyCDN = new ArrayList<String>();
    
    private List<String> playURLs = new ArrayList<String>();

    private List<Product> OrderProduct = new ArrayList<Product>();

    private List<UserOrder> OrderList = new ArrayList<UserOrder>();

    private List<TrailerPlayUrl> TrailerPlayUrlList = new ArrayList<TrailerPlayUrl>();

    /**
     * Starts at -1 rather than 0, so a stored 0 can be told apart from a value that was never set.
     */
    private int TrySeeTime = -1;

    private int ChargeType = 0;

    private Date OrderedValidTime;

    private Date OrderedExpireTime;

    private String PlayCode = null;

    private String ItemEpisodeCode = null;

    private String Products = null;

    private String ValidTimeDesc = null;
    
    private int TrailerFlag = 0; 

    /**
     * Any nonzero TrailerFlag counts as true; for example 2 gives true and 0 gives false.
     */
    public boolean hasTrailer() {
        return (0 == TrailerFlag) ? false : true;
    }

    /**
     * There is no setter for this list, so callers fill it by adding to the list this returns.
     */
    public List<TrailerPlayUrl> getTrailerPlayUrlList() {
        return TrailerPlayUrlList;
    }

    public List<UserOrder> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<UserOrder> orderList) {
        this.OrderList = orderList;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnDec() {
        return returnDec;
    }

    public void setReturnDec(String returnDec) {
        this.returnDec = returnDec;
    }

    public String getPlayURL() {
        return PlayURL;
    }

    /**
     * Besides storing the single URL, this seeds playURLs with it only while that list is empty.
     * For example, setPlayURL("a") and then setPlayURL("b") leave PlayURL as "b" and playURLs as
     * ["a"]. A null argument is added as a null element. If playURLs was set to null, size()
     * throws NullPointerException; the catch prints it and carries on, so PlayURL is still
     * updated.
     */
    public void setPlayURL(String playURL) {
        PlayURL = playURL;
        try {
            if(playURLs.size() == 0){
                playURLs.add(playURL);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public List<String> getPlayURLMultyCDN() {
        return PlayURLMultyCDN;
    }

    public void setPlayURLMultyCDN(List<String> playURLMultyCDN) {
        PlayURLMultyCDN = playURLMultyCDN;
    }

    public List<String> getPlayURLs() {
        return playURLs;
    }

    /**
     * Replaces the whole list, dropping any entry seeded by an earlier setPlayURL. If a non-empty
     * list is set first, later setPlayURL calls no longer add to it.
     */
    public void setPlayURLs(List<String> playURLs) {
        this.playURLs = playURLs;
    }

    public List<Product> getOrderProduct() {
        return OrderProduct;
    }

    public void setOrderProduct(List<Product> orderProduct) {
        OrderProduct = orderProduct;
    }

    public int getTrySeeTime() {
        return TrySeeTime;
    }

    public void setTrySeeTime(int trySeeTime) {
        TrySeeTime = trySeeTime;
    }

    public int getChargeType() {
        return ChargeType;
    }

    public void setChargeType(int chargeType) {
        ChargeType = chargeType;
    }

    public Date getOrderedValidTime() {
        return OrderedValidTime;
    }

    public void setOrderedValidTime(Date orderedValidTime) {
        OrderedValidTime = orderedValidTime;
    }

    public Date getOrderedExpireTime() {
        return OrderedExpireTime;
    }

    public void setOrderedExpireTime(Date orderedExpireTime) {
        OrderedExpireTime = orderedExpireTime;
    }

    public String getPlayCode() {
        return PlayCode;
    }

    public void setPlayCode(String playCode) {
        PlayCode = playCode;
    }

    public String getItemEpisodeCode() {
        return ItemEpisodeCode;
    }

    public void setItemEpisodeCode(String itemEpisodeCode) {
        ItemEpisodeCode = itemEpisodeCode;
    }

    public String getProducts() {
        return Products;
    }

    public void setProducts(String products) {
        Products = products;
    }

    public String getValidTimeDesc() {
        return ValidTimeDesc;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        ValidTimeDesc = validTimeDesc;
    }

}
