// Stand-in: GTS-cell SDK results of setting an item (Pass / Error) or resetting (ResetPass / ResetError).
package com.samsung.android.gtscell.data.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GtsItemResult {
    public static final GtsItemResult ResetPass = new GtsItemResult() {
        @Override
        public String toString() {
            return "ResetPass";
        }
    };

    GtsItemResult() {
    }

    public enum ErrorReason {
        INVALID_DATA_VALUE,
        INVALID_DATA_TYPE,
        UNSUPPORTED_ITEM,
        FATAL
    }

    public static final class Pass extends GtsItemResult {
        public final String key;

        public Pass(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return "Pass(" + key + ")";
        }
    }

    public static final class Error extends GtsItemResult {
        public final String key;
        public final ErrorReason reason;
        public final String message;
        public final Object extra;

        public Error(String key, ErrorReason reason) {
            this(key, reason, null, null);
        }

        public Error(String key, ErrorReason reason, String message, Object extra) {
            this.key = key;
            this.reason = reason;
            this.message = message;
            this.extra = extra;
        }

        /** The Kotlin default-arguments form: bit 2 of mask leaves out message, bit 3 extra. */
        @SuppressWarnings("unused")
        public Error(String key, ErrorReason reason, String message, Object extra, int mask, DefaultConstructorMarker marker) {
            this(key, reason, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : extra);
        }

        @Override
        public String toString() {
            return "Error(" + key + ", " + reason + ", " + message + ")";
        }
    }

    public static final class ResetError extends GtsItemResult {
        public final ErrorReason reason;

        public ResetError(ErrorReason reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "ResetError(" + reason + ")";
        }
    }
}
