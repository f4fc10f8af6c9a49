/*
 * Carries paging and caching details for a feature reply, filled by Gson: result count, current
 * page, page count, a uuid string and a cache time. Each int or long field left absent in the JSON
 * stays 0, and uuid stays null.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.feature;

import com.google.gson.annotations.SerializedName;

public class Info{

	@SerializedName("totalResults")
	private int totalResults;

	@SerializedName("currPage")
	private int currPage;

	@SerializedName("totalPages")
	private int totalPages;

	@SerializedName("uuid")
	private String uuid;

	/**
	 * Held as a long, so values beyond the int range still fit; this class gives no unit for it.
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

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

	public String getUuid(){
		return uuid;
	}

	public void setCacheTime(long cacheTime){
		this.cacheTime = cacheTime;
	}

	public long getCacheTime(){
		return cacheTime;
	}

	/**
	 * Prints every field, each wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"Info{" + 
			"totalResults = '" + totalResults + '\'' + 
			",currPage = '" + currPage + '\'' + 
			",totalPages = '" + totalPages + '\'' + 
			",uuid = '" + uuid + '\'' +
			",cacheTime = '" + cacheTime + '\'' +
			"}";
		}
}
