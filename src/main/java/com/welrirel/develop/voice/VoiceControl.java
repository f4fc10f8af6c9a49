/*
 * Declares voice service init and deinit with a Context, a callback listener, and calls to set or
 * clear the voice scene.
 */
package com.welrirel.develop.voice;

import android.content.Context;

public interface VoiceControl {
    /**
     * Deprecated string-based scene setter; the overload below takes an int scene id instead.
     */
    @Deprecated
	void setVoiceScene(final Context context, final String preScene);

	void initVoiceService(Context context, String voiceInitString);

	void deInitVoiceService(Context context);

	void setVoiceServiceListener(IVoiceCallBack iVoiceCallBack);

	void setVoiceScene(final int sceneId);

	void clearVoiceScene();
}
