/*
 * Constant tables for the setting launcher: four action strings naming settings sections, integer
 * codes for top-level pages and voice entry points, integer function codes grouped by area
 * (general, picture, audio, network, apps, system), and a few extra names and an action.
 * SettingProvider reads these values and turns most of the integers into decimal text with
 * String.valueOf, so a caller of the provider sees a code such as "21" rather than the int 21.
 * Every member is a compile-time constant, which Java inlines into the classes that use it, so
 * changing a value needs those classes rebuilt too.
 */
package com.welrirel.platform.impl.app;

class SettingParams {
  /**
   * Action strings for the four sections. SettingProvider stores these as map values under the
   * action_ keys as they are, unlike the integer codes below, which it converts to text.
   */
  public static final String NETWORK_SETTING = "com.welrirel.setting.net";
  public static final String PICTURE_SETTING = "com.welrirel.setting.picture";
  public static final String AUDIO_SETTING = "com.welrirel.setting.audio";
  public static final String GENERAL_SETTING = "com.welrirel.setting.general";

  /**
   * Codes for top-level pages and voice entry points; SettingProvider maps each one to a key of
   * the same name, e.g. "SYSTEM_SETTING" to "1006". The values are not in declaration order (1007
   * follows 1003 and there is no 1004), so don't infer a code from its neighbours.
   */
  public static final int HOME_SETTING = 1000;
  public static final int APPS_MANAGER_SETTING = 1005;
  public static final int SYSTEM_SETTING = 1006;
  public static final int VOICE_GENERAL_SETTING = 1001;
  public static final int VOICE_PICTURE_SETTING = 1002;
  public static final int VOICE_AUDIO_SETTING = 1003;
  public static final int VOICE_NETWORK_SETTING = 1007;

  public static final String SETTING_STATUS = "setting_status";
  public static final String SHOW_UI = "setting_ui";
  public static final String COMMAND = "command";

  public static final String ACTION = "com.welrirel.setting.func";

  /**
   * General function codes. Each OPEN/CLOSE pair in this group uses consecutive values with OPEN
   * first (e.g. 7 and 8 for quick boot), while single entries take one value. The numbers do not
   * form one range: 0 to 19, 152 to 167 and 2021 to 2025 all belong here, so a range check on a
   * code won't tell which group it is in.
   */
  public static final int GENERAL_THEME = 0;
  public static final int GENERAL_SCREENSAVER_OPEN = 1;
  public static final int GENERAL_SCREENSAVER_CLOSE = 2;
  public static final int GENERAL_BOOT_STATUE = 3;
  public static final int GENERAL_LAUNGUAGE = 4;
  public static final int GENERAL_INPUTMEHOTD = 5;
  public static final int GENERAL_MOUSE_SPEED = 6;
  public static final int GENERAL_QUICK_BOOT_OPEN = 7;
  public static final int GENERAL_QUICK_BOOT_CLOSE = 8;
  public static final int GENERAL_NO_SIGNAL_POWER_OFF_OPEN = 9;
  public static final int GENERAL_NO_SIGNAL_POWER_OFF_CLOSE = 10;
  public static final int GENERAL_TIMEOUT_POWER_OFF_OPEN = 11;
  public static final int GENERAL_TIMEOUT_POWER_OFF_CLOSE = 12;
  public static final int GENERAL_DECORATE_LED = 13;
  public static final int GENERAL_KEY_TONE_OPEN = 14;
  public static final int GENERAL_KEY_TONE_CLOSE = 15;
  public static final int GENERAL_BOOT_SOUND_OPEN = 16;
  public static final int GENERAL_BOOT_SOUND_CLOSE = 17;
  public static final int GENERAL_PREFERENCE = 18;
  public static final int GENERAL_LOCATION = 19;
  public static final int GENERAL_RAPID_BOOT_OPEN = 2021;
  public static final int GENERAL_RAPID_BOOT_CLOSE = 2022;
  public static final int GENERAL_AWAIT_GUIDE_LED_OPEN = 2023;
  public static final int GENERAL_AWAIT_GUIDE_LED_CLOSE = 2024;
  public static final int GENERAL_PIC_IN_PIC = 2025;
  public static final int GENERAL_LAMP = 152;
  public static final int GENERAL_BOOT_LAMP_OPEN = 153;
  public static final int GENERAL_BOOT_LAMP_CLOSE = 154;
  public static final int GENERAL_BOOT_VIDEO_OPEN = 155;
  public static final int GENERAL_BOOT_VIDEO_CLOSE = 156;
  public static final int GENERAL_QUICK_GUIDE = 157;
  public static final int GENERAL_TEXT_TO_SPEECH_OPEN = 158;
  public static final int GENERAL_TEXT_TO_SPEECH_CLOSE = 159;
  public static final int GENERAL_FAR_VOICE_OPEN = 160;
  public static final int GENERAL_FAR_VOICE_CLOSE = 161;
  public static final int GENERAL_WAKE_UP_OPEN = 162;
  public static final int GENERAL_WAKE_UP_CLOSE = 163;
  public static final int GENERAL_CONTINUOUS_OPEN = 164;
  public static final int GENERAL_CONTINUOUS_CLOSE = 165;
  public static final int GENERAL_SITUATION = 166;
  public static final int GENERAL_ANGLE = 167;

  /**
   * Picture codes lie mostly in 20 to 46, but the OPC pair is 150 and 151, among the general
   * codes; SettingProvider publishes this pair under keys that begin with GENERAL_PICTURE_.
   */
  public static final int PICTURE_OPC_OPEN = 150;
  public static final int PICTURE_OPC_CLOSE = 151;
  public static final int PICTURE_VIDEO_MODE = 20;
  public static final int PICTURE_CONTRAST = 21;
  public static final int PICTURE_BRIGHTNESS = 22;
  public static final int PICTURE_TINT = 23;
  public static final int PICTURE_SHARPNESS = 24;
  public static final int PICTURE_COLOR = 25;
  public static final int PICTURE_BACKLIGHT = 26;
  public static final int PICTURE_SCREEN_OFF = 27;
  public static final int PICTURE_GAMMA = 28;
  /**
   * COLOR_TEMP, DNR, FINE_MOTION and QUATTRON also have SETTING_ variants at 200 and up.
   * SettingProvider maps these picture keys to the SETTING_ values (e.g. "PICTURE_DNR" to "203")
   * and not to the values in this group.
   */
  public static final int PICTURE_COLOR_TEMP = 29;
  public static final int PICTURE_DNR = 30;
  public static final int PICTURE_ACTIVE_CONTRAST_OPEN = 31;
  public static final int PICTURE_ACTIVE_CONTRAST_CLOSE = 32;
  public static final int PICTURE_QUATTRON_OPEN = 33;
  public static final int PICTURE_QUATTRON_CLOSE = 34;
  public static final int PICTURE_HDR_GAMMA_OPEN = 35;
  public static final int PICTURE_HDR_GAMMA_CLOSE = 37;
  public static final int PICTURE_RESTORE = 38;
  public static final int PICTURE_MAX = 39;
  public static final int PICTURE_ACTIVE_CONTRAST = 40;
  public static final int PICTURE_HDR_GAMMA = 41;
  public static final int PICTURE_FINE_MOTION_OPEN = 42;
  public static final int PICTURE_FINE_MOTION_CLOSE = 43;
  public static final int PICTURE_BACKLIGHT_ENLARGE = 44;
  public static final int PICTURE_BACKLIGHT_REDUCE = 45;
  public static final int PICTURE_MICRO_DIMMING = 46;

  /**
   * Audio codes run from 50 to 66. For the keys "AUDIO_ARC" and "AUDIO_ARC_CLOSE", SettingProvider
   * publishes SETTING_AUDIO_ARC (206) and SETTING_AUDIO_ARC_CLOSE (207) instead of 59 and 66.
   */
  public static final int AUDIO_MODE = 50;
  public static final int AUDIO_AUTO_VOLUME_OPEN = 51;
  public static final int AUDIO_AUTO_VOLUME_CLOSE = 52;
  public static final int AUDIO_BASS = 53;
  public static final int AUDIO_TREBLE = 54;
  public static final int AUDIO_BALANCE = 55;
  public static final int AUDIO_SURROUND_OPEN = 56;
  public static final int AUDIO_SURROUND_CLOSE = 57;
  public static final int AUDIO_SPDIF = 58;
  public static final int AUDIO_ARC = 59;
  public static final int AUDIO_RESTORE = 60;
  public static final int AUDIO_MAX = 61;
  public static final int AUDIO_SURROUND = 62;
  public static final int AUDIO_AUTO_VOLUME = 63;
  public static final int AUDIO_LEFT_CHANNEL = 64;
  public static final int AUDIO_RIGHT_CHANNEL = 65;
  public static final int AUDIO_ARC_CLOSE = 66;

  /**
   * Network codes are not declared in numeric order (ETHERNET is 71 but comes after 74), so read
   * each value rather than counting lines.
   */
  public static final int NETWORK_INFO = 70;
  public static final int NETWORK_WIRELESS = 72;
  public static final int NETWORK_BT = 73;
  public static final int NETWORK_BT_DEVICE = 74;
  public static final int NETWORK_ETHERNET = 71;
  public static final int NETWORK_ETHERNET_OPEN = 75;
  public static final int NETWORK_ETHERNET_CLOSE = 76;
  public static final int NETWORK_WIRELESS_OPEN = 77;
  public static final int NETWORK_WIRELESS_CLOSE = 78;

  /**
   * App management codes. SettingProvider publishes APP_STORAGE under the key "APP_STORAGE_SPACE",
   * not under its own name.
   */
  public static final int APP_STORAGE = 80;
  public static final int APP_UNKNOWN_SOURCE = 81;
  public static final int APP_INSTALL_PATH = 82;
  public static final int APP_INSTALLED_APPS = 83;
  public static final int APP_FORMAT_SDCARD = 84;
  public static final int APP_EJECT_SDCARD = 85;

  public static final int SYSTEM_INFO = 100;
  public static final int SYSTEM_LAW_INFO = 101;
  public static final int SYSTEM_NETWORK_UPGRADE = 102;
  public static final int SYSTEM_RECOVERY = 103;
  public static final int SYSTEM_LOCAL_UPGRADE = 104;

  /**
   * Other codes for a few picture and audio functions. SettingProvider sends these, rather than
   * the matching PICTURE_ or AUDIO_ values, under keys that lack the SETTING_ prefix.
   */
  public static final int SETTING_PICTURE_FINE_MOTION_OPEN = 200;
  public static final int SETTING_PICTURE_FINE_MOTION_CLOSE = 201;
  public static final int SETTING_PICTURE_COLOR_TEMP = 202;
  public static final int SETTING_PICTURE_DNR = 203;
  public static final int SETTING_PICTURE_QUATTRON_OPEN = 204;
  public static final int SETTING_PICTURE_QUATTRON_CLOSE = 205;
  public static final int SETTING_AUDIO_ARC = 206;
  public static final int SETTING_AUDIO_ARC_CLOSE = 207;
}
