// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

/**
 * A full-screen content callback: a() clicked, b() dismissed, c() failed to show, d() impression, e() showed.
 */
public class l {

    public void a() {
    }

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
