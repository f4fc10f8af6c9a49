/*
 * Queries on cache contents: entry count, key presence and a memory-size report.
 */
package com.lanvezo.ott.framework.cache;

public interface ICache {

	int count();

	boolean contains(String key);

	String memorySize();
}
