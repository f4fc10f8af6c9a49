/*
 * Models one row of the shortcut editor list, which is either a category header or a shortcut
 * entry. Gson fills the annotated fields from each object of the shortcutEditor array. The
 * two-argument constructor builds a header row with isTitle set. The long constructor fills an
 * entry row in code, attaching its IntentAction. Both kinds of row carry seqCategory, while title,
 * itemStatus, isTitle and isFirstRow have no @SerializedName and come only from constructors or
 * setters.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

public class ShortcutEditorItem {

    /**
     * Header text; only the two-argument constructor and setTitle(String) set it.
     */
    private String title;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("seqItem")
    private int seqItem;

    @SerializedName("intentAction")
    private IntentAction intentAction;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("itemNameID")
    private String itemNameID;

    @SerializedName("seqCategory")
    private int seqCategory;

    @SerializedName("itemIcon")
    private String itemIcon;

    @SerializedName("smallItemIcon")
    private String smallItemIcon;

    @SerializedName("functionPropValue")
    private String functionPropValue;

    @SerializedName("enalbeFunctionProp")
    private String enalbeFunctionProp;

    @SerializedName("functionHints")
    private String functionHints;

    @SerializedName("chkNetwork")
    private String chkNetwork;

    @SerializedName("chkAuthID")
    private String chkAuthID;

    private String itemStatus;

    private boolean isTitle;
    /**
     * Starts false, and only setFirstRow changes it; no constructor sets it.
     */
    private boolean isFirstRow = false;

    /**
     * Gson calls a no-argument constructor when one exists before filling fields from JSON; every
     * field starts null, 0 or false until then.
     */
    public ShortcutEditorItem() {
    }

    /**
     * Builds a header row: only title, seqCategory and the header flag are set, so itemName,
     * intentAction and the other entry fields stay null or 0.
     */
    public ShortcutEditorItem(String title, int seqCategory) {
        this.title = title;
        this.seqCategory = seqCategory;
        this.isTitle = true;
    }

    /**
     * Builds an entry row from thirteen values. smallItemIcon is not among them and stays null,
     * title stays null, and isTitle keeps its default false.
     */
    public ShortcutEditorItem(String categoryName, String itemStatus, String itemName, String itemNameID, String itemIcon, int seqCategory, int seqItem, String enalbeFunctionProp, String functionPropValue, String functionHints, String chkNetwork, String chkAuthID, IntentAction intentAction) {
        this.categoryName = categoryName;
        this.itemStatus = itemStatus;
        this.itemName = itemName;
        this.itemNameID = itemNameID;
        this.itemIcon = itemIcon;
        this.seqCategory = seqCategory;
        this.seqItem = seqItem;
        this.enalbeFunctionProp = enalbeFunctionProp;
        this.functionPropValue = functionPropValue;
        this.functionHints = functionHints;
        this.chkNetwork = chkNetwork;
        this.chkAuthID = chkAuthID;
        this.intentAction = intentAction;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Sets the header flag, not the title text; the overload that takes a String sets the text.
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

    public void setIntentAction(IntentAction intentAction) {
        this.intentAction = intentAction;
    }

    public IntentAction getIntentAction() {
        return intentAction;
    }

    public void setSeqCategory(int seqCategory) {
        this.seqCategory = seqCategory;
    }
    public int getSeqCategory() {
        return seqCategory;
    }

    public void setSmallItemIcon(String smallItemIcon) {
        this.smallItemIcon = smallItemIcon;
    }

    public String getSmallItemIcon() {
        return smallItemIcon;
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

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public boolean isFirstRow() {
        return isFirstRow;
    }

    public void setFirstRow(boolean firstRow) {
        isFirstRow = firstRow;
    }

    public String getItemNameID() {
        return itemNameID;
    }

    public void setItemNameID(String itemNameID) {
        this.itemNameID = itemNameID;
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
