package com.welrirel.platform.impl.audio;

import android.content.Context;

import com.welrirel.develop.audio.IAudioManager;
import com.welrirel.platform.system.TvApi2;

/**
 * Each call goes straight to TvApi2 with the same arguments and returns its int result unchanged.
 * This class adds no checks and no state.
 */
public class AudioManagerImpl implements IAudioManager{
	@Override
	public int setDevialetPairingStart(final Context context, boolean pair){
		return TvApi2.setDevialetPairingStart(context, pair);
	}

	@Override
	public int getDevialetPairState(final Context context){
		return TvApi2.getDevialetPairState(context); 
	}

	@Override
	public int setDevialetUnpair(final Context context, int status){
		return TvApi2.setDevialetUnpair(context, status);
	}

	@Override
	public int getDevialetLinkState(final Context context){
		return TvApi2.getDevialetLinkState(context); 
	}
	@Override
	public int setDevialetWorkMode(final Context context, int mode){
		return TvApi2.setDevialetWorkMode(context, mode);
	}
}
