/*
 * Bundles the callback for an AdvertTaskBean result with the placement id and page id of the
 * request, so all three can be passed around as one object. Every field can be replaced through
 * its setter, and no values are checked.
 */
package com.welrirel.fxc.lib.advert.utils;

import com.welrirel.fxc.lib.advert.bean.AdvertTaskBean;
import com.welrirel.fxc.lib.advert.callback.RequestResultCallback;

public class GettaskCallBack {
	
	private RequestResultCallback<AdvertTaskBean> callback;
	private String loc;
	private String pageId;
	
	
	
	public GettaskCallBack(RequestResultCallback<AdvertTaskBean> callback,
			String loc, String pageId) {
		this.callback = callback;
		this.loc = loc;
		this.pageId = pageId;
	}
	
	
	public RequestResultCallback<AdvertTaskBean> getCallback() {
		return callback;
	}
	public void setCallback(RequestResultCallback<AdvertTaskBean> callback) {
		this.callback = callback;
	}
	public String getLoc() {
		return loc;
	}
	public void setLoc(String loc) {
		this.loc = loc;
	}
	public String getPageId() {
		return pageId;
	}
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	
}
