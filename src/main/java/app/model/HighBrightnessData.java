/*
 * Plain mutable holder; a new instance reports no saved mode.
 */
package app.model;

/**
 * Backed-up high brightness mode, 1 on or 0 off; -1 when there is none.
 */
public final class HighBrightnessData {
    public int mode = -1;
}
