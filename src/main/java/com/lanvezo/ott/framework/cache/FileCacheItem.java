/*
 * Cache item plus the file path that the file adapter reads and writes. Only the constructors
 * taking both a value and a path set type File; the others leave the type to CacheItem or the
 * caller.
 */
package com.lanvezo.ott.framework.cache;

public class FileCacheItem extends CacheItem {
	private String path;

	public FileCacheItem(String key) {
		super(key);
	}
	public FileCacheItem(String key, String path) {
		super(key);
		this.path = path;
	}

	public FileCacheItem(String key, Object value, String path) {
		super(key, value, CacheType.File);
		this.path = path;
	}
	
	/**
	 * This constructor sets the type to File explicitly.
	 */
	public FileCacheItem(String key, Object value, Object extra, String path) {
		super(key, value, extra, CacheType.File);
		this.path = path;
	}

	public FileCacheItem(String key, Object value, CacheType cacheType) {
		super(key, value, cacheType);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
