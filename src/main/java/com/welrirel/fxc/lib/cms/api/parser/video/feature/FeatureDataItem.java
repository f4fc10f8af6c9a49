/*
 * Represents one entry of a feature list filled by Gson from JSON. It has five string fields plus
 * the integer idx, each with a getter and setter, and missing keys leave strings null and idx 0.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.feature;

import com.google.gson.annotations.SerializedName;

public class FeatureDataItem{

	/**
	 * Kept as text; no number or time parsing is done on hits or ltime.
	 */
	@SerializedName("hits")
	private String hits;

	@SerializedName("ltime")
	private String ltime;

	@SerializedName("img")
	private String img;

	/**
	 * Stored as an int, so a missing key yields 0, and a value Gson cannot read as a number makes
	 * the whole parse fail.
	 */
	@SerializedName("idx")
	private int idx;

	@SerializedName("title")
	private String title;

	@SerializedName("url")
	private String url;

	public void setHits(String hits){
		this.hits = hits;
	}

	public String getHits(){
		return hits;
	}

	public void setLtime(String ltime){
		this.ltime = ltime;
	}

	public String getLtime(){
		return ltime;
	}

	public void setImg(String img){
		this.img = img;
	}

	public String getImg(){
		return img;
	}

	public void setIdx(int idx){
		this.idx = idx;
	}

	public int getIdx(){
		return idx;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	/**
	 * Each value, including idx, is wrapped in single quotes, and null strings print as null.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"hits = '" + hits + '\'' + 
			",ltime = '" + ltime + '\'' + 
			",img = '" + img + '\'' + 
			",idx = '" + idx + '\'' + 
			",title = '" + title + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
