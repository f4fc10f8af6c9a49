/*
 * Builds a lookup table from setting names to launch values and picks the table by the running API
 * level: above KitKat a name-to-string map, on KitKat and below a name-to-page-index map. The
 * constructor calls initSettingParams once, so each instance has exactly one of the two maps and
 * the other getter returns null. Values come from SettingParams: section entries and one app entry
 * carry action strings, while function entries carry integer codes turned into decimal text. The
 * getters hand out the live maps, so a change one caller makes is seen by every later caller of
 * the same instance.
 */
package com.welrirel.platform.impl.app;

import android.os.Build;

import com.welrirel.develop.SLog;

import java.util.HashMap;

class SettingProvider {
  public static final String TAG = "SettingProvider";

  /**
   * Prefix joined to a section name to form keys such as "action_setting_video". The same video,
   * audio and network keys appear in both maps, so a caller can look up one key on either API
   * path.
   */
  public static final String NEW_SETTING_LAUNCH_ACTION = "action_";
  public static final String NEW_SETTING_LAUNCH_HOME = "_SETTING";

  public static final String OLD_SETTING_ACTION = "android.settings.SETTINGS";
  public static final String OLD_SETTING_EXTRA_KEY = "pageidx";

  /**
   * Filled only when SDK_INT is above KITKAT; otherwise it stays null for the life of the
   * instance.
   */
  private HashMap<String, String> mNewSettingMap;
  /**
   * Filled only on KITKAT and below, and then it holds just three section keys.
   */
  private HashMap<String, Integer> mOldSettingMap;

  /**
   * Builds the map at once, so the getters need no separate init call; the API level read here
   * fixes which map the object has for its whole life.
   */
  public SettingProvider() {
    initSettingParams();
  }

  /**
   * Returns the internal map itself, not a copy, and returns null on KitKat and below because
   * initSettingParams never creates it there, so callers must check for null first. A name without
   * an entry gives null from get; for example, "NETWORK_WIRELESS" is not a key.
   */
  public HashMap<String, String> getNewSettingLaunchParams() {
    return mNewSettingMap;
  }

  /**
   * Same contract for the older path: null above KitKat, otherwise the live three-entry map.
   */
  public HashMap<String, Integer> getOldSettingLaunchParams() {
    return mOldSettingMap;
  }

  // Newer platforms map setting names to launch values; older ones map to a settings page index.
  private void initSettingParams() {
    SLog.d(TAG, "initSettingParams");
    // The test is strictly greater than KITKAT (19), so a device on API 19 takes the else branch
    // and gets only the old map.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      // initSettingParams runs only from the constructor, while the field is still null, so this
      // block runs once. The check keeps a second call from discarding entries already added.
      if (mNewSettingMap == null) {
        mNewSettingMap = new HashMap<>();
        // Values are strings: String.valueOf turns each code into decimal text, e.g. HOME_SETTING
        // 1000 becomes "1000", so a caller that needs a number must parse it.
        mNewSettingMap.put("HOME_SETTING", String.valueOf(SettingParams.HOME_SETTING));
        // Section entries work differently: the key is the "action_" prefix plus a section name,
        // and the value is an action string, e.g. "action_setting_video" maps to
        // SettingParams.PICTURE_SETTING.
        mNewSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_general",
            SettingParams.GENERAL_SETTING);
        mNewSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_video",
            SettingParams.PICTURE_SETTING);
        mNewSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_audio",
            SettingParams.AUDIO_SETTING);
        mNewSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_network",
            SettingParams.NETWORK_SETTING);
        mNewSettingMap.put("APPS_MANAGER_SETTING", String.valueOf(SettingParams.APPS_MANAGER_SETTING));
        mNewSettingMap.put("SYSTEM_SETTING", String.valueOf(SettingParams.SYSTEM_SETTING));

        mNewSettingMap.put("VOICE_GENERAL_SETTING", String.valueOf(SettingParams.VOICE_GENERAL_SETTING));
        mNewSettingMap.put("VOICE_PICTURE_SETTING", String.valueOf(SettingParams.VOICE_PICTURE_SETTING));
        mNewSettingMap.put("VOICE_AUDIO_SETTING", String.valueOf(SettingParams.VOICE_AUDIO_SETTING));
        mNewSettingMap.put("VOICE_NETWORK_SETTING", String.valueOf(SettingParams.VOICE_NETWORK_SETTING));

        // Most keys repeat the SettingParams constant name, so a caller can look them up by that
        // name. HashMap.put replaces the value of a repeated key, so a new entry that reuses a key
        // would silently drop the earlier one.
        mNewSettingMap.put("GENERAL_THEME", String.valueOf(SettingParams.GENERAL_THEME));
        mNewSettingMap.put("GENERAL_SCREENSAVER_OPEN", String.valueOf(SettingParams.GENERAL_SCREENSAVER_OPEN));
        mNewSettingMap.put("GENERAL_SCREENSAVER_CLOSE", String.valueOf(SettingParams.GENERAL_SCREENSAVER_CLOSE));
        mNewSettingMap.put("GENERAL_BOOT_STATUE", String.valueOf(SettingParams.GENERAL_BOOT_STATUE));
        mNewSettingMap.put("GENERAL_LAUNGUAGE", String.valueOf(SettingParams.GENERAL_LAUNGUAGE));
        mNewSettingMap.put("GENERAL_INPUTMEHOTD", String.valueOf(SettingParams.GENERAL_INPUTMEHOTD));
        mNewSettingMap.put("GENERAL_MOUSE_SPEED", String.valueOf(SettingParams.GENERAL_MOUSE_SPEED));
        mNewSettingMap.put("GENERAL_QUICK_BOOT_OPEN", String.valueOf(SettingParams.GENERAL_QUICK_BOOT_OPEN));
        mNewSettingMap.put("GENERAL_QUICK_BOOT_CLOSE", String.valueOf(SettingParams.GENERAL_QUICK_BOOT_CLOSE));
        mNewSettingMap.put("GENERAL_RAPID_BOOT_OPEN", String.valueOf(SettingParams.GENERAL_RAPID_BOOT_OPEN));
        mNewSettingMap.put("GENERAL_RAPID_BOOT_CLOSE", String.valueOf(SettingParams.GENERAL_RAPID_BOOT_CLOSE));
        mNewSettingMap.put("GENERAL_NO_SIGNAL_POWER_OFF_OPEN", String.valueOf(SettingParams.GENERAL_NO_SIGNAL_POWER_OFF_OPEN));
        mNewSettingMap.put("GENERAL_NO_SIGNAL_POWER_OFF_CLOSE", String.valueOf(SettingParams.GENERAL_NO_SIGNAL_POWER_OFF_CLOSE));
        // The key spelling differs from the constant: POWEROFF has no underscore here, so a lookup
        // must use "GENERAL_TIMEOUT_POWEROFF_OPEN" exactly.
        mNewSettingMap.put("GENERAL_TIMEOUT_POWEROFF_OPEN", String.valueOf(SettingParams.GENERAL_TIMEOUT_POWER_OFF_OPEN));
        mNewSettingMap.put("GENERAL_TIMEOUT_POWEROFF_CLOSE", String.valueOf(SettingParams.GENERAL_TIMEOUT_POWER_OFF_CLOSE));
        mNewSettingMap.put("GENERAL_DECORATE_LED", String.valueOf(SettingParams.GENERAL_DECORATE_LED));
        mNewSettingMap.put("GENERAL_AWAIT_GUIDE_LED_OPEN", String.valueOf(SettingParams.GENERAL_AWAIT_GUIDE_LED_OPEN));
        mNewSettingMap.put("GENERAL_AWAIT_GUIDE_LED_CLOSE", String.valueOf(SettingParams.GENERAL_AWAIT_GUIDE_LED_CLOSE));
        mNewSettingMap.put("GENERAL_KEY_TONE_OPEN", String.valueOf(SettingParams.GENERAL_KEY_TONE_OPEN));
        mNewSettingMap.put("GENERAL_KEY_TONE_CLOSE", String.valueOf(SettingParams.GENERAL_KEY_TONE_CLOSE));
        mNewSettingMap.put("GENERAL_BOOT_SOUND_OPEN", String.valueOf(SettingParams.GENERAL_BOOT_SOUND_OPEN));
        mNewSettingMap.put("GENERAL_BOOT_SOUND_CLOSE", String.valueOf(SettingParams.GENERAL_BOOT_SOUND_CLOSE));
        mNewSettingMap.put("GENERAL_PREFERENCE", String.valueOf(SettingParams.GENERAL_PREFERENCE));
        mNewSettingMap.put("GENERAL_LOCATION", String.valueOf(SettingParams.GENERAL_LOCATION));
        mNewSettingMap.put("GENERAL_PIC_IN_PIC", String.valueOf(SettingParams.GENERAL_PIC_IN_PIC));
        // The picture OPC codes 150 and 151 go under GENERAL_ keys, so "PICTURE_OPC_OPEN" finds
        // nothing and "GENERAL_PICTURE_OPC_OPEN" gives "150".
        mNewSettingMap.put("GENERAL_PICTURE_OPC_OPEN", String.valueOf(SettingParams.PICTURE_OPC_OPEN));
        mNewSettingMap.put("GENERAL_PICTURE_OPC_CLOSE", String.valueOf(SettingParams.PICTURE_OPC_CLOSE));
        mNewSettingMap.put("GENERAL_LAMP", String.valueOf(SettingParams.GENERAL_LAMP));
        mNewSettingMap.put("GENERAL_BOOT_LAMP_OPEN", String.valueOf(SettingParams.GENERAL_BOOT_LAMP_OPEN));
        mNewSettingMap.put("GENERAL_BOOT_LAMP_CLOSE", String.valueOf(SettingParams.GENERAL_BOOT_LAMP_CLOSE));
        mNewSettingMap.put("GENERAL_BOOT_VIDEO_OPEN", String.valueOf(SettingParams.GENERAL_BOOT_VIDEO_OPEN));
        mNewSettingMap.put("GENERAL_BOOT_VIDEO_CLOSE", String.valueOf(SettingParams.GENERAL_BOOT_VIDEO_CLOSE));
        mNewSettingMap.put("GENERAL_QUICK_GUIDE", String.valueOf(SettingParams.GENERAL_QUICK_GUIDE));
        mNewSettingMap.put("GENERAL_TEXT_TO_SPEECH_OPEN", String.valueOf(SettingParams.GENERAL_TEXT_TO_SPEECH_OPEN));
        mNewSettingMap.put("GENERAL_TEXT_TO_SPEECH_CLOSE", String.valueOf(SettingParams.GENERAL_TEXT_TO_SPEECH_CLOSE));
        mNewSettingMap.put("GENERAL_FAR_VOICE_OPEN", String.valueOf(SettingParams.GENERAL_FAR_VOICE_OPEN));
        mNewSettingMap.put("GENERAL_FAR_VOICE_CLOSE", String.valueOf(SettingParams.GENERAL_FAR_VOICE_CLOSE));
        mNewSettingMap.put("GENERAL_WAKE_UP_OPEN", String.valueOf(SettingParams.GENERAL_WAKE_UP_OPEN));
        mNewSettingMap.put("GENERAL_WAKE_UP_CLOSE", String.valueOf(SettingParams.GENERAL_WAKE_UP_CLOSE));
        mNewSettingMap.put("GENERAL_CONTINUOUS_OPEN", String.valueOf(SettingParams.GENERAL_CONTINUOUS_OPEN));
        mNewSettingMap.put("GENERAL_CONTINUOUS_CLOSE", String.valueOf(SettingParams.GENERAL_CONTINUOUS_CLOSE));
        mNewSettingMap.put("GENERAL_SITUATION", String.valueOf(SettingParams.GENERAL_SITUATION));
        mNewSettingMap.put("GENERAL_ANGLE", String.valueOf(SettingParams.GENERAL_ANGLE));

        mNewSettingMap.put("PICTURE_VIDEO_MODE", String.valueOf(SettingParams.PICTURE_VIDEO_MODE));
        mNewSettingMap.put("PICTURE_CONTRAST", String.valueOf(SettingParams.PICTURE_CONTRAST));
        mNewSettingMap.put("PICTURE_BRIGHTNESS", String.valueOf(SettingParams.PICTURE_BRIGHTNESS));
        mNewSettingMap.put("PICTURE_TINT", String.valueOf(SettingParams.PICTURE_TINT));
        mNewSettingMap.put("PICTURE_SHARPNESS", String.valueOf(SettingParams.PICTURE_SHARPNESS));
        mNewSettingMap.put("PICTURE_COLOR", String.valueOf(SettingParams.PICTURE_COLOR));
        mNewSettingMap.put("PICTURE_BACKLIGHT", String.valueOf(SettingParams.PICTURE_BACKLIGHT));
        mNewSettingMap.put("PICTURE_SCREEN_OFF", String.valueOf(SettingParams.PICTURE_SCREEN_OFF));
        mNewSettingMap.put("PICTURE_GAMMA", String.valueOf(SettingParams.PICTURE_GAMMA));
        // The value comes from the SETTING_ variant, so "PICTURE_COLOR_TEMP" gives "202", not
        // "29". DNR, FINE_MOTION and QUATTRON below follow the same pattern.
        mNewSettingMap.put("PICTURE_COLOR_TEMP",
            String.valueOf(SettingParams.SETTING_PICTURE_COLOR_TEMP));
        mNewSettingMap.put("PICTURE_DNR",
            String.valueOf(SettingParams.SETTING_PICTURE_DNR));
        mNewSettingMap.put("PICTURE_ACTIVE_CONTRAST_OPEN", String.valueOf(SettingParams.PICTURE_ACTIVE_CONTRAST_OPEN));
        mNewSettingMap.put("PICTURE_ACTIVE_CONTRAST_CLOSE", String.valueOf(SettingParams.PICTURE_ACTIVE_CONTRAST_CLOSE));
        mNewSettingMap.put("PICTURE_FINE_MOTION_OPEN",
            String.valueOf(SettingParams.SETTING_PICTURE_FINE_MOTION_OPEN));
        mNewSettingMap.put("PICTURE_FINE_MOTION_CLOSE",
            String.valueOf(SettingParams.SETTING_PICTURE_FINE_MOTION_CLOSE));
        mNewSettingMap.put("PICTURE_QUATTRON_OPEN",
            String.valueOf(SettingParams.SETTING_PICTURE_QUATTRON_OPEN));
        mNewSettingMap.put("PICTURE_QUATTRON_CLOSE",
            String.valueOf(SettingParams.SETTING_PICTURE_QUATTRON_CLOSE));
        mNewSettingMap.put("PICTURE_HDR_GAMMA_OPEN", String.valueOf(SettingParams.PICTURE_HDR_GAMMA_OPEN));
        mNewSettingMap.put("PICTURE_HDR_GAMMA_CLOSE", String.valueOf(SettingParams.PICTURE_HDR_GAMMA_CLOSE));
        mNewSettingMap.put("PICTURE_RESTORE", String.valueOf(SettingParams.PICTURE_RESTORE));
        mNewSettingMap.put("PICTURE_BACKLIGHT_ENLARGE", String.valueOf(SettingParams.PICTURE_BACKLIGHT_ENLARGE));
        mNewSettingMap.put("PICTURE_BACKLIGHT_REDUCE", String.valueOf(SettingParams.PICTURE_BACKLIGHT_REDUCE));
        mNewSettingMap.put("PICTURE_MICRO_DIMMING", String.valueOf(SettingParams.PICTURE_MICRO_DIMMING));

        mNewSettingMap.put("AUDIO_MODE", String.valueOf(SettingParams.AUDIO_MODE));
        mNewSettingMap.put("AUDIO_AUTO_VOLUME_OPEN", String.valueOf(SettingParams.AUDIO_AUTO_VOLUME_OPEN));
        mNewSettingMap.put("AUDIO_AUTO_VOLUME_CLOSE", String.valueOf(SettingParams.AUDIO_AUTO_VOLUME_CLOSE));
        mNewSettingMap.put("AUDIO_BASS", String.valueOf(SettingParams.AUDIO_BASS));
        mNewSettingMap.put("AUDIO_TREBLE", String.valueOf(SettingParams.AUDIO_TREBLE));
        mNewSettingMap.put("AUDIO_BALANCE", String.valueOf(SettingParams.AUDIO_BALANCE));
        mNewSettingMap.put("AUDIO_SURROUND_OPEN", String.valueOf(SettingParams.AUDIO_SURROUND_OPEN));
        mNewSettingMap.put("AUDIO_SURROUND_CLOSE", String.valueOf(SettingParams.AUDIO_SURROUND_CLOSE));
        mNewSettingMap.put("AUDIO_SPDIF", String.valueOf(SettingParams.AUDIO_SPDIF));
        // Also a SETTING_ variant: "AUDIO_ARC" gives "206" rather than "59", and "AUDIO_ARC_CLOSE"
        // below gives "207".
        mNewSettingMap.put("AUDIO_ARC", String.valueOf(SettingParams.SETTING_AUDIO_ARC));
        mNewSettingMap.put("AUDIO_RESTORE", String.valueOf(SettingParams.AUDIO_RESTORE));
        mNewSettingMap.put("AUDIO_LEFT_CHANNEL", String.valueOf(SettingParams.AUDIO_LEFT_CHANNEL));
        mNewSettingMap.put("AUDIO_RIGHT_CHANNEL", String.valueOf(SettingParams.AUDIO_RIGHT_CHANNEL));
        mNewSettingMap.put("AUDIO_ARC_CLOSE", String.valueOf(SettingParams.SETTING_AUDIO_ARC_CLOSE));

        mNewSettingMap.put("NETWORK_INFO", String.valueOf(SettingParams.NETWORK_INFO));
        mNewSettingMap.put("NETWORK_BT", String.valueOf(SettingParams.NETWORK_BT));
        mNewSettingMap.put("NETWORK_BT_DEVICE", String.valueOf(SettingParams.NETWORK_BT_DEVICE));
        mNewSettingMap.put("NETWORK_ETHERNET_OPEN", String.valueOf(SettingParams.NETWORK_ETHERNET_OPEN));
        mNewSettingMap.put("NETWORK_ETHERNET_CLOSE", String.valueOf(SettingParams.NETWORK_ETHERNET_CLOSE));
        mNewSettingMap.put("NETWORK_WIRELESS_OPEN", String.valueOf(SettingParams.NETWORK_WIRELESS_OPEN));
        mNewSettingMap.put("NETWORK_WIRELESS_CLOSE", String.valueOf(SettingParams.NETWORK_WIRELESS_CLOSE));

        // Like the action_ section entries, this value is an action string and not a code, so not
        // every value in the map parses as a number.
        mNewSettingMap.put("setting_app_apps_info", "com.welrirel.setting.appmanage.allapp");
        // The key name differs from the constant: APP_STORAGE (80) is found under
        // "APP_STORAGE_SPACE".
        mNewSettingMap.put("APP_STORAGE_SPACE", String.valueOf(SettingParams.APP_STORAGE));
        mNewSettingMap.put("APP_UNKNOWN_SOURCE", String.valueOf(SettingParams.APP_UNKNOWN_SOURCE));
        mNewSettingMap.put("APP_INSTALLED_APPS", String.valueOf(SettingParams.APP_INSTALLED_APPS));
        mNewSettingMap.put("APP_INSTALL_PATH", String.valueOf(SettingParams.APP_INSTALL_PATH));
        mNewSettingMap.put("APP_FORMAT_SDCARD", String.valueOf(SettingParams.APP_FORMAT_SDCARD));
        mNewSettingMap.put("APP_EJECT_SDCARD", String.valueOf(SettingParams.APP_EJECT_SDCARD));

        mNewSettingMap.put("SYSTEM_INFO", String.valueOf(SettingParams.SYSTEM_INFO));
        mNewSettingMap.put("SYSTEM_LAW_INFO", String.valueOf(SettingParams.SYSTEM_LAW_INFO));
        mNewSettingMap.put("SYSTEM_NETWORK_UPGRADE", String.valueOf(SettingParams.SYSTEM_NETWORK_UPGRADE));
        mNewSettingMap.put("SYSTEM_RECOVERY", String.valueOf(SettingParams.SYSTEM_RECOVERY));
        mNewSettingMap.put("SYSTEM_LOCAL_UPGRADE", String.valueOf(SettingParams.SYSTEM_LOCAL_UPGRADE));
      }
    } else {
      // Same one-time guard as for the new map, on the path taken on KitKat and below.
      if (mOldSettingMap == null) {
        mOldSettingMap = new HashMap<>();
        // Page indexes, stored boxed. Only video (1), audio (3) and network (5) have entries, so
        // "action_setting_general", which the new map holds, gives null here.
        mOldSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_video", 1);
        mOldSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_audio", 3);
        mOldSettingMap.put(NEW_SETTING_LAUNCH_ACTION + "setting_network", 5);
      }
    }
  }
}
