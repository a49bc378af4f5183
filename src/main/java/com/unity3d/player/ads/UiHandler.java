/*
 * Shares one Handler bound to the main looper, so ad loads posted to it run on the UI thread.
 */
package com.unity3d.player.ads;

import android.os.Handler;
import android.os.Looper;

public class UiHandler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
