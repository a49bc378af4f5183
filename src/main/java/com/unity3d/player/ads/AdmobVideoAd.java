/*
 * Manages one rewarded video ad and tells the caller on close whether the reward was earned during
 * that show. Loads are posted to the main thread, and a successful load stores the ad and attaches
 * the full-screen listener. showAd shows the ad with a reward listener that sets the rewarded
 * flag. On dismissal or failure the listener passes that flag to onClose, resets it, clears the ad
 * and starts the next load. Without a usable ad, showAd only starts a load and no callback is
 * made.
 */
package com.unity3d.player.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.q;
import com.unity3d.player.report.EventReporter;

/**
 * admob激励视频广告
 */
public class AdmobVideoAd {

    private Context context;
    private com.google.android.gms.ads.j0.c_2 rewardedAd;

    /**
     * Set by the reward listener during a show and read by onClose, so it links the reward to the
     * close event that follows.
     */
    private boolean rewarded = false;

    /**
     * Every use is null-checked, so with no callback set the ad still reloads after closing.
     */
    private AdCallback callback;

    public AdmobVideoAd(Context context) {
        this.context = context;
    }

    public boolean isLoaded() {
        return rewardedAd != null && !TextUtils.isEmpty(rewardedAd.a());
    }

    // 加载广告(需要在主线程进行)
    public void loadAd() {

        UiHandler.mainHandler.post(new Runnable() {
            @Override
            public void run() {

                f_2 request = new f_2.a_2().c();

                com.google.android.gms.ads.j0.c_2.c(context,
                        "ca-app-pub-3940256099942544/5224354917",
                        request,
                        new com.google.android.gms.ads.j0.d_2() {
                            @Override
                            public void a(m loadAdError) {
                                // 加载广告错误回调
                                Log.d("ZJAD_AdmobVideoAd", loadAdError.toString());
                                // Clearing on failure keeps isLoaded false, so the next showAd
                                // call retries the load.
                                rewardedAd = null;
                                EventReporter.report("激励视频广告:" + loadAdError.c());
                            }

                            @Override
                            public void b(com.google.android.gms.ads.j0.c_2 ad) {
                                // 加载广告成功回调
                                rewardedAd = ad;
                                Log.d("ZJAD_AdmobVideoAd", "Ad was loaded.");
                                // The listener is attached at load time, so close and click events
                                // reach whichever callback is set when they happen.
                                rewardedAd.d(fullScreenListener);
                            }
                        });
            }
        });
    }

    // 显示广告, 播放广告完成时执行结束回调callback
    public void showAd(final Activity activity) {
        Log.d("ZJAD_AdmobVideoAd", "showAd:" + activity);
        // No callback fires on this path, so a caller waiting for onClose hears nothing when no ad
        // is ready.
        if (activity == null || !isLoaded()) {
            loadAd();
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedAd.e(activity, new q() {
                    @Override
                    public void a(com.google.android.gms.ads.j0.b_2 rewardItem) {
                        Log.d("ZJAD_AdmobVideoAd", "The user earned the reward.");
                        Log.d("ZJAD_AdmobVideoAd", "rewardAmount:" + rewardItem.b() + "   rewardType:" + rewardItem.a());

                        EventReporter.report("激励视频奖励触发");

                        // Only this flag is kept; the reward amount and type are just logged.
                        rewarded = true;
                    }
                });
            }
        });
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    // 广告播放监听
    private final l fullScreenListener = new l() {

        @Override
        public void a() {
            // The click is forwarded only if a callback is set.
            Log.d("ZJAD_AdmobVideoAd", "Ad was clicked.");
            if (callback != null) {
                callback.onClick();
            }
        }

        @Override
        public void b() {
            Log.d("ZJAD_AdmobVideoAd", "Ad dismissed fullscreen content.");
            rewardedAd = null;
            if (callback != null) {
                callback.onClose(rewarded);
                // The flag is cleared only when a callback has received it.
                rewarded = false;
            }
            // The reload happens whether or not a callback is set, and it leaves isLoaded false
            // until the new ad arrives.
            loadAd();
        }

        @Override
        public void c(com.google.android.gms.ads.a_2 adError) {
            Log.e("ZJAD_AdmobVideoAd", "Ad failed to show fullscreen content.");
            // A failed show closes like a dismissal, so the caller learns the outcome, then reloads.
            rewardedAd = null;
            if (callback != null) {
                callback.onClose(rewarded);
                rewarded = false;
            }
            loadAd();
        }

        @Override
        public void d() {
            Log.d("ZJAD_AdmobVideoAd", "Ad recorded an impression.");
        }

        @Override
        public void e() {
            Log.d("ZJAD_AdmobVideoAd", "Ad showed fullscreen content.");
            EventReporter.report("激励视频广告展示");

        }
    };
}
