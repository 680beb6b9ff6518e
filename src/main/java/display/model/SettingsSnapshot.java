/*
 * Mutable holder of settings values. Its hashCode covers key, label, scale, mode, priority,
 * threshold and version, while offset, level, weight and enabled do not affect it.
 */
package display.model;

import lottie.Justification;

public final class SettingsSnapshot {
    public String key;
    public String label;
    public float scale;
    public int mode;
    public int priority;
    public float threshold;
    public float offset;
    public int version;
    public int level;
    public float weight;
    public boolean enabled;

    @Override
    public int hashCode() {
        // key and label must be non-null, or hashCode throws.
        int result = key.hashCode();
        result = 31 * result + label.hashCode();
        // scale is added as a float and the sum truncated back to int
        result = (int) (31 * result + scale);
        result = 31 * result + Justification.hash(mode);
        result = 31 * result + priority;
        // The raw int bits are sign-extended to long, so >>>32 yields 0 for a non-negative
        // threshold. For example, 1.0f gives 0x3F800000 unchanged, while a negative threshold has
        // its bits inverted by the xor.
        long thresholdBits = Float.floatToRawIntBits(threshold);
        result = 31 * result + (int) (thresholdBits ^ (thresholdBits >>> 32));
        result = 31 * result + version;
        return result;
    }
}
