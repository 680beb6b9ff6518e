/*
 * Forwards a tag and a prefix to ErrorLog.withPrefix and returns its string as is.
 */
package text;

import app.constraint.ErrorLog;

/**
 * The prefix-and-tag message of ErrorLog, for the common binder mapper.
 */
public final class StringHelper {
    public static String withPrefix(Object tag, String prefix) {
        return ErrorLog.withPrefix(tag, prefix);
    }
}
