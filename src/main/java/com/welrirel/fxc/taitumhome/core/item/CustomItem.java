/*
 * Holds one cell of a grid or list layout: its kind string, grid position, size, padding, span and
 * either one image or a list of images, plus an optional nested group of further items. The
 * multiImg and isVList flags pick which image store the image helpers use: when both are false
 * they work on the single itemImg, otherwise on itemImgList. Instances travel through Parcel, Java
 * serialization and Gson, and the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Several getters create missing images or lists on first call, which
 * changes equals and hashCode, so reading an item can alter it.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreFalseAdapter;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreTrueAdapter;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAdapter;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAndOneAdapter;
import com.welrirel.fxc.taitumhome.mor.MorJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The same data is carried by Parcel and by Java serialization, but transient fields only drop out
 * of Java serialization and Gson; the Parcel methods still write and read them.
 */
public class CustomItem implements Serializable,Cloneable,Parcelable {

    /**
     * Item kind tags as plain strings; nothing in this class compares listType against them, so
     * adding a tag here changes no behavior in this class by itself.
     */
    public static final String ITEM_STATIC = "static";
    public static final String ITEM_SINGLE = "single";
    public static final String ITEM_MULTI = "multi";
    public static final String ITEM_NEWS = "news";
    public static final String ITEM_NEWS_CAROUSEL = "news_carousel";
    public static final String ITEM_CARTOON = "cartoon";
    public static final String ITEM_IDOL = "idol";
    public static final String ITEM_HEAD = "head";
    public static final String ITEM_GAP = "gap";
    public static final String ITEM_LOCAL = "local";
    public static final String ITEM_COMBO_MULTI = "combo_multi";
    public static final String ITEM_V_LIST = "v_list";
    public static final String ITEM_TITLE = "title";
    public static final String ITEM_ARRAY = "array";
    public static final String ITEM_ARRAY_CIRCLE = "array_circle";
    public static final String ITEM_ARRAY_APP_POSTER = "array_app_poster";
    public static final String ITEM_ARRAY_CARTOON = "array_cartoon";
    public static final String ITEM_ARRAY_IDOL = "array_idol";
    public static final String ITEM_ARRAY_CLASS = "array_class";
    /**
     * 多图帧播放
     */
    public static final String ITEM_MEDIA_PLAY_FRAME = "media_play_frame";


    public static final String ITEM_CHILD_TAB_LIST = "child_tab_list";
    public static final String ITEM_CHILD_TAB_LIST_ITEM = "child_tab_list_item";
    public static final String ITEM_CHILD_TAB_TITLE_ITEM = "child_tab_title_item";
    public static final String ITEM_ONE_WAY_LINEARLAYOUT = "one_way_layout";
    public static final String ITEM_SHOP_VIDEO_LIST = "shop_video_list";
    public static final String ITEM_SHOP_SHOWCASE = "shop_showcase";

    /**
     * Required by Parcelable; createFromParcel hands the whole Parcel to the protected
     * constructor, which must consume exactly what writeToParcel produced.
     */
    public static final Creator<CustomItem> CREATOR = new Creator<CustomItem>() {
        @Override
        public CustomItem createFromParcel(Parcel source) {
            return new CustomItem(source);
        }

        @Override
        public CustomItem[] newArray(int size) {
            return new CustomItem[size];
        }
    };

    public static final String ITEM_VIDEO_GROUP = "video_group";

    public static final String ITEM_VIDEO_LIST = "video_list";


    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean multiImg;

    /**
     * 是否需要检查网络与认证ID，默认true
     */
    @JsonAdapter(BooleanIgnoreTrueAdapter.class)
    private boolean needChkNetAndAuthID = true;

    /**
     * Together with multiImg this flag sends the image helpers to itemImgList; either flag alone
     * is enough.
     */
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean isVList;
    /**
     * transient keeps this out of Gson and Java serialization, yet writeToParcel still writes it,
     * as it does SEQ, row, column and resolveInfo.
     */
    private transient boolean isMultiFramePlaying;

    /**
     * Defaults to the four-letter text "null", not a null reference; equals, hashCode and toString
     * treat it as an ordinary string.
     */
    private String listType = "null";
    private transient int SEQ;
    private transient int row;
    private transient int column;

    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int width;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int height;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int duration;


    /**
     * Set to row - 1 by the two row-based constructors, so row 1 gives position 0 and row 0 gives
     * -1; the other constructors take it directly or leave it 0.
     */
    private int sectionPosition;

    @JsonAdapter(IntIgnoreZeroAndOneAdapter.class)
    private int mergeHeight;

    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int paddingLeft;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int paddingTop;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int paddingRight;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int paddingBottom;

    @SerializedName("sectionTitle")
    private String sectionTitle;


    /**
     * Public and transient, so Java serialization and Gson skip it and a deserialized copy has
     * null here; only the Parcel path keeps it.
     */
    public transient ResolveInfo resolveInfo;

    /**
     * multiImg / isVList 时的图片列表
     */
    @SerializedName("itemImgList")
    private ArrayList<ItemImg> itemImgList = null;


    /**
     * 二层item
     */
    private List<CustomItem> customItemGroup;
    /**
     * 单图载入
     */
    private ItemImg itemImg;


    private MorJson morJson;


    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int spanSize = 0;

    /**
     * Leaves every default in place: listType is "null", needChkNetAndAuthID is true, and both
     * image stores and the nested group are null until a lazy getter creates them.
     */
    public CustomItem() {
    }

    /**
     * Sets only column and height; width, row and the flags keep their defaults.
     */
    public CustomItem(int column, int height) {
        this.column = column;
        this.height = height;
    }

    /**
     * needChkNetAndAuthID is not a parameter here, so it keeps its field default of true.
     */
    public CustomItem(int SEQ, int row, int column, int width, int height, String listType, int sectionPosition) {
        this.SEQ = SEQ;
        this.row = row;
        this.column = column;
        this.width = width;
        this.height = height;
        this.listType = listType;
        this.sectionPosition = sectionPosition;
    }

    /**
     * Reads in the same order writeToParcel writes: four booleans as bytes, twelve ints, two
     * strings, then the nested objects and spanSize last. Reordering or adding a field on one side
     * only shifts every later read.
     */
    protected CustomItem(Parcel in) {
        this.multiImg = in.readByte() != 0;
        this.needChkNetAndAuthID = in.readByte() != 0;
        this.isVList = in.readByte() != 0;
        this.isMultiFramePlaying = in.readByte() != 0;
        this.SEQ = in.readInt();
        this.row = in.readInt();
        this.column = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readInt();
        this.sectionPosition = in.readInt();
        this.mergeHeight = in.readInt();
        this.paddingLeft = in.readInt();
        this.paddingTop = in.readInt();
        this.paddingRight = in.readInt();
        this.paddingBottom = in.readInt();
        this.listType = in.readString();
        this.sectionTitle = in.readString();
        this.resolveInfo = in.readParcelable(ResolveInfo.class.getClassLoader());
        // Parcel returns null here when a null list was written, so a null itemImgList survives
        // the round trip as null rather than empty.
        this.itemImgList = in.createTypedArrayList(ItemImg.CREATOR);
        this.customItemGroup = in.createTypedArrayList(CustomItem.CREATOR);
        this.itemImg = in.readParcelable(ItemImg.class.getClassLoader());
        this.morJson = in.readParcelable(MorJson.class.getClassLoader());
        this.spanSize = in.readInt();
    }

    public CustomItem(ItemImg itemImg) {
        this.itemImg = itemImg;
    }

    public CustomItem(String listType) {
        this.listType = listType;
    }

    /**
     * Builds an item with column fixed at 12, width 1600 and height 60 whatever the caller passes;
     * only the kind and the section title come from the arguments.
     */
    public CustomItem(String listType, String sectionTitle) {
        this.column = 12;
        this.width = 1600;
        this.height = 60;
        this.sectionTitle = sectionTitle;
        this.listType = listType;
    }

    /**
     * Assigns true explicitly, which is the same value the field initializer already gives.
     */
    public CustomItem(boolean multiImg, int duration, int SEQ, int row, int column, int width, int height, String listType, int sectionPosition) {
        needChkNetAndAuthID = true;
        this.multiImg = multiImg;
        this.duration = duration;
        this.SEQ = SEQ;
        this.row = row;
        this.column = column;
        this.width = width;
        this.height = height;
        this.listType = listType;
        this.sectionPosition = sectionPosition;
    }

    /**
     * Derives sectionPosition from row; for row 3 the item gets sectionPosition 2. isVList stays
     * false, so only multiImg decides the image store.
     */
    public CustomItem(boolean multiImg, boolean needChkNetAndAuthID, String listType, int width, int height, int row, int column) {
        this.multiImg = multiImg;
        this.needChkNetAndAuthID = needChkNetAndAuthID;
        this.listType = listType;
        this.width = width;
        this.height = height;
        this.row = row;
        this.column = column;
        this.sectionPosition = row - 1;
    }

    /**
     * Same as the previous constructor plus isVList; with isVList true the image helpers use
     * itemImgList even when multiImg is false.
     */
    public CustomItem(boolean multiImg, boolean needChkNetAndAuthID, String listType, int width, int height, int row, int column, boolean isVList) {
        this.multiImg = multiImg;
        this.isVList = isVList;
        this.needChkNetAndAuthID = needChkNetAndAuthID;
        this.listType = listType;
        this.width = width;
        this.height = height;
        this.row = row;
        this.column = column;
        this.sectionPosition = row - 1;
    }

    public MorJson getMorJson() {
        return morJson;
    }

    public void setMorJson(MorJson morJson) {
        this.morJson = morJson;
    }


    /**
     * Starts from Object.clone, so every field is first copied by reference, then only the image
     * data is separated from the original.
     */
    @Override
    public CustomItem clone() throws CloneNotSupportedException{
        CustomItem customItem = (CustomItem) super.clone();
        // The single image gets its own copy through ItemImg.clone, so edits to the clone's
        // itemImg do not reach the original.
        if(itemImg != null){
            customItem.itemImg =  itemImg.clone();
        }
        if(itemImgList != null){
            // Only a non-empty list is copied; ArrayList.clone copies the list but not its ItemImg
            // elements, so both items still share those objects. An empty list, customItemGroup,
            // morJson and resolveInfo stay shared with the original.
            if(itemImgList.size() > 0){
                customItem.itemImgList = (ArrayList<ItemImg>) itemImgList.clone();
            }
        }
        return customItem;
    }


    /**
     * Never returns null: in single mode it creates itemImg if missing, otherwise it creates the
     * list and adds one blank ItemImg when empty. Because it fills fields in, calling it can
     * change equals and hashCode.
     */
    public ItemImg getFirstItemImg() {
        if (!multiImg && !isVList) {
            if (itemImg == null) {
                itemImg = new ItemImg();
            }
            return itemImg;
        }
        if (itemImgList == null) {
            itemImgList = new ArrayList<>();
        }
        // With multiImg true and an empty list, the list grows to one blank image and that image
        // is returned, so a later getLastItemImg returns the same object.
        if (itemImgList.size() == 0) {
            itemImgList.add(new ItemImg());
        }

        return itemImgList.get(0);
    }

    /**
     * Same creation rules as getFirstItemImg but picks the tail; a list of three images returns
     * the one at index 2.
     */
    public ItemImg getLastItemImg() {
        if (!multiImg && !isVList) {
            if (itemImg == null) {
                itemImg = new ItemImg();
            }
            return itemImg;
        }
        if (itemImgList == null) {
            itemImgList = new ArrayList<>();
        }
        if (itemImgList.size() == 0) {
            itemImgList.add(new ItemImg());
        }

        return itemImgList.get(itemImgList.size() - 1);
    }

    /**
     * In single mode this clears itemImg and returns null whether or not an image was there; in
     * list mode it removes and returns the last element, or returns null for a missing or empty
     * list without creating anything.
     */
    public ItemImg reomveLastItemImg() {
        if (!multiImg && !isVList) {
            if (itemImg == null) {
                return null;
            }
            itemImg = null;
            return itemImg;
        }
        if (itemImgList == null) {
            return null;
        }
        if (itemImgList.size() == 0) {
            return null;
        }
        return itemImgList.remove(itemImgList.size() - 1);
    }

    /**
     * 不创建
     */
    public ItemImg getLastItemImgWithoutCreate() {
        // Uses the same mode choice as getLastItemImg but only reads, so it returns null instead
        // of creating a store or a blank image.
        if (!multiImg && !isVList) {
            if (itemImg == null) {
                return null;
            }
            return itemImg;
        }
        if (itemImgList == null) {
            return null;
        }
        if (itemImgList.size() == 0) {
            return null;
        }
        return itemImgList.get(itemImgList.size() - 1);
    }

    /**
     * 判断VoiceItem是否合法
     */
    public boolean checkVoiceItemType() {
        // Looks only at the single itemImg, even when multiImg or isVList is set; an item with no
        // image or an empty type is rejected before the tag comparisons.
        if (itemImg == null) {
            return false;
        }
        if (TextUtils.isEmpty(itemImg.getItemType())) {
            return false;
        }
        // The item passes when its type text equals the tag of one of the three search kinds;
        // matching is exact and case-sensitive.
        return itemImg.getItemType().equals(ItemImg.ITEMTYPE.SEARCH_CMS.tag) ||
                itemImg.getItemType().equals(ItemImg.ITEMTYPE.SEARCH_IFLY.tag) ||
                itemImg.getItemType().equals(ItemImg.ITEMTYPE.SEARCH_MOR.tag);
    }




    /**
     * Despite the plural name this overload sets the single itemImg, while the ArrayList overload
     * below sets the list.
     */
    public void setItemImgs(ItemImg lastItemImg) {
        this.itemImg = lastItemImg;
    }


    /**
     * Creates and keeps an empty list on first call, so callers can add to the result and the
     * additions stay on this item.
     */
    public ArrayList<ItemImg> getItemImgs() {
        if (itemImgList == null) {
            itemImgList = new ArrayList<>();
        }
        return itemImgList;
    }

    /**
     * Does nothing for a missing or empty list, and never touches the single itemImg.
     */
    public void removeItemImgsLastOne() {
        if (itemImgList == null) {
            return;
        }
        if (itemImgList.size() > 0) {
            itemImgList.remove(itemImgList.size() - 1);
        }
    }

    /**
     * 区块分组标题
     */
    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setItemImgs(ArrayList<ItemImg> itemImgList) {
        this.itemImgList = itemImgList;
    }


    public int getSEQ() {
        return SEQ;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public boolean isMultiImg() {
        return multiImg;
    }

    public void setMultiImg(boolean multiImg) {
        this.multiImg = multiImg;
    }

    public boolean isNeedChkNetAndAuthID() {
        return needChkNetAndAuthID;
    }

    public void setNeedChkNetAndAuthID(boolean needChkNetAndAuthID) {
        this.needChkNetAndAuthID = needChkNetAndAuthID;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }


    /**
     * Checks without creating, unlike getItemImgs, so it can be called without side effects.
     */
    public boolean checkItemImgList() {
        return itemImgList != null && itemImgList.size() > 0;
    }

    public ArrayList<ItemImg> getItemImgList() {
        return itemImgList;
    }

    public void setItemImgList(ArrayList<ItemImg> itemImgList) {
        this.itemImgList = itemImgList;
    }

    public ItemImg getItemImg() {
        return itemImg;
    }

    public void setItemImg(ItemImg itemImg) {
        this.itemImg = itemImg;
    }

    /**
     * Non-creating check for the nested group; use it instead of getCustomItemGroup when the item
     * must stay unchanged.
     */
    public boolean checkCustomItemGroup() {
        return customItemGroup != null && customItemGroup.size() > 0;
    }

    public List<CustomItem> getCustomItemGroup() {
        // The assignment inside the conditional stores the new list, so the same empty list is
        // returned on every later call.
        return customItemGroup == null ? customItemGroup = new ArrayList<>() : customItemGroup;
    }

    public void setCustomItemGroup(List<CustomItem> customItemGroup) {
        this.customItemGroup = customItemGroup;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }


    public int getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }


    public boolean isVList() {
        return isVList;
    }

    public void setVList(boolean VList) {
        isVList = VList;
    }

    public int getMergeHeight() {
        return mergeHeight;
    }

    public void setMergeHeight(int mergeHeight) {
        this.mergeHeight = mergeHeight;
    }

    public boolean isMultiFramePlaying() {
        return isMultiFramePlaying;
    }

    public void setMultiFramePlaying(boolean multiFramePlaying) {
        isMultiFramePlaying = multiFramePlaying;
    }

    /**
     * Sets all four paddings at once; each value goes straight into its field without checks.
     */
    public void updatePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public boolean isNotNullCellPic() {
        // Guards the null chain that the two checks below extend, so each later call only runs
        // once the earlier level is known non-null.
        return itemImg != null && itemImg.getCellPic() != null;
    }

    public boolean isNotNullVideoPlayInfo() {
        // Short-circuit evaluation means getVideoPlayerInfo is reached only when itemImg and its
        // cell picture both exist.
        return isNotNullCellPic() && itemImg.getCellPic().getVideoPlayerInfo() != null;
    }

    public boolean isNotNullPlayTrailer() {
        // True only when the trailer object exists and its link is non-empty; a trailer with an
        // empty link counts as absent.
        return isNotNullVideoPlayInfo() && itemImg.getCellPic().getVideoPlayerInfo().getPlayTrailer() != null && !TextUtils.isEmpty(itemImg.getCellPic().getVideoPlayerInfo().getPlayTrailer().getLink());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false, matching the != 0 reads in
        // the Parcel constructor.
        dest.writeByte(this.multiImg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needChkNetAndAuthID ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVList ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMultiFramePlaying ? (byte) 1 : (byte) 0);
        dest.writeInt(this.SEQ);
        dest.writeInt(this.row);
        dest.writeInt(this.column);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.duration);
        dest.writeInt(this.sectionPosition);
        dest.writeInt(this.mergeHeight);
        dest.writeInt(this.paddingLeft);
        dest.writeInt(this.paddingTop);
        dest.writeInt(this.paddingRight);
        dest.writeInt(this.paddingBottom);
        dest.writeString(this.listType);
        dest.writeString(this.sectionTitle);
        // flags pass through to each nested Parcelable; ResolveInfo, ItemImg and MorJson must each
        // be Parcelable for these writes.
        dest.writeParcelable(this.resolveInfo, flags);
        // writeTypedList accepts null lists, which the Parcel constructor turns back into null.
        dest.writeTypedList(this.itemImgList);
        // Nested items are written recursively through this same method, so a deep group makes a
        // correspondingly large Parcel.
        dest.writeTypedList(this.customItemGroup);
        dest.writeParcelable(this.itemImg, flags);
        dest.writeParcelable(this.morJson, flags);
        dest.writeInt(this.spanSize);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomItem)) return false;

        CustomItem that = (CustomItem) o;

        if (multiImg != that.multiImg) return false;
        if (needChkNetAndAuthID != that.needChkNetAndAuthID) return false;
        if (isVList != that.isVList) return false;
        if (isMultiFramePlaying != that.isMultiFramePlaying) return false;
        if (SEQ != that.SEQ) return false;
        if (row != that.row) return false;
        if (column != that.column) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (duration != that.duration) return false;
        if (sectionPosition != that.sectionPosition) return false;
        if (mergeHeight != that.mergeHeight) return false;
        if (paddingLeft != that.paddingLeft) return false;
        if (paddingTop != that.paddingTop) return false;
        if (paddingRight != that.paddingRight) return false;
        if (paddingBottom != that.paddingBottom) return false;
        if (spanSize != that.spanSize) return false;
        // Each object field compares null-safely: two nulls match, and a null against a non-null
        // value does not.
        if (listType != null ? !listType.equals(that.listType) : that.listType != null)
            return false;
        if (sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null)
            return false;
        if (resolveInfo != null ? !resolveInfo.equals(that.resolveInfo) : that.resolveInfo != null)
            return false;
        if (itemImgList != null ? !itemImgList.equals(that.itemImgList) : that.itemImgList != null)
            return false;
        if (customItemGroup != null ? !customItemGroup.equals(that.customItemGroup) : that.customItemGroup != null)
            return false;
        if (itemImg != null ? !itemImg.equals(that.itemImg) : that.itemImg != null) return false;
        return morJson != null ? morJson.equals(that.morJson) : that.morJson == null;
    }

    @Override
    public int hashCode() {
        int result = (multiImg ? 1 : 0);
        result = 31 * result + (needChkNetAndAuthID ? 1 : 0);
        result = 31 * result + (isVList ? 1 : 0);
        result = 31 * result + (isMultiFramePlaying ? 1 : 0);
        result = 31 * result + SEQ;
        result = 31 * result + row;
        result = 31 * result + column;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + duration;
        result = 31 * result + sectionPosition;
        result = 31 * result + mergeHeight;
        result = 31 * result + paddingLeft;
        result = 31 * result + paddingTop;
        result = 31 * result + paddingRight;
        result = 31 * result + paddingBottom;
        result = 31 * result + (listType != null ? listType.hashCode() : 0);
        result = 31 * result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
        result = 31 * result + (resolveInfo != null ? resolveInfo.hashCode() : 0);
        result = 31 * result + (itemImgList != null ? itemImgList.hashCode() : 0);
        result = 31 * result + (customItemGroup != null ? customItemGroup.hashCode() : 0);
        result = 31 * result + (itemImg != null ? itemImg.hashCode() : 0);
        result = 31 * result + (morJson != null ? morJson.hashCode() : 0);
        result = 31 * result + spanSize;
        return result;
    }

    @Override
    public String toString() {
        return "CustomItem{" +
                "multiImg=" + multiImg +
                ", needChkNetAndAuthID=" + needChkNetAndAuthID +
                ", isVList=" + isVList +
                ", isMultiFramePlaying=" + isMultiFramePlaying +
                ", SEQ=" + SEQ +
                ", row=" + row +
                ", column=" + column +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", sectionPosition=" + sectionPosition +
                ", mergeHeight=" + mergeHeight +
                ", paddingLeft=" + paddingLeft +
                ", paddingTop=" + paddingTop +
                ", paddingRight=" + paddingRight +
                ", paddingBottom=" + paddingBottom +
                ", listType='" + listType + '\'' +
                ", sectionTitle='" + sectionTitle + '\'' +
                ", resolveInfo=" + resolveInfo +
                ", itemImgList=" + itemImgList +
                ", customItemGroup=" + customItemGroup +
                ", itemImg=" + itemImg +
                ", morJson=" + morJson +
                ", spanSize=" + spanSize +
                '}';
    }
}
