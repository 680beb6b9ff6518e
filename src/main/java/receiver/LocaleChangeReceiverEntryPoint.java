package receiver;

/**
 * Entry point of LocaleChangeReceiver into the application component.
 */
public interface LocaleChangeReceiverEntryPoint {
}
