/*
 * Base page item whose getters return fixed defaults (0, null or "none") and whose setItemName
 * ignores its argument.
 */
package com.zentaria.lib.page.item;

public abstract class FxcPageItem {

    public int getPagePosition() {
        return 0;
    }

    public String getItemName() {
        return null;
    }

    public int getPageID() {
        return 0;
    }

    public int getSpaceHorizonal() {
        return 0;
    }

    public String getExtraName() {
        return "none";
    }

    public void setItemName(String adUrl) {
    }
}
