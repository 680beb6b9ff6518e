package app.gts;

/**
 * Entry point of BrightnessLimitProfileSupplier into the application component.
 */
public interface BrightnessEntryPoint {
}
