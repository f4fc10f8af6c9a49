/*
 * Binds to a voice service in another package and forwards scene changes to it through an AIDL
 * proxy. initVoiceService binds by calling Context.bindServiceAsUser through reflection. When the
 * connection arrives, mConn stores the proxy and notifies the listener, so setVoiceServiceListener
 * has to run before the connection for the prepared callback to be delivered. setVoiceScene and
 * clearVoiceScene do nothing while no proxy is held. deInitVoiceService unbinds, reports the end,
 * and resets the proxy, listener and init flag, so a later init can bind again.
 */
package com.welrirel.platform.impl.voice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;

import com.welrirel.develop.SLog;
import com.welrirel.develop.voice.IVoiceCallBack;
import com.welrirel.develop.voice.VoiceControl;
import com.welrirel.platform.system.Framework;
import com.welrirel.voice.IVoiceAidlInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HisiImplVoiceControl implements VoiceControl{

    private static final String TAG = "HisiImplVoiceControl";
    /**
     * Guards against binding twice and against unbinding a connection that was never registered.
     */
    private boolean isInit = false;
    private IVoiceCallBack mCallback;
    private IVoiceAidlInterface mVoiceService;
    private ServiceConnection mConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SLog.d(TAG, "onServiceConnected");
            // asInterface returns null for a null binder. In that case the listener gets onError
            // instead of onVoiceServicePrepared.
            mVoiceService = IVoiceAidlInterface.Stub.asInterface(service);
            if(mVoiceService != null) {
                if(mCallback != null) {
                    mCallback.onVoiceServicePrepared();
                } else {
                    SLog.w(TAG,"please call setVoiceServiceListener first");
                }
            } else {
                if(mCallback != null){
                    mCallback.onError();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            SLog.d(TAG, "onServiceDisconnected");
            // clearVoiceScene must run before mVoiceService is set to null, or its null check
            // would skip the remote call. A RemoteException from it is caught and printed.
            clearVoiceScene();
            mVoiceService = null;
        }
    };

    @Override
    public void setVoiceScene(int sceneType) {
        SLog.d(TAG, "setVoiceScene - " + sceneType);
        try {
            // Calls made before the connection arrives or after a disconnect are dropped without
            // notice.
            if(mVoiceService != null) {
                mVoiceService.setVoiceScene(sceneType);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVoiceScene(Context mContext, String title) {
        //hisi platform not implement
    }


    @Override
    public void clearVoiceScene() {
        SLog.d(TAG, "clearVoiceScene");
        try {
            if(mVoiceService != null) {
                mVoiceService.clearVoiceScene();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initVoiceService(Context ctx,String pkg) {
        SLog.d(TAG, "initVoiceService, pkg - " + pkg);
        if(mConn != null && !isInit) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.welrirel.voice", "com.welrirel.voice.VoiceService"));
            intent.setPackage(pkg);
            try{
                // bindServiceAsUser is reached through reflection and given the user handle from
                // Framework. BIND_AUTO_CREATE starts the service if it is not running. A false
                // return from the bind is not read.
                Method   m1   =   Context.class.getMethod("bindServiceAsUser",new Class[]{Intent.class, ServiceConnection.class, int.class, UserHandle.class});
                m1.invoke(ctx,new Object[]{intent,mConn,Context.BIND_AUTO_CREATE, Framework.getUserHandler()});
                // isInit is set only when the reflective bind did not throw. Later init calls do
                // nothing until deInitVoiceService runs.
                isInit = true;
            }catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deInitVoiceService(Context ctx) {
        SLog.d(TAG, "deInitVoiceService");
        // Unbinding only when isInit is set avoids the IllegalArgumentException that unbindService
        // throws for a connection it does not know.
        if(isInit) {
            ctx.unbindService(mConn);
            // onVoiceServiceEnd fires only if a proxy was received and a listener exists. The
            // listener is cleared afterwards, so it must be set again before the next init.
            if(mVoiceService != null){
                if(mCallback != null) {
                    mCallback.onVoiceServiceEnd();
                } else {
                    SLog.w(TAG,"mCallback is null");
                }
            } else {
                SLog.w(TAG,"mVoiceService is null");
            }
            mVoiceService = null;
            mCallback = null;
            isInit = false;
        }
    }

    @Override
    public void setVoiceServiceListener(IVoiceCallBack callback) {
        SLog.d(TAG, "setVoiceServiceListener");
        mCallback = callback;
    }

    public static final int VOICE_CONTROL_SCENE_TYPE = 0;
    public static final int TV_SCENE_TYPE = 1;
    public static final int MUSIC_SCENE_TYPE = 2;
    public static final int VIDEO_SCENE_TYPE = 3;
}
