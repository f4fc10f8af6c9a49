/*
 * Top-level object that Gson maps from a response with code, data and info keys. The ResultCheck
 * overrides classify the response by its code, and clone gives a copy with its own data list.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.volume;

import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoVolume extends ResultCheck implements Serializable, Cloneable{

	@SerializedName("code")
	private int code;

	@SerializedName("data")
	private ArrayList<VideoVolumeDataItem> data;

	@SerializedName("info")
	private Info info;

	public void setCode(int code){
		this.code = code;
	}

	public int getCode(){
		return code;
	}

	public void setData(ArrayList<VideoVolumeDataItem> data){
		this.data = data;
	}

	public ArrayList<VideoVolumeDataItem> getData(){
		return data;
	}

	public void setInfo(Info info){
		this.info = info;
	}

	public Info getInfo(){
		return info;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		VideoVolume videoVolume=(VideoVolume)super.clone();
		// ArrayList.clone copies only the list, so both objects hold the same VideoVolumeDataItem
		// instances. A null or empty data list is not copied and stays shared.
		if(data!=null && data.size()>0) videoVolume.data=(ArrayList)data.clone();
		return videoVolume;
	}

	/**
	 * Each check tests code for one exact value, so any other code, including 0 when the key is
	 * absent, makes all four checks return false.
	 */
	@Override
	public boolean isSuccess() {
		return this.code==30080001;
	}

	@Override
	public boolean isParamError() {
		return this.code==90080001;
	}

	@Override
	public boolean isNoResult() {
		return this.code==90080002;
	}

	@Override
	public boolean isBusy() {
		return this.code==90080003;
	}
}
