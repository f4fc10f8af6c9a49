/*
 * Holds the reply to a ranking or search request: a status code, a list of TopDataItem lists and
 * an Info block, and it can travel through a Parcel. It answers the four ResultCheck status
 * questions by matching the code against two accepted values each. A code that matches none of
 * them, such as the default 0 when the key is absent, makes all four checks false.
 */
package com.welrirel.fxc.lib.cms.api.parser.top;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 排行和搜索的返回结果
 */
public class TopResponse extends ResultCheck implements Parcelable, Serializable  {
	@Expose
	@SerializedName("code")
	private int code = 0;
	@Expose
	@SerializedName("data")
	private ArrayList<TopDataItem> data;
	@Expose
	@SerializedName("info")
	private Info info;

	/**
	 * Eight ids, 0 to 7, one per list key name accepted by TopDataItem; nothing in this class
	 * reads them.
	 */
	public static final int ID_ITEM = 0;
	public static final int ID_TYPE = 1;
	public static final int ID_SORT = 2;
	public static final int ID_AREA = 3;
	public static final int ID_YEAR = 4;
	public static final int ID_QUALITY = 5;
	public static final int ID_ISVIP = 6;
	public static final int ID_OTHER_TYPE = 7;

	public TopResponse() {

	}

	/**
	 * The list is created empty before readList fills it, so a null data list that was written out
	 * comes back as an empty list, and checkData is false either way.
	 */
	protected TopResponse(Parcel in) {
		code = in.readInt();
		data = new ArrayList<>();
		// The TopDataItem class loader lets readList rebuild each element from the class name that
		// writeList stores with it.
		in.readList(data, TopDataItem.class.getClassLoader());
		info = in.readParcelable(Info.class.getClassLoader());
	}

	public static final Creator<TopResponse> CREATOR = new Creator<TopResponse>() {
		@Override
		public TopResponse createFromParcel(Parcel in) {
			return new TopResponse(in);
		}

		@Override
		public TopResponse[] newArray(int size) {
			return new TopResponse[size];
		}
	};

	public void setCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void setData(ArrayList<TopDataItem> data) {
		this.data = data;
	}

	/**
	 * True only when the list exists and has at least one TopDataItem.
	 */
	public boolean checkData() {
		return data != null && data.size() > 0;
	}

	/**
	 * Returns the stored list itself typed as List, so changes made by the caller change this
	 * response.
	 */
	public List<TopDataItem> getData() {
		return data;
	}

	public void setInfo(Info info) {
		this.info = info;
	}

	public Info getInfo() {
		return info;
	}

	@Override
	public String toString() {
		return
				"TopResponse{" +
						"code = '" + code + '\'' +
						",data = '" + data + '\'' +
						",info = '" + info + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes code, then data, then info, the same order the Parcel constructor reads them.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(code);
		dest.writeList(data);
		dest.writeParcelable(info, flags);
	}

	/**
	 * Success when the code equals either accepted value; any other code returns false.
	 */
	@Override
	public boolean isSuccess() {
		return code == 30120001 || code == 30220001;
	}

	@Override
	public boolean isParamError() {
		return code == 90120001 || code == 90220001;
	}

	@Override
	public boolean isNoResult() {
		return code == 90120002 || code == 90220002;
	}

	@Override
	public boolean isBusy() {
		return code == 90120003 || code == 90220003;
	}
}
