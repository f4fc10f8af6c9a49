/*
 * Carries out TvPlayer requests by passing each TV action to TvApi or TvApi2, chosen by the device
 * SDK level. Below API 21 (Lollipop), most actions return false and call neither API. Only
 * switchInputSource and getCurrentTvSource use TvApi there. From API 21 on, the call goes to
 * TvApi2 and its result is returned, except that switchInputSource returns true whatever TvApi2
 * does. The class keeps no state, and every method except openHDMISetting logs its name through
 * SLog.d first.
 */
package com.welrirel.platform.impl.tv;

import android.content.Context;
import android.os.Build;

import com.welrirel.develop.SLog;
import com.welrirel.develop.tv.TvPlayer;
import com.welrirel.platform.system.TvApi;
import com.welrirel.platform.system.TvApi2;

public class HisiTvImpl implements TvPlayer{

    private static final String TAG = "HisiTvImpl";
    @Override
    public boolean openChannelSearch(Context context) {
        SLog.d(TAG
                ,"openChannelSearch");
        // Below API 21 the request is refused with false and TvApi2 is never touched; the same
        // split is used by most methods below.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.openChannelSearch(context);
        }
    }

    @Override
    public boolean switchInputSource(Context context,int sourceType) {
        SLog.d(TAG
                , "switchInputSource - " + sourceType);
        // Below API 21 the TvApi result is passed through. From API 21 on, no return value from
        // TvApi2 is used, so reaching the end always yields true.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            if(!(TvApi.switchTvInputSource(sourceType,context))){
                return false;
            }
        } else {
            TvApi2.switchTvInputSource(sourceType,context);
        }
        return true;
    }

    @Override
    public boolean switchInputSourceAndPlay(Context context,int sourceType, boolean isPlay) {
        SLog.d(TAG,
                "switchInputSourceAndPlay, source - " + sourceType + ", isplay - " + isPlay);
        // isPlay is forwarded to TvApi2 unchanged; there is no TvApi path, so older SDKs get
        // false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.switchInputSourceAndPlay(context, sourceType, isPlay);
        }
    }

    @Override
    public boolean openHDMISelect(Context context) {
        SLog.d(TAG, "openHDMISelect");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.openHDMISelect(context);
        }
    }

    @Override
    public boolean back(Context context) {
        SLog.d(TAG,"back");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.back(context);
        }
    }

    @Override
    public boolean openManualChannelSearch(Context context) {
        SLog.d(TAG,
                "openManualChannelSearch");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.openManualChannelSearch(context);
        }
    }

    @Override
    public boolean openPicInPic(Context context,boolean isOpen) {
        SLog.d(TAG,
                "pic_in_pic, open - " + isOpen);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.openPicInPic(context, isOpen);
        }
    }

    @Override
    public boolean openChannelList(Context context) {
        SLog.d(TAG,
                "open_channelList");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        } else {
            return TvApi2.openChannelList(context);
        }
    }

    @Override
    public boolean openProgramGuide(Context context) {
        SLog.d(TAG,"open_program_guide");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return false;
        }
        else {
            return TvApi2.openProgramGuide(context);
        }
    }

    @Override
    public boolean openHDMISetting(Context context, int port) {
        // Returns false for every port; neither the context nor the port is read, and nothing is
        // logged.
        return false;
    }

    @Override
    public int getCurrentTvSource(Context context) {
        SLog.d(TAG,"getCurrentTvSource");
        // Unlike the other actions, this one has a result on both sides: the source code from
        // TvApi below API 21 or from TvApi2 otherwise is returned as is.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            return TvApi.getCurrentTvSource(context);
        } else {
            return TvApi2.getCurrentTvSource(context);
        }
    }
}
