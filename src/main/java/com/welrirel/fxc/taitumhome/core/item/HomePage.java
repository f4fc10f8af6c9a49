/*
 * Holds one home page as a page ID, a list of Section groups, an advert flag and a loaded flag,
 * and carries it across Android Parcels, Java serialization and Gson. The Parcel constructor reads
 * fields in the same order writeToParcel writes them, so the two must change together.
 * loadedFinish is transient, so Java serialization and Gson's default settings drop it, while the
 * Parcel copy and equals/hashCode keep it. The section list is stored and handed out by reference,
 * so callers share it with the page.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreFalseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePage implements Serializable, Cloneable, Parcelable {
    /**
     * Starts false in the two public constructors; only setLoadedFinish or the Parcel constructor
     * gives it another value.
     */
    private transient boolean loadedFinish = false;

    private int pageID;

    private ArrayList<Section> sectionList;

    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean showAdvert;

    /**
     * @param pageID      页面编号
     * @param pageName    页面名称
     * @param sectionList 节分组
     */
    public HomePage(int pageID, String pageName, ArrayList<Section> sectionList) {
        // The list is stored exactly as given, so a null argument leaves the page with a null
        // section list.
        this.pageID = pageID;
        this.sectionList = sectionList;
    }

    public HomePage() {
        // Starts with an empty list, while the three-argument constructor may store null.
        sectionList = new ArrayList<>();
    }

    protected HomePage(Parcel in) {
        // Reads the loaded byte, page ID, typed section list and advert byte in writeToParcel's
        // order; a list written as null comes back as null.
        loadedFinish = in.readByte() != 0;
        pageID = in.readInt();
        sectionList = in.createTypedArrayList(Section.CREATOR);
        showAdvert = in.readByte() != 0;
    }

    public static final Creator<HomePage> CREATOR = new Creator<HomePage>() {
        @Override
        public HomePage createFromParcel(Parcel in) {
            return new HomePage(in);
        }

        @Override
        public HomePage[] newArray(int size) {
            return new HomePage[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // ArrayList.clone is shallow, so the clone and the original still share each Section
        // object inside the copied list.
        HomePage homePage = (HomePage) super.clone();
        // A non-null list is always copied, so the clone never shares a list instance with the
        // original.
        if (sectionList != null) {
            homePage.sectionList = (ArrayList<Section>) sectionList.clone();
        }
        return homePage;
    }

    // 是否拉去完成
    public boolean isLoadedFinish() {
        return loadedFinish;
    }

    public void setLoadedFinish(boolean loadedFinish) {
        this.loadedFinish = loadedFinish;
    }

    // 获取页面的ID
    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }


    // 获取节分组
    public List<Section> getSectionList() {
        // Returns the live list, not a copy, so changes made through it show up in this page; it
        // is null after clearSectionList or after construction with null.
        return sectionList;
    }

    public void clearSectionList() {
        // After this, getSectionList returns null and equals/hashCode treat the list as absent.
        this.sectionList = null;
        System.gc();
    }

    public void setSectionList(ArrayList<Section> sectionList) {
        this.sectionList = sectionList;
    }


    public boolean isShowAdvert() {
        return showAdvert;
    }


    public void setShowAdvert(boolean showAdvert) {
        this.showAdvert = showAdvert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (loadedFinish ? 1 : 0));
        dest.writeInt(pageID);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null.
        dest.writeTypedList(sectionList);
        dest.writeByte((byte) (showAdvert ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomePage)) return false;

        HomePage homePage = (HomePage) o;

        // loadedFinish is compared even though it is transient, so a page and its
        // Java-deserialized copy can differ when it was true.
        if (loadedFinish != homePage.loadedFinish) return false;
        if (pageID != homePage.pageID) return false;
        if (showAdvert != homePage.showAdvert) return false;
        return sectionList != null ? sectionList.equals(homePage.sectionList) : homePage.sectionList == null;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal pages hash alike; for example, loaded, ID
        // 5, null list and no advert give ((1*31+5)*31+0)*31+0 = 34596.
        int result = (loadedFinish ? 1 : 0);
        result = 31 * result + pageID;
        result = 31 * result + (sectionList != null ? sectionList.hashCode() : 0);
        result = 31 * result + (showAdvert ? 1 : 0);
        return result;
    }
}
