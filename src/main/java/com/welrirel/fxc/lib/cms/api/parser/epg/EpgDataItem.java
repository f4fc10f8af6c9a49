/*
 * Gson data model for one item of a JSON response. Gson fills each private field by reflection
 * from the JSON key named in its @SerializedName, and EpgInfo holds one instance under its "data"
 * key. Every field is a boxed type or an object reference, so a key missing from the JSON leaves
 * the field null rather than zero or false. The nested Persons and VipInfo objects are decoded
 * recursively in the same way. The getters and setters only read and write the fields, and no
 * method checks or derives a value.
 */
package com.welrirel.fxc.lib.cms.api.parser.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpgDataItem {

	@SerializedName("effective")
	@Expose
	private Integer effective;
	@SerializedName("total")
	@Expose
	private Integer total;
	@SerializedName("cname")
	@Expose
	private String cname;
	/**
	 * Flags such as this are Integer rather than int, so a caller can tell an absent key (null)
	 * from an explicit 0.
	 */
	@SerializedName("canPurchase")
	@Expose
	private Integer canPurchase;
	@SerializedName("focusName")
	@Expose
	private String focusName;
	@SerializedName("eqVid")
	@Expose
	private String eqVid;
	/**
	 * Declared Long, so an id such as 3000000000 decodes. The Integer epId field would make Gson
	 * throw JsonSyntaxException for that same value.
	 */
	@SerializedName("eqId")
	@Expose
	private Long eqId;
	@SerializedName("tagNames")
	@Expose
	private String tagNames;
	@SerializedName("posterUrl")
	@Expose
	private String posterUrl;
	@SerializedName("initIssueTime")
	@Expose
	private String initIssueTime;
	/**
	 * Long, while epLen is Integer; a length above 2147483647 parses here but fails the whole
	 * parse if it arrives in epLen.
	 */
	@SerializedName("eqLen")
	@Expose
	private Long eqLen;
	@SerializedName("type3d")
	@Expose
	private Integer type3d;
	@SerializedName("picUrl")
	@Expose
	private String picUrl;
	/**
	 * Double accepts fractional values such as 8.5; an Integer field given 8.5 would make Gson
	 * throw instead.
	 */
	@SerializedName("score")
	@Expose
	private Double score;
	@SerializedName("seriesType")
	@Expose
	private Integer seriesType;
	@SerializedName("id")
	@Expose
	private Long id;

	@SerializedName("contentType")
	@Expose
	private Integer contentType;
	@SerializedName("drm")
	@Expose
	private String drm;
	@SerializedName("epIsDown")
	@Expose
	private Integer epIsDown;
	@SerializedName("idemand")
	@Expose
	private Integer idemand;
	@SerializedName("epOrder")
	@Expose
	private Integer epOrder;
	@SerializedName("epVid")
	@Expose
	private String epVid;
	/**
	 * Gson's String adapter also accepts a bare JSON number, so both 2015 and "2015" arrive here
	 * as the string "2015".
	 */
	@SerializedName("year")
	@Expose
	private String year;
	@SerializedName("aname")
	@Expose
	private String aname;
	@SerializedName("epId")
	@Expose
	private Integer epId;
	@SerializedName("epLen")
	@Expose
	private Integer epLen;
	@SerializedName("epType")
	@Expose
	private Integer epType;
	@SerializedName("stype")
	@Expose
	private Integer stype;
	@SerializedName("streams")
	@Expose
	private String streams;
	@SerializedName("currCount")
	@Expose
	private Integer currCount;
	@SerializedName("epFocus")
	@Expose
	private String epFocus;
	/**
	 * Long so that large counts beyond the int range still decode.
	 */
	@SerializedName("playCount")
	@Expose
	private Long playCount;
	/**
	 * Decoded as a nested object; if the key is absent or JSON null this stays null, so
	 * getPersons().getActor() needs a null check first.
	 */
	@SerializedName("persons")
	@Expose
	private Persons persons;
	@SerializedName("sname")
	@Expose
	private String sname;
	/**
	 * Decoded by VipInfo's own field mapping, with the same null rule as persons when the key is
	 * missing.
	 */
	@SerializedName("vipInfo")
	@Expose
	private VipInfo vipInfo;
	@SerializedName("excl")
	@Expose
	private Integer excl;

	@SerializedName("epProbation")
	@Expose
	private Integer epProbation;

	@SerializedName("otype")
	@Expose
	private String otype;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("time")
	@Expose
	private String time;

	@SerializedName("epName")
	@Expose
	private String epName;
	@SerializedName("desc")
	@Expose
	private String desc;
	@SerializedName("cid")
	@Expose
	private Integer cid;

	public Integer getCanPurchase() {
		return canPurchase;
	}

	public void setCanPurchase(Integer canPurchase) {
		this.canPurchase = canPurchase;
	}

	public Integer getType3d() {
		return type3d;
	}

	public void setType3d(Integer type3d) {
		this.type3d = type3d;
	}

	public String getEqVid() {
		return eqVid;
	}

	public void setEqVid(String eqVid) {
		this.eqVid = eqVid;
	}

	public Long getEqId() {
		return eqId;
	}

	public void setEqId(Long eqId) {
		this.eqId = eqId;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public Long getEqLen() {
		return eqLen;
	}

	public void setEqLen(Long eqLen) {
		this.eqLen = eqLen;
	}

	public String getInitIssueTime() {
		return initIssueTime;
	}

	public void setInitIssueTime(String initIssueTime) {
		this.initIssueTime = initIssueTime;
	}

	public String getTagNames() {
		return tagNames;
	}

	public void setTagNames(String tagNames) {
		this.tagNames = tagNames;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public Integer getEffective() {
		return effective;
	}

	public void setEffective(Integer effective) {
		this.effective = effective;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public String getFocusName() {
		return focusName;
	}

	public void setFocusName(String focusName) {
		this.focusName = focusName;
	}

	public String getPosterUrl() {
		return posterUrl;
	}

	public void setPosterUrl(String posterUrl) {
		this.posterUrl = posterUrl;
	}

	public Integer getSeriesType() {
		return seriesType;
	}

	public void setSeriesType(Integer seriesType) {
		this.seriesType = seriesType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getContentType() {
		return contentType;
	}

	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}

	public String getDrm() {
		return drm;
	}

	public void setDrm(String drm) {
		this.drm = drm;
	}

	public Integer getEpIsDown() {
		return epIsDown;
	}

	public void setEpIsDown(Integer epIsDown) {
		this.epIsDown = epIsDown;
	}

	public Integer getIdemand() {
		return idemand;
	}

	public void setIdemand(Integer idemand) {
		this.idemand = idemand;
	}

	public Integer getEpOrder() {
		return epOrder;
	}

	public void setEpOrder(Integer epOrder) {
		this.epOrder = epOrder;
	}

	public String getEpVid() {
		return epVid;
	}

	public void setEpVid(String epVid) {
		this.epVid = epVid;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getAname() {
		return aname;
	}

	public void setAname(String aname) {
		this.aname = aname;
	}

	public Integer getEpId() {
		return epId;
	}

	public void setEpId(Integer epId) {
		this.epId = epId;
	}

	public Integer getEpLen() {
		return epLen;
	}

	public void setEpLen(Integer epLen) {
		this.epLen = epLen;
	}

	public Integer getEpType() {
		return epType;
	}

	public void setEpType(Integer epType) {
		this.epType = epType;
	}

	public Integer getStype() {
		return stype;
	}

	public void setStype(Integer stype) {
		this.stype = stype;
	}

	public String getStreams() {
		return streams;
	}

	public void setStreams(String streams) {
		this.streams = streams;
	}

	public Integer getCurrCount() {
		return currCount;
	}

	public void setCurrCount(Integer currCount) {
		this.currCount = currCount;
	}

	public String getEpFocus() {
		return epFocus;
	}

	public void setEpFocus(String epFocus) {
		this.epFocus = epFocus;
	}

	public Long getPlayCount() {
		return playCount;
	}

	public void setPlayCount(Long playCount) {
		this.playCount = playCount;
	}

	public Persons getPersons() {
		return persons;
	}

	/**
	 * Stores the caller's reference as is, so later changes to that Persons object show through
	 * this item.
	 */
	public void setPersons(Persons persons) {
		this.persons = persons;
	}

	public VipInfo getVipInfo() {
		return vipInfo;
	}

	public void setVipInfo(VipInfo vipInfo) {
		this.vipInfo = vipInfo;
	}

	public Integer getExcl() {
		return excl;
	}

	public void setExcl(Integer excl) {
		this.excl = excl;
	}

	public Integer getEpProbation() {
		return epProbation;
	}

	public void setEpProbation(Integer epProbation) {
		this.epProbation = epProbation;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOtype() {
		return otype;
	}

	public void setOtype(String otype) {
		this.otype = otype;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getEpName() {
		return epName;
	}

	public void setEpName(String epName) {
		this.epName = epName;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Returns null, not 0, when the JSON had no "cid" key; unboxing it into an int then throws
	 * NullPointerException.
	 */
	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}

}
