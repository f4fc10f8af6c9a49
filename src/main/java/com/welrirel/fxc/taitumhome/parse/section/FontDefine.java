/*
 * Describes one piece of styled text: its words, size, colour string, alignment and type face.
 * Gson maps it from JSON, and it travels through a Parcel in a fixed field order.
 */
package com.welrirel.fxc.taitumhome.parse.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FontDefine implements Parcelable
{
    @SerializedName("fontText")
    private String fontText;//文字

    @SerializedName("fontSize")
    private int fontSize;//字体大小

	@SerializedName("fontColor")
	private String fontColor;//字体颜色
	
	/**
	 * The JSON key is "fongAlgin" while the field and its accessors use fontAlgin; Gson matches
	 * only the key named here.
	 */
	@SerializedName("fongAlgin")
	private int fontAlgin;//字体对齐

	/**
	 * Filled from the JSON key typeFace, not from the field name.
	 */
	@SerializedName("typeFace")
	private int fontTypeFace;//字体样式

    public String getFontText()
    {
        return fontText;
    }

    public void setFontText(String fontText)
    {
        this.fontText = fontText;
    }

    public int getFontSize()
    {
        return fontSize;
    }

    public void setFontSize(int fontSize)
    {
        this.fontSize = fontSize;
    }

    public String getFontColor()
    {
        return fontColor;
    }

    public void setFontColor(String fontColor)
    {
        this.fontColor = fontColor;
    }

    public int getFontTypeFace() {
		return fontTypeFace;
	}

	public void setFontTypeFace(int fontTypeFace) {
		this.fontTypeFace = fontTypeFace;
	}

	public int getFontAlgin() {
		return fontAlgin;
	}

	public void setFontAlgin(int fontAlgin) {
		this.fontAlgin = fontAlgin;
	}

	@Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Write order is text, size, colour, alignment, type face; the Parcel constructor reads in
        // the same order, so the two must change together.
        dest.writeString(this.fontText);
        dest.writeInt(this.fontSize);
		dest.writeString(this.fontColor);
		dest.writeInt(this.fontAlgin);
		dest.writeInt(this.fontTypeFace);
    }

    /**
     * Gson creates instances through this constructor; fields absent from the JSON stay null or 0.
     */
    public FontDefine() {
    }

    protected FontDefine(Parcel in) {
        this.fontText = in.readString();
        this.fontSize = in.readInt();
		this.fontColor = in.readString();
		this.fontAlgin = in.readInt();
		this.fontTypeFace = in.readInt();
    }

    public static final Creator<FontDefine> CREATOR = new Creator<FontDefine>() {
        @Override public FontDefine createFromParcel(Parcel source) {return new FontDefine(source);}

        @Override public FontDefine[] newArray(int size) {return new FontDefine[size];}
    };
}
