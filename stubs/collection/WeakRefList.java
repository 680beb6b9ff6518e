// Stand-in: androidx.collection.ArraySet (a final class) of weak AppCompatDelegate references under the name collection.WeakRefList.
package collection;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class WeakRefList implements Iterable<WeakReference> {
    public final ArraySet<WeakReference> set = new ArraySet<>();

    @Override
    public Iterator<WeakReference> iterator() {
        return set.iterator();
    }
}
