/*
 * Describes one entry of a ranking or search list: template, link, name, img and updateTime come
 * from JSON, while the selection flag, loading flag, position, paging counters and fetched
 * VideoItemData list are state that callers keep on the same object. The whole object, including
 * that state, can be sent through a Parcel or through Java serialization. Parceling writes and
 * reads every field in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.welrirel.fxc.lib.cms.api.parser.top;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.VideoItemData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类 名 称：com.welrirel.fxc.lib.cms.api.parser.top.TopItem
 */
public class TopItem implements Parcelable, Serializable {
	/**
	 * The Expose marks only matter when Gson is built to exclude unexposed fields; in that case
	 * only these five fields are read from or written to JSON.
	 */
	@Expose
	@SerializedName("template")
	private String template;
	@Expose
	@SerializedName("link")
	private String link;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("img")
	private String img;
	@Expose
	@SerializedName("updateTime")
	private long updateTime;

	/**
	 * Stays null until a caller stores videos here; checkVideoItemDataArrayList tests it before
	 * use. Java serialization of a TopItem also serializes this list, so its elements must be
	 * serializable too.
	 */
	private ArrayList<VideoItemData> videoItemDataArrayList;

	private boolean checked;
	/**
	 * Set by callers around a page request; starts false.
	 */
	private boolean loadingPage = false;
	private int position = 0;

	/**
	 * Paging counters stored by callers, not by Gson; each starts at 0.
	 */
	private int totalResults = 0;
	private int currPage = 0;
	private int totalPages = 0;

	public TopItem() {

	}

	/**
	 * Leaves img null and updateTime 0.
	 */
	public TopItem(String template, String link, String name) {
		this.template = template;
		this.link = link;
		this.name = name;
	}

	/**
	 * Order: checked byte, template, link, name, img, updateTime long, loadingPage byte, four
	 * ints, then the video list. A boolean is any nonzero byte, and a field added here must be
	 * added at the same spot in writeToParcel.
	 */
	protected TopItem(Parcel in) {
		checked = in.readByte() != 0;
		template = in.readString();
		link = in.readString();
		name = in.readString();
		img = in.readString();
		updateTime = in.readLong();
		loadingPage = in.readByte() != 0;
		position = in.readInt();
		totalResults = in.readInt();
		currPage = in.readInt();
		totalPages = in.readInt();
		videoItemDataArrayList = in.createTypedArrayList(VideoItemData.CREATOR);
	}

	/**
	 * True only when the list exists and is non-empty.
	 */
	public boolean checkVideoItemDataArrayList() {
		return videoItemDataArrayList != null && videoItemDataArrayList.size() > 0;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}


	public boolean isLoadingPage() {
		return loadingPage;
	}

	public void setLoadingPage(boolean loadingPage) {
		this.loadingPage = loadingPage;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getTemplate() {
		return template;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}


	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}


	public ArrayList<VideoItemData> getVideoItemDataArrayList() {
		return videoItemDataArrayList;
	}

	public void setVideoItemDataArrayList(ArrayList<VideoItemData> videoItemDataArrayList) {
		this.videoItemDataArrayList = videoItemDataArrayList;
	}


	public int getTotalResults() {
		return totalResults;
	}

	public void setTotalResults(int totalResults) {
		this.totalResults = totalResults;
	}

	public int getCurrPage() {
		return currPage;
	}

	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans go out as a single byte, 1 or 0, since this code writes no boolean type; the
		// order must match the Parcel constructor.
		dest.writeByte((byte) (checked ? 1 : 0));
		dest.writeString(template);
		dest.writeString(link);
		dest.writeString(name);
		dest.writeString(img);
		dest.writeLong(updateTime);
		dest.writeByte((byte) (loadingPage ? 1 : 0));
		dest.writeInt(position);
		dest.writeInt(totalResults);
		dest.writeInt(currPage);
		dest.writeInt(totalPages);
		// Written last, so its length-prefixed data ends the record; a null list is read back as
		// null.
		dest.writeTypedList(videoItemDataArrayList);
	}

	public static final Creator<TopItem> CREATOR = new Creator<TopItem>() {
		@Override
		public TopItem createFromParcel(Parcel in) {
			return new TopItem(in);
		}

		@Override
		public TopItem[] newArray(int size) {
			return new TopItem[size];
		}
	};
}
