/*
 * Holds one page of aggregated search results: the paging counters, the search key, and lists of
 * VideoItem and DirAppItem entries, as Gson binds them from JSON. The same object can cross
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and each list is flattened through its element type's
 * CREATOR.
 */
package com.welrirel.fxc.lib.cms.api.parser.search.aggr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {

    /**
     * totalPagenum and pagenum are kept as given; nothing here checks that pagenum does not exceed
     * totalPagenum or that the list sizes match totalVideos and totalApps.
     */
    @SerializedName("total_pagenum")
    private int totalPagenum;

    @SerializedName("sokey")
    private String sokey;

    @SerializedName("video")
    private List<VideoItem> video;

    @SerializedName("total_videos")
    private int totalVideos;

    @SerializedName("pagenum")
    private int pagenum;

    @SerializedName("total_apps")
    private int totalApps;

    @SerializedName("app")
    private List<DirAppItem> app;

    public void setTotalPagenum(int totalPagenum) {
        this.totalPagenum = totalPagenum;
    }

    public int getTotalPagenum() {
        return totalPagenum;
    }

    public void setSokey(String sokey) {
        this.sokey = sokey;
    }

    public String getSokey() {
        return sokey;
    }

    public void setVideo(List<VideoItem> video) {
        this.video = video;
    }

    public List<VideoItem> getVideo() {
        return video;
    }

    public void setTotalVideos(int totalVideos) {
        this.totalVideos = totalVideos;
    }

    public int getTotalVideos() {
        return totalVideos;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getTotalApps() {
        return totalApps;
    }

    public void setTotalApps(int totalApps) {
        this.totalApps = totalApps;
    }

    public List<DirAppItem> getApp() {
        return app;
    }

    public void setApp(List<DirAppItem> app) {
        this.app = app;
    }

    @Override
    public String toString() {
        // Prints the app list under the label apps and relies on each element's own toString for
        // the list contents.
        return "Data{" +
                "totalPagenum=" + totalPagenum +
                ", sokey='" + sokey + '\'' +
                ", video=" + video +
                ", totalVideos=" + totalVideos +
                ", pagenum=" + pagenum +
                ", totalApps=" + totalApps +
                ", apps=" + app +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalPagenum);
        dest.writeString(this.sokey);
        // writeTypedList records a null list as a marker, and createTypedArrayList turns that
        // marker back into null, so a page with no video key stays null after a round trip instead
        // of becoming empty.
        dest.writeTypedList(this.video);
        dest.writeInt(this.totalVideos);
        dest.writeInt(this.pagenum);
        dest.writeInt(this.totalApps);
        dest.writeTypedList(this.app);
    }

    public Data() {
    }

    protected Data(Parcel in) {
        this.totalPagenum = in.readInt();
        this.sokey = in.readString();
        // The reads mirror the writes one for one; adding a field to only one of the two methods
        // shifts every later read and corrupts the object.
        this.video = in.createTypedArrayList(VideoItem.CREATOR);
        this.totalVideos = in.readInt();
        this.pagenum = in.readInt();
        this.totalApps = in.readInt();
        this.app = in.createTypedArrayList(DirAppItem.CREATOR);
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel source) {
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
