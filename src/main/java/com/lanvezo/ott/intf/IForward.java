package com.lanvezo.ott.intf;

import android.content.Context;
import android.content.Intent;

/**
 * Defines the forwarding module, stored from ForwardProxy, with one launcher for each destination,
 * such as apps, media, messages, settings, weather, clock, about, TV and search. Each launcher
 * takes the caller's Context and an Intent and returns a boolean result.
 */
public interface IForward extends IBase {
	boolean startMyApps          (Context context, Intent intent);
	boolean startMyMedia         (Context context, Intent intent);
	boolean startMsgCenter       (Context context, Intent intent);
	boolean startNetSetting      (Context context, Intent intent);
		
	boolean startSysSetting      (Context context, Intent intent);
	boolean startWeather         (Context context, Intent intent);
	boolean startClock           (Context context, Intent intent);
	boolean startAbout           (Context context, Intent intent);
	boolean startSetting          (Context context, Intent intent);
	boolean startMyTV          (Context context, Intent intent);
	boolean startSearch          (Context context, Intent intent);
}
