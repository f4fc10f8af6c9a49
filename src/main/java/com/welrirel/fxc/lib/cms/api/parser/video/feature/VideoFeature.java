/*
 * Holds the reply to a feature request: a status code, a list of FeatureDataItem and an Info
 * block, all filled by Gson. It answers the four ResultCheck status questions by comparing the
 * code with one fixed value each.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.feature;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.util.List;

/**
 * 类 名 称：com.welrirel.fxc.lib.cms.api.parser.video.feature.VideoFeature
 */
public class VideoFeature extends ResultCheck{

	/**
	 * Defaults to 0 when the key is absent, which matches none of the four status values, so every
	 * check returns false.
	 */
	@SerializedName("code")
	private int code;

	@SerializedName("data")
	private List<FeatureDataItem> data;

	@SerializedName("info")
	private Info info;

	public void setCode(int code){
		this.code = code;
	}

	public int getCode(){
		return code;
	}

	public void setData(List<FeatureDataItem> data){
		this.data = data;
	}

	public List<FeatureDataItem> getData(){
		return data;
	}

	public void setInfo(Info info){
		this.info = info;
	}

	public Info getInfo(){
		return info;
	}

	@Override
 	public String toString(){
		return 
			"VideoFeature{" + 
			"code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",info = '" + info + '\'' + 
			"}";
		}

	/**
	 * Unlike TopResponse, each status here matches exactly one code value.
	 */
	@Override
	public boolean isSuccess() {
		return code == 30720001;
	}

	@Override
	public boolean isParamError() {
		return code == 90720001;
	}

	@Override
	public boolean isBusy() {
		return code == 90720003;
	}

	@Override
	public boolean isNoResult() {
		return code == 90720002;
	}
}
