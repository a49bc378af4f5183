// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.j0;

import com.google.android.gms.ads.StandInAd;

/**
 * A rewarded ad's load callback.
 */
public abstract class d_2 extends StandInAd.LoadCallback<c_2> {
}
