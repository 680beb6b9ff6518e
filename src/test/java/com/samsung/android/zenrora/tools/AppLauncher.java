/*
 * Runs LaunchApp.launch as a one-method JUnit request, prints every failure's exception and stack
 * trace to stderr, and ends the JVM with status 0 only when the run succeeded, 1 otherwise.
 */
package com.samsung.android.zenrora.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): runs LaunchApp under Robolectric's runner (Robolectric has no non-JUnit entry point). */
public final class AppLauncher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : r.getFailures()) {
            System.err.println("Could not start: " + f.getException());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
