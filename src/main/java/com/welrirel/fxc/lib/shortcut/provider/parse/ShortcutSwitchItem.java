/*
 * Models one row of the shortcut switch list, either a category header or a switch entry that Gson
 * parses from the shortcutSwitch array. An entry carries its category and item sequence numbers,
 * icon and hint strings, the enableIntent and enableSwitch ints, the systemProp and settingsGlobal
 * strings, and a list of SwitchOptionItem choices, each with its own turnValue and IntentAction.
 * The only constructor builds a header row, so a non-header row comes either from Gson or from
 * calling setTitle(false) on a constructed one. The title, isTitle and isFirstRow fields have no
 * @SerializedName and are set through the constructor or setters.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortcutSwitchItem {

    /**
     * Header text, set by the constructor or setTitle(String).
     */
    private String title;

    //for ShortcutSwitch
    @SerializedName("itemName")
    private String itemName;

    @SerializedName("seqItem")
    private int seqItem;

    /**
     * Both enableIntent and enableSwitch are ints, so a missing key parses to 0.
     */
    @SerializedName("enableIntent")
    private int enableIntent;

    @SerializedName("enableSwitch")
    private int enableSwitch;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("seqCategory")
    private int seqCategory;

    @SerializedName("itemIcon")
    private String itemIcon;

    @SerializedName("functionPropValue")
    private String functionPropValue;

    @SerializedName("functionHints")
    private String functionHints;

    @SerializedName("enalbeFunctionProp")
    private String enalbeFunctionProp;

    @SerializedName("systemProp")
    private String systemProp;

    @SerializedName("settingsGlobal")
    private String settingsGlobal;

    @SerializedName("chkNetwork")
    private String chkNetwork;

    @SerializedName("chkAuthID")
    private String chkAuthID;

    @SerializedName("turnValueType")
    private String turnValueType;


    /**
     * The choices for this switch; each element maps one object of the switchOption array, and the
     * whole list is null if the key is absent.
     */
    @SerializedName("switchOption")
    private List<SwitchOptionItem> switchOption;


    /**
     * Initialised false here, and set true only by the constructor or setTitle(boolean).
     */
    private boolean isTitle = false;
    private boolean isFirstRow = false;


    /**
     * Builds a header row holding only the title and seqCategory; itemName, switchOption and the
     * other entry fields stay null or 0.
     */
    public ShortcutSwitchItem(String title, int seqCategory) {
        this.title = title;
        this.seqCategory = seqCategory;
        this.isTitle = true;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Changes the header flag, not the title text, which setTitle(String) below sets.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setSwitchOption(List<SwitchOptionItem> switchOption) {
        this.switchOption = switchOption;
    }

    /**
     * Returns the stored list itself, so edits made through it change this item.
     */
    public List<SwitchOptionItem> getSwitchOption() {
        return switchOption;
    }

    public void setEnableSwitch(int enableSwitch) {
        this.enableSwitch = enableSwitch;
    }

    public int getEnableSwitch() {
        return enableSwitch;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setSeqItem(int seqItem) {
        this.seqItem = seqItem;
    }
    public int getSeqItem() {
        return seqItem;
    }

    public void setEnableIntent(int enableIntent) {
        this.enableIntent = enableIntent;
    }

    public int getEnableIntent() {
        return enableIntent;
    }

    public void setSeqCategory(int seqCategory) {
        this.seqCategory = seqCategory;
    }

    public int getSeqCategory() {
        return seqCategory;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setFunctionPropValue(String functionPropValue) {
        this.functionPropValue = functionPropValue;
    }

    public String getFunctionPropValue() {
        return functionPropValue;
    }

    public void setFunctionHints(String functionHints) {
        this.functionHints = functionHints;
    }

    public String getFunctionHints() {
        return functionHints;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setEnalbeFunctionProp(String enalbeFunctionProp) {
        this.enalbeFunctionProp = enalbeFunctionProp;
    }
    public String getEnalbeFunctionProp() {
        return enalbeFunctionProp;
    }

    public boolean isFirstRow() {
        return isFirstRow;
    }

    public void setFirstRow(boolean firstRow) {
        isFirstRow = firstRow;
    }

    public String getSettingsGlobal() {
        return settingsGlobal;
    }

    public void setSettingsGlobal(String settingsGlobal) {
        this.settingsGlobal = settingsGlobal;
    }

    public String getSystemProp() {
        return systemProp;
    }

    public void setSystemProp(String systemProp) {
        this.systemProp = systemProp;
    }

    public String getTurnValueType() {
        return turnValueType;
    }

    public void setTurnValueType(String turnValueType) {
        this.turnValueType = turnValueType;
    }

    public String getChkNetwork() {
        return chkNetwork;
    }

    public void setChkNetwork(String chkNetwork) {
        this.chkNetwork = chkNetwork;
    }

    public String getChkAuthID() {
        return chkAuthID;
    }

    public void setChkAuthID(String chkAuthID) {
        this.chkAuthID = chkAuthID;
    }
}
