// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.j0.b_2;

/**
 * What the interstitial, rewarded and app-open ads share: loading and showing.
 */
public abstract class StandInAd {

    /** A load callback: a(m) when the load fails, b(ad) when it succeeds. */
    public abstract static class LoadCallback<T> {
        public void a(m loadAdError) {
        }

        public void b(T ad) {
        }
    }

    private final String adUnitId;
    private l callback = new l();

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers at once, on the calling thread: the ad with a connected network, else an error. */
    protected static <T extends StandInAd> void load(Context context, T ad, LoadCallback<T> loadCallback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            loadCallback.b(ad);
        } else {
            loadCallback.a(new m(2, "No active, connected network"));
        }
    }

    public String a() {
        return adUnitId;
    }

    public void d(l callback) {
        this.callback = callback;
    }

    /** Nobody is here to close the ad, so it closes right after it is shown (and rewarded). */
    protected void show(Activity activity, q rewardListener) {
        if (activity.isFinishing()) {
            callback.c(new a_2(1, "The activity is finishing"));
            return;
        }
        callback.e();
        callback.d();
        if (rewardListener != null) {
            // Always type "reward" with amount 1, whereas the real SDK gives the reward set for
            // the ad unit.
            rewardListener.a(new b_2("reward", 1));
        }
        // A click is never reported here, unlike real ads that a user can tap.
        callback.b();
    }
}
