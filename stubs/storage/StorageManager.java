// Stand-in: an unidentified library type under the name storage.StorageManager; type only.
package storage;

public class StorageManager {
}
