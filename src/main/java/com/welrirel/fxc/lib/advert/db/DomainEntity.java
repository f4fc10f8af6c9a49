/*
 * A plain holder that pairs a domain name with a numeric id.
 */
package com.welrirel.fxc.lib.advert.db;

/**
 * 域名信息
 */
public class DomainEntity {
	long id;
	String name;

	public DomainEntity(String name) {
		super();
		this.name = name;
	}

	public DomainEntity() {
		super();
	}

}
