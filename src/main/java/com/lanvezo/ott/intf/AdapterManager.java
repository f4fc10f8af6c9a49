/*
 * Holds one shared AdapterManager that wires together the module proxies for config, loader,
 * authentication, data center, QoS, resources, app manager, forwarding and parental control.
 * Callers get it with getInstance, call init with a Context, and then reach each module through
 * its getter. init takes each proxy from its getInstance and calls its init once. The getters only
 * return the stored references, so they yield null until init has run with a non-null context.
 */
package com.lanvezo.ott.intf;

import android.content.Context;

import com.lanvezo.ott.proxy.app.AppProxy;
import com.lanvezo.ott.proxy.authen.AuthenProxy;
import com.lanvezo.ott.proxy.config.ConfigProxy;
import com.lanvezo.ott.proxy.data.DataProxy;
import com.lanvezo.ott.proxy.forward.ForwardProxy;
import com.lanvezo.ott.proxy.loader.LoaderProxy;
import com.lanvezo.ott.proxy.parental.ParentalProxy;
import com.lanvezo.ott.proxy.qos.QosProxy;
import com.lanvezo.ott.proxy.res.ResProxy;

public class AdapterManager {

	private static AdapterManager mInstance = null;
	private IForward  mForward  = null;
	private IAppMgr   mAppMgr   = null;
	private IAuth     mAuth     = null;
	private IConfig   mConfig   = null;
	private IDataCenter mDataCenter = null;
	private ILoader   mLoader   = null;
	private com.lanvezo.ott.proxy.qos.IQos mQos = null;
	private IRes      mRes      = null;
	private IParental mParental = null;

	/**
	 * Creates the instance lazily on the first call and returns the same object on every later
	 * call.
	 */
	public static AdapterManager getInstance(){
		if(mInstance == null){
			mInstance = new AdapterManager();
		}
		
		return mInstance;
	}
	
	private AdapterManager() {
		
	}
	
	public void init(Context context){
		
		// A null context leaves every module unset, so all getters keep returning null.
		if(context == null){
			return;
		}
		
		// Each block runs only while its field is still null, so a repeated init call skips
		// modules already set up. Modules start in this order: config first, parental last.
		if(mConfig == null){
			mConfig = ConfigProxy.getInstance();
			mConfig.init(context);
		}
		
		if(mLoader == null){
			mLoader = LoaderProxy.getInstance();
			mLoader.init(context);
		}
		
		if(mAuth == null){
			mAuth = AuthenProxy.getInstance();
			mAuth.init(context);
		}
		
		if(mDataCenter == null){
			mDataCenter = DataProxy.getInstance();
			mDataCenter.init(context);
		}
		
		if(mQos == null){
			mQos = QosProxy.getInstance();
			mQos.init(context);
		}
		
		if(mRes == null){
			mRes = ResProxy.getInstance();
			mRes.init(context);
		}
		
		if(mAppMgr == null){
			mAppMgr = AppProxy.getInstance();
			mAppMgr.init(context);
		}
		
		if(mForward == null){
			mForward = ForwardProxy.getInstance();
			mForward.init(context);
		}

		if(mParental == null){
			mParental = ParentalProxy.getInstance();
			mParental.init(context);
		}
	}
	
	public IForward getForward(){
		return mForward;
	}
	
	public IAppMgr getAppMgr(){
		return mAppMgr;
	}

	public IAuth getAuth(){
		return mAuth;
	}
	
	public IConfig getConfig(){
		return mConfig;
	}
	
	public IDataCenter getDataCenter() {
		return mDataCenter;
	}
	
	public ILoader getLoader(){
		return mLoader;
	}
	
	/**
	 * This is the IQos from com.lanvezo.ott.proxy.qos, not the one in this package.
	 */
	public com.lanvezo.ott.proxy.qos.IQos getQos(){
		return mQos;
	}
	
	public IRes getRes(){
		return mRes;
	}

	public IParental getParental(){
		return mParental;
	}
}
