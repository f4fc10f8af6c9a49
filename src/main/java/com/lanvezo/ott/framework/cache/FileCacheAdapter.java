/*
 * Cache back end that writes each item's value as text to the file at its path and also keeps the
 * item in memory; reads use memory and reload from the file on a miss.
 */
package com.lanvezo.ott.framework.cache;

import com.lanvezo.ott.framework.common.FrameworkFactory;
import com.lanvezo.ott.utils.FileUtils;

public class FileCacheAdapter extends CacheAdapter {

	private static FileCacheAdapter instance;

	protected FileCacheAdapter() {
	}

	public static FileCacheAdapter getInstance() {
		if (instance == null) {
			instance = new FileCacheAdapter();
		}
		return instance;
	}

	protected void set(CacheItem item) {
		try {
			FileCacheItem fileItem = (FileCacheItem) item;
			// Deleting first means a null value leaves no file.
			if (FileUtils.fileExisted(fileItem.getPath())) FileUtils.deleteFile(fileItem.getPath());
			if (fileItem.getValue() != null)
				FileUtils.writeFile(fileItem.getValue().toString(), fileItem.getPath(), false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		getMemoryAdapter().set(item);
	}

	protected Object get(String key) {
		return getMemoryAdapter().get(key);
	}

	protected Object get(CacheItem item) {
		if (get(item.getKey()) == null) {
			// The file's text becomes the value, and the reread from memory still returns null if
			// the item's expiry has passed.
			item.setValue(FileUtils.readFile(((FileCacheItem) item).getPath()));
			getMemoryAdapter().set(item);
		}
		return getMemoryAdapter().get(item);
	}

	protected void remove(String key) {
		try {
			FileCacheItem item = (FileCacheItem) FrameworkFactory.getCacheAdapter(CacheType.Memory).get(key);
			FileUtils.deleteFile(item.getPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void flush() {
		try {
			for (CacheItem item : CacheCore.getAll()) {
				// Only File items are cast, since memory-only items share the map.
				if (item.getType() == CacheType.File)
					FileUtils.deleteFile(((FileCacheItem) item).getPath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
