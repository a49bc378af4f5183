// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAd;
import com.google.android.gms.ads.f_2;

/**
 * An interstitial ad.
 */
public class a_2 extends StandInAd {

    private a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void c(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        // The request is ignored here, unlike the real SDK.
        load(context, new a_2(adUnitId), loadCallback);
    }

    public void f(Activity activity) {
        show(activity, null);
    }
}
