/*
 * Turns media voice-control broadcasts into typed callbacks. onReceive first picks the action. The
 * media action carries one of the extras control, toward, seek or episode, and the execute action
 * carries an execute extra. Text commands are mapped to PLAY_ACTION or EXECUTE_ACTION by a
 * case-insensitive lookup over the enum params. Numeric extras are parsed to int before being
 * passed on. Unknown commands, and every command while the callback is null, are dropped without a
 * callback.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class MediaVoicesReceiver extends BroadcastReceiver {
    public static final String RECEIVER_ACTION_NAME = "com.welrirel.intent.action.voicecontrol.media";
    public static final String RECEIVER_ACTION_NAME_EXECUTE = "com.welrirel.fxc.receiver.action.VoiceCommand";
    private MediaVoicesCallback mediaVoicesCallback;

    public interface MediaVoicesCallback {
        void cmdToward(int direction);

        void cmdSeek(int time);

        void cmdControl(PLAY_ACTION action);

        void cmdEpisode(int episode);

        void executeCmdControl(EXECUTE_ACTION action);
    }

    public MediaVoicesReceiver(MediaVoicesCallback mediaVoicesCallback) {
        this.mediaVoicesCallback = mediaVoicesCallback;
    }

    /**
     * Each constant's param is the lowercase word expected in the control extra; indexOf compares
     * it ignoring case.
     */
    public enum PLAY_ACTION {
        PLAY("play"), PAUSE("pause"), RESUME("resume"),
        RESTART("restart"), STOP("stop"), PREV("prev"), NEXT("next"),
        NEW("new"), PREV_SONG("prev_song"), NEXT_SONG("next_song");

        public String param;

        private PLAY_ACTION(String param) {
            this.param = param;
        }
    }

    /**
     * Linear scan over the constants, so "PAUSE" and "Pause" both return PAUSE; text with no
     * match, including null, returns null.
     */
    public PLAY_ACTION indexOf(String value) {
        for (PLAY_ACTION playAction : PLAY_ACTION.values()) {
            if (playAction.param.equalsIgnoreCase(value)) {
                return playAction;
            }
        }
        return null;
    }

    public enum EXECUTE_ACTION {
        FULL("全屏"), FULL_PLAY("全屏播放"), COLLECTED("收藏"), CANCELCOLLECTED("取消收藏"), BUY("购买"), DETAILS("详情"),WINDOW("视窗播放");

        public String param;

        private EXECUTE_ACTION(String param) {
            this.param = param;
        }
    }

    /**
     * Same lookup as indexOf but over EXECUTE_ACTION; the caller treats a null return as an
     * unknown command and sends nothing.
     */
    public EXECUTE_ACTION execute_indexOf(String value) {
        for (EXECUTE_ACTION playAction : EXECUTE_ACTION.values()) {
            if (playAction.param.equalsIgnoreCase(value)) {
                return playAction;
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction().equalsIgnoreCase(RECEIVER_ACTION_NAME)) {
            // Extras are tested in a fixed order, so an intent carrying several of them delivers
            // only the first: control wins over toward, toward over seek, and seek over episode.
            if (intent.hasExtra("control")) {
                String cmd = intent.getStringExtra("control");
                if (mediaVoicesCallback != null && !TextUtils.isEmpty(cmd)) {
                    PLAY_ACTION act = indexOf(cmd);
                    if (act != null) {
                        mediaVoicesCallback.cmdControl(act);
                    }
                }
            } else if (intent.hasExtra("toward")) {
                String direction = intent.getStringExtra("toward");
                // An empty string means 0; otherwise the text is parsed as a decimal int, so "-1"
                // gives -1, and non-numeric text throws NumberFormatException.
                int value = direction.isEmpty() ? 0 : Integer.valueOf(direction);
                if (mediaVoicesCallback != null) {
                    mediaVoicesCallback.cmdToward(value);
                }
            } else if (intent.hasExtra("seek")) {
                String s = intent.getStringExtra("seek");
                // Parsed the same way as toward: empty gives 0, and "30" gives 30.
                int value = s.isEmpty() ? 0 : Integer.valueOf(s);
                if (mediaVoicesCallback != null) {
                    mediaVoicesCallback.cmdSeek(value);
                }
            } else if (intent.hasExtra("episode")) {
                String s = intent.getStringExtra("episode");
                // Unlike toward and seek, an empty episode value defaults to 1, not 0.
                int value = s.isEmpty() ? 1 : Integer.valueOf(s);
                if (mediaVoicesCallback != null) {
                    mediaVoicesCallback.cmdEpisode(value);
                }
            }
        } else if (intent != null && intent.getAction().equalsIgnoreCase(RECEIVER_ACTION_NAME_EXECUTE)) {
            // Only the execute extra is read for this action; an empty value or one with no
            // matching EXECUTE_ACTION sends nothing.
            if (intent.hasExtra("execute")) {
                String s = intent.getStringExtra("execute");
                if (mediaVoicesCallback != null && !TextUtils.isEmpty(s)) {
                    EXECUTE_ACTION act = execute_indexOf(s);
                    if (act != null) {
                        mediaVoicesCallback.executeCmdControl(act);
                    }
                }
            }
        }
    }
}
