// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the plug-in calls.
package com.google.android.gms.ads;

/**
 * An ad error: its code and message.
 */
public class a_2 {

    private final int code;
    private final String message;

    /**
     * No error domain is kept, unlike the real AdError.
     */
    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String c() {
        return message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
