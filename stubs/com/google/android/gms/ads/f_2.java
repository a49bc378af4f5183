// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

/**
 * An ad request.
 */
public class f_2 {

    public static class a_2 {
        public f_2 c() {
            // Always an empty request with no settings, unlike the real builder.
            return new f_2();
        }
    }
}
