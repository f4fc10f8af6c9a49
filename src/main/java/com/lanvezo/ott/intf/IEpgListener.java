package com.lanvezo.ott.intf;

/**
 * Callbacks for EPG load and refresh events; each one hands over its result as an untyped Object
 * that the receiver must cast.
 */
public interface IEpgListener extends IBase {
	void onGuideLoaded(Object obj);            //频道列表加载成功后的回调
	void onPositionLoaded(Object obj);         //某频道下节目列表加载成功的回调
	void onGuideUpdated(Object obj);           //频道列表刷新成功的回调
	void onProgramUpdated(Object obj);         //节目列表刷新成功后的回调。
	void onCategoryLoaded(Object obj);
	void onPositionUpdated(Object obj);
}
