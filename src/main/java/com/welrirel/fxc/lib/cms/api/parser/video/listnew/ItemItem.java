/*
 * Holds one row of a DataItem's item list as Gson decodes it: name, icon and template strings, an
 * int under link, and nested Topics and Videos objects built from the JSON objects under topics
 * and videos. Absent keys leave the references null and link at 0.
 */
package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

import com.google.gson.annotations.SerializedName;

public class ItemItem {

	@SerializedName("template")
	private String template;

	@SerializedName("topics")
	private Topics topics;

	@SerializedName("icon")
	private String icon;

	@SerializedName("name")
	private String name;

	@SerializedName("link")
	private int link;

	@SerializedName("videos")
	private Videos videos;

	public void setTemplate(String template){
		this.template = template;
	}

	public String getTemplate(){
		return template;
	}

	public void setTopics(Topics topics){
		this.topics = topics;
	}

	public Topics getTopics(){
		return topics;
	}

	public void setIcon(String icon){
		this.icon = icon;
	}

	public String getIcon(){
		return icon;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLink(int link){
		this.link = link;
	}

	public int getLink(){
		return link;
	}

	public void setVideos(Videos videos){
		this.videos = videos;
	}

	public Videos getVideos(){
		return videos;
	}
}
