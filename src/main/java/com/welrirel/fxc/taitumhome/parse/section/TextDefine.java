/*
 * Holds five int and three string settings for displaying text, each bound to a JSON key through
 * SerializedName, and parcels them. The class travels alone and also inside NewsPosts lists and
 * TextComprise pairs, so its wire format matters to both. The parcel order differs from the
 * declaration order: size, line, color, width, style, type, left padding, then top padding.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TextDefine implements Parcelable{

    @SerializedName("textSize")
    private int textSize;
    @SerializedName("textType")
    private String textType;
    @SerializedName("textLine")
    private int textLine;
    @SerializedName("textWidth")
    private int textWidth;
    @SerializedName("textStyle")
    private String textStyle;
    @SerializedName("paddingTop")
    private int paddingTop;
    @SerializedName("textColor")
    private String textColor;
    @SerializedName("paddingLeft")
    private int paddingLeft;


    public TextDefine() {}

    public void setTextSize(int size){
        this.textSize = size;
    }
    public int getTextSize(){
        return this.textSize;
    }
    public void setTextType(String type){
        this.textType = type;
    }
    public String getTextType(){
        return this.textType;
    }
    public void setTextLine(int line){
        this.textLine = line ;
    }
    public int getTextLine(){
        return this.textLine;
    }
    public void setTextWidth(int width){
        this.textWidth = width;
    }
    public int getTextWidth(){
        return this.textWidth;
    }
    public void setTextStyle(String style){
        this.textStyle = style;
    }
    public String getTextStyle(){
        return this.textStyle;
    }
    public void setPaddingTop(int padding){
        this.paddingTop = padding;
    }
    public int getPaddingTop(){
        return this.paddingTop;
    }
    public void setTextColor(String color){
        this.textColor = color;
    }
    public String getTextColor(){
        return this.textColor;
    }
    public void setPaddingLeft(int padding){
        this.paddingLeft = padding;
    }
    public int getPaddingLeft(){
        return this.paddingLeft;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("TextDefine{");
        // Every value, ints included, is wrapped in single quotes, for example textSize = '14';
        // unset int fields print 0 and unset strings print null.
        sb.append("textSize = '"+ textSize + "',");
        sb.append("textType = '"+ textType + "',");
        sb.append("textLine = '"+ textLine + "',");
        sb.append("textWidth = '"+ textWidth + "',");
        sb.append("textStyle = '"+ textStyle + "',");
        sb.append("paddingTop = '"+ paddingTop + "',");
        sb.append("textColor = '"+ textColor + "',");
        sb.append("paddingLeft = '"+ paddingLeft + "'");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate, so a mismatch with the reader shifts types as well as
        // values, and the read position is then off for every field after it.
        dest.writeInt(this.textSize);
        dest.writeInt(this.textLine);
        dest.writeString(this.textColor);
        dest.writeInt(this.textWidth);
        dest.writeString(this.textStyle);
        dest.writeString(this.textType);
        dest.writeInt(this.paddingLeft);
        dest.writeInt(this.paddingTop);
    }

    // Must read in the same order as writeToParcel
    protected TextDefine(Parcel in) {
        this.textSize = in.readInt();
        this.textLine = in.readInt();
        this.textColor = in.readString();
        this.textWidth = in.readInt();
        this.textStyle = in.readString();
        this.textType = in.readString();
        this.paddingLeft = in.readInt();
        this.paddingTop = in.readInt();

    }

    /**
     * NewsPosts passes this creator straight to createTypedArrayList, which calls createFromParcel
     * once for each list entry.
     */
    public static final Creator<TextDefine> CREATOR = new Creator<TextDefine>() {
        @Override
        public TextDefine createFromParcel(Parcel source) {
            return new TextDefine(source);
        }

        @Override
        public TextDefine[] newArray(int size) {
            return new TextDefine[size];
        }
    };
}
