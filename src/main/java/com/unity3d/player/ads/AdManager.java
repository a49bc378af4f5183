/*
 * Holds one lazily created instance that owns the interstitial, rewarded video and app-open ad
 * objects. initAdmob starts the Mobile Ads SDK. When the SDK's initialization callback fires, it
 * creates any missing ad object and starts a load for each. The show methods pass through to the
 * matching object. They do nothing before that callback has run, because the fields stay null
 * until then.
 */
package com.unity3d.player.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/**
 * 广告管理器
 */
public class AdManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static AdManager instance;

    // 插屏广告
    private AdmobInterstitialAd interstitial;
    // 激励视频广告
    private AdmobVideoAd video;
    // 开屏广告
    private AdmobSplashAd splash;

    // 单例
    public static AdManager getInstance() {

        if (instance == null) {
            synchronized (AdManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null until the SDK initialization callback has run.
     */
    public AdmobSplashAd getSplash() {
        return splash;
    }

    public AdmobVideoAd getVideo() {
        return video;
    }

    // 初始化admob广告sdk
    public void initAdmob(final Context context) {

        Log.d("ZJAD_AdManager", "init admob");

        MobileAds.a(
                context,
                new com.google.android.gms.ads.e0.c_2() {
                    @Override
                    public void a(com.google.android.gms.ads.e0.b_2 initStatus) {
                        Log.d("ZJAD_AdManager", "onInitializationComplete");

                        // 加载插屏广告
                        if (interstitial == null) {
                            // Existing objects are reused, so a repeated initAdmob call reloads
                            // them rather than replacing them.
                            interstitial = new AdmobInterstitialAd(context);
                        }
                        interstitial.loadAd();

                        // 加载视频广告
                        if (video == null) {
                            video = new AdmobVideoAd(context);
                        }
                        video.loadAd();

                        // 加载开屏广告
                        if (splash == null) {
                            splash = new AdmobSplashAd(context);
                        }
                        splash.loadAd();
                    }
                });
    }

    // 显示插屏广告, 关闭或者广告加载失败会自动重新请求
    public void showInterstitial(Activity activity) {
        Log.d("ZJAD_AdManager", "show admob interstitial ad");

        if (interstitial != null) {
            interstitial.showAd(activity);
        }
    }

    // 显示激励视频广告, 关闭或者广告加载失败会自动重新请求
    public void showVideo(Activity activity, AdCallback callback) {
        Log.d("ZJAD_AdManager", "show admob video ad");

        if (video != null) {
            // The callback is replaced on every show, so click and close events go to the most
            // recent caller.
            video.setCallback(callback);
            video.showAd(activity);
        }
    }
}
