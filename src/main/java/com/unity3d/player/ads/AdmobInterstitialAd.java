/*
 * Keeps at most one loaded interstitial and reloads it after every dismissal or failed show. Loads
 * are posted to the main thread through UiHandler. The load callback stores the ad and attaches
 * the shared full-screen listener. That listener's dismiss and failure methods clear the ad and
 * start the next load. When nothing usable is held, showAd falls back to a load.
 */
package com.unity3d.player.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.unity3d.player.report.EventReporter;

/**
 * admob插屏广告
 */
public class AdmobInterstitialAd {

    private Context context;
    private com.google.android.gms.ads.f0.a_2 loadedAd;

    public AdmobInterstitialAd(Context context) {
        this.context = context;
    }

    public boolean isLoaded() {
        // An ad counts as loaded only when it exists and its a() value is non-empty.
        return loadedAd != null && !TextUtils.isEmpty(loadedAd.a());
    }

    // 加载广告(需要在主线程进行)
    public void loadAd() {

        UiHandler.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                f_2 request = new f_2.a_2().c();
                com.google.android.gms.ads.f0.a_2.c(context,
                        "ca-app-pub-3940256099942544/1033173712",
                        request,
                        new com.google.android.gms.ads.f0.b_2() {
                            @Override
                            public void a(m loadAdError) {
                                // 加载广告错误回调
                                Log.d("ZJAD_AdmobInterstitialAd", loadAdError.toString());
                                // Clearing on failure keeps isLoaded false, so the next showAd
                                // call starts a new load instead of showing.
                                loadedAd = null;
                                EventReporter.report("插屏广告:" + loadAdError.c());
                            }

                            @Override
                            public void b(com.google.android.gms.ads.f0.a_2 ad) {
                                // 加载广告成功回调
                                loadedAd = ad;
                                Log.i("ZJAD_AdmobInterstitialAd", "onAdLoaded");
                                // The listener must be attached before the ad is shown, since it
                                // drives the reload after the ad closes.
                                loadedAd.d(fullScreenListener);
                            }
                        });
            }
        });
    }

    // 显示广告, 未加载好时重新请求
    public void showAd(final Activity activity) {
        Log.d("ZJAD_AdmobInterstitialAd", "showAd:" + activity);
        // With a null activity or no usable ad, the call becomes a load request and nothing is
        // shown this time.
        if (activity == null || !isLoaded()) {
            loadAd();
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadedAd.f(activity);
            }
        });
    }

    // 广告播放监听
    private final l fullScreenListener = new l() {

        @Override
        public void a() {
            Log.d("ZJAD_AdmobInterstitialAd", "Ad was clicked.");
        }

        @Override
        public void b() {
            Log.d("ZJAD_AdmobInterstitialAd", "Ad dismissed fullscreen content.");
            // Clearing before reloading keeps isLoaded false until the new ad arrives.
            loadedAd = null;
            // 播放广告结束, 继续加载下一个广告
            loadAd();
        }

        @Override
        public void c(com.google.android.gms.ads.a_2 adError) {
            Log.e("ZJAD_AdmobInterstitialAd", "Ad failed to show fullscreen content.");
            loadedAd = null;
            // 播放广告结束, 继续加载下一个广告
            loadAd();
        }

        @Override
        public void d() {
            Log.d("ZJAD_AdmobInterstitialAd", "Ad recorded an impression.");

        }

        @Override
        public void e() {
            Log.d("ZJAD_AdmobInterstitialAd", "Ad showed fullscreen content.");
            // Only the moment the ad is shown is reported as an event; clicks and impressions are
            // just logged.
            EventReporter.report("插屏广告展示");
        }
    };
}
