package com.google.firebase.v;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.v;

public class h_2 {

    public interface a_2<T> {
        String a(T input);
    }

    public static n<?> a(String libraryName, String version) {
        return n.j(g_2.a(libraryName, version),
                   g_2.class);
    }

    /**
     * The lambda captures libraryName and extractor, so the extractor runs only when the container
     * calls the factory, not here.
     */
    public static n<?> b(final String libraryName, final a_2<Context> extractor) {
        return n.k(g_2.class)
                      .b(v.j(Context.class))
                      .e(
                              container -> g_2.a(libraryName, extractor.a(container.a(Context.class)))
                      )
                      .c();
    }
}
