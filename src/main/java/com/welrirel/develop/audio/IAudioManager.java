/*
 * Declares int-returning audio calls, each given a Context: read link and pair state, start
 * pairing, unpair by id, and set a work mode.
 */
package com.welrirel.develop.audio;

import android.content.Context;

public interface IAudioManager {
	public int getDevialetLinkState(final Context context);
	public int setDevialetPairingStart(final Context context,final boolean bPairingOnly);
	public int getDevialetPairState(final Context context);
	public int setDevialetUnpair(final Context context, int id);
	public int setDevialetWorkMode(final Context context, int mode);

}
