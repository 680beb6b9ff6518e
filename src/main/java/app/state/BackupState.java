/*
 * Carries one run's status and turns it into the ResultMessage reply. type picks the response
 * action, and status becomes the error code only when the run failed.
 */
package app.state;

import bnr.ResultMessage;

/**
 * Status of one Smart Switch backup or restore run: 1 done, 2 the folder or the encryption failed,
 * 4 the data could not be written or decrypted, 7 the copy to or from Smart Switch failed.
 */
public final class BackupState {
    /** Answer actions by request type: 0 backup, 1 prepare, 2 restore. */
    public static final String[] RESPONSE_ACTIONS = {
            "com.samsung.android.intent.action.RESPONSE_BACKUP_ZENRORA",
            "com.samsung.android.intent.action.RESPONSE_PREPARE_ZENRORA",
            "com.samsung.android.intent.action.RESPONSE_RESTORE_ZENRORA"};

    public int status;

    public BackupState(int status) {
        this.status = status;
    }

    /** The settings need no other service to be read or written, so a run can always start. */
    public boolean isAvailable() {
        return true;
    }

    public ResultMessage createResult(int type, String source, String sessionTime, boolean success) {
        ResultMessage message = new ResultMessage();
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        message.action = RESPONSE_ACTIONS[type];
        // result is 0 for success and 1 for failure. For example, a failed run with status 4
        // answers result 1 and errorCode 4, while a successful run answers 0 and 0 whatever status
        // holds.
        message.result = success ? 0 : 1;
        message.errorCode = success ? 0 : this.status;
        message.requiredSize = 0L;
        message.source = source;
        message.time = sessionTime;
        return message;
    }
}
