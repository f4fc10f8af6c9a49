/*
 * Holds one event of a company configuration, with its name, type, value and a URL-encode flag
 * that starts true.
 */
package com.welrirel.fxc.lib.advert.db;

public class DBConfigEvent {
    public String name;
    //事件类型
    public String type;
    //是否urlcode
    public boolean urlEncode = true;
    public String value;

}
