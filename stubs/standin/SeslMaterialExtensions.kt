// Stand-in helpers for members that only Samsung's SESL fork of Material has; each call site imports the one it uses.
package standin

import com.google.android.material.snackbar.SnackbarContentLayout

/** SESL: whether the snackbar's parent is a CoordinatorLayout. AndroidX's content layout has no such switch; the layout works without it. */
fun SnackbarContentLayout.setIsCoordinatorLayoutParent(isCoordinatorLayoutParent: Boolean) {
}
