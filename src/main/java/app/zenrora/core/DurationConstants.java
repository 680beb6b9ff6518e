/*
 * Holds one week in milliseconds, 604800000, computed once at class load.
 */
package app.zenrora.core;

import java.time.Duration;

public abstract class DurationConstants {
    public static final long weekMillis = Duration.ofDays(7).toMillis();
}
