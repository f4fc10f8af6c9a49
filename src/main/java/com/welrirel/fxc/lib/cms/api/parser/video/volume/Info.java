/*
 * Holds the info object that VideoVolume carries next to its data list, mapped by Gson from the
 * JSON keys named in the SerializedName annotations. It groups paging numbers such as currPage,
 * totalPages and totalResults with counts, lists and display strings. The accessors do no checking
 * or copying, and any key missing from the JSON leaves its field null, 0 or false.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.volume;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no clone method, so a cloned VideoVolume shares this same Info instance with the original,
 * and a setter called through one is seen through the other.
 */
public class Info{

	@SerializedName("urlHideMode")
	private String urlHideMode;

	@SerializedName("currPage")
	private int currPage;

	/**
	 * pageInfo and missingEpisodes stay null when their keys are absent, while an empty JSON array
	 * gives an empty list, so callers must handle both cases.
	 */
	@SerializedName("pageInfo")
	private List<String> pageInfo;

	@SerializedName("pic")
	private String pic;

	@SerializedName("title")
	private String title;

	@SerializedName("missingEpisodes")
	private List<Integer> missingEpisodes;

	@SerializedName("uuid")
	private String uuid;

	@SerializedName("realTotal")
	private int realTotal;

	/**
	 * cacheTime is a long, so unlike the int fields it accepts JSON numbers beyond 2147483647,
	 * such as 3000000000.
	 */
	@SerializedName("cacheTime")
	private long cacheTime;

	@SerializedName("isAllVip")
	private boolean isAllVip;

	@SerializedName("totalResults")
	private int totalResults;

	@SerializedName("total")
	private int total;

	@SerializedName("totalPages")
	private int totalPages;

	@SerializedName("iconCode")
	private String iconCode;

	@SerializedName("isDate")
	private boolean isDate;

	@SerializedName("urlHideAddress")
	private String urlHideAddress;

	@SerializedName("mark")
	private String mark;

	@SerializedName("cid")
	private int cid;

	public void setUrlHideMode(String urlHideMode){
		this.urlHideMode = urlHideMode;
	}

	public String getUrlHideMode(){
		return urlHideMode;
	}

	public void setCurrPage(int currPage){
		this.currPage = currPage;
	}

	public int getCurrPage(){
		return currPage;
	}

	public void setPageInfo(List<String> pageInfo){
		this.pageInfo = pageInfo;
	}

	/**
	 * Returns the list Gson built, not a copy, so any change the caller makes alters this Info.
	 */
	public List<String> getPageInfo(){
		return pageInfo;
	}

	public void setPic(String pic){
		this.pic = pic;
	}

	public String getPic(){
		return pic;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setMissingEpisodes(List<Integer> missingEpisodes){
		this.missingEpisodes = missingEpisodes;
	}

	public List<Integer> getMissingEpisodes(){
		return missingEpisodes;
	}

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

	public String getUuid(){
		return uuid;
	}

	public void setRealTotal(int realTotal){
		this.realTotal = realTotal;
	}

	public int getRealTotal(){
		return realTotal;
	}

	public void setCacheTime(long cacheTime){
		this.cacheTime = cacheTime;
	}

	public long getCacheTime(){
		return cacheTime;
	}

	public void setIsAllVip(boolean isAllVip){
		this.isAllVip = isAllVip;
	}

	public boolean isIsAllVip(){
		return isAllVip;
	}

	public void setTotalResults(int totalResults){
		this.totalResults = totalResults;
	}

	public int getTotalResults(){
		return totalResults;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setTotalPages(int totalPages){
		this.totalPages = totalPages;
	}

	public int getTotalPages(){
		return totalPages;
	}

	public void setUrlHideAddress(String urlHideAddress){
		this.urlHideAddress = urlHideAddress;
	}

	public String getUrlHideAddress(){
		return urlHideAddress;
	}

	public void setIsDate(boolean isDate){
		this.isDate = isDate;
	}

	public boolean isIsDate(){
		return isDate;
	}

	public void setIconCode(String iconCode){
		this.iconCode = iconCode;
	}

	public String getIconCode(){
		return iconCode;
	}

	public void setMark(String mark){
		this.mark = mark;
	}

	public String getMark(){
		return mark;
	}

	public void setCid(int cid){
		this.cid = cid;
	}

	public int getCid(){
		return cid;
	}
}
