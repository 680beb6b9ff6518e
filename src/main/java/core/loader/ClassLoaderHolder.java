/*
 * Holds a single ClassLoader, fixed at construction and never reassigned.
 */
package core.loader;

public final class ClassLoaderHolder {
    public final ClassLoader classLoader;

    public ClassLoaderHolder(ClassLoader loader) {
        super();
        classLoader = loader;
    }
}
