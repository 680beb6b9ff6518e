/*
 * Callback pair through which an update check reports either a result code or a failure for a
 * package.
 */
package app.account;

/**
 * The page that waits for an update check. UpdateManager shows a result code through
 * showUpdateState and reports a failed check through onUpdateCheckFail.
 */
public interface UpdateListener {
    void showUpdateState(String resultCode);

    void onUpdateCheckFail(String packageName);
}
