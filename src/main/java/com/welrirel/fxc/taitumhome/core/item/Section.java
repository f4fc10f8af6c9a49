/*
 * Holds the data for one home page block: layout flags, card margins, type identifiers, a list of
 * CustomItem entries and optional nested title and list sections. Gson fills it from JSON, and the
 * same fields are written to and read back from an Android Parcel in one fixed order by
 * writeToParcel and the Parcel constructor. Parsing code builds the content step by step through
 * getLastCustomItem and getFirstCustomItem, which add an empty item when none exists. The
 * WithoutCreate and remove methods inspect or trim the list without adding to it. A merge cell
 * description arrives as a JSON string and is turned into a MergeCell object by
 * setMergeCellString.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreFalseAdapter;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAdapter;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAndOneAdapter;
import com.welrirel.fxc.taitumhome.parse.section.MergeCell;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class Section implements Serializable, Cloneable, Parcelable {
    /**
     * Each field marked with JsonAdapter is read and written through the named adapter class
     * instead of Gson's default handling for its type.
     */
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean centerCycle;//設定 Q?? /LIST ?? 是否為 置中循環
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean bTitle;//設定 Q?? 是否為 home page 分類用文字標題
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean showTitle;// 是否顯示子標題
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean topSection;//該區塊是否为上方边界 内容
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean isLinearLayout;//LIST ?? 是否為線性橫向排列
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean isVideoGroup;//LIST ?? 是否有包含影片

    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean isOutsideTitle;//DM ?? 該區塊是否為外層標題

    /**
     * Being transient, this flag is skipped by Gson and by Java serialization, but writeToParcel
     * still carries it, so it survives a Parcel round trip.
     */
    private transient boolean cellJsonCheck;

    /**
     * Gson writes this field under sectionType but also accepts listType when reading JSON;
     * sectionTypeName below accepts listTypeName in the same way.
     */
    @SerializedName(value = "sectionType", alternate = "listType")
    private int sectionType; //辨別是什麼ListType.Q01 Q25 DM 1-10 PROMOTION 1-9
    @SerializedName(value = "sectionTypeName", alternate = "listTypeName")
    private String sectionTypeName; //辨別是什麼ListTypeName 置換文字==>P01 P02 Q01 Q02 Q10 DM
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int marginLeft; //卡片左邊距
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int marginTop; //卡片頂端距
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int marginRight; //卡片右邊距
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int marginBottom; //卡片底部距
    /**
     * Transient like listSEQ and cellJsonCheck, so it is absent from JSON and must be set again
     * after Gson parsing, yet it is kept in the Parcel.
     */
    private transient int position; //記錄在HomePage 第幾個元素
    private String title; //標題

    private int pageLevel; //确認该区块内的影片的年龄分级
    private transient int listSEQ;

    private String videoImageUrl; //折疊影片 縮圖
    @JsonAdapter(IntIgnoreZeroAndOneAdapter.class)
    private int mergeHeight; //依據 Q14的Column設定 合併後預高
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int useRow;
    /**
     * Nested sections are serialized recursively by Gson and parcelled with writeParcelable, so
     * each can carry its own items and children.
     */
    private Section sectionList;//下層所屬折疊list ,ex: Q12 折疊list
    private Section sectionTitle;//下層所屬折疊title ,ex: Q12 折疊title

    private String childTabIndex;//CAT 象段用
    private int pagdID;//CAT 象段用

    private ArrayList<CustomItem> customItemList;// 依類型不同 使用不同item 原(GoogsIon,htmlEditor,ad...等等等)

    /**
     * Set to true only after setMergeCellString parses its string without error; it is transient
     * and not parcelled, so it is false again in a Section rebuilt from JSON or a Parcel.
     */
    private transient boolean mergeJsonCheck;//暫存確認是否有Q14 format

    private String timeLineString;//包住timeline 資訊的字串 在XML解析時使用的資料
    /**
     * Transient, so only the parsed mergeCell object reaches JSON output; the raw string still
     * travels through the Parcel.
     */
    private transient String mergeCellString;//包住Q14 資訊的字串 在XML解析時使用的資料
    private MergeCell mergeCell;//Q14物件 在XML解析時使用的資料

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.centerCycle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.topSection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLinearLayout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVideoGroup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOutsideTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cellJsonCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeInt(this.marginLeft);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.marginRight);
        dest.writeInt(this.marginBottom);
        dest.writeInt(this.mergeHeight);
        dest.writeInt(this.sectionType);
        dest.writeInt(this.pageLevel);
        dest.writeInt(this.listSEQ);
        dest.writeInt(this.useRow);
        dest.writeString(this.sectionTypeName);
        dest.writeString(this.title);
        dest.writeString(this.videoImageUrl);
        // writeTypedList records the list length, or -1 for a null list, which
        // createTypedArrayList on the reading side turns back into null.
        dest.writeTypedList(this.customItemList);
        dest.writeString(this.childTabIndex);
        dest.writeParcelable(this.sectionTitle, flags);
        dest.writeParcelable(this.sectionList, flags);
        dest.writeString(this.timeLineString);
        dest.writeString(this.mergeCellString);
        dest.writeParcelable(this.mergeCell, flags);
        // pagdID is the last entry of the layout; any new field has to be added at the same
        // position here and in the Parcel constructor.
        dest.writeInt(this.pagdID);
    }

    /**
     * Sets only the listed fields; customItemList stays null until one of the lazy getters creates
     * it.
     */
    public Section(boolean showTitle, int position, int marginLeft, int marginTop, int marginRight, int marginBottom, String title, int sectionType) {
        this.showTitle = showTitle;
        this.position = position;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.title = title;
        this.sectionType = sectionType;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    @Override
    public Section clone() throws CloneNotSupportedException {
        Section mSection = (Section) super.clone();
        if (customItemList != null && customItemList.size() > 0)
            mSection.customItemList = (ArrayList<CustomItem>) this.customItemList.clone();
        return mSection;
    }


    /**
     * Forces showTitle to true and stores pageLevel; the remaining fields keep their defaults, and
     * the item list stays null.
     */
    public Section(String title, int sectionType, int marginLeft, int marginTop, int marginRight, int marginBottom, int pageLevel) {
        showTitle = true;
        this.sectionType = sectionType;
        this.position = position;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.title = title;
        this.pageLevel = pageLevel;
    }

    public Section(int sectionType) {
        this.sectionType = sectionType;
    }

    public Section(int sectionType, int position) {
        this.position = position;
        this.sectionType = sectionType;
    }

    /**
     * The sectionTypeId argument is stored as sectionTypeName.
     */
    public Section(boolean showTitle, int position, int marginLeft, int marginTop, int marginRight, int marginBottom, String title, int sectionType, String sectionTypeId, int listSEQ, int pageLevel) {
        this.showTitle = showTitle;
        this.position = position;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.title = title;
        this.sectionTypeName = sectionTypeId;
        this.sectionType = sectionType;
        this.listSEQ = listSEQ;
        this.pageLevel = pageLevel;
    }

    public boolean isCenterCycle() {
        return centerCycle;
    }

    public void setCenterCycle(boolean centerCycle) {
        this.centerCycle = centerCycle;
    }

    public boolean isbTitle() {
        return bTitle;
    }

    public void setbTitle(boolean bTitle) {
        this.bTitle = bTitle;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isTopSection() {
        return topSection;
    }

    public void setTopSection(boolean topSection) {
        this.topSection = topSection;
    }

    public boolean isCellJsonCheck() {
        return cellJsonCheck;
    }

    public void setCellJsonCheck(boolean cellJsonCheck) {
        this.cellJsonCheck = cellJsonCheck;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Never returns null: a missing list is created and kept on the section, so callers may add to
     * the returned list directly.
     */
    public ArrayList<CustomItem> getCustomItemList() {
        if (customItemList == null)
            customItemList = new ArrayList<>();
        return customItemList;
    }

    /**
     * Reports whether at least one CustomItem exists, without creating the list as
     * getCustomItemList would.
     */
    public boolean checkCustomItemList() {
        if (customItemList == null)
            return false;
        return customItemList.size() > 0 ? true : false;
    }

    /**
     * Returns true on the first CustomItem whose last image has a non-empty PIC equal to pic;
     * items with an empty PIC are skipped, so an empty pic never matches.
     */
    public boolean checkExistPic(String pic) {
        if (customItemList == null || customItemList.size() == 0)
            return false;
        for (CustomItem item : customItemList) {
            if (!TextUtils.isEmpty(item.getLastItemImg().getPIC()) && item.getLastItemImg().getPIC().equals(pic))
                return true;
        }
        return false;
    }

    /**
     * Unlike the other constructors, this one starts with an empty item list; Gson uses it when
     * building a Section from JSON because a no-argument constructor exists.
     */
    public Section() {
        customItemList = new ArrayList<>();
    }

    public void setCustomItemList(ArrayList<CustomItem> customItemList) {
        this.customItemList = customItemList;
    }

    /**
     * Never returns null: if the list is missing or empty, a blank CustomItem is added and
     * returned, so merely reading from an empty section grows its list to one item.
     */
    public CustomItem getLastCustomItem() {
        if (customItemList == null)
            customItemList = new ArrayList<>();
        if (customItemList.size() == 0)
            customItemList.add(new CustomItem());
        return customItemList.get(customItemList.size() - 1);
    }

    /**
     * Goes through getFirstCustomItem, so on an empty section it first adds a blank CustomItem.
     */
    public ItemImg getFirstItemImg() {
        return getFirstCustomItem().getFirstItemImg();
    }

    /**
     * Same lazy creation as getLastCustomItem; with a single item, first and last are the same
     * object.
     */
    public CustomItem getFirstCustomItem() {
        if (customItemList == null)
            customItemList = new ArrayList<>();
        if (customItemList.size() == 0)
            customItemList.add(new CustomItem());
        return customItemList.get(0);
    }

    /**
     * Goes through getLastCustomItem, so on an empty section it first adds a blank CustomItem.
     */
    public ItemImg getLastItemImg() {
        return getLastCustomItem().getLastItemImg();
    }

    public ImgAnim getLastImgAnim() {
        return getLastCustomItem().getLastItemImg().getLastImgAnim();
    }

    /**
     * Uses the non-creating lookup, so an empty section returns false and stays empty; otherwise
     * the result is whether reomveLastItemImg on the last item returned null.
     */
    public boolean removeLastItemImg() {
        CustomItem lastCustomItemWithoutCreate = getLastCustomItemWithoutCreate();
        if (lastCustomItemWithoutCreate != null)
            return lastCustomItemWithoutCreate.reomveLastItemImg() == null;
        else
            return false;
    }

    public CustomItem getLastCustomItemWithoutCreate() {// get last CustomItem and no create
        if (customItemList != null && customItemList.size() > 0)
            return customItemList.get(customItemList.size() - 1);
        else
            return null;
    }

    /**
     * Acts only when the last CustomItem has no ItemImg, and then removes every item without one,
     * not just the last. Example: items [A with image, B without, C without] become [A] and the
     * method returns true; [A without, B with] is left unchanged and returns false.
     */
    public boolean removeLastCustomItemWithoutItemImg() {
        if (customItemList != null && customItemList.size() > 0) {
            if (customItemList.get(customItemList.size() - 1).getLastItemImgWithoutCreate() == null) {// CustomItem has no ItemImg
                // Iterator.remove is used because removing from the list inside a for-each loop
                // would throw ConcurrentModificationException.
                Iterator<CustomItem> iterator = customItemList.iterator();
                while (iterator.hasNext()) {
                    CustomItem tempItem = iterator.next();
                    if (tempItem.getLastItemImgWithoutCreate() == null)
                        iterator.remove();
                }
                return true;
            }
        }
        return false;
    }

    public int getMergeHeight() {
        return mergeHeight;
    }

    public void setMergeHeight(int mergeHeight) {
        this.mergeHeight = mergeHeight;
    }

    public boolean isLinearLayout() {
        return isLinearLayout;
    }

    public void setLinearLayout(boolean linearLayout) {
        isLinearLayout = linearLayout;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public boolean isVideoGroup() {
        return isVideoGroup;
    }

    public void setVideoGroup(boolean videoGroup) {
        isVideoGroup = videoGroup;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionTypeName() {
        return sectionTypeName;
    }

    public void setSectionTypeName(String sectionTypeName) {
        this.sectionTypeName = sectionTypeName;
    }

    public boolean isOutsideTitle() {
        return isOutsideTitle;
    }

    public void setOutsideTitle(boolean outsideTitle) {
        isOutsideTitle = outsideTitle;
    }

    public String getChildTabIndex() {
        return childTabIndex;
    }

    public void setChildTabIndex(String childTabIndex) {
        this.childTabIndex = childTabIndex;
    }

    public Section getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(Section sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public Section getSectionList() {
        return sectionList;
    }

    public void setSectionList(Section sectionList) {
        this.sectionList = sectionList;
    }

    public String getTimeLineString() {
        return timeLineString;
    }

    public void setTimeLineString(String timeLineString) {
        this.timeLineString = timeLineString;
    }

    public String getMergeCellString() {
        return mergeCellString;
    }

    public void setMergeCellString(String mergeCellString) {
        // The value N, in any letter case, is ignored and leaves the stored string, mergeCell and
        // mergeJsonCheck as they were.
        if (!mergeCellString.equalsIgnoreCase("N")) {
            this.mergeCellString = mergeCellString;
            try {
                Gson mGson = new Gson();
                // A new Gson instance parses the string into a MergeCell; mergeJsonCheck is set
                // only when this line completes without an exception.
                mergeCell = mGson.fromJson(mergeCellString, MergeCell.class);
                mergeJsonCheck = true;
            } catch (JsonSyntaxException jsonSyntaxException) {
                jsonSyntaxException.printStackTrace();
            }
        }
    }

    public MergeCell getMergeCell() {
        return mergeCell;
    }

    public void setMergeCell(MergeCell mergeCell) {
        this.mergeCell = mergeCell;
    }

    public int getPageLevel() {
        return pageLevel;
    }

    public void setPageLevel(int pageLevel) {
        this.pageLevel = pageLevel;
    }

    public int getListSEQ() {
        return listSEQ;
    }

    public void setListSEQ(int siteID) {
        this.listSEQ = siteID;
    }

    public int getUseRow() {
        return useRow;
    }

    public void setUseRow(int useRow) {
        this.useRow = useRow;
    }

    public int getPagdID() {
        return pagdID;
    }

    public void setPagdID(int pagdID) {
        this.pagdID = pagdID;
    }

    /**
     * Android uses this to rebuild Sections from a Parcel, including the nested sectionTitle and
     * sectionList read through readParcelable.
     */
    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel writes them; a nonzero byte becomes true.
     */
    protected Section(Parcel in) {
        this.centerCycle = in.readByte() != 0;
        this.bTitle = in.readByte() != 0;
        this.showTitle = in.readByte() != 0;
        this.topSection = in.readByte() != 0;
        this.isLinearLayout = in.readByte() != 0;
        this.isVideoGroup = in.readByte() != 0;
        this.isOutsideTitle = in.readByte() != 0;
        this.cellJsonCheck = in.readByte() != 0;
        this.position = in.readInt();
        this.marginLeft = in.readInt();
        this.marginTop = in.readInt();
        this.marginRight = in.readInt();
        this.marginBottom = in.readInt();
        this.mergeHeight = in.readInt();
        this.sectionType = in.readInt();
        this.pageLevel = in.readInt();
        this.listSEQ = in.readInt();
        this.useRow = in.readInt();
        this.sectionTypeName = in.readString();
        this.title = in.readString();
        this.videoImageUrl = in.readString();
        this.customItemList = in.createTypedArrayList(CustomItem.CREATOR);
        this.childTabIndex = in.readString();
        // The Section class loader is passed so readParcelable can find this class for the nested
        // sections.
        this.sectionTitle = in.readParcelable(Section.class.getClassLoader());
        this.sectionList = in.readParcelable(Section.class.getClassLoader());
        this.timeLineString = in.readString();
        this.mergeCellString = in.readString();
        this.mergeCell = in.readParcelable(MergeCell.class.getClassLoader());
        this.pagdID = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
