// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.j0.b_2;

/**
 * A reward listener.
 */
public interface q {
    void a(b_2 rewardItem);
}
