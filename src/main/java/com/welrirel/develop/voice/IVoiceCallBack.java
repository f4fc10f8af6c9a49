/*
 * Callback for the voice service lifecycle: prepared, ended, or an error that carries no code.
 */
package com.welrirel.develop.voice;

public interface IVoiceCallBack {
	void onVoiceServicePrepared();
	void onVoiceServiceEnd();
	void onError();
}
