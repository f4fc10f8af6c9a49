package com.welrirel.platform.impl.keyevent;

import android.app.Instrumentation;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.KeyEvent;

import com.welrirel.develop.SLog;
import com.welrirel.develop.keyevent.IKeyEvent;
import com.welrirel.platform.impl.tv.HisiTvImpl;
import com.welrirel.platform.system.TvApi;
import com.welrirel.platform.utils.AppUtils;
import com.welrirel.platform.utils.StringUtils;

public class KeyEventImpl implements IKeyEvent {
    private static final String TAG = "KeyEventImpl";

    private Context mContext;
    private static final String SHOTKEY_PKG = "com.welrirel.hotkey";
    private static final String SHOTKEY_ACTIVITY =
            "com.welrirel.hotkey.inputsource.InputSourceListViewActivity";

    private static final String SETTING_PKG = "com.welrirel.setting";
    private static final String SETTING_ACTIVITY =
            "com.welrirel.setting.main.MainUIActivity";

    /**
     * These codes are the only results of the public methods. Callers compare them as strings.
     */
    private static final String ARG_ERROR = "93007242";
    private static final String VALUE_BOUND = "93007241";
    private static final String DO_SUCCESS = "93007240";
    private static final String EVENTID_ERROR = "93007245";
    private static final String DO_NORMAL_FUNC_ERROR = "93007244";

    public KeyEventImpl(Context context) {
        // Keeps the application context, so this object never holds on to the Activity that
        // created it.
        mContext = context.getApplicationContext();
    }

    /**
     * Event IDs 0–17 are accepted and anything else gives EVENTID_ERROR. 0 and 1 launch activities
     * and report whether the launch succeeded. 2–15 inject keys.
     */
    @Override
    public String executeEvent(int eventID) {
        SLog.d(TAG, "executeEvent, eventID - " + eventID);
        if (eventID < 0) {
            return EVENTID_ERROR;
        }
        switch (eventID) {
            case 0:
                if (AppUtils.startActivity(mContext, SHOTKEY_PKG, SHOTKEY_ACTIVITY)) {
                    return DO_SUCCESS;
                } else {
                    return DO_NORMAL_FUNC_ERROR;
                }
            case 1:
                if (AppUtils.startActivity(mContext, SETTING_PKG, SETTING_ACTIVITY)) {
                    return DO_SUCCESS;
                } else {
                    return DO_NORMAL_FUNC_ERROR;
                }
            case 2:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_HOME);
            case 3:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_VOLUME_UP);
            case 4:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_VOLUME_DOWN);
            case 5:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_CHANNEL_UP);
            case 6:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
            case 7:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_DPAD_UP);
            case 8:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_DPAD_DOWN);
            case 9:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_DPAD_LEFT);
            case 10:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_DPAD_RIGHT);
            case 11:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_PAGE_UP);
            case 12:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_PAGE_DOWN);
            case 13:
                return HanldeByVirtualKey(KeyEvent.KEYCODE_POWER);
            case 14:
                return HanldeByVirtualKey(
                        KeyEvent.KEYCODE_ENTER);
            case 15:
                return HanldeByVirtualKey(
                        KeyEvent.KEYCODE_BACK);
            // Events 16 and 17 both request suspend mode 1, and only below API 21. On API 21 and
            // later the switch breaks out and DO_SUCCESS is returned with no action.
            case 16:
                if (Build.VERSION.SDK_INT < 21){
                    int rsp = TvApi.setSuspendMode(1, mContext);
                    if (rsp == 0){
                        return DO_SUCCESS;
                    } else {
                        return DO_NORMAL_FUNC_ERROR;
                    }
                }
                break;
            case 17:
                if (Build.VERSION.SDK_INT < 21){
                    int rsp = TvApi.setSuspendMode(1, mContext);
                    if (rsp == 0){
                        return DO_SUCCESS;
                    } else {
                        return DO_NORMAL_FUNC_ERROR;
                    }
                }
                break;
            default:
                return EVENTID_ERROR;
        }
        return DO_SUCCESS;
    }



    /**
     * Only IDs 101 (volume) and 102 (input source) are accepted. The argument must pass
     * StringUtils.isNumeric before it is parsed.
     */
    @Override
    public String setEvent(int eventID, String arg0) {
        SLog.d(TAG, "setEvent, eventID - " + eventID + ", arg0 - " + arg0);
        if (eventID < 0) {
            return EVENTID_ERROR;
        }
        switch (eventID) {
            case 101:
                if (StringUtils.isNumeric(arg0)) {
                    int value = Integer.parseInt(arg0);
                    // The value is used directly as the STREAM_MUSIC index, not scaled from a
                    // percentage.
                    if (value >= 0 && value <= 100) {
                        if (adjustVolume(value)) {
                            return DO_SUCCESS;
                        } else {
                            return DO_NORMAL_FUNC_ERROR;
                        }
                    } else {
                        return VALUE_BOUND;
                    }
                } else {
                    return ARG_ERROR;
                }
            case 102:
                if (StringUtils.isNumeric(arg0)) {
                    int type = Integer.parseInt(arg0);
                    SLog.d(TAG, "type - " + type);
                    HisiTvImpl tvImpl = new HisiTvImpl();
                    // On API 21 and later no mapping happens and -1 goes to switchInputSource.
                    // Unknown type codes are rejected with ARG_ERROR only below API 21.
                    int x = -1;

                    // Type codes map to sources: 1 DTMB, 2 ATV, 11/12 HDMI1/2, 21 CVBS1, 31
                    // YPBPR1.
                    if (Build.VERSION.SDK_INT < 21) {
                        switch (type) {
                            case 1:
                                x = TvApi.getEnumSource("SOURCE_DTMB", mContext);
                                break;
                            case 2:
                                x = TvApi.getEnumSource("SOURCE_ATV", mContext);
                                break;
                            case 11:
                                x = TvApi.getEnumSource("SOURCE_HDMI1", mContext);
                                break;
                            case 12:
                                x = TvApi.getEnumSource("SOURCE_HDMI2", mContext);
                                break;
                            case 21:
                                x = TvApi.getEnumSource("SOURCE_CVBS1", mContext);
                                break;
                            case 31:
                                x = TvApi.getEnumSource("SOURCE_YPBPR1", mContext);
                                break;
                            default:
                                return ARG_ERROR;
                        }
                    }
                    SLog.d(TAG, "source - " + x);
                    if (tvImpl.switchInputSource(mContext, x)) {
                        return DO_SUCCESS;
                    } else {
                        return DO_NORMAL_FUNC_ERROR;
                    }
                } else {
                    SLog.d(TAG, "arg0 - " + arg0 + " is not a number! ");
                    return ARG_ERROR;
                }
            default:
                return EVENTID_ERROR;
        }
    }

    @Override
    public String getEvent(int eventID, String arg0) {
        //TODO:this function not impled
        SLog.d(TAG, "getEvent");
        return "TBD";
    }

    /**
     * The key is sent on a new thread because Instrumentation's synchronous send cannot run on the
     * main thread. DO_SUCCESS is returned before the key is delivered, and sendVirtualKey's result
     * is dropped.
     */
    private String HanldeByVirtualKey(final int keycode) {
        SLog.d(TAG, "HanldeByVirtualKey - " + keycode);
        new Thread(new Runnable() {
            int index = keycode;
            @Override
            public void run() {
                KeyEventImpl.sendVirtualKey(index);
            }
        }).start();
        return DO_SUCCESS;
    }

    private static String sendVirtualKey(final int keycode) {
        SLog.d(TAG, "sendVirtualKey - " + keycode);
        String rsp;
        try {
            // Injecting keys into other apps' windows needs the INJECT_EVENTS permission,
            // otherwise the send throws and is logged.
            Instrumentation inst = new Instrumentation();
            inst.sendKeyDownUpSync(keycode);
            rsp = DO_SUCCESS;
        } catch (Exception e) {
            SLog.e(TAG, e, "Exception when sendPointerSync", e.toString());
            rsp = DO_NORMAL_FUNC_ERROR;
        }
        return rsp;
    }

    private boolean adjustVolume(int volume) {
        SLog.d(TAG, "adjustVolume - " + volume);
        AudioManager audioManager =
                (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
                AudioManager.FLAG_SHOW_UI);
        // Success is judged by reading the volume back. If the stream cannot hold the requested
        // index, the read-back differs and the result is false.
        return (volume == audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
