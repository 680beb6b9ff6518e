// Stand-in: AppCompatDelegate's sAppLocalesStorageSyncLock under the name locks.LocaleStorageLock.LOCK.
package locks;

public final class LocaleStorageLock {
    public static final Object LOCK = new Object();

    private LocaleStorageLock() {
    }
}
