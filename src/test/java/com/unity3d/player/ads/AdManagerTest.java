/*
 * Tests AdManager under Robolectric against ad classes that load at once and close each shown ad
 * at once. It reads outcomes two ways: callback events recorded in heard, and reports counted
 * under the tag EventReporter logs with. Each test resets the singleton, then calls init, shows
 * ads and drains the main looper. One drain therefore covers a whole show, close and reload cycle.
 */
package com.unity3d.player.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds callback events in order, as complete, click or close:<rewarded>, so whole lists can
     * be compared.
     */
    private final List<String> heard = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onShowAdComplete() {
            heard.add("complete");
        }

        @Override
        public void onClick() {
            heard.add("click");
        }

        @Override
        public void onClose(boolean rewarded) {
            heard.add("close:" + rewarded);
        }
    };
    private AdManager manager;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // AdManager is one instance a process and keeps the Context of its first init; each test
        // starts a new one on this test's Application.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        manager = AdManager.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void init() {
        manager.initAdmob(app);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts reporter log lines starting with prefix, so one count also covers messages that add
     * varying detail after it.
     */
    private long reports(String prefix) {
        return ShadowLog.getLogsForTag("ZJAD_EventReporter").stream()
                .filter(log -> log.msg.startsWith(prefix)).count();
    }

    @Test
    public void interstitialShowsAndLoadsAnotherAfterClosing() {
        init();
        manager.showInterstitial(activity);
        idle();
        assertEquals(1, reports("插屏广告展示"));
        manager.showInterstitial(activity);
        idle();
        // Reaching 2 shows that closing the first interstitial loaded another.
        assertEquals(2, reports("插屏广告展示"));
    }

    @Test
    public void rewardedVideoClosesRewardedAndLoadsAnother() {
        init();
        manager.showVideo(activity, callback);
        idle();
        assertEquals(List.of("close:true"), heard);
        assertEquals(1, reports("激励视频奖励触发"));
        // True only because closing the video started a new load, which completes at once.
        assertTrue(manager.getVideo().isLoaded());
    }

    @Test
    public void splashCompletesAfterItsAdClosesAndAtOnceWithoutActivity() {
        init();
        AdmobSplashAd splash = manager.getSplash();
        splash.setCallback(callback);
        splash.showAd(activity);
        // No idle is needed, since the splash shows, closes and completes within showAd.
        assertEquals(List.of("complete"), heard);
        assertTrue(splash.isLoaded());
        // With a null activity, showAd calls onShowAdComplete directly.
        splash.showAd(null);
        assertEquals(List.of("complete", "complete"), heard);
    }

    @Test
    public void withNetworkDownLoadsFailAndShowsOnlyLoadAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network every load fails, so init logs one failure report per ad type.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        init();
        assertEquals(1, reports("插屏广告:"));
        assertEquals(1, reports("激励视频广告:"));
        assertEquals(1, reports("开屏广告:"));

        manager.showInterstitial(activity);
        manager.showVideo(activity, callback);
        idle();
        // Each show finds nothing loaded and only loads again, adding one more report per type;
        // nothing shows and no callback fires.
        assertEquals(2, reports("插屏广告:"));
        assertEquals(2, reports("激励视频广告:"));
        assertEquals(0, reports("插屏广告展示"));
        assertTrue(heard.isEmpty());

        manager.getSplash().setCallback(callback);
        manager.getSplash().showAd(activity);
        // Even without a loaded splash, showAd completes and tries another load.
        assertEquals(List.of("complete"), heard);
        assertEquals(2, reports("开屏广告:"));
    }

    @Test
    public void showOnFinishingActivityFailsAndLoadsAgain() {
        init();
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        manager.showVideo(finishing, callback);
        manager.showInterstitial(finishing);
        idle();
        // Showing on a finishing activity fails: the video closes without reward and the
        // interstitial shows nothing.
        assertEquals(List.of("close:false"), heard);
        assertEquals(0, reports("插屏广告展示"));
        assertTrue(manager.getVideo().isLoaded());

        // Both ads loaded again after the failed show, so a show on a live activity works.
        manager.showInterstitial(activity);
        idle();
        assertEquals(1, reports("插屏广告展示"));
    }
}
