// Stand-in: kotlin-reflect LockBasedStorageManager.LockBasedLazyValue (package-private there), R8-merged with a kind: its
// storage manager, computation and kind.
package kotlinreflect;

public class LockBasedLazyValue {
    public final LockBasedStorageManager storageManager;
    public final Object computable;
    public final int kind;

    public LockBasedLazyValue(LockBasedStorageManager storageManager, Object computable, int kind) {
        this.storageManager = storageManager;
        this.computable = computable;
        this.kind = kind;
    }
}
