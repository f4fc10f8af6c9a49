/*
 * Declares string keys for audio settings; each value starts with AUDIO_, and several toggles come
 * as separate open and close keys rather than one key with a flag.
 */
package com.welrirel.develop.app;

/**
 * Setting-Audio 操作 SDK
 */

public interface SettingAudio {

    //音频
    String LAUNCH_AUDIO_SETTING_ARC = "AUDIO_ARC";
    /**
     * Pairs with AUDIO_ARC, which has no _OPEN suffix.
     */
    String LAUNCH_AUDIO_SETTING_ARC_CLOSE = "AUDIO_ARC_CLOSE";
    String LAUNCH_AUDIO_SETTING_AUTO_VOLUME_OPEN = "AUDIO_AUTO_VOLUME_OPEN";
    String LAUNCH_AUDIO_SETTING_AUTO_VOLUME_CLOSE = "AUDIO_AUTO_VOLUME_CLOSE";
    String LAUNCH_AUDIO_SETTING_A_MODE = "AUDIO_MODE";
    String LAUNCH_AUDIO_SETTING_BALANCE = "AUDIO_BALANCE";
    String LAUNCH_AUDIO_SETTING_BASS = "AUDIO_BASS";
    String LAUNCH_AUDIO_SETTING_TREBLE = "AUDIO_TREBLE";
    /**
     * The name says RESET but the value is AUDIO_RESTORE; match on the value.
     */
    String LAUNCH_AUDIO_SETTING_RESET = "AUDIO_RESTORE";
    String LAUNCH_AUDIO_SETTING_SURROUND_OPEN = "AUDIO_SURROUND_OPEN";
    String LAUNCH_AUDIO_SETTING_SURROUND_CLOSE = "AUDIO_SURROUND_CLOSE";
    String LAUNCH_AUDIO_LEFT_CHANNEL = "AUDIO_LEFT_CHANNEL";
    String LAUNCH_AUDIO_RIGHT_CHANNEL = "AUDIO_RIGHT_CHANNEL";
    String LAUNCH_AUDIO_SETTING_SPDIF = "AUDIO_SPDIF";

}
