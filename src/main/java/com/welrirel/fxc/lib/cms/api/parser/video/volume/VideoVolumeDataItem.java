/*
 * Holds one entry of the data list of VideoVolume, mapped by Gson from the JSON keys in its
 * SerializedName annotations, together with its own list of UrlsItem links. The accessors store
 * and return values as given, and clone gives a copy with its own urls list.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.volume;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoVolumeDataItem implements Serializable, Cloneable{

	@SerializedName("duration")
	private long duration;

	@SerializedName("publishTime")
	private int publishTime;

	@SerializedName("urls")
	private ArrayList<UrlsItem> urls;

	@SerializedName("name")
	private String name;

	@SerializedName("pic")
	private String pic;

	@SerializedName("isNew")
	private boolean isNew;

	@SerializedName("idx")
	private int idx;

	@SerializedName("isPrevue")
	private int isPrevue;

	/**
	 * price and vipPrice are boxed Long values, so a missing or null key leaves them null rather
	 * than 0, and unboxing them to long without a check throws NullPointerException.
	 */
	@SerializedName("price")
	private Long price;

	@SerializedName("desc")
	private String desc;

	@SerializedName("vipPrice")
	private Long vipPrice;

	@SerializedName("validTime")
	private String validTime;

	@SerializedName("productId")
	private String productId;

	@SerializedName("prevue")
	private int prevue;

	@SerializedName("vipuuid")
	private String vipuuid;

	public void setDuration(long duration){
		this.duration = duration;
	}

	public long getDuration(){
		return duration;
	}

	public void setPublishTime(int publishTime){
		this.publishTime = publishTime;
	}

	public int getPublishTime(){
		return publishTime;
	}

	public void setUrls(ArrayList<UrlsItem> urls){
		this.urls = urls;
	}

	public ArrayList<UrlsItem> getUrls(){
		return urls;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setPic(String pic){
		this.pic = pic;
	}

	public String getPic(){
		return pic;
	}

	public void setIsNew(boolean isNew){
		this.isNew = isNew;
	}

	public boolean isIsNew(){
		return isNew;
	}

	public void setIdx(int idx){
		this.idx = idx;
	}

	public int getIdx(){
		return idx;
	}

	public void setIsPrevue(int isPrevue){
		this.isPrevue = isPrevue;
	}

	public int getIsPrevue(){
		return isPrevue;
	}

	/**
	 * Stores price as given, null included; Gson writes the field directly, so this method is
	 * reached only from code that sets a price itself.
	 */
	public void price(Long price){this.price = price;}

	public Long getPrice(){
		return price;
	}

	public void setDesc(String desc){
		this.desc = desc;
	}

	public String getDesc(){
		return desc;
	}

	/**
	 * The parameter is named price, but the value is stored in vipPrice.
	 */
	public void setVipPrice(Long price){ this.vipPrice = price;}

	public Long getVipPrice(){
		return vipPrice;
	}

	public void setValidTime(String validTime){
		this.validTime = validTime;
	}

	public String getValidTime(){
		return validTime;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setPrevue(int prevue){
		this.prevue = prevue;
	}

	public int getPrevue(){
		return prevue;
	}

	public void setVipuuid(String vipuuid){
		this.vipuuid = vipuuid;
	}

	public String getVipuuid(){
		return vipuuid;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		VideoVolumeDataItem videoVolumeDataItem=(VideoVolumeDataItem)super.clone();
		// ArrayList.clone copies only the list, so the copy holds the same UrlsItem objects as the
		// original. A null or empty urls list is left shared between both.
		if(urls!=null && urls.size()>0) videoVolumeDataItem.urls=(ArrayList)urls.clone();
		return videoVolumeDataItem;
	}
}
