/*
 * Holds one recommendation entry as Gson decodes it: title, uuid and uuid2, a template string,
 * smallPic, and the layout strings one, two and three with the two_ and three_ top, left, width
 * and height keys. These are the same keys under the same field names as in list2nd Data, so
 * values can be copied across with matching getters and setters. Every value stays a String, sizes
 * and offsets included, so callers parse them before use and must handle null for any key the JSON
 * omits.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

import com.google.gson.annotations.SerializedName;

public class RecommendItem {

	@SerializedName("template")
	private String template;

	@SerializedName("one")
	private String one;

	/**
	 * The JSON key three_top maps to the camelCase field threeTop. The annotation, not the field
	 * name, decides which key is read, and the same holds for the other underscore keys below.
	 */
	@SerializedName("three_top")
	private String threeTop;

	@SerializedName("two")
	private String two;

	@SerializedName("three")
	private String three;

	@SerializedName("two_top")
	private String twoTop;

	@SerializedName("two_width")
	private String twoWidth;

	@SerializedName("uuid2")
	private String uuid2;

	@SerializedName("three_height")
	private String threeHeight;

	@SerializedName("three_width")
	private String threeWidth;

	@SerializedName("smallPic")
	private String smallPic;

	@SerializedName("two_height")
	private String twoHeight;

	@SerializedName("three_left")
	private String threeLeft;

	@SerializedName("two_left")
	private String twoLeft;

	@SerializedName("title")
	private String title;

	@SerializedName("uuid")
	private String uuid;

	public void setTemplate(String template){
		this.template = template;
	}

	public String getTemplate(){
		return template;
	}

	public void setOne(String one){
		this.one = one;
	}

	public String getOne(){
		return one;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setThreeTop(String threeTop){
		this.threeTop = threeTop;
	}

	public String getThreeTop(){
		return threeTop;
	}

	public void setTwo(String two){
		this.two = two;
	}

	public String getTwo(){
		return two;
	}

	public void setThree(String three){
		this.three = three;
	}

	public String getThree(){
		return three;
	}

	public void setUuid(String uuid){
		this.uuid = uuid;
	}

	public String getUuid(){
		return uuid;
	}

	public void setTwoTop(String twoTop){
		this.twoTop = twoTop;
	}

	public String getTwoTop(){
		return twoTop;
	}

	public void setTwoWidth(String twoWidth){
		this.twoWidth = twoWidth;
	}

	public String getTwoWidth(){
		return twoWidth;
	}

	public void setUuid2(String uuid2){
		this.uuid2 = uuid2;
	}

	public String getUuid2(){
		return uuid2;
	}

	public void setThreeHeight(String threeHeight){
		this.threeHeight = threeHeight;
	}

	public String getThreeHeight(){
		return threeHeight;
	}

	public void setThreeWidth(String threeWidth){
		this.threeWidth = threeWidth;
	}

	public String getThreeWidth(){
		return threeWidth;
	}

	public void setSmallPic(String smallPic){
		this.smallPic = smallPic;
	}

	public String getSmallPic(){
		return smallPic;
	}

	public void setTwoHeight(String twoHeight){
		this.twoHeight = twoHeight;
	}

	public String getTwoHeight(){
		return twoHeight;
	}

	public void setThreeLeft(String threeLeft){
		this.threeLeft = threeLeft;
	}

	public String getThreeLeft(){
		return threeLeft;
	}

	public void setTwoLeft(String twoLeft){
		this.twoLeft = twoLeft;
	}

	public String getTwoLeft(){
		return twoLeft;
	}
}
