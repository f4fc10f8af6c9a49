/*
 * Declares only string constants and no logic; each value is a key spelling that other code must
 * match exactly, so renaming a constant is harmless but changing its value is not.
 */
package com.welrirel.fxc.api.login.util;

public class PaymentConstants {
    public final static String PIC_URL = "PIC_URL"; //图片的链接
    public final static String TITLE = "TITLE"; //标题
    public final static String CID = "CID"; //节目的唯一ID
    public final static String EPG_VID = "EPG_VID";
    public final static String VOD_TYPE = "VODTYPE";
    public final static String PRICE = "PRICE"; // 影片价格
    public final static String VID = "VID"; // VID
    /**
     * Several values drop the underscore of their constant name, as EPG_UUID maps to "EPGUUID" and
     * VOD_TYPE to "VODTYPE", so match on the value.
     */
    public final static String EPG_UUID = "EPGUUID";
    public final static String ALI_UUID = "ALIUUID";
    public final static String VALID_TIME = "VALID_TIME";
    public final static String ALI_PLAYER_TOKEN = "PToken";
    public final static String FROM = "FROM";

    public final static String FROM_AM = "FromAccountManager";
    public final static String EPG_IDX = "EPG_IDX";

    public final static String VIP_CT = "VIP_CT"; //VIP类型
    public final static String VIP_UUID = "VIP_UUID"; // VIP ID
    public final static String VIP_PRICE = "VIP_PRICE"; // VIP价格
    public final static String TAB_PAGE = "TABPAGE";
    public final static String PAYMENT_TYPE = "PAYMENTTYPE";
    public final static String PRODUCT_ID = "PRODUCTID";
}
