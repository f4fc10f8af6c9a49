/*
 * Carries the paging counters of a video-list response, which Gson fills from the JSON keys in
 * each @SerializedName annotation. Keys that are missing keep the initial value 0, and the getters
 * return whatever was parsed or set.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.list;

import com.google.gson.annotations.SerializedName;

public class Info{

	/**
	 * The explicit = 0 matches the int default. Gson creates the object through the implicit
	 * constructor, so these initializers run and are then overwritten only by keys that are
	 * present.
	 */
	@SerializedName("totalResults")
	private int totalResults = 0;

	@SerializedName("currPage")
	private int currPage = 0;

	@SerializedName("totalPages")
	private int totalPages = 0;

	/**
	 * cacheTime has no initializer but still starts at 0 as a long. It is long so large values
	 * parse without failing.
	 */
	@SerializedName("cacheTime")
	private long cacheTime;

	public void setTotalResults(int totalResults){
		this.totalResults = totalResults;
	}

	public int getTotalResults(){
		return totalResults;
	}

	public void setCurrPage(int currPage){
		this.currPage = currPage;
	}

	public int getCurrPage(){
		return currPage;
	}

	public void setTotalPages(int totalPages){
		this.totalPages = totalPages;
	}

	public int getTotalPages(){
		return totalPages;
	}

	public void setCacheTime(long cacheTime){
		this.cacheTime = cacheTime;
	}

	public long getCacheTime(){
		return cacheTime;
	}

	/**
	 * All four values are printed quoted. For example, page 1 of 3 with 25 results gives
	 * totalResults = '25',currPage = '1',totalPages = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"Info{" + 
			"totalResults = '" + totalResults + '\'' + 
			",currPage = '" + currPage + '\'' + 
			",totalPages = '" + totalPages + '\'' + 
			",cacheTime = '" + cacheTime + '\'' + 
			"}";
		}
}
