// Stand-in: the SnackbarManager.Callback that Material's BaseTransientBottomBar holds (bar = the transient bar) under the name material.SnackbarManagerCallback.
package material;

public class SnackbarManagerCallback {
    public Object bar;
}
