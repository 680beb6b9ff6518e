/*
 * Immutable holder that passes one CharSequence to the task that shows a toast.
 */
package runtime;

/**
 * The text of a toast that MultiTaskRunnable kind 2 shows.
 */
public final class ToastText {
    public final CharSequence message;

    public ToastText(CharSequence message) {
        this.message = message;
    }
}
