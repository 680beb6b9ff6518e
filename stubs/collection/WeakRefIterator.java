// Stand-in: androidx.collection ArraySet's iterator under the name collection.WeakRefIterator.
package collection;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class WeakRefIterator implements Iterator<WeakReference> {
    private final Iterator<WeakReference> iterator;

    public WeakRefIterator(WeakRefList list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public WeakReference next() {
        return iterator.next();
    }
}
