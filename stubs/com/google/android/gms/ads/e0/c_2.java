// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.e0;

/**
 * Hears when the SDK's initialisation completes.
 */
public interface c_2 {
    void a(b_2 initStatus);
}
