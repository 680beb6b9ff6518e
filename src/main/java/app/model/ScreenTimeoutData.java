/*
 * Plain holder whose map starts empty; a repeated package keeps its latest timeout.
 */
package app.model;

import android.util.ArrayMap;

/**
 * Backed-up per-app screen timeouts in milliseconds, by package name.
 */
public final class ScreenTimeoutData {
    public ArrayMap<String, Long> timeouts = new ArrayMap<>();
}
