/*
 * Contract for cache back ends keyed by string or by item; getMemoryAdapter hands any subclass the
 * shared memory back end.
 */
package com.lanvezo.ott.framework.cache;

import com.lanvezo.ott.framework.common.FrameworkFactory;

public abstract class CacheAdapter {
	protected abstract void set(CacheItem item);

	protected abstract Object get(String key);

	protected abstract Object get(CacheItem item);

	protected abstract void remove(String key);

	protected abstract void flush();

	protected CacheAdapter getMemoryAdapter() {
		return FrameworkFactory.getCacheAdapter(CacheType.Memory);
	}
}
