/*
 * Holds a background string, a list of RowListItem rows and three int layout values as Gson reads
 * them from JSON. Missing ints stay 0, and a missing bg or rowList stays null. The class stores
 * and returns these values without checks.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageMedia {
    @SerializedName("bg")
    private String bg;
    @SerializedName("rowList")
    private List<RowListItem> rowList;
    @SerializedName("marginTop")
    private int marginTop;
    @SerializedName("space")
    private int space;
    @SerializedName("marginLeft")
    private int marginLeft;

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBg() {
        return bg;
    }

    public void setRowList(List<RowListItem> rowList) {
        this.rowList = rowList;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object.
     */
    public List<RowListItem> getRowList() {
        return rowList;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public int getSpace() {
        return space;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    @Override
    public String toString() {
        return
                "PageMedia{" +
                        "bg = '" + bg + '\'' +
                        ",rowList = '" + rowList + '\'' +
                        ",marginTop = '" + marginTop + '\'' +
                        ",space = '" + space + '\'' +
                        ",marginLeft = '" + marginLeft + '\'' +
                        "}";
    }

}
