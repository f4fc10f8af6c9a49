package com.welrirel.fxc.lib.cms.api.parser.newstitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsInfo {

	@SerializedName("actionName")
	private String actionName;

	@Expose
	@SerializedName("cacheTime")
	private long cacheTime;

	/**
	 * The paging counts are Integer, so a missing key leaves null, and unboxing that into an int
	 * throws NullPointerException.
	 */
	@Expose
	@SerializedName("currPage")
	private Integer currPage;

	@SerializedName("extra")
	private String extra;

	@SerializedName("itemBG")
	private String itemBG;

	@SerializedName("param")
	private String param;

	@SerializedName("pic")
	private String pic;

	@SerializedName("tabBG")
	private String tabBG;

	@Expose
	@SerializedName("totalPages")
	private Integer totalPages;

	@Expose
	@SerializedName("totalResults")
	private Integer totalResults;

	/**
	 * get currPage
	 * @return
	 */
	public Integer getCurrPage() {
		return currPage;
	}

	/**
	 * set currPage
	 * @param currPage
	 */
	public void setCurrPage(Integer currPage) {
		this.currPage = currPage;
	}

	/**
	 * get totalResults
	 * @return
	 */
	public Integer getTotalResults() {
		return totalResults;
	}

	/**
	 * set totalResults
	 * @param totalResults
	 */
	public void setTotalResults(Integer totalResults) {
		this.totalResults = totalResults;
	}

	/**
	 * get cacheTime
	 * @return
	 */
	public long getCacheTime() {
		return cacheTime;
	}

	/**
	 * set cacheTime
	 * @param cacheTime
	 */
	public void setCacheTime(long cacheTime) {
		this.cacheTime = cacheTime;
	}

	/**
	 * get totalPages
	 * @return
	 */
	public Integer getTotalPages() {
		return totalPages;
	}

	/**
	 * set totalPages
	 * @param totalPages
	 */
	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * get pic
	 * @return
	 */
	public String getPic() {
		return pic;
	}

	/**
	 * set pic
	 * @param pic
	 */
	public void setPic(String pic) {
		this.pic = pic;
	}

	/**
	 * get actionName
	 * @return
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * set actionName
	 * @param actionName
	 */
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	/**
	 * get extra
	 * @return
	 */
	public String getExtra() {
		return extra;
	}

	/**
	 * set extra
	 * @param extra
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * get param
	 * @return
	 */
	public String getParam() {
		return param;
	}

	/**
	 * set param
	 * @param param
	 */
	public void setParam(String param) {
		this.param = param;
	}

	/**
	 * get tabBG
	 * @return
	 */
	public String getTabBG() {
		return tabBG;
	}

	/**
	 * set tabBG
	 * @param tabBG
	 */
	public void setTabBG(String tabBG) {
		this.tabBG = tabBG;
	}

	/**
	 * get itemBG
	 * @return
	 */
	public String getItemBG() {
		return itemBG;
	}

	/**
	 * set itemBG
	 * @param itemBG
	 */
	public void setItemBG(String itemBG) {
		this.itemBG = itemBG;
	}

}
