/*
 * Process-wide static store from key to CacheItem behind the memory adapter. Reads check expiry
 * first: an item with a nonzero expired time that has passed is removed and read as null, while 0
 * means it never expires.
 */
package com.lanvezo.ott.framework.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CacheCore {
	protected static final Map map = Collections.synchronizedMap(new HashMap());

	private CacheCore() {
	}

	@SuppressWarnings("unchecked")
	public synchronized static void set(String key, CacheItem item) {
		if (CacheSetting.getCacheSize() > 0 && map.size() >= CacheSetting.getCacheSize()) {
			// the cache size limit is not enforced
		}
		map.put(key, item);
	}

	public static CacheItem get(String key) {
		if (isExpired(key)) {
			return null;
		}
		return (CacheItem) map.get(key);
	}

	@SuppressWarnings("unchecked")
	public static List<CacheItem> getAll() {
		List<CacheItem> items = new ArrayList();
		// Iterating a synchronizedMap view needs the map's own lock, and the copy lets callers
		// loop without holding it.
		synchronized (map) {
			for (Object item : map.values()) {
				items.add((CacheItem) item);
			}
		}
		return items;
	}

	public static boolean isExpired(String key) {
		if (contains(key)) {
			CacheItem item = (CacheItem) map.get(key);
			// A key removed meanwhile, or holding no item, reads as expired.
			if (item == null) {
				remove(key);
				return true;
			}
			if (item.getExpiredTime() != 0) {
				// Milliseconds left: an expiry 500 ms ahead gives 500 and the item stays, while
				// one at or before now gives 0 or less.
				long expiredTime = (item.getExpiredTime() - new Date().getTime());
				if (item == null || expiredTime <= 0) {
					remove(key);
					return true;
				}
			}
		}
		return false;
	}

	public static void remove(String key) {
		map.remove(key);
	}

	public static boolean contains(String key) {
		return map.containsKey(key);
	}

	public static void flush() {
		map.clear();
	}

	public static int count() {
		return map.size();
	}

	public static String memorySize() {
		return "";
	}
}
