// Stand-in: a kotlin-reflect value entry (isEmpty), as BaseShortcut.isEmptyOrSingle reads its values.
package kotlinreflect;

public interface ValueEntry {
    boolean isEmpty();
}
