/*
 * Returns the Kotlin runtime version as a string, or null when Kotlin classes are absent at
 * runtime.
 */
package com.google.firebase.v;

public final class f_2 {
    public static String a() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
