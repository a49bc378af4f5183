// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.a0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAd;
import com.google.android.gms.ads.f_2;

/**
 * An app-open ad.
 */
public class a_2 extends StandInAd {

    /** Its load callback. */
    public abstract static class a_3 extends StandInAd.LoadCallback<a_2> {
    }

    private a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void c(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        // The request and orientation are ignored here, unlike the real SDK.
        load(context, new a_2(adUnitId), loadCallback);
    }

    public void e(Activity activity) {
        show(activity, null);
    }
}
