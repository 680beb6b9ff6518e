package app.gts;

/**
 * Entry point of AutoDimGroup into the application component.
 */
public interface AutoDimEntryPoint {
}
