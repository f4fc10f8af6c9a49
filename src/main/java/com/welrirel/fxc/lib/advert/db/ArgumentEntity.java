/*
 * Holds an argument's tag and name; encrypt starts as raw, urlEncode as true.
 */
package com.welrirel.fxc.lib.advert.db;

public class ArgumentEntity {
    public String tag;
    public String name;
    public String encrypt = "raw";
    public boolean urlEncode = true;
}
