/*
 * Holds one element of the urls list of a VideoVolumeDataItem, filled by Gson from the JSON keys
 * in its SerializedName annotations and read or replaced through plain accessors. clone gives a
 * field-by-field copy.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.volume;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UrlsItem implements Serializable, Cloneable{

	/**
	 * Typed List<Object>, so Gson turns each element into its generic form: a LinkedTreeMap for a
	 * JSON object, a Double for a number, and a String or Boolean for the rest. It stays null when
	 * the key is absent.
	 */
	@SerializedName("banFragment")
	private List<Object> banFragment;

	/**
	 * Kept as an int rather than a boolean, so the JSON number is stored as it comes and reads 0
	 * when absent.
	 */
	@SerializedName("isVip")
	private int isVip;

	@SerializedName("site")
	private String site;

	@SerializedName("suburl")
	private String suburl;

	@SerializedName("skipHead")
	private int skipHead;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("link")
	private String link;

	@SerializedName("siteLogo")
	private String siteLogo;

	@SerializedName("siteName")
	private String siteName;

	@SerializedName("sort")
	private int sort;

	@SerializedName("source")
	private String source;

	@SerializedName("skipTail")
	private int skipTail;

	public void setSite(String site){
		this.site = site;
	}

	public String getSite(){
		return site;
	}

	public void setSuburl(String suburl){
		this.suburl = suburl;
	}

	public String getSuburl(){
		return suburl;
	}

	public void setSkipHead(int skipHead){
		this.skipHead = skipHead;
	}

	public int getSkipHead(){
		return skipHead;
	}

	public void setSubtitle(String subtitle){
		this.subtitle = subtitle;
	}

	public String getSubtitle(){
		return subtitle;
	}

	public void setLink(String link){
		this.link = link;
	}

	public String getLink(){
		return link;
	}

	public void setSiteLogo(String siteLogo){
		this.siteLogo = siteLogo;
	}

	public String getSiteLogo(){
		return siteLogo;
	}

	public void setSiteName(String siteName){
		this.siteName = siteName;
	}

	public String getSiteName(){
		return siteName;
	}

	public void setBanFragment(List<Object> banFragment){
		this.banFragment = banFragment;
	}

	public List<Object> getBanFragment(){
		return banFragment;
	}

	public void setSort(int sort){
		this.sort = sort;
	}

	public int getSort(){
		return sort;
	}

	public void setSource(String source){
		this.source = source;
	}

	public String getSource(){
		return source;
	}

	public void setIsVip(int isVip){
		this.isVip = isVip;
	}

	public int getIsVip(){
		return isVip;
	}

	public void setSkipTail(int skipTail){
		this.skipTail = skipTail;
	}

	public int getSkipTail(){
		return skipTail;
	}

	/**
	 * Object.clone copies each field as it is, so the copy shares the banFragment list with the
	 * original. Because the class is Cloneable, the declared exception does not arise here, but
	 * callers must still catch it.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return (UrlsItem) super.clone();
	}
}
