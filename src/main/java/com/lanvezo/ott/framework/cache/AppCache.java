package com.lanvezo.ott.framework.cache;

import com.lanvezo.ott.framework.common.FrameworkFactory;

/**
 * Reads check the memory store first and then the adapter for cacheType. Writes go only to that
 * adapter.
 */
public class AppCache<T> extends CacheAdapter implements ICache {
	CacheType cacheType = CacheType.Memory;

	public AppCache(CacheType cacheType) {
		this.cacheType = cacheType;
	}

	public CacheAdapter getAdapter() {
		return FrameworkFactory.getCacheAdapter(cacheType);
	}

	public void set(CacheItem item) {
		getAdapter().set(item);
	}

	/**
	 * This overload always reads memory, whatever cacheType is.
	 */
	public Object get(String key) {
		return getMemoryAdapter().get(key);
	}

	@SuppressWarnings("unchecked")
	public T get(CacheItem item) {
		try {
			// The item's type is overwritten with this cache's type. Any exception returns null.
			item.setType(cacheType);
			Object val = getMemoryAdapter().get(item);
			if (val == null)
				return (T) getAdapter().get(item);
			else
				return (T) val;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void remove(String key) {
		// The adapter goes first: the file adapter finds the file's path in the memory entry.
		getAdapter().remove(key);
		CacheCore.remove(key);
	}

	public void flush() {
		// Every registered adapter first, then the memory map: the file adapter finds its files
		// through the memory entries.
		for (CacheAdapter a : CacheSetting.getAdapters()) {
			a.flush();
		}
		CacheCore.flush();
	}

	@Override
	public int count() {
		return CacheCore.count();
	}

	@Override
	public boolean contains(String key) {
		return CacheCore.contains(key);
	}

	@Override
	public String memorySize() {
		return CacheCore.memorySize();
	}

}
