package com.lanvezo.ott.intf;

/**
 * Defines the loader module; both start calls report progress, errors and the loaded object
 * through an ILoaderListener.
 */
public interface ILoader extends IBase {
	
	public interface ILoaderListener {
		void onInfo(int type, String msg);
		
		void onError(int err, String msg);
		
		void onLoaded(Object obj);
	}
	
	boolean startLoader(ILoaderListener listener);
	boolean startForceLoader(ILoaderListener listener);
	boolean isLoaded();
}
