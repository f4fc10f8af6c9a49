package com.welrirel.fxc.lib.advert.db;

public class EventEntity {

    public String name; // 表名
    public String type; // 字段
    public String value; // 值
    /**
     * Defaults to true, so values are encoded unless a caller clears it.
     */
    public boolean urlEncode = true; // 是否要编码

}
