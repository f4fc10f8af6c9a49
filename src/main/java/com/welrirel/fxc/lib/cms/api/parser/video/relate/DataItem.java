/*
 * Holds one item of a JSON response as Gson maps it. Each field takes the value of the JSON key
 * named in its SerializedName annotation, and the getters and setters read and replace those
 * values without checks. Gson fills the fields directly by reflection, so the setters matter only
 * for code that builds or edits items itself. A key missing from the JSON leaves its field at the
 * Java default: null for the String fields, 0 for the int fields and false for isAllVip. toString
 * turns the item into one line of text.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.relate;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it, so the field defaults hold
 * for every key the JSON leaves out.
 */
public class DataItem{

	@SerializedName("img")
	private String img;

	@SerializedName("tickets")
	private String tickets;

	@SerializedName("bg")
	private String bg;

	/**
	 * year is a primitive int, so a missing key and a JSON null both read as 0, and a real value
	 * of 0 cannot be told apart from an absent one.
	 */
	@SerializedName("year")
	private int year;

	@SerializedName("pic")
	private String pic;

	@SerializedName("source")
	private String source;

	@SerializedName("title")
	private String title;

	@SerializedName("uuid")
	private String uuid;

	@SerializedName("cation")
	private int cation;

	@SerializedName("childrenSong")
	private int childrenSong;

	/**
	 * Filled from the JSON key isAllVip; its getter is isIsAllVip, which bean introspection reads
	 * as a property named isAllVip, matching setIsAllVip.
	 */
	@SerializedName("isAllVip")
	private boolean isAllVip;

	@SerializedName("total")
	private int total;

	@SerializedName("specialType")
	private int specialType;

	@SerializedName("act")
	private String act;

	@SerializedName("cat")
	private String cat;

	@SerializedName("prevue")
	private int prevue;

	@SerializedName("season")
	private String season;

	@SerializedName("area")
	private String area;

	@SerializedName("honour")
	private String honour;

	@SerializedName("releaseDate")
	private String releaseDate;

	@SerializedName("releaseVersion")
	private String releaseVersion;

	@SerializedName("sex")
	private String sex;

	@SerializedName("viewers")
	private String viewers;

	@SerializedName("clarity")
	private String clarity;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("age")
	private String age;

	@SerializedName("mark")
	private String mark;

	@SerializedName("desc")
	private String desc;

	@SerializedName("cid")
	private int cid;

	@SerializedName("index")
	private int index;

	/**
	 * addtime is a 32-bit int, so Gson rejects a JSON number above 2147483647, such as 3000000000,
	 * with an exception instead of truncating it.
	 */
	@SerializedName("addtime")
	private int addtime;
	
	/**
	 * vipCt is read and written like the other int fields but is left out of the text that
	 * toString builds.
	 */
	@SerializedName("vipCt")
	private int vipCt;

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

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

	public String getUuid(){
		return uuid;
	}

	public void setCation(int cation){
		this.cation = cation;
	}

	public int getCation(){
		return cation;
	}

	public void setChildrenSong(int childrenSong){
		this.childrenSong = childrenSong;
	}

	public int getChildrenSong(){
		return childrenSong;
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

	public int getVipCt() {
		return vipCt;
	}

	public void setVipCt(int vipCt) {
		this.vipCt = vipCt;
	}

	public void setSeason(String season){
		this.season = season;
	}

	public String getSeason(){
		return season;
	}

	public void setArea(String area){
		this.area = area;
	}

	public String getArea(){
		return area;
	}

	public void setHonour(String honour){
		this.honour = honour;
	}

	public String getHonour(){
		return honour;
	}

	public void setReleaseDate(String releaseDate){
		this.releaseDate = releaseDate;
	}

	public String getReleaseDate(){
		return releaseDate;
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

	/**
	 * Joins the fields from img to addtime in declaration order, each as name = 'value', separated
	 * by commas with no space. Numbers and the boolean are quoted too, and null Strings print as
	 * 'null'. For example, an item with only year 2001 set starts DataItem{img = 'null',tickets =
	 * 'null',bg = 'null',year = '2001'.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" +
			"img = '" + img + '\'' + 
			",tickets = '" + tickets + '\'' + 
			",bg = '" + bg + '\'' + 
			",year = '" + year + '\'' + 
			",pic = '" + pic + '\'' + 
			",source = '" + source + '\'' + 
			",title = '" + title + '\'' + 
			",uuid = '" + uuid + '\'' + 
			",cation = '" + cation + '\'' + 
			",childrenSong = '" + childrenSong + '\'' + 
			",isAllVip = '" + isAllVip + '\'' + 
			",total = '" + total + '\'' + 
			",specialType = '" + specialType + '\'' + 
			",act = '" + act + '\'' + 
			",cat = '" + cat + '\'' + 
			",prevue = '" + prevue + '\'' + 
			",season = '" + season + '\'' + 
			",area = '" + area + '\'' + 
			",honour = '" + honour + '\'' + 
			",releaseDate = '" + releaseDate + '\'' + 
			",releaseVersion = '" + releaseVersion + '\'' + 
			",sex = '" + sex + '\'' + 
			",viewers = '" + viewers + '\'' + 
			",clarity = '" + clarity + '\'' + 
			",subtitle = '" + subtitle + '\'' + 
			",age = '" + age + '\'' + 
			",mark = '" + mark + '\'' + 
			",desc = '" + desc + '\'' + 
			",cid = '" + cid + '\'' + 
			",index = '" + index + '\'' + 
			",addtime = '" + addtime + '\'' + 
			"}";
		}
}
