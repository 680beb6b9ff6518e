// Stand-in: kotlin-reflect LockBasedStorageManager lazy value (manager, computation, kind) under the name T4.i.
package T4;

public class i {
    public final l_2 storageManager;
    public final Object computable;
    public final int kind;

    public i(l_2 storageManager, Object computable, int kind) {
        this.storageManager = storageManager;
        this.computable = computable;
        this.kind = kind;
    }
}
