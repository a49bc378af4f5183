// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.j0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAd;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.q;

/**
 * A rewarded ad.
 */
public class c_2 extends StandInAd {

    private c_2(String adUnitId) {
        super(adUnitId);
    }

    public static void c(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
        // The request is ignored here, unlike the real SDK.
        load(context, new c_2(adUnitId), loadCallback);
    }

    public void e(Activity activity, q rewardListener) {
        show(activity, rewardListener);
    }
}
