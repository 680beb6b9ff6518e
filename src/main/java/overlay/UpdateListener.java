/*
 * Single-method callback that the curtain overlay calls with each display state.
 */
package overlay;

/**
 * Told of each display state the curtain overlay reports: 3 before it redraws its views, 4 after.
 */
public interface UpdateListener {
    void onUpdate(int displayState);
}
