/*
 * Abstract player base whose subclasses implement prev, next, play and pause, each given a Context
 * and returning a boolean.
 */
package com.welrirel.develop.multimedia;

import android.content.Context;

public abstract class SMediaPlayer {
    public SMediaPlayer(){
    }

    public abstract boolean prev(final Context context);
    public abstract boolean next(final Context context);
    public abstract boolean play(final Context context);
    public abstract boolean pause(final Context context);
}
