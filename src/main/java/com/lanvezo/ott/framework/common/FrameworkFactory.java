/*
 * Returns the singleton adapter for a cache type: File gives the file adapter, Memory or anything
 * else the memory adapter, and a null type throws NullPointerException.
 */
package com.lanvezo.ott.framework.common;

import com.lanvezo.ott.framework.cache.CacheAdapter;
import com.lanvezo.ott.framework.cache.CacheType;
import com.lanvezo.ott.framework.cache.FileCacheAdapter;
import com.lanvezo.ott.framework.cache.MemCacheAdapter;

public class FrameworkFactory {
	public static CacheAdapter getCacheAdapter(CacheType cacheType) {
		switch (cacheType) {
			case Memory:
				return MemCacheAdapter.getInstance();
			case File:
				return FileCacheAdapter.getInstance();
			default:
				return MemCacheAdapter.getInstance();
		}
	}


}
