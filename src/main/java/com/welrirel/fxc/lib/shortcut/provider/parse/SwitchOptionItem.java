/*
 * Represents one selectable option of a ShortcutSwitchItem, parsed by Gson from an element of the
 * switchOption array: the switchType and switchTypeName strings, a turnValue string, a seqSwitch
 * number and the IntentAction tied to that option.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

public class SwitchOptionItem {

    @SerializedName("switchType")
    private String switchType;

    @SerializedName("switchTypeName")
    private String switchTypeName;

    @SerializedName("turnValue")
    private String turnValue;


    /**
     * An int, so an option without a seqSwitch key parses to 0, the same as one given 0
     * explicitly.
     */
    @SerializedName("seqSwitch")
    private int seqSwitch;

    /**
     * Null when the option's JSON has no intentAction object.
     */
    @SerializedName("intentAction")
    private IntentAction intentAction;


    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setIntentAction(IntentAction intentAction) {
        this.intentAction = intentAction;
    }

    public IntentAction getIntentAction() {
        return intentAction;
    }

    public void setTurnValue(String turnValue) {
        this.turnValue = turnValue;
    }

    public String getTurnValue() {
        return turnValue;
    }

    public void setSeqSwitch(int seqSwitch) {
        this.seqSwitch = seqSwitch;
    }

    public int getSeqSwitch() {
        return seqSwitch;
    }

    public void setSwitchTypeName(String switchTypeName) {
        this.switchTypeName = switchTypeName;
    }

    public String getSwitchTypeName() {
        return switchTypeName;
    }
}
