package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The paging of a reply, as in video/list/Info.
 */
public class Info implements Parcelable {

	@SerializedName("totalResults")
	private int totalResults;

	@SerializedName("currPage")
	private int currPage;

	@SerializedName("totalPages")
	private int totalPages;

	@SerializedName("cacheTime")
	private long cacheTime;

	public int getTotalResults() {
		return totalResults;
	}

	public int getCurrPage() {
		return currPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public long getCacheTime() {
		return cacheTime;
	}

	public Info() {
	}

	protected Info(Parcel in) {
		totalResults = in.readInt();
		currPage = in.readInt();
		totalPages = in.readInt();
		cacheTime = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(totalResults);
		dest.writeInt(currPage);
		dest.writeInt(totalPages);
		dest.writeLong(cacheTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Info> CREATOR = new Creator<Info>() {
		@Override
		public Info createFromParcel(Parcel in) {
			return new Info(in);
		}

		@Override
		public Info[] newArray(int size) {
			return new Info[size];
		}
	};
}
