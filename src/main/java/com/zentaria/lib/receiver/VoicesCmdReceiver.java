/*
 * Routes voice broadcasts to a callback. Microphone-hardware actions trigger broadcastPageDetail.
 * The voice-command action passes its execute extra to receiverCommand, and the download-and-run
 * action passes the same extra to downloadAndRun. Microphone actions are throttled to one per five
 * seconds through the static eventTime, which every instance shares.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentaria.lib.log.LogUtil;

public class VoicesCmdReceiver extends BroadcastReceiver {
    private VoicesListnerCallback mVoicesListnerCallback;
    /**
     * Static, so the five-second window spans all receiver instances; 0 means no microphone event
     * has been accepted yet.
     */
    private static long eventTime = 0l;
    private static final long delayTime = 5000l;
    public final static String MicHardware = "com.letv.openmic.with.hardware";
    public final static String MicArrayHardware = "com.letv.faropenmic.with.hardware";
    public final static String MicSPRCHardware = "com.sharptv.openmic.with.hardware";
    public final static String FrontPage = "com.welrirel.fxc.mor.receiver.action.FrontPage";
    public final static String VoiceCommand = "com.welrirel.fxc.receiver.action.VoiceCommand";
    public final static String VoiceDownloadAndRun = "com.welrirel.fxc.receiver.action.DownloadAndRun";

    public interface VoicesListnerCallback{
        void receiverCommand(String result);
        void downloadAndRun(String url);
        void broadcastPageDetail();
    }

    public VoicesCmdReceiver(VoicesListnerCallback callback){
        this.mVoicesListnerCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.v("intent.getAction()="+intent.getAction());
        if(intent.getAction().equals(MicHardware) || intent.getAction().equals(MicArrayHardware) || intent.getAction().equals(MicSPRCHardware)){
            // The first event is accepted at once. Later ones are compared with the last accepted
            // time: with eventTime at 10000, an event at 13000 is dropped, and one at 15000 is
            // accepted and becomes the new eventTime.
            if(eventTime == 0){
                eventTime = System.currentTimeMillis();
            } else {
                // A clock that has moved backwards resets eventTime to 0 and drops the event, so
                // the next microphone event is accepted.
                if(System.currentTimeMillis() - eventTime < 0){
                    eventTime = 0;
                    LogUtil.v("current time millis error:abort");
                    return;
                }
                if(System.currentTimeMillis() - eventTime < delayTime){
                    LogUtil.v("current time millis less then 5sec:abort");
                    return;
                } else {
                    eventTime = System.currentTimeMillis();
                }
            }

            // MicSPRCHardware still goes through the throttle and restarts its window, but it
            // never reaches the callback.
            if(mVoicesListnerCallback != null && !intent.getAction().equals(MicSPRCHardware)){
                mVoicesListnerCallback.broadcastPageDetail();
            }
        } else if(intent.getAction().equals(VoiceCommand)){
            if(mVoicesListnerCallback != null)
                mVoicesListnerCallback.receiverCommand(intent.getStringExtra("execute"));
        } else if(intent.getAction().equals(VoiceDownloadAndRun)){
            if(mVoicesListnerCallback != null){
                LogUtil.v("execute = " +intent.getStringExtra("execute"));
                mVoicesListnerCallback.downloadAndRun(intent.getStringExtra("execute"));
            }
        }
    }
}
