package com.lanvezo.ott.framework.cache;

/**
 * One cached value under its key, with what the caller attaches to it and where it is kept. It
 * never expires: getExpiredTime gives 0.
 */
public class CacheItem {
	private String key;
	private Object value;
	private Object extra;
	private CacheType type = CacheType.Memory;

	public CacheItem(String key) {
		this.key = key;
	}

	public CacheItem(String key, Object value, Object extra, CacheType type) {
		this.key = key;
		this.value = value;
		this.extra = extra;
		this.type = type;
	}

	public CacheItem(String key, Object value, CacheType type) {
		this(key, value, null, type);
	}

	public String getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public CacheType getType() {
		return type;
	}

	public void setType(CacheType type) {
		this.type = type;
	}

	/** The time it expires at, in epoch milliseconds; 0 when it never does. */
	public long getExpiredTime() {
		return 0;
	}
}
