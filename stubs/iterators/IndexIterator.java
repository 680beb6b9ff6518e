// Stand-in: the EnumEntries list iterator (from a start index) under the name iterators.IndexIterator.
package iterators;

import java.util.Iterator;

import enums.EntryList;

public class IndexIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public IndexIterator(int start, EntryList entries) {
        this.iterator = entries.listIterator(start);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
