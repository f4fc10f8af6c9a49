/*
 * Holds one entry of the newer list response as Gson decodes it, repeating many scalar fields of
 * list2nd Data and adding nested lists. item holds ItemItem rows, and sort, quality and type hold
 * SortItem, QualityItem and TypeItem entries. Accessors store and return references unchanged, so
 * a list returned by getItem or getSort is the object held here, and edits made through it show up
 * in this entry. Missing keys leave strings and lists null and numbers 0, so callers must
 * null-check a list before iterating it.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

	@SerializedName("img")
	private String img;

	/**
	 * Gson builds this from the JSON array under item. A missing key or a JSON null leaves it
	 * null, not an empty list.
	 */
	@SerializedName("item")
	private List<ItemItem> item;

	@SerializedName("tickets")
	private String tickets;

	/**
	 * sort, quality and type are arrays here, while listnew Info carries keys of the same names as
	 * single strings.
	 */
	@SerializedName("sort")
	private List<SortItem> sort;

	@SerializedName("quality")
	private List<QualityItem> quality;

	@SerializedName("bg")
	private String bg;

	@SerializedName("content")
	private String content;

	/**
	 * Unlike list2nd Data, the int fields here have no explicit initializers. The result is the
	 * same: Java starts them at 0, and Gson leaves them there when the key is absent or null.
	 */
	@SerializedName("cation")
	private int cation;

	/**
	 * The accessors are named isIsAllVip and setIsAllVip, so code written against list2nd Data's
	 * isAllVip() and setAllVip() does not compile against this class.
	 */
	@SerializedName("isAllVip")
	private boolean isAllVip;

	@SerializedName("total")
	private int total;

	@SerializedName("specialType")
	private int specialType;

	@SerializedName("season")
	private String season;

	@SerializedName("area")
	private String area;

	@SerializedName("honour")
	private String honour;

	@SerializedName("releaseVersion")
	private String releaseVersion;

	@SerializedName("viewers")
	private String viewers;

	@SerializedName("clarity")
	private String clarity;

	@SerializedName("age")
	private String age;

	@SerializedName("topicVideoIcon")
	private String topicVideoIcon;

	@SerializedName("mark")
	private String mark;

	@SerializedName("pic")
	private String pic;

	/**
	 * An int, as in list2nd Data, while listnew Info keeps year as a String.
	 */
	@SerializedName("year")
	private int year;

	@SerializedName("title")
	private String title;

	@SerializedName("uuid")
	private String uuid;

	@SerializedName("act")
	private String act;

	@SerializedName("cat")
	private String cat;

	@SerializedName("prevue")
	private int prevue;

	@SerializedName("index")
	private int index;

	@SerializedName("sex")
	private String sex;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("desc")
	private String desc;

	/**
	 * Held in an int, so a JSON number outside int range stops the whole parse with a
	 * JsonSyntaxException.
	 */
	@SerializedName("addtime")
	private int addtime;

	@SerializedName("type")
	private List<TypeItem> type;

	@SerializedName("cid")
	private int cid;

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list are seen through
	 * getSort. The same holds for setQuality, setType and setItem.
	 */
	public void setSort(List<SortItem> sort){
		this.sort = sort;
	}

	public List<SortItem> getSort(){
		return sort;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setArea(String area){
		this.area = area;
	}

	public String getArea(){
		return area;
	}

	public void setQuality(List<QualityItem> quality){
		this.quality = quality;
	}

	public List<QualityItem> getQuality(){
		return quality;
	}

	public void setType(List<TypeItem> type){
		this.type = type;
	}

	public List<TypeItem> getType(){
		return type;
	}

	public void setItem(List<ItemItem> item){
		this.item = item;
	}

	public List<ItemItem> getItem(){
		return item;
	}

	public void setImg(String img){
		this.img = img;
	}

	public String getImg(){
		return img;
	}

	public void setTickets(String tickets){
		this.tickets = tickets;
	}

	public String getTickets(){
		return tickets;
	}

	public void setBg(String bg){
		this.bg = bg;
	}

	public String getBg(){
		return bg;
	}

	public void setPic(String pic){
		this.pic = pic;
	}

	public String getPic(){
		return pic;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

	public String getUuid(){
		return uuid;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setCation(int cation){
		this.cation = cation;
	}

	public int getCation(){
		return cation;
	}

	public void setIsAllVip(boolean isAllVip){
		this.isAllVip = isAllVip;
	}

	public boolean isIsAllVip(){
		return isAllVip;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setSpecialType(int specialType){
		this.specialType = specialType;
	}

	public int getSpecialType(){
		return specialType;
	}

	public void setAct(String act){
		this.act = act;
	}

	public String getAct(){
		return act;
	}

	public void setCat(String cat){
		this.cat = cat;
	}

	public String getCat(){
		return cat;
	}

	public void setPrevue(int prevue){
		this.prevue = prevue;
	}

	public int getPrevue(){
		return prevue;
	}

	public void setSeason(String season){
		this.season = season;
	}

	public String getSeason(){
		return season;
	}

	public void setHonour(String honour){
		this.honour = honour;
	}

	public String getHonour(){
		return honour;
	}

	public void setReleaseVersion(String releaseVersion){
		this.releaseVersion = releaseVersion;
	}

	public String getReleaseVersion(){
		return releaseVersion;
	}

	public void setSex(String sex){
		this.sex = sex;
	}

	public String getSex(){
		return sex;
	}

	public void setViewers(String viewers){
		this.viewers = viewers;
	}

	public String getViewers(){
		return viewers;
	}

	public void setClarity(String clarity){
		this.clarity = clarity;
	}

	public String getClarity(){
		return clarity;
	}

	public void setSubtitle(String subtitle){
		this.subtitle = subtitle;
	}

	public String getSubtitle(){
		return subtitle;
	}

	public void setAge(String age){
		this.age = age;
	}

	public String getAge(){
		return age;
	}

	public void setTopicVideoIcon(String topicVideoIcon){
		this.topicVideoIcon = topicVideoIcon;
	}

	public String getTopicVideoIcon(){
		return topicVideoIcon;
	}

	public void setMark(String mark){
		this.mark = mark;
	}

	public String getMark(){
		return mark;
	}

	public void setDesc(String desc){
		this.desc = desc;
	}

	public String getDesc(){
		return desc;
	}

	public void setCid(int cid){
		this.cid = cid;
	}

	public int getCid(){
		return cid;
	}

	public void setIndex(int index){
		this.index = index;
	}

	public int getIndex(){
		return index;
	}

	public void setAddtime(int addtime){
		this.addtime = addtime;
	}

	public int getAddtime(){
		return addtime;
	}
}
