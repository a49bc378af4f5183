/*
 * Checks under Robolectric that a component runtime built with both of h_2's registration forms
 * yields both name/version entries in its g_2 set. It also checks that the context-reading
 * extractor runs only once that set is first read, not when the runtime is built.
 */
package com.google.firebase.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class h_2Test {

    /**
     * Set by the extractor lambda; it is a field because a lambda cannot assign a local variable.
     */
    private boolean extracted = false;

    @Test
    public void runtimeSetHoldsBothVersionsAndReadsTheContextOnlyWhenCreated() {
        Context context = RuntimeEnvironment.getApplication();
        Component<?> fromContext = h_2.b("app", ctx -> {
            extracted = true;
            return ctx.getPackageName();
        });
        // Runnable::run runs any executor work inline, and the Context component is what h_2.b's
        // extractor receives as ctx.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(h_2.a("kotlin", f_2.a()))
                .addComponent(fromContext)
                .build();
        assertFalse(extracted);

        Set<String> versions = new HashSet<>();
        // Iterating the set is the first request for g_2 values, and after it the extractor has
        // run, as the next assertion checks.
        for (g_2 version : runtime.setOf(g_2.class)) {
            versions.add(version.toString());
        }
        assertTrue(extracted);
        Set<String> expected = new HashSet<>();
        // f_2.a() must give the same string as KotlinVersion.CURRENT for the sets to match.
        expected.add("kotlin/" + kotlin.KotlinVersion.CURRENT);
        expected.add("app/" + context.getPackageName());
        assertEquals(expected, versions);
    }
}
