/*
 * Writes each event string to the Android info log under one fixed tag, which tests filter on.
 */
package com.unity3d.player.report;

import android.util.Log;

/**
 * 事件上报: the ad classes' events go to the log.
 */
public class EventReporter {

    public static void report(String event) {
        Log.i("ZJAD_EventReporter", event);
    }
}
