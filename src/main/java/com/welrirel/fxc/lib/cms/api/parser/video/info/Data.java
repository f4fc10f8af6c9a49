/*
 * Holds one parsed video-detail record that Gson fills from JSON, matching each key named in an
 * @SerializedName annotation to the private field below it by reflection. The setters are not used
 * for that, so a field gets a value even if its setter is never called. A key absent from the JSON
 * leaves the field at the Java default: 0 for int and long, false for boolean, null for String.
 * Callers read values through the getters once parsing is done. toString renders every field for
 * logging or debugging.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.info;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no declared constructor, so the implicit no-argument one is what Gson can use to
 * create instances before it sets fields.
 */
public class Data{

	/**
	 * Every annotation string must match the JSON key exactly, including case. Renaming a Java
	 * field is harmless, but editing the annotation value stops that key from being read.
	 */
	@SerializedName("doubanId")
	private int doubanId;

	@SerializedName("hasComments")
	private boolean hasComments;

	@SerializedName("updateTip")
	private String updateTip;

	/**
	 * Numeric keys are declared as int. A JSON value outside the int range fails to parse instead
	 * of being truncated.
	 */
	@SerializedName("tryTime")
	private int tryTime;

	@SerializedName("bg")
	private String bg;

	@SerializedName("year")
	private int year;

	@SerializedName("pic")
	private String pic;

	@SerializedName("source")
	private String source;

	@SerializedName("title")
	private String title;

	@SerializedName("isLook")
	private int isLook;

	@SerializedName("uuid")
	private String uuid;

	@SerializedName("content")
	private String content;

	@SerializedName("duration")
	private int duration;

	/**
	 * The JSON key here is all lowercase "updateinfo" while the field is camel case. The
	 * annotation is what bridges them, so it must not be "corrected" to "updateInfo".
	 */
	@SerializedName("updateinfo")
	private String updateInfo;

	@SerializedName("isAllVip")
	private boolean isAllVip;

	@SerializedName("total")
	private int total;

	@SerializedName("specialType")
	private int specialType;

	@SerializedName("price")
	private int price;

	@SerializedName("cat")
	private String cat;

	@SerializedName("prevue")
	private int prevue;

	@SerializedName("limitArea")
	private String limitArea;

	@SerializedName("vipPrice")
	private int vipPrice;

	@SerializedName("alias")
	private String alias;

	@SerializedName("area")
	private String area;

	@SerializedName("director")
	private String director;

	/**
	 * Declared long rather than int, so values above 2147483647 still parse. Changing it to int
	 * would make such input fail during parsing.
	 */
	@SerializedName("updateTime")
	private long updateTime;

	@SerializedName("completed")
	private int completed;

	@SerializedName("limitDevices")
	private String limitDevices;

	@SerializedName("actor")
	private String actor;

	@SerializedName("viewers")
	private String viewers;

	@SerializedName("clarity")
	private String clarity;

	@SerializedName("vipuuid")
	private String vipuuid;

	@SerializedName("hasFeatures")
	private boolean hasFeatures;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("validTime")
	private String validTime;

	@SerializedName("tryEpisodes")
	private int tryEpisodes;

	/**
	 * The key "preveuBattles" is spelled exactly as the JSON sends it. It differs from the
	 * "prevue" key above, and correcting the spelling in the annotation would leave this field
	 * null.
	 */
	@SerializedName("preveuBattles")
	private String preveuBattles;

	@SerializedName("mark")
	private String mark;

	@SerializedName("cid")
	private int cid;

	@SerializedName("hasAppointments")
	private boolean hasAppointments;

	@SerializedName("vipCt")
	private int vipCt;

	/**
	 * Each setter writes its field directly with no range or null check. Any value, including
	 * negatives or null, is stored as given.
	 */
	public void setDoubanId(int doubanId){
		this.doubanId = doubanId;
	}

	public int getDoubanId(){
		return doubanId;
	}

	public void setHasComments(boolean hasComments){
		this.hasComments = hasComments;
	}

	/**
	 * Boolean getters take the form "is" plus the field name. For a field already starting with
	 * "is", as in isAllVip, this gives the doubled prefix seen in isIsAllVip.
	 */
	public boolean isHasComments(){
		return hasComments;
	}

	public void setUpdateTip(String updateTip){
		this.updateTip = updateTip;
	}

	public String getUpdateTip(){
		return updateTip;
	}

	public void setTryTime(int tryTime){
		this.tryTime = tryTime;
	}

	public int getTryTime(){
		return tryTime;
	}

	public void setBg(String bg){
		this.bg = bg;
	}

	public String getBg(){
		return bg;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setPic(String pic){
		this.pic = pic;
	}

	public String getPic(){
		return pic;
	}

	public void setSource(String source){
		this.source = source;
	}

	public String getSource(){
		return source;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setIsLook(int isLook){
		this.isLook = isLook;
	}

	/**
	 * isLook is an int, not a boolean, so it can carry values other than 0 and 1, and its getter
	 * uses the "get" prefix.
	 */
	public int getIsLook(){
		return isLook;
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

	public void setDuration(int duration){
		this.duration = duration;
	}

	public int getDuration(){
		return duration;
	}

	public void setUpdateInfo(String updateInfo){
		this.updateInfo = updateInfo;
	}

	public String getUpdateInfo(){
		return updateInfo;
	}

	public void setIsAllVip(boolean isAllVip){
		this.isAllVip = isAllVip;
	}

	/**
	 * Returns false both when the JSON held false and when the key was missing, since the
	 * primitive cannot tell the two cases apart.
	 */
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

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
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

	public void setLimitArea(String limitArea){
		this.limitArea = limitArea;
	}

	public String getLimitArea(){
		return limitArea;
	}

	public void setVipPrice(int vipPrice){
		this.vipPrice = vipPrice;
	}

	public int getVipPrice(){
		return vipPrice;
	}

	public void setAlias(String alias){
		this.alias = alias;
	}

	public String getAlias(){
		return alias;
	}

	public void setArea(String area){
		this.area = area;
	}

	public String getArea(){
		return area;
	}

	public void setDirector(String director){
		this.director = director;
	}

	public String getDirector(){
		return director;
	}

	public void setUpdateTime(long updateTime){
		this.updateTime = updateTime;
	}

	/**
	 * Returns 0 when the key was missing, so callers cannot tell an absent time from a zero value.
	 */
	public long getUpdateTime(){
		return updateTime;
	}

	public void setCompleted(int completed){
		this.completed = completed;
	}

	public int getCompleted(){
		return completed;
	}

	public void setLimitDevices(String limitDevices){
		this.limitDevices = limitDevices;
	}

	public String getLimitDevices(){
		return limitDevices;
	}

	public void setActor(String actor){
		this.actor = actor;
	}

	public String getActor(){
		return actor;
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

	public void setVipuuid(String vipuuid){
		this.vipuuid = vipuuid;
	}

	public String getVipuuid(){
		return vipuuid;
	}

	public void setHasFeatures(boolean hasFeatures){
		this.hasFeatures = hasFeatures;
	}

	public boolean isHasFeatures(){
		return hasFeatures;
	}

	public void setSubtitle(String subtitle){
		this.subtitle = subtitle;
	}

	public String getSubtitle(){
		return subtitle;
	}

	public void setValidTime(String validTime){
		this.validTime = validTime;
	}

	public String getValidTime(){
		return validTime;
	}

	public void setTryEpisodes(int tryEpisodes){
		this.tryEpisodes = tryEpisodes;
	}

	public int getTryEpisodes(){
		return tryEpisodes;
	}

	public void setPreveuBattles(String preveuBattles){
		this.preveuBattles = preveuBattles;
	}

	public String getPreveuBattles(){
		return preveuBattles;
	}

	public void setMark(String mark){
		this.mark = mark;
	}

	public String getMark(){
		return mark;
	}

	public void setCid(int cid){
		this.cid = cid;
	}

	public int getCid(){
		return cid;
	}

	public void setHasAppointments(boolean hasAppointments){
		this.hasAppointments = hasAppointments;
	}

	public boolean isHasAppointments(){
		return hasAppointments;
	}

	public void setVipCt(int vipCt){
		this.vipCt = vipCt;
	}

	public int getVipCt(){
		return vipCt;
	}

	/**
	 * Every value is wrapped in single quotes, numbers and booleans included, and a null String
	 * prints as 'null'. For example, year 2020 with title unset gives year = '2020' and title =
	 * 'null'. Fields appear in declaration order, separated by commas with no space.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"doubanId = '" + doubanId + '\'' + 
			",hasComments = '" + hasComments + '\'' + 
			",updateTip = '" + updateTip + '\'' + 
			",tryTime = '" + tryTime + '\'' + 
			",bg = '" + bg + '\'' + 
			",year = '" + year + '\'' + 
			",pic = '" + pic + '\'' + 
			",source = '" + source + '\'' + 
			",title = '" + title + '\'' + 
			",isLook = '" + isLook + '\'' + 
			",uuid = '" + uuid + '\'' + 
			",content = '" + content + '\'' + 
			",duration = '" + duration + '\'' + 
			",updateInfo = '" + updateInfo + '\'' + 
			",isAllVip = '" + isAllVip + '\'' + 
			",total = '" + total + '\'' + 
			",specialType = '" + specialType + '\'' + 
			",price = '" + price + '\'' + 
			",cat = '" + cat + '\'' + 
			",prevue = '" + prevue + '\'' + 
			",limitArea = '" + limitArea + '\'' + 
			",vipPrice = '" + vipPrice + '\'' + 
			",alias = '" + alias + '\'' + 
			",area = '" + area + '\'' + 
			",director = '" + director + '\'' + 
			",updateTime = '" + updateTime + '\'' + 
			",completed = '" + completed + '\'' + 
			",limitDevices = '" + limitDevices + '\'' + 
			",actor = '" + actor + '\'' + 
			",viewers = '" + viewers + '\'' + 
			",clarity = '" + clarity + '\'' + 
			",vipuuid = '" + vipuuid + '\'' + 
			",hasFeatures = '" + hasFeatures + '\'' + 
			",subtitle = '" + subtitle + '\'' + 
			",validTime = '" + validTime + '\'' + 
			",tryEpisodes = '" + tryEpisodes + '\'' + 
			",preveuBattles = '" + preveuBattles + '\'' + 
			",mark = '" + mark + '\'' + 
			",cid = '" + cid + '\'' + 
			",hasAppointments = '" + hasAppointments + '\'' + 
			",vipCt = '" + vipCt + '\'' + 
			"}";
		}
}
