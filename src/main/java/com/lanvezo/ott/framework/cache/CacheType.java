package com.lanvezo.ott.framework.cache;

/**
 * Where a cache item is kept: in the process's memory store, or in a file.
 */
public enum CacheType {
	Memory, File
}
