package com.lanvezo.ott.proxy.authen;

/**
 * Told by AuthenProxy once the OTT account has logged in.
 */
public interface IAuthenListener {
	void onOssLogined();
}
