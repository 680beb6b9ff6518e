// Stand-in helper for a Samsung-only member of com.google.android.material.snackbar.SnackbarContentLayout
// (SESL material: whether the snackbar sits in a CoordinatorLayout); the AOSP layout needs no flag.
package standin

import com.google.android.material.snackbar.SnackbarContentLayout

fun SnackbarContentLayout.setIsCoordinatorLayoutParent(isCoordinatorLayoutParent: Boolean) {
}
