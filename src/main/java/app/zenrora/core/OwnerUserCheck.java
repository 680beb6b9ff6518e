package app.zenrora.core;

import android.os.UserHandle;

public abstract class OwnerUserCheck {
    public static final boolean isOwnerUser() {
        int semGetMyUserId;
        try {
            semGetMyUserId = UserHandle.myUserId();
        } catch (Exception unused) {
            semGetMyUserId = -1;
        }
        // A failed lookup gives -1, which is never 0, so it maps to "0".
        return R3.i.a("1", semGetMyUserId == 0 ? "1" : "0");
    }
}
