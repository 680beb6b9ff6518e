// Stand-in: an unidentified library constant holder (name) under the name storage.StorageDefaults.
package storage;

public final class StorageDefaults {
    public static String name;

    private StorageDefaults() {
    }
}
