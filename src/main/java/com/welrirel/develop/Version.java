/*
 * Holds SDK version constants; SLog appends NAME to its default log tag.
 */
package com.welrirel.develop;

/**
 * 公开 SDK 版本信息
 */
public class  Version {

    public static final int CODE = 34;
    public static final String NAME = "0.78";

}
