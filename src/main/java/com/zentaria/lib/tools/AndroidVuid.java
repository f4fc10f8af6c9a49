package com.zentaria.lib.tools;

import com.zentaria.lib.util.Utils;

public class AndroidVuid {

    /** The wired interface's MAC, the box's fixed identity. */
    public static String getEth0Mac() {
        return Utils.getMACAddress("eth0");
    }
}
