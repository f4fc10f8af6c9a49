package com.welrirel.fxc.lib.cms.api.parser.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Credits for an EpgDataItem, with each role held as a single JSON string under the key shown.
 * Roles absent from the JSON stay null.
 */
public class Persons {

	/**
	 * Every role is a String. If a key holds a JSON array or object instead, Gson fails the parse
	 * of the whole response rather than skipping the field. When a role lists several names, they
	 * arrive as one string, and nothing here splits them.
	 */
	@SerializedName("songWriter")
	@Expose
	private String songWriter;
	@SerializedName("producer")
	@Expose
	private String producer;
	@SerializedName("writer")
	@Expose
	private String writer;
	@SerializedName("composer")
	@Expose
	private String composer;
	@SerializedName("actor")
	@Expose
	private String actor;
	@SerializedName("guest")
	@Expose
	private String guest;
	@SerializedName("dubber")
	@Expose
	private String dubber;
	@SerializedName("director")
	@Expose
	private String director;
	@SerializedName("maker")
	@Expose
	private String maker;
	@SerializedName("star")
	@Expose
	private String star;
	@SerializedName("mainActor")
	@Expose
	private String mainActor;
	@SerializedName("host")
	@Expose
	private String host;

	/**
	 * 
	 * @return The actor
	 */
	public String getActor() {
		// Getters return the raw value, which may be null or empty, so callers must check it
		// before use.
		return actor;
	}

	/**
	 * 
	 * @param actor
	 *            The actor
	 */
	public void setActor(String actor) {
		this.actor = actor;
	}

	/**
	 * 
	 * @return The songWriter
	 */
	public String getSongWriter() {
		return songWriter;
	}

	/**
	 * 
	 * @param songWriter
	 *            The songWriter
	 */
	public void setSongWriter(String songWriter) {
		this.songWriter = songWriter;
	}

	/**
	 * 
	 * @return The star
	 */
	public String getStar() {
		return star;
	}

	/**
	 * 
	 * @param star
	 *            The star
	 */
	public void setStar(String star) {
		this.star = star;
	}

	/**
	 * 
	 * @return The composer
	 */
	public String getComposer() {
		return composer;
	}

	/**
	 * 
	 * @param composer
	 *            The composer
	 */
	public void setComposer(String composer) {
		this.composer = composer;
	}

	/**
	 * 
	 * @return The director
	 */
	public String getDirector() {
		return director;
	}

	/**
	 * 
	 * @param director
	 *            The director
	 */
	public void setDirector(String director) {
		this.director = director;
	}

	/**
	 * 
	 * @return The mainActor
	 */
	public String getMainActor() {
		return mainActor;
	}

	/**
	 * 
	 * @param mainActor
	 *            The mainActor
	 */
	public void setMainActor(String mainActor) {
		this.mainActor = mainActor;
	}

	/**
	 * 
	 * @return The host
	 */
	public String getHost() {
		return host;
	}

	/**
	 * 
	 * @param host
	 *            The host
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * 
	 * @return The maker
	 */
	public String getMaker() {
		return maker;
	}

	/**
	 * 
	 * @param maker
	 *            The maker
	 */
	public void setMaker(String maker) {
		this.maker = maker;
	}

	/**
	 * 
	 * @return The producer
	 */
	public String getProducer() {
		return producer;
	}

	/**
	 * 
	 * @param producer
	 *            The producer
	 */
	public void setProducer(String producer) {
		this.producer = producer;
	}

	/**
	 * 
	 * @return The guest
	 */
	public String getGuest() {
		return guest;
	}

	/**
	 * 
	 * @param guest
	 *            The guest
	 */
	public void setGuest(String guest) {
		this.guest = guest;
	}

	/**
	 * 
	 * @return The writer
	 */
	public String getWriter() {
		return writer;
	}

	/**
	 * 
	 * @param writer
	 *            The writer
	 */
	public void setWriter(String writer) {
		this.writer = writer;
	}

	/**
	 * 
	 * @return The dubber
	 */
	public String getDubber() {
		return dubber;
	}

	/**
	 * 
	 * @param dubber
	 *            The dubber
	 */
	public void setDubber(String dubber) {
		this.dubber = dubber;
	}

}
