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
		CacheCore.remove(key);
		getAdapter().remove(key);
	}

	public void flush() {
		// The memory map is cleared first, then every registered adapter.
		CacheCore.flush();
		for (CacheAdapter a : CacheSetting.getAdapters()) {
			a.flush();
		}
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
