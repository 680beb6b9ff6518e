// Stand-in: kotlin.enums.EnumEntries (the list of an enum's values) under the name enums.EntryList.
package enums;

import java.util.AbstractList;

public class EntryList extends AbstractList<Object> {
    private final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
