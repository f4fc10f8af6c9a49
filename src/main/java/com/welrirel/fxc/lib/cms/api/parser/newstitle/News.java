/*
 * Carries a news response parsed by Gson, made of a numeric result code, an info block and a list
 * of news entries, and implements the ResultCheck status checks by comparing code with fixed
 * constants.
 */
package com.welrirel.fxc.lib.cms.api.parser.newstitle;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

public class News extends ResultCheck{
	@SerializedName("code")
	private Integer code;
	@SerializedName("info")
	private NewsInfo info;

	/**
	 * Stays null when the response has no data key.
	 */
	@SerializedName("data")
	private List<NewsData> data = null;

	/**
	 * get newsData
	 * @return
	 */
	public List<NewsData> getData() {
		return data;
	}

	/**
	 * set newsData
	 * @param data
	 */
	public void setData(List<NewsData> data) {
		this.data = data;
	}

	/**
	 * get code
	 * @return
	 */
	public Integer getCode() {
		return code;
	}

	/**
	 * set code
	 * @param code
	 */
	public void setCode(Integer code) {
		this.code = code;
	}

	/**
	 * get newsInfo
	 * @return
	 */
	public NewsInfo getInfo() {
		return info;
	}

	/**
	 * set newsInfo
	 * @param info
	 */
	public void setInfo(NewsInfo info) {
		this.info = info;
	}


	/**
	 * Each status check below is true for exactly one constant, so any other code makes all four
	 * false; code must not be null, because comparing the Integer with an int literal unboxes it
	 * and throws NullPointerException.
	 */
	@Override
	public boolean isSuccess() {
		return code==30200001?true:false;
	}

	@Override
	public boolean isParamError() {
		return code==90200001?true:false;
	}

	@Override
	public boolean isBusy() {
		return code==90200003?true:false;
	}

	@Override
	public boolean isNoResult() {
		return code==90200002?true:false;
	}
}
