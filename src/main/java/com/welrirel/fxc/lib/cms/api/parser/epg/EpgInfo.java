package com.welrirel.fxc.lib.cms.api.parser.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper holding a code string and a single EpgDataItem under "data".
 */
public class EpgInfo {

	@SerializedName("code")
	@Expose
	private String code;
	/**
	 * Declared as one object, so a JSON array under "data" makes Gson fail the parse.
	 */
	@SerializedName("data")
	@Expose
	private EpgDataItem data;

	/**
	 * 
	 * @return The code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *            The code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * @return The data
	 */
	public EpgDataItem getData() {
		return data;
	}

	/**
	 * 
	 * @param data
	 *            The data
	 */
	public void setData(EpgDataItem data) {
		this.data = data;
	}

}
