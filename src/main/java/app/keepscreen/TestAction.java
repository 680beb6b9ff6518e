/*
 * Actions offered in the keep-screen-on test list; label is both the row text and the name logged
 * when the row is clicked.
 */
package app.keepscreen;

public enum TestAction {
    EXPIRED_POPUP("Show expired popup"),
    BATTERY_LOW("Disabled reason Battery low"),
    USER_SWITCHED("Disabled reason User switched"),
    DISABLED_REASON_ANOTHER_WAKE_LOCK_EXIST("Disabled reason Another wake lock exist"),
    REQUEST_BACKUP_ZENRORA("Request backup Display Assistant"),
    REQUEST_RESTORE_ZENRORA("Request restore Display Assistant");

    public final String label;

    private TestAction(String label) {
        this.label = label;
    }
}
