/*
 * Holds one layout row as Gson fills it from JSON: its margins, size, spacing, snap settings,
 * paging counts, row type, title and list of content items. Gson matches each field to its
 * @SerializedName key, so renaming a Java field is harmless but changing a key stops that value
 * from being parsed. The accessors marked @Override satisfy the MediaFace contract, so code
 * written against MediaFace can read this row's geometry and contents without knowing the concrete
 * type. The other getters and setters serve callers of RowListItem directly. Int fields missing
 * from the JSON stay 0, and object fields stay null.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.MediaFace;

import java.util.List;

public class RowListItem extends MediaFace {
    @SerializedName("mBottom")
    private int mBottom;
    @SerializedName("currPage")
    private int currPage;
    @SerializedName("snapType")
    private int snapType;
    @SerializedName("seriesResults")
    private int seriesResults;
    @SerializedName("space")
    private int space;
    @SerializedName("mLeft")
    private int mLeft;
    @SerializedName("snapOffset")
    private int snapOffset;
    @SerializedName("rowType")
    private String rowType;
    @SerializedName("width")
    private int width;
    @SerializedName("mTop")
    private int mTop;
    @SerializedName("mRight")
    private int mRight;
    /**
     * Content items of this row, returned by getContentList; this is null when the JSON has no
     * contentList key, so callers must check it before iterating.
     */
    @SerializedName("contentList")
    private List<ContentListItem> contentList;
    @SerializedName("height")
    private int height;
    /**
     * Title has its own accessors at the end of the class and is left out of toString.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("seriesPages")
    private int seriesPages;

    /**
     * set mBottom
     */
    public void setMBottom(int mBottom) {
        this.mBottom = mBottom;
    }

    /**
     * set currPage
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * get currPage
     */
    public int getCurrPage() {
        return currPage;
    }

    /**
     * set snapType
     */
    public void setSnapType(int snapType) {
        this.snapType = snapType;
    }

    /**
     * set seriesResults
     */
    public void setSeriesResults(int seriesResults) {
        this.seriesResults = seriesResults;
    }

    /**
     * get seriesResults
     */
    public int getSeriesResults() {
        return seriesResults;
    }

    /**
     * set space
     */
    public void setSpace(int space) {
        this.space = space;
    }

    /**
     * set mLeft
     */
    public void setMLeft(int mLeft) {
        this.mLeft = mLeft;
    }

    /**
     * set snapOffset
     */
    public void setSnapOffset(int snapOffset) {
        this.snapOffset = snapOffset;
    }

    /**
     * set rowType
     */
    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

    /**
     * get rowType
     */
    public String getRowType() {
        return rowType;
    }

    /**
     * set width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * set mTop
     */
    public void setMTop(int mTop) {
        this.mTop = mTop;
    }

    /**
     * set mRight
     */
    public void setMRight(int mRight) {
        this.mRight = mRight;
    }

    /**
     * set contentList
     */
    public void setContentList(List<ContentListItem> contentList) {
        // Stores the caller's list reference as it is, so later changes to that list show through
        // getContentList.
        this.contentList = contentList;
    }

    /**
     * set height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * set seriesPages
     */
    public void setSeriesPages(int seriesPages) {
        this.seriesPages = seriesPages;
    }

    /**
     * get seriesPages
     */
    public int getSeriesPages() {
        return seriesPages;
    }

    /**
     * Prints every field except title, with each value wrapped in single quotes; contentList is
     * printed through its own toString.
     */
    @Override
    public String toString() {
        return
                "RowListItem{" +
                        "mBottom = '" + mBottom + '\'' +
                        ",currPage = '" + currPage + '\'' +
                        ",snapType = '" + snapType + '\'' +
                        ",seriesResults = '" + seriesResults + '\'' +
                        ",space = '" + space + '\'' +
                        ",mLeft = '" + mLeft + '\'' +
                        ",snapOffset = '" + snapOffset + '\'' +
                        ",rowType = '" + rowType + '\'' +
                        ",width = '" + width + '\'' +
                        ",mTop = '" + mTop + '\'' +
                        ",mRight = '" + mRight + '\'' +
                        ",contentList = '" + contentList + '\'' +
                        ",height = '" + height + '\'' +
                        ",seriesPages = '" + seriesPages + '\'' +
                        "}";
    }

    /**
     * Overrides the MediaFace accessor by returning the parsed space value; the overrides that
     * follow do the same for their own fields, so MediaFace users see exactly what the JSON held.
     */
    @Override
    public int getSpace() {
        return space;
    }

    @Override
    public int getSnapType() {
        return snapType;
    }

    @Override
    public int getSnapOffset() {
        return snapOffset;
    }

    @Override
    public int getMTop() {
        return mTop;
    }

    @Override
    public int getMLeft() {
        return mLeft;
    }

    @Override
    public int getMRight() {
        return mRight;
    }

    @Override
    public int getMBottom() {
        return mBottom;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
     * row.
     */
    @Override
    public List<ContentListItem> getContentList() {
        return contentList;
    }

    /**
     * Title is read and written only through this pair; it is not a MediaFace override.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
