/*
 * Holds one message row, with a field for each of the fifteen columns MessageDao reads. It has no
 * behaviour beyond its getters and setters; MessageDao fills it from cursors and turns it back
 * into ContentValues.
 */
package com.lanvezo.ott.proxy.data;

public class Message {
    /**
     * Set from the cursor on reads but never written back, because MessageDao's convert(Message)
     * skips it.
     */
    private int Id;
    private String Title;
    private int Type;
    private int PopType;
    private int Style;
    private String Icon;
    private String Summary;
    /**
     * Held as text; MessageDao orders on this column's stored value when it picks the newest
     * message.
     */
    private String PublishTime;
    private int OnClickFlag;
    private String Uri;
    private String EndTime;
    private String TermVersion;
    /**
     * MessageDao's deleteById, clear and updateMsgStatus write this column, and its counts filter
     * on 0 and 9.
     */
    private int Status = 0;//0-未读，9-已删除
    private String Code;
    private String Sender;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
    
    public int getPopType() {
        return PopType;
    }

    public void setPopType(int popType) {
        PopType = popType;
    }

    public int getStyle() {
        return Style;
    }

    public void setStyle(int style) {
        Style = style;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public int getOnClickFlag() {
        return OnClickFlag;
    }

    public void setOnClickFlag(int onClickFlag) {
        OnClickFlag = onClickFlag;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getTermVersion() {
        return TermVersion;
    }

    public void setTermVersion(String termVersion) {
        TermVersion = termVersion;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getSender() {
		return Sender;
	}

	public void setSender(String sender) {
		Sender = sender;
	}
}
