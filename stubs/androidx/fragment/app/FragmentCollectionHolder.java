// Stand-in: an androidx.fragment internal holding a collection (items) under the name androidx.fragment.app.FragmentCollectionHolder.
package androidx.fragment.app;

import java.util.Collection;

public class FragmentCollectionHolder {
    public Collection items;
}
