/*
 * Compares the timestamp field only; kind plays no part in the ordering.
 */
package viewpager;

import app.zenrora.core.TimestampedText;

import java.util.Comparator;

/**
 * Orders timestamped texts newest first.
 */
public final class TimestampComparator implements Comparator<TimestampedText> {
    public final int kind;

    public TimestampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TimestampedText a, TimestampedText b) {
        // The arguments are swapped: a=5, b=9 gives Long.compare(9, 5) = 1, so b sorts first.
        // Equal timestamps compare as 0.
        return Long.compare(b.timestamp, a.timestamp);
    }
}
