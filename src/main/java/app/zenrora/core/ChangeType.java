/*
 * Defines the fixed set of change kinds as a three-constant enum.
 */
package app.zenrora.core;

public enum ChangeType {
    NORMAL,
    ADD,
    DELETE
}
