/*
 * Plain mutable holder; a new instance reports no saved speed.
 */
package app.model;

/**
 * Backed-up adaptive brightness speed (Global darkening_rate_ratio); -1 when there is none.
 */
public final class AdaptiveBrightnessData {
    public int speed = -1;
}
