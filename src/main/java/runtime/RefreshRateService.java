package runtime;

/**
 * The text of a toast that MultiTaskRunnable kind 2 shows.
 */
public final class RefreshRateService {
    public final CharSequence message;

    public RefreshRateService(CharSequence message) {
        this.message = message;
    }
}
