/*
 * Immutable pair of a text string and a long timestamp; only the text has a getter.
 */
package app.zenrora.core;

public final class TimestampedText {
    public final String text;
    public final long timestamp;

    public TimestampedText(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public final String getText() {
        return this.text;
    }
}
