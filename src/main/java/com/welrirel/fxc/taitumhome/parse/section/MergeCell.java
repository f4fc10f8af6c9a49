/*
 * Describes one row container: snap settings, title image and text styling, and optional nested
 * parts such as a switch cell, a dynamic list and grid, news posts, a function check, event
 * buttons, a query, a text group and font lists, all filled from JSON by Gson. The same tree is
 * flattened into a Parcel, where nested Parcelables and typed lists are written by their own
 * writeToParcel and rebuilt in the constructor in matching order. A field missing from a JSON row
 * stays null or 0, except snapType, which stays 2.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAdapter;
import com.welrirel.fxc.taitumhome.parse.item.FunctionCheck;

import java.util.List;

/**
 * 每行容器组
 */
public class MergeCell implements Parcelable
{
    /**
     * When the key is present, Gson converts it through IntIgnoreZeroAdapter; otherwise the field
     * stays 0.
     */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("snapOffset")
	private int snapOffset;//对齐偏移
	
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("imageTitleHeight")
	private int imageTitleHeight;//标题区高度
	
	@SerializedName("switchCell")
	private SwitchCell switchCell;

	/**
	 * The default of 2 holds when the JSON has no snapType key, because Gson builds the object
	 * through the no-arg constructor and so this initializer runs. The Parcel constructor replaces
	 * it with the written value.
	 */
	@SerializedName("snapType")
	private int snapType=2;//对齐类型

	@SerializedName("imageTitle")
	private String imageTitle;//标题图片
	
	@SerializedName("dynamicList")
	private List<DynamicListItem> dynamicList;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("newsPosts")
    private NewsPosts newsPosts;

    /**
     * Accepts either "functionCheck" or "FunctionCheck" as the JSON key; serializing writes
     * "functionCheck".
     */
    @SerializedName(alternate = "FunctionCheck", value = "functionCheck")
    private FunctionCheck functionCheck;

    @SerializedName("dynamicGrid")
    private DynamicGrid dynamicGrid;

    @SerializedName("textTitleColor")
    private String textTitleColor;

    /**
     * Has no SerializedName, so Gson uses the field name textTitleSize as the key and converts the
     * value through IntIgnoreZeroAdapter.
     */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int textTitleSize;//标题字体大小


    /**
     * Likewise keyed by the field name textAlgin and converted through the same adapter.
     */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
	private int textAlgin;//文字对齐方式

    @SerializedName("eventBtnList")
    private List<EventBtn> eventBtnList;

    @SerializedName("queryAPI")
    private QueryAPI queryAPI;

    @SerializedName("medalsQuota")
    private String medalsQuota;

    @SerializedName("titleTextList")
    private List<FontDefine> titleTextList;

    @SerializedName("captionTextList")
    private List<FontDefine> captionTextList;

    @SerializedName("textComprise")
    private TextComprise textComprise;

    /**
     * Gson creates instances through this constructor, which keeps the snapType default in place.
     */
    public MergeCell() {
    }

	public void setSnapOffset(int snapOffset)
	{
		this.snapOffset = snapOffset;
	}

    public int getSnapOffset()
	{
		return snapOffset;
	}

	public void setImageTitleHeight(int imageTitleHeight)
	{
		this.imageTitleHeight = imageTitleHeight;
	}

    public int getImageTitleHeight()
	{
		return imageTitleHeight;
	}

	public void setSwitchCell(SwitchCell switchCell)
	{
		this.switchCell = switchCell;
	}

    public SwitchCell getSwitchCell()
	{
		return switchCell;
	}

	public void setSnapType(int snapType)
	{
		this.snapType = snapType;
	}

    public int getSnapType()
	{
		return snapType;
	}

	public void setImageTitle(String imageTitle)
	{
		this.imageTitle = imageTitle;
	}

    public String getImageTitle()
	{
		return imageTitle;
	}

	public void setDynamicList(List<DynamicListItem> dynamicList)
	{
		this.dynamicList = dynamicList;
	}

    public List<DynamicListItem> getDynamicList()
	{
		return dynamicList;
	}

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setNewsPosts(NewsPosts newsPosts) {
        this.newsPosts = newsPosts;
    }

    public NewsPosts getNewsPosts() {
        return newsPosts;
    }

    public FunctionCheck getFunctionCheck() {
        return functionCheck;
    }

    public void setFunctionCheck(FunctionCheck functionCheck) {
        this.functionCheck = functionCheck;
    }

    public void setDynamicGrid(DynamicGrid dynamicGrid) {
        this.dynamicGrid = dynamicGrid;
    }

    public DynamicGrid getDynamicGrid() {
        return dynamicGrid;
    }

    public String getTextTitleColor() {
        return textTitleColor;
    }

    public void setTextTitleColor(String textTitleColor) {
        this.textTitleColor = textTitleColor;
    }

    public int getTextTitleSize() {
        return textTitleSize;
    }

    public void setTextTitleSize(int textTitleSize) {
        this.textTitleSize = textTitleSize;
    }

    public int getTextAlgin() {
        return textAlgin;
    }

    public void setTextAlgin(int textAlgin) {
        this.textAlgin = textAlgin;
    }

    public List<EventBtn> getEventBtnList() {
        return eventBtnList;
    }

    public void setEventBtnList(List<EventBtn> eventBtnList) {
        this.eventBtnList = eventBtnList;
    }

    public QueryAPI getQueryAPI() {
        return queryAPI;
    }

    public void setQueryAPI(QueryAPI queryAPI) {
        this.queryAPI = queryAPI;
    }

    public String getMedalsQuota() {
        return medalsQuota;
    }

    public void setMedalsQuota(String medalsQuota) {
        this.medalsQuota = medalsQuota;
    }

    public List<FontDefine> getTitleTextList() {
        return titleTextList;
    }

    public void setTitleTextList(List<FontDefine> titleTextList) {
        this.titleTextList = titleTextList;
    }

    public List<FontDefine> getCaptionTextList() {
        return captionTextList;
    }

    public void setCaptionTextList(List<FontDefine> captionTextList) {
        this.captionTextList = captionTextList;
    }

    public TextComprise getTextComprise() {
        return textComprise;
    }

    public void setTextComprise(TextComprise textComprise) {
        this.textComprise = textComprise;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.snapOffset);
        dest.writeInt(this.imageTitleHeight);
        // writeParcelable stores the nested object's class name before its data, and writes a null
        // marker when switchCell is null.
        dest.writeParcelable(this.switchCell, flags);
        dest.writeInt(this.snapType);
        dest.writeString(this.imageTitle);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // without a class name, so the reader must name the creator.
        dest.writeTypedList(this.dynamicList);
        dest.writeString(this.itemType);
        dest.writeString(this.actionType);
        dest.writeParcelable(this.newsPosts, flags);
        dest.writeParcelable(this.functionCheck, flags);
        dest.writeParcelable(this.dynamicGrid, flags);
        dest.writeString(this.textTitleColor);
        dest.writeInt(this.textTitleSize);
        dest.writeInt(this.textAlgin);
        dest.writeTypedList(this.eventBtnList);
        dest.writeParcelable(this.queryAPI, flags);
        dest.writeString(this.medalsQuota);
        dest.writeTypedList(this.titleTextList);
        dest.writeTypedList(this.captionTextList);
        dest.writeParcelable(this.textComprise, flags);
    }

    /**
     * Every read here pairs with one write above in the same position. A new field needs both
     * lines at the same spot, or every later value is read as the wrong type or value.
     */
    protected MergeCell(Parcel in) {
        this.snapOffset = in.readInt();
        this.imageTitleHeight = in.readInt();
        // readParcelable needs a class loader that can find the written class, so each nested
        // type's own loader is passed.
        this.switchCell = in.readParcelable(SwitchCell.class.getClassLoader());
        this.snapType = in.readInt();
        this.imageTitle = in.readString();
        // DynamicListItem.CREATOR rebuilds each element; a size of -1 yields null, so a null list
        // comes back as null.
        this.dynamicList = in.createTypedArrayList(DynamicListItem.CREATOR);
        this.itemType = in.readString();
        this.actionType = in.readString();
        this.newsPosts = in.readParcelable(NewsPosts.class.getClassLoader());
        this.functionCheck = in.readParcelable(FunctionCheck.class.getClassLoader());
        this.dynamicGrid = in.readParcelable(DynamicGrid.class.getClassLoader());
        this.textTitleColor = in.readString();
        this.textTitleSize = in.readInt();
        this.textAlgin = in.readInt();
        // The same typed-list read for event buttons; titleTextList and captionTextList below both
        // use FontDefine.CREATOR, in their write order.
        this.eventBtnList = in.createTypedArrayList(EventBtn.CREATOR);
        this.queryAPI = in.readParcelable(QueryAPI.class.getClassLoader());
        this.medalsQuota = in.readString();
        this.titleTextList = in.createTypedArrayList(FontDefine.CREATOR);
        this.captionTextList = in.createTypedArrayList(FontDefine.CREATOR);
        this.textComprise = in.readParcelable(TextComprise.class.getClassLoader());
    }

    /**
     * Creator that Android calls to rebuild a MergeCell, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<MergeCell> CREATOR = new Parcelable.Creator<MergeCell>() {
        @Override public MergeCell createFromParcel(Parcel source) {return new MergeCell(source);}

        @Override public MergeCell[] newArray(int size) {return new MergeCell[size];}
    };
}
