/*
 * Plain holder for one company-config argument; new instances start with encrypt raw and urlEncode
 * true.
 */
package com.welrirel.fxc.lib.advert.db;

public class DBConfigArgument {
    //标志名
    public String tag;
    public String name;
    //加密算法
    public String encrypt = "raw";
    //是否urlcode
    public boolean urlEncode = true;
    
}
