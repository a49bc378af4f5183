// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.StandInAd;

/**
 * An interstitial ad's load callback.
 */
public abstract class b_2 extends StandInAd.LoadCallback<a_2> {
}
