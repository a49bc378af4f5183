// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads.e0;

/**
 * The SDK's initialisation status.
 */
public class b_2 {
}
