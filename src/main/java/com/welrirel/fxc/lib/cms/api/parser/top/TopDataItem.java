/*
 * Wraps one list of TopItem entries read from JSON, plus a listID that is set in code, and can
 * travel through an Android Parcel or Java serialization. Gson fills the list from whichever list
 * key appears, so one class serves every list in a TopResponse.
 */
package com.welrirel.fxc.lib.cms.api.parser.top;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 排行和搜索的内容
 * 类 名 称：com.welrirel.fxc.lib.cms.api.parser.top.TopDataItem
 */
public class TopDataItem implements Parcelable, Serializable {
	/**
	 * Gson accepts "topItems" or any alternate key; if one JSON object holds several of them, the
	 * one read last overwrites the earlier ones.
	 */
	@SerializedName(value = "topItems", alternate = {"item", "type", "quality", "area", "year", "sort", "isvip", "otherType"})
	private ArrayList<TopItem> topItems;
	/**
	 * Has no annotation, so Gson only fills it from a key named exactly listID; otherwise it stays
	 * 0.
	 */
	private int listID = 0;


	public TopDataItem() {

	}

	/**
	 * Reads listID before the list, in the same order writeToParcel writes them; changing one
	 * order without the other corrupts every later read.
	 */
	protected TopDataItem(Parcel in) {
		listID = in.readInt();
		topItems = in.createTypedArrayList(TopItem.CREATOR);
	}

	public ArrayList<TopItem> getItem() {
		return topItems;
	}

	/**
	 * True only when the list exists and holds at least one item.
	 */
	public boolean checkTopDataItem() {
		return topItems != null && topItems.size() > 0;
	}

	public void setItem(ArrayList<TopItem> item) {
		this.topItems = item;
	}


	public int getListID() {
		return listID;
	}

	public void setListID(int listID) {
		this.listID = listID;
	}

	@Override
	public String toString() {
		return
				"DataItem{" +
						"item = '" + topItems + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(listID);
		// A null list is written as a negative size, and createTypedArrayList reads that back as
		// null, so null survives the round trip.
		dest.writeTypedList(topItems);
	}

	public static final Creator<TopDataItem> CREATOR = new Creator<TopDataItem>() {
		@Override
		public TopDataItem createFromParcel(Parcel in) {
			return new TopDataItem(in);
		}

		@Override
		public TopDataItem[] newArray(int size) {
			return new TopDataItem[size];
		}
	};
}
