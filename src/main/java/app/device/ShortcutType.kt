/*
 * Lists six shortcut kinds. Ordinals follow declaration order, so reordering the constants changes
 * their ordinal values.
 */
package app.device

/**
 * The dynamic launcher shortcuts, in the order ShortcutHelper publishes them.
 */
enum class ShortcutType {
    SCREEN_TIMEOUT,
    SCREEN_BRIGHTNESS,
    INSTANT_SCREEN_TIMEOUT,
    SMART_STAY,
    PALMSWIPE,
    NAVEN
}
