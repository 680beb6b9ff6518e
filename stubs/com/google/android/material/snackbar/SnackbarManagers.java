// Stand-in helper for material.Snackbar and material.SnackbarManager: reaches Material's package-private SnackbarManager and a bar's manager callback.
package com.google.android.material.snackbar;

public final class SnackbarManagers {
    private SnackbarManagers() {
    }

    /** The bar's SnackbarManager.Callback (BaseTransientBottomBar.managerCallback). */
    public static Object callbackOf(BaseTransientBottomBar<?> bar) {
        return bar.managerCallback;
    }

    public static boolean isCurrent(Object callback) {
        return SnackbarManager.getInstance().isCurrent((SnackbarManager.Callback) callback);
    }

    public static void show(int duration, Object callback) {
        SnackbarManager.getInstance().show(duration, (SnackbarManager.Callback) callback);
    }

    public static void dismiss(Object callback, int event) {
        SnackbarManager.getInstance().dismiss((SnackbarManager.Callback) callback, event);
    }
}
