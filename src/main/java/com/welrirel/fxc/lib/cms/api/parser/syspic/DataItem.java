/*
 * Holds one entry of a picture ad slot, filled by Gson from a JSON object whose keys match the
 * names in the SerializedName annotations. Every field is a plain String with a getter and setter,
 * and any key missing from the JSON leaves its field null.
 */
package com.welrirel.fxc.lib.cms.api.parser.syspic;

import com.google.gson.annotations.SerializedName;

/**
 * 图片广告位的内容
 * 类 名 称：com.welrirel.fxc.lib.cms.api.parser.syspic.DataItem
 */
public class DataItem {
	/**
	 * The box and area fields below are kept as raw strings; any structure inside them is not
	 * parsed here and is left to whoever reads them.
	 */
	@SerializedName("img")
	private String img;
	@SerializedName("shieldBox")
	private String shieldBox;
	@SerializedName("shieldAreas")
	private String shieldAreas;
	@SerializedName("openBox")
	private String openBox;
	@SerializedName("action")
	private String action;
	@SerializedName("value")
	private String value;
	@SerializedName("url")
	private String url;
	@SerializedName("key")
	private String key;
	@SerializedName("openAreas")
	private String openAreas;

	public void setImg(String img){
		this.img = img;
	}

	public String getImg(){
		return img;
	}

	public void setShieldBox(String shieldBox){
		this.shieldBox = shieldBox;
	}

	public String getShieldBox(){
		return shieldBox;
	}

	public void setShieldAreas(String shieldAreas){
		this.shieldAreas = shieldAreas;
	}

	public String getShieldAreas(){
		return shieldAreas;
	}

	public void setOpenBox(String openBox){
		this.openBox = openBox;
	}

	public String getOpenBox(){
		return openBox;
	}

	public void setAction(String action){
		this.action = action;
	}

	public String getAction(){
		return action;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getValue(){
		return value;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	public void setKey(String key){
		this.key = key;
	}

	public String getKey(){
		return key;
	}

	public void setOpenAreas(String openAreas){
		this.openAreas = openAreas;
	}

	public String getOpenAreas(){
		return openAreas;
	}



}
