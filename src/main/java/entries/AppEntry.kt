/*
 * Any app type that exposes its package name through one method.
 */
package entries

/**
 * A stored or listed app, known by its package name.
 */
interface AppEntry {
    fun packageName(): String
}
