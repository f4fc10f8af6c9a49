/*
 * Describes one top-level page entry: its identity (page ID, fragment class name, extra name, item
 * name), layout spacing and margins, resource names such as wallpaper, shortcut icon, page icon
 * and template, and a nested PageData. Several constructors fill different subsets of these. Those
 * taking a TOPITEM copy its page ID, fragment class and extra from it, and only the richest one
 * numbers the page from the shared static counter. Objects travel through Gson, where annotated
 * fields use their given keys, through Android parcels, and through clone.
 */
package com.zentaria.lib.page.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentaria.lib.FxcDefine;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopCategoryItem extends FxcPageItem implements Serializable, Cloneable, Parcelable {

    /**
     * Null when built by a constructor that takes no TOPITEM; writeToParcel stores it by ordinal,
     * with -1 standing for null.
     */
    private FxcDefine.TOPITEM mTopItem;
    /**
     * Starts true and changes only through setDatabaseUpdated; it is not written to the parcel, so
     * an unparcelled copy is true again.
     */
    private boolean databaseUpdated = true;
    private boolean HasFragment = false;
    private boolean isExtraFragment = false;
    /**
     * Stays -1 unless the constructor taking both HasFragment and a TOPITEM assigns it from
     * pageCount; besides that constructor, only toString reads it.
     */
    private int pagePosition = -1;
    private int spaceVertical;
    private int spaceHorizonal;
    private int marginLeft = 0;
    private int marginTop = 0;
    private int pageID;
    private String fxcFragmentName;
    private String extraName;
    private String itemName;
    /**
     * Defaults to "default"; the first constructor overwrites it with its argument, even a null
     * one, and the Parcel constructor replaces it with whatever was written.
     */
    private String useModelName = "default";
    @SerializedName("launcherVersion")
    private String launcherVersion;
    @SerializedName("wallpaper")
    private String wallpaper;
    @SerializedName("shortcutIcon")
    private String shortcutIcon;
    private String templateName;
    @SerializedName("pageIcon")
    private String pageIcon;
    @SerializedName("pageData")
    private PageData pageData;

    /**
     * Shared by all instances: each call of the last constructor takes its current value as
     * pagePosition and then adds one, so from a start of 0 three such items get positions 0, 1 and
     * 2. Nothing in this class resets it.
     */
    public static int pageCount = 0;


    /**
     * Builds from a plain page ID; mTopItem, fxcFragmentName, extraName, shortcutIcon and
     * templateName stay null.
     */
    public TopCategoryItem(int pageID, String pageName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String useModelName, String version, String wallpaper) {
        this.itemName = pageName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.pageID = pageID;
        this.useModelName = useModelName;
        this.launcherVersion = version;
        this.wallpaper = wallpaper;
    }


    /**
     * Keeps the TOPITEM but, unlike the other TOPITEM forms, copies nothing from it, so pageID
     * stays 0 and fxcFragmentName and extraName stay null.
     */
    public TopCategoryItem(FxcDefine.TOPITEM mTopItem, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String wallpaper, String shortcutIcon) {
        this.mTopItem = mTopItem;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
    }


    /**
     * Copies PAGE_ID, FragmentClass and Extra from mTopItem, so a null mTopItem throws
     * NullPointerException; wallpaper and shortcutIcon stay null.
     */
    public TopCategoryItem(FxcDefine.TOPITEM mTopItem, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String templateName, boolean HasFragment) {
        this.mTopItem = mTopItem;
        this.pageID = mTopItem.PAGE_ID;
        this.fxcFragmentName = mTopItem.FragmentClass;
        this.extraName = mTopItem.Extra;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.templateName = templateName;
    }

    /**
     * Takes the page identity directly instead of from a TOPITEM, leaving mTopItem null, which
     * writeToParcel encodes as -1.
     */
    public TopCategoryItem(boolean HasFragment, int pageID, String fxcFragmentName, String extraName, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion,
                           String templateName) {
        this.pageID = pageID;
        this.fxcFragmentName = fxcFragmentName;
        this.extraName = extraName;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
        this.templateName = templateName;
    }

    /**
     * Same direct form with wallpaper and shortcutIcon taken as arguments; mTopItem stays null.
     */
    public TopCategoryItem(boolean HasFragment, int pageID, String fxcFragmentName, String extraName, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion,
                           String wallpaper, String shortcutIcon, String templateName) {
        this.pageID = pageID;
        this.fxcFragmentName = fxcFragmentName;
        this.extraName = extraName;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
        this.templateName = templateName;
    }

    /**
     * The only constructor that stores HasFragment and numbers the page: pagePosition takes
     * pageCount before the increment. Because the increment comes before mTopItem is dereferenced,
     * a null mTopItem throws NullPointerException after the counter has already advanced.
     */
    public TopCategoryItem(boolean HasFragment, FxcDefine.TOPITEM mTopItem, String itemName, int spaceVertical, int spaceHorizonal, int marginLeft, int marginTop, String launcherVersion, String wallpaper, String shortcutIcon, String templateName) {
        this.HasFragment = HasFragment;
        this.pagePosition = pageCount;
        pageCount++;
        this.mTopItem = mTopItem;
        this.pageID = mTopItem.PAGE_ID;
        this.fxcFragmentName = mTopItem.FragmentClass;
        this.extraName = mTopItem.Extra;
        this.itemName = itemName;
        this.spaceVertical = spaceVertical;
        this.spaceHorizonal = spaceHorizonal;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.launcherVersion = launcherVersion;
        this.wallpaper = wallpaper;
        this.shortcutIcon = shortcutIcon;
        this.templateName = templateName;
    }


    /**
     * The cast relies on the parent's clone returning an object of this runtime type, as
     * Object.clone does.
     */
    @Override
    public TopCategoryItem clone() throws CloneNotSupportedException {
        return (TopCategoryItem) super.clone();
    }

    public FxcDefine.TOPITEM getmTopItem() {
        return mTopItem;
    }

    public void setmTopItem(FxcDefine.TOPITEM mTopItem) {
        this.mTopItem = mTopItem;
    }

    public boolean isDatabaseUpdated() {
        return databaseUpdated;
    }

    public void setDatabaseUpdated(boolean databaseUpdated) {
        this.databaseUpdated = databaseUpdated;
    }

    public int getSpaceVertical() {
        return spaceVertical;
    }

    public void setSpaceVertical(int spaceVertical) {
        this.spaceVertical = spaceVertical;
    }

    /**
     * Overrides the parent accessor, so callers holding an FxcPageItem read this class's own
     * spaceHorizonal.
     */
    @Override
    public int getSpaceHorizonal() {
        return spaceHorizonal;
    }

    public void setSpaceHorizonal(int spaceHorizonal) {
        this.spaceHorizonal = spaceHorizonal;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    @Override
    public int getPageID() {
        return pageID;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFxcFragmentName() {
        return fxcFragmentName;
    }

    public void setFxcFragmentName(String fxcFragmentName) {
        this.fxcFragmentName = fxcFragmentName;
    }

    @Override
    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public String getUseModelName() {
        return useModelName;
    }

    public void setUseModelName(String useModelName) {
        this.useModelName = useModelName;
    }

    public String getLauncherVersion() {
        return launcherVersion;
    }

    public void setLauncherVersion(String launcherVersion) {
        this.launcherVersion = launcherVersion;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public String getShortcutIcon() {
        return shortcutIcon;
    }

    public void setShortcutIcon(String shortcutIcon) {
        this.shortcutIcon = shortcutIcon;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes the enum as its ordinal (-1 for null), then five ints, nine strings and the PageData,
     * in a fixed order that the Parcel constructor reads back one for one. databaseUpdated,
     * HasFragment, isExtraFragment and pagePosition are not written.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.mTopItem == null ? -1 : this.mTopItem.ordinal());
        dest.writeInt(this.spaceVertical);
        dest.writeInt(this.spaceHorizonal);
        dest.writeInt(this.marginLeft);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.pageID);
        dest.writeString(this.fxcFragmentName);
        dest.writeString(this.extraName);
        dest.writeString(this.itemName);
        dest.writeString(this.useModelName);
        dest.writeString(this.launcherVersion);
        dest.writeString(this.wallpaper);
        dest.writeString(this.shortcutIcon);
        dest.writeString(this.templateName);
        dest.writeString(this.pageIcon);
        // pageData may be null; writeParcelable records a null marker that readParcelable turns
        // back into null.
        dest.writeParcelable(this.pageData, flags);
    }

    /**
     * Field initializers run before this body, so the fields left out of the parcel come back as
     * their defaults: databaseUpdated true, HasFragment and isExtraFragment false, and
     * pagePosition -1.
     */
    protected TopCategoryItem(final Parcel in) {
        final int tmpMTopItem = in.readInt();
        // Maps the ordinal back through values(), so writer and reader need the same TOPITEM
        // constant order; for example, ordinal 2 yields the third constant.
        this.mTopItem = tmpMTopItem == -1 ? null : FxcDefine.TOPITEM.values()[tmpMTopItem];
        this.spaceVertical = in.readInt();
        this.spaceHorizonal = in.readInt();
        this.marginLeft = in.readInt();
        this.marginTop = in.readInt();
        this.pageID = in.readInt();
        this.fxcFragmentName = in.readString();
        this.extraName = in.readString();
        this.itemName = in.readString();
        this.useModelName = in.readString();
        this.launcherVersion = in.readString();
        this.wallpaper = in.readString();
        this.shortcutIcon = in.readString();
        this.templateName = in.readString();
        this.pageIcon = in.readString();
        this.pageData = in.readParcelable(PageData.class.getClassLoader());
    }

    /**
     * The framework's entry point for unparcelling; it must be a public static field named
     * CREATOR.
     */
    public static final Creator<TopCategoryItem> CREATOR = new Creator<TopCategoryItem>() {
        @Override
        public TopCategoryItem createFromParcel(final Parcel source) {
            return new TopCategoryItem(source);
        }

        @Override
        public TopCategoryItem[] newArray(final int size) {
            return new TopCategoryItem[size];
        }
    };

    /**
     * Lists every field, including those left out of the parcel, with string values quoted;
     * pageData prints through its own toString.
     */
    @Override
    public String toString() {
        return "TopCategoryItem{" +
                "mTopItem=" + mTopItem +
                ", databaseUpdated=" + databaseUpdated +
                ", HasFragment=" + HasFragment +
                ", isExtraFragment=" + isExtraFragment +
                ", pagePosition=" + pagePosition +
                ", spaceVertical=" + spaceVertical +
                ", spaceHorizonal=" + spaceHorizonal +
                ", marginLeft=" + marginLeft +
                ", marginTop=" + marginTop +
                ", pageID=" + pageID +
                ", fxcFragmentName='" + fxcFragmentName + '\'' +
                ", extraName='" + extraName + '\'' +
                ", itemName='" + itemName + '\'' +
                ", useModelName='" + useModelName + '\'' +
                ", launcherVersion='" + launcherVersion + '\'' +
                ", wallpaper='" + wallpaper + '\'' +
                ", shortcutIcon='" + shortcutIcon + '\'' +
                ", templateName='" + templateName + '\'' +
                ", pageIcon='" + pageIcon + '\'' +
                ", pageData=" + pageData +
                '}';
    }
}
