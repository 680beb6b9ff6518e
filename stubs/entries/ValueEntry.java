// Stand-in: a kotlin-reflect value entry (isEmpty) under the name entries.ValueEntry.
package entries;

public interface ValueEntry {
    boolean isEmpty();
}
