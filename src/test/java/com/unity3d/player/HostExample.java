/*
 * Drives the ad plug-in under Robolectric as a host would: it initialises AdManager on a fresh
 * activity and shows the splash, an interstitial and a rewarded video in turn. It then builds a
 * component runtime with h_2's version entries and prints them. Each step drains the main looper,
 * so work posted there finishes before the next step starts.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.v.f_2;
import com.google.firebase.v.g_2;
import com.google.firebase.v.h_2;
import com.unity3d.player.ads.AdCallback;
import com.unity3d.player.ads.AdManager;
import com.unity3d.player.ads.AdmobSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Unity player's part, which is not rebuilt here, and a Firebase runtime's part for the
 * platform-info classes: a run, not a test. Start it with mvn -B test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Copies Android log output, including the event reports, to standard out so a run shows
        // them.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdManager.getInstance().initAdmob(activity);
        // Lets anything initAdmob posted to the main thread run before the splash is fetched.
        idle();

        AdmobSplashAd splash = AdManager.getInstance().getSplash();
        splash.setCallback(new AdCallback() {
            @Override
            public void onShowAdComplete() {
                System.out.println("splash: onShowAdComplete");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose(boolean rewarded) {
            }
        });
        splash.showAd(activity);
        idle();

        AdManager.getInstance().showInterstitial(activity);
        idle();

        // The ad classes here never report a click and close a shown video at once with its
        // reward, so only the onClose line prints.
        AdManager.getInstance().showVideo(activity, new AdCallback() {
            @Override
            public void onShowAdComplete() {
            }

            @Override
            public void onClick() {
                System.out.println("video: onClick");
            }

            @Override
            public void onClose(boolean rewarded) {
                System.out.println("video: onClose(" + rewarded + ")");
            }
        });
        idle();

        // The activity is registered as the Context so h_2.b's extractor can read the package name
        // when the set is first requested.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(activity, Context.class))
                .addComponent(h_2.a("kotlin", f_2.a()))
                .addComponent(h_2.b("app", context -> context.getPackageName()))
                .build();
        System.out.println("library versions: " + runtime.setOf(g_2.class));
    }

    /**
     * Runs every task queued on the main looper, which Robolectric holds until it is drained.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
