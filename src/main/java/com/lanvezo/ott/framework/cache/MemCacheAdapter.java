/*
 * Memory back end forwarding every call to CacheCore's static map, so all adapters share one
 * store; both gets look up by key, and flush clears file items' entries too.
 */
package com.lanvezo.ott.framework.cache;

public class MemCacheAdapter extends CacheAdapter {

	private static MemCacheAdapter instance;

	protected MemCacheAdapter() {
	}

	public static MemCacheAdapter getInstance() {
		if (instance == null) {
			instance = new MemCacheAdapter();
		}
		return instance;
	}

	protected void set(CacheItem item) {
		CacheCore.set(item.getKey(), item);
	}

	protected Object get(String key) {
		return CacheCore.get(key);
	}

	@Override
	protected Object get(CacheItem item) {
		return CacheCore.get(item.getKey());
	}

	protected void remove(String key) {
		CacheCore.remove(key);
	}

	protected void flush() {
		CacheCore.flush();
	}

}
