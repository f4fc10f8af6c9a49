/*
 * Contract for a string key-value store: set, get, remove and clear.
 */
package com.lanvezo.ott.framework.common;

/**
 * description : 数据管理接口<br/>
 */
public interface IStoreProvider {

	void Set(String key, String value);

	String Get(String key);

	void Remove(String key);

	
	/**
	 * 清空数据
	 */
	void Clear();
}
