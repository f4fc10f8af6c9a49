/*
 * Holds the metadata block that Gson fills alongside a video-detail response. It maps each JSON
 * key named in an @SerializedName annotation onto a private field. Keys that are missing leave
 * String fields null and cacheTime at 0, and the getters and setters only read and write the
 * fields.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.info;

import com.google.gson.annotations.SerializedName;

public class Info{

	@SerializedName("shieldBox")
	private String shieldBox;

	@SerializedName("shieldAreas")
	private String shieldAreas;

	@SerializedName("openBox")
	private String openBox;

	@SerializedName("param")
	private String param;

	@SerializedName("extra")
	private String extra;

	@SerializedName("pic")
	private String pic;

	/**
	 * The key "picid" is all lowercase, and the annotation must keep that exact case for the value
	 * to be read.
	 */
	@SerializedName("picid")
	private String picid;

	/**
	 * cacheTime is a long, so large numeric values still parse. It is the only non-String field
	 * here, and it reads 0 when the key is absent.
	 */
	@SerializedName("cacheTime")
	private long cacheTime;

	@SerializedName("openAreas")
	private String openAreas;

	@SerializedName("actionName")
	private String actionName;

	/**
	 * The setters assign without validation, and Gson does not call them because it writes the
	 * fields directly.
	 */
	public void setShieldBox(String shieldBox){
		this.shieldBox = shieldBox;
	}

	public String getShieldBox(){
		return shieldBox;
	}

	public void setShieldAreas(String shieldAreas){
		this.shieldAreas = shieldAreas;
	}

	public String getShieldAreas(){
		return shieldAreas;
	}

	public void setOpenBox(String openBox){
		this.openBox = openBox;
	}

	public String getOpenBox(){
		return openBox;
	}

	public void setParam(String param){
		this.param = param;
	}

	public String getParam(){
		return param;
	}

	public void setExtra(String extra){
		this.extra = extra;
	}

	public String getExtra(){
		return extra;
	}

	public void setPic(String pic){
		this.pic = pic;
	}

	public String getPic(){
		return pic;
	}

	public void setPicid(String picid){
		this.picid = picid;
	}

	public String getPicid(){
		return picid;
	}

	public void setCacheTime(long cacheTime){
		this.cacheTime = cacheTime;
	}

	public long getCacheTime(){
		return cacheTime;
	}

	public void setOpenAreas(String openAreas){
		this.openAreas = openAreas;
	}

	public String getOpenAreas(){
		return openAreas;
	}

	public void setActionName(String actionName){
		this.actionName = actionName;
	}

	public String getActionName(){
		return actionName;
	}

	/**
	 * Each value is quoted, and null Strings appear as 'null'. For example, an unset param and a
	 * cacheTime of 60 print as param = 'null' and cacheTime = '60'.
	 */
	@Override
 	public String toString(){
		return 
			"Info{" + 
			"shieldBox = '" + shieldBox + '\'' + 
			",shieldAreas = '" + shieldAreas + '\'' + 
			",openBox = '" + openBox + '\'' + 
			",param = '" + param + '\'' + 
			",extra = '" + extra + '\'' + 
			",pic = '" + pic + '\'' + 
			",picid = '" + picid + '\'' + 
			",cacheTime = '" + cacheTime + '\'' + 
			",openAreas = '" + openAreas + '\'' + 
			",actionName = '" + actionName + '\'' + 
			"}";
		}
}
