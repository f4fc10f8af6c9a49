/*
 * Holds the header block of the newer list response as Gson decodes it. It carries the paging
 * counters totalResults, currPage and totalPages, a long cacheTime, the cid number, and strings
 * for title, subtitle, img, background, qrcode, area, year, sort, type and quality. Accessors
 * store and return values with no checks. Each field has an explicit @SerializedName, so renaming
 * a Java field does not change the JSON key it reads.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

import com.google.gson.annotations.SerializedName;

public class Info {

	@SerializedName("area")
	private String area;

	/**
	 * A String here, although list2nd Data and DataItem hold year as an int. A JSON number under
	 * this key is still accepted, because Gson reads a number into a String field as its text.
	 */
	@SerializedName("year")
	private String year;

	@SerializedName("sort")
	private String sort;

	@SerializedName("background")
	private String background;

	@SerializedName("qrcode")
	private String qrcode;

	@SerializedName("type")
	private String type;

	@SerializedName("totalResults")
	private int totalResults;

	@SerializedName("img")
	private String img;

	@SerializedName("currPage")
	private int currPage;

	@SerializedName("cid")
	private int cid;

	@SerializedName("quality")
	private String quality;

	/**
	 * A long, as in list2nd Info, so values past int range still parse.
	 */
	@SerializedName("cacheTime")
	private long cacheTime;

	@SerializedName("title")
	private String title;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("totalPages")
	private int totalPages;

	public void setArea(String area){
		this.area = area;
	}

	public String getArea(){
		return area;
	}

	public void setYear(String year){
		this.year = year;
	}

	public String getYear(){
		return year;
	}

	public void setSort(String sort){
		this.sort = sort;
	}

	public String getSort(){
		return sort;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setQuality(String quality){
		this.quality = quality;
	}

	public String getQuality(){
		return quality;
	}

	public void setCacheTime(long cacheTime){
		this.cacheTime = cacheTime;
	}

	public long getCacheTime(){
		return cacheTime;
	}

	public void setTotalResults(int totalResults){
		this.totalResults = totalResults;
	}

	public int getTotalResults(){
		return totalResults;
	}

	public void setImg(String img){
		this.img = img;
	}

	public String getImg(){
		return img;
	}

	public void setCurrPage(int currPage){
		this.currPage = currPage;
	}

	public int getCurrPage(){
		return currPage;
	}

	public void setBackground(String background){
		this.background = background;
	}

	public String getBackground(){
		return background;
	}

	public void setQrcode(String qrcode){
		this.qrcode = qrcode;
	}

	public String getQrcode(){
		return qrcode;
	}

	public void setSubtitle(String subtitle){
		this.subtitle = subtitle;
	}

	public String getSubtitle(){
		return subtitle;
	}

	public void setTotalPages(int totalPages){
		this.totalPages = totalPages;
	}

	public int getTotalPages(){
		return totalPages;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setCid(int cid){
		this.cid = cid;
	}

	public int getCid(){
		return cid;
	}
}
