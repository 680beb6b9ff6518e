/*
 * Holds the outcome of one backup or restore request in plain mutable fields with no checks.
 * requiredSize, source and time travel beside the result and error code.
 */
package bnr;

/**
 * The answer to a Smart Switch backup or restore request, which SwBnrReceiver broadcasts under
 * action with one extra per field.
 */
public final class ResultMessage {
    public String action;
    /** 0 success, 1 failure. */
    public int result;
    /** 0 on success, else the BackupState status of the failure. */
    public int errorCode;
    public long requiredSize;
    public String source;
    public String time;
}
