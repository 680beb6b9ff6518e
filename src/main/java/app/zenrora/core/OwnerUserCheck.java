/*
 * Reports whether the process runs as user 0; if the user id cannot be read it falls back to -1,
 * which gives false.
 */
package app.zenrora.core;

import android.os.UserHandle;

import kotlin.jvm.internal.Intrinsics;

public abstract class OwnerUserCheck {
    public static final boolean isOwnerUser() {
        int userId;
        try {
            userId = UserHandle.myUserId();
        } catch (Exception unused) {
            userId = -1;
        }
        return Intrinsics.areEqual("1", userId == 0 ? "1" : "0");
    }
}
