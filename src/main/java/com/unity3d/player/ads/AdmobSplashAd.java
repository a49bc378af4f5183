/*
 * Manages one app-open ad that is reloaded after each show and treated as stale four hours after
 * it loaded. loadAd requests the ad directly, without posting to the main thread, and the success
 * callback stores the ad and its load time. showAd either shows the ad with the listener attached,
 * or reports completion to the callback at once and requests another load. Dismissal and show
 * failure also report completion and reload.
 */
package com.unity3d.player.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.unity3d.player.report.EventReporter;

import java.util.Date;

/**
 * admob开屏广告
 */
public class AdmobSplashAd {

    private Context context;
    private com.google.android.gms.ads.a0.a_2 appOpenAd = null;
    private com.google.android.gms.ads.a0.a_2 pendingAd = null;
    private AdCallback callback;
    private boolean loading = false;
    private boolean showing = false;
    /**
     * Milliseconds since the epoch of the last successful load; 0 until then, which makes isFresh
     * false.
     */
    private long loadTime = 0;

    public AdmobSplashAd(Context context) {
        this.context = context;
    }

    // 判断加载时间是否未超过上限
    private boolean isFresh(long hours) {
        // Example: with hours = 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 5
        // hours ago fails this check and isLoaded reports false.
        long dateDiff = new Date().getTime() - loadTime;
        return dateDiff < (hours * DateUtils.HOUR_IN_MILLIS);
    }

    public boolean isLoaded() {
        // Besides existing and having a non-empty a() value, the ad must have loaded less than
        // four hours ago.
        return appOpenAd != null && !TextUtils.isEmpty(appOpenAd.a()) && isFresh(4);
    }

    // 加载广告
    public void loadAd() {
        f_2 request = new f_2.a_2().c();
        com.google.android.gms.ads.a0.a_2.c(
                context,
                "ca-app-pub-3940256099942544/3419835294",
                request,
                1,
                new com.google.android.gms.ads.a0.a_2.a_3() {

                    @Override
                    public void a(m loadAdError) {
                        Log.d("ZJAD_AdmobSplashAd", loadAdError.c());
                        EventReporter.report("开屏广告:"+loadAdError.c());
                        // A failed load is not retried here; showAd then finishes at once and
                        // loads again.
                        loading = false;
                    }

                    @Override
                    public void b(com.google.android.gms.ads.a0.a_2 ad) {
                        Log.d("ZJAD_AdmobSplashAd", "Ad was loaded.");
                        appOpenAd = ad;
                        loading = false;

                        // Record the load time
                        loadTime = (new Date()).getTime();

                        Log.d("ZJAD_AdmobSplashAd", "onAdLoaded.");
                        EventReporter.report("onAdLoaded");

                    }
                });
    }

    /**
     * This must be set before showAd, because each completion path calls the callback without a
     * null check.
     */
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    // 开始播放广告
    public void showAd(final Activity activity) {
        Log.d("ZJAD_AdmobSplashAd", "showAd:" + activity);

        // With no fresh ad, the caller is told the splash is finished right away and a new load
        // starts.
        if (activity == null || !isLoaded()) {
            Log.d("ZJAD_AdmobSplashAd", "Only load ad once in one time app start.");
            callback.onShowAdComplete();
            loadAd();
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is attached right before showing, so a dismissal or failure reports
                // completion and reloads.
                appOpenAd.d(fullScreenListener);
                appOpenAd.e(activity);
            }
        });
    }

    // 广告播放监听
    private final l fullScreenListener = new l() {

        @Override
        public void a() {
            // Clicks and impressions only defer to the listener's default behaviour.
            super.a();
        }

        @Override
        public void b() {
            Log.d("ZJAD_AdmobSplashAd", "Ad dismissed fullscreen content.");
            // Dropping the shown ad makes isLoaded false until the next load succeeds, so the same
            // ad is not shown twice.
            appOpenAd = null;
            // 播放广告结束, 继续加载下一个广告
            showing = false;
            callback.onShowAdComplete();
            loadAd();
        }

        @Override
        public void c(com.google.android.gms.ads.a_2 adError) {
            Log.d("ZJAD_AdmobSplashAd", "onAdFailedToShowFullScreenContent:" + adError.c());
            appOpenAd = null;
            // 播放广告结束, 继续加载下一个广告
            showing = false;
            callback.onShowAdComplete();
            loadAd();
        }

        @Override
        public void d() {
            super.d();
        }

        @Override
        public void e() {
            Log.d("ZJAD_AdmobSplashAd", "Ad showed fullscreen content.");
        }
    };

}
