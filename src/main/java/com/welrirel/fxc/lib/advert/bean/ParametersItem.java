/*
 * Pairs a macro string with a rule string, read from the JSON keys "macro" and "rule"; instances
 * appear as elements of MonitorItem's parameters list and print inside its toString.
 */
package com.welrirel.fxc.lib.advert.bean;

import com.google.gson.annotations.SerializedName;

public class ParametersItem {

    @SerializedName("macro")
    private String macro;
    @SerializedName("rule")
    private String rule;

    public String getMacro() {
        return macro;
    }

    public void setMacro(String macro) {
        this.macro = macro;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return
                "ParametersItem{" +
                        "macro = '" + macro + '\'' +
                        ",rule = '" + rule + '\'' +
                        "}";
    }
}
