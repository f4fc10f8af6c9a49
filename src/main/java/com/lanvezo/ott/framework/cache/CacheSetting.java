package com.lanvezo.ott.framework.cache;

import com.lanvezo.ott.framework.common.FrameworkFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The cache's settings: no size limit (0), and the adapters of both cache types, the file adapter
 * first, since it finds its files through the memory entries.
 */
public class CacheSetting {
	public static int getCacheSize() {
		return 0;
	}

	public static List<CacheAdapter> getAdapters() {
		List<CacheAdapter> adapters = new ArrayList<CacheAdapter>();
		adapters.add(FrameworkFactory.getCacheAdapter(CacheType.File));
		adapters.add(FrameworkFactory.getCacheAdapter(CacheType.Memory));
		return adapters;
	}
}
