package receiver;

/**
 * Entry point of DataUpdateEventReceiver into the application component.
 */
public interface DataUpdateEventReceiverEntryPoint {
}
