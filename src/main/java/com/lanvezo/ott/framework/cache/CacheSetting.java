package com.lanvezo.ott.framework.cache;

import com.lanvezo.ott.framework.common.FrameworkFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The cache's settings: no size limit (0), and the adapters of both cache types.
 */
public class CacheSetting {
	public static int getCacheSize() {
		return 0;
	}

	public static List<CacheAdapter> getAdapters() {
		List<CacheAdapter> adapters = new ArrayList<CacheAdapter>();
		for (CacheType type : CacheType.values()) {
			adapters.add(FrameworkFactory.getCacheAdapter(type));
		}
		return adapters;
	}
}
