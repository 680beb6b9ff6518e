// Stand-in: kotlin-reflect LockBasedStorageManager (b/c = create memoized functions) under the name T4.l_2.
// The storage machinery is not copied: the functions it hands out compute nothing.
package T4;

public class l_2 implements o_2 {
    public Object b(Object compute) {
        return null;
    }

    public Object c(Object compute) {
        return null;
    }
}
