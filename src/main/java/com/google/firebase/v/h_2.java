/*
 * Builds Firebase components that each add a g_2 entry into a set. The entry comes either from a
 * fixed library name and version or from a version that an extractor computes from the container's
 * Context.
 */
package com.google.firebase.v;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class h_2 {

    public interface a_2<T> {
        String a(T input);
    }

    public static Component<?> a(String libraryName, String version) {
        return Component.intoSet(g_2.a(libraryName, version),
                   g_2.class);
    }

    /**
     * The extractor runs inside the factory, so it gets the Context only when the container builds
     * this component.
     */
    public static Component<?> b(final String libraryName, final a_2<Context> extractor) {
        return Component.intoSetBuilder(g_2.class)
                      .add(Dependency.required(Context.class))
                      .factory(
                              container -> g_2.a(libraryName, extractor.a(container.get(Context.class)))
                      )
                      .build();
    }
}
