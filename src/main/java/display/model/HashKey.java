/*
 * Immutable key whose hashCode mixes only name, separator and label; entries and weight are
 * ignored.
 */
package display.model;

import java.util.ArrayList;

public final class HashKey {
    public final ArrayList entries;
    public final char separator;
    public final double weight;
    public final String label;
    public final String name;

    public HashKey(ArrayList entries, char separator, double weight, String label, String name) {
        this.entries = entries;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.name = name;
    }

    /**
     * Computes (label.hashCode() + separator*31)*31 + data.hashCode(). hashCode passes name as
     * label and label as data, so swapping the two changes the result, and a null name or label
     * throws NullPointerException.
     */
    public static int combineHash(char separator, String label, String data) {
        return ((label.hashCode() + (separator * 31)) * 31) + data.hashCode();
    }

    @Override
    public int hashCode() {
        return combineHash(separator, name, label);
    }
}
