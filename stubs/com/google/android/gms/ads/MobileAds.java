// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e0.b_2;
import com.google.android.gms.ads.e0.c_2;

public class MobileAds {

    /** Initialises the SDK, then hands the listener its status. */
    public static void a(Context context, c_2 listener) {
        // The context is ignored and the listener is called at once; the real SDK completes
        // initialisation asynchronously.
        listener.a(new b_2());
    }
}
