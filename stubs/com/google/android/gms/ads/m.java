// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

/**
 * A load error.
 */
public class m extends a_2 {

    public m(int code, String message) {
        // Carries no response info, unlike the real LoadAdError.
        super(code, message);
    }
}
