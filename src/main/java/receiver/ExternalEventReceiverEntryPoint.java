package receiver;

/**
 * Entry point of ExternalEventReceiver into the application component.
 */
public interface ExternalEventReceiverEntryPoint {
}
