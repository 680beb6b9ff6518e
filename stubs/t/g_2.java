// Stand-in: androidx.collection.LongSparseArray under the name t.g_2.
package t;

public class g_2 extends androidx.collection.LongSparseArray<Object> {
}
