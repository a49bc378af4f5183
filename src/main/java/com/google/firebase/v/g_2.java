/*
 * Holds one library name and version, set once by the private constructor through the static
 * factory a, and prints them joined by a slash, the name/version strings the tests compare.
 */
package com.google.firebase.v;

/**
 * A library's name and version, as h_2 puts them into the set of g_2.
 */
public final class g_2 {

    private final String libraryName;
    private final String version;

    private g_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static g_2 a(String libraryName, String version) {
        return new g_2(libraryName, version);
    }

    @Override
    public String toString() {
        return libraryName + "/" + version;
    }
}
