/*
 * Immutable pair of a string key and a user id; both are final and set only by the constructor.
 */
package app.entity;

/**
 * A quick dim app noted during the screen timeout reload: key is the package name followed by the
 * uid, userId the user it belongs to.
 */
public final class BlockEntity {
    public final String key;
    public final int userId;

    public BlockEntity(String key, int userId) {
        this.key = key;
        this.userId = userId;
    }
}
