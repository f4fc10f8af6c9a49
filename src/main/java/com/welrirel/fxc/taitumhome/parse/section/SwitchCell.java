/*
 * Pairs a switchPageID with a switchModel string, both bound to JSON keys through SerializedName,
 * and adds value equality and Android parcelling. Every method handles the page ID first and the
 * model second, so equals, hashCode, toString and the parcel round trip stay in step.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SwitchCell implements Parcelable {

    @SerializedName("switchPageID")
    private String switchPageID;
    @SerializedName("switchModel")
    private String switchModel;

    public void setSwitchPageID(String id){
        this.switchPageID = id;
    }
    public String getSwitchPageID(){
        return this.switchPageID;
    }
    public void setSwitchModel(String model){
        this.switchModel = model;
    }
    public String getSwitchModel(){
        return this.switchModel;
    }

    @Override
    public String toString(){
        // For switchPageID "p1" and a null switchModel this builds SwitchCell{switchPageID =
        // 'p1',switchModel = 'null'}, with no space after the comma.
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchCell{");
        sb.append("switchPageID = '"+ switchPageID + "',");
        sb.append("switchModel = '"+ switchModel + "'");
        sb.append("}");

        return sb.toString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.switchPageID);
        dest.writeString(this.switchModel);
    }

    public SwitchCell(){}

    /**
     * Reads the page ID before the model, matching writeToParcel; reversing only one side would
     * swap the two values silently, since both are strings.
     */
    protected SwitchCell(Parcel in) {
        this.switchPageID  = in.readString();
        this.switchModel = in.readString();
    }

    public static final Parcelable.Creator<SwitchCell> CREATOR = new Parcelable.Creator<SwitchCell>() {
        @Override
        public SwitchCell createFromParcel(Parcel source) {
            return new SwitchCell(source);
        }

        @Override
        public SwitchCell[] newArray(int size) {
            return new SwitchCell[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SwitchCell that = (SwitchCell) o;

        if (switchPageID != null ? !switchPageID.equals(that.switchPageID) : that.switchPageID != null)
            return false;
        return switchModel != null ? switchModel.equals(that.switchModel) : that.switchModel == null;

    }

    @Override
    public int hashCode() {
        // Two nulls give 0; otherwise the page ID hash is multiplied by 31 before the model's hash
        // is added, so swapping the two values changes the hash.
        int result = switchPageID != null ? switchPageID.hashCode() : 0;
        result = 31 * result + (switchModel != null ? switchModel.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
