/*
 * Lists the three screen modes: screen curtain, keep screen on and default.
 */
package app.device;

public enum ScreenMode {
    SCREEN_CURTAIN,
    KEEP_SCREEN_ON,
    DEFAULT
}
