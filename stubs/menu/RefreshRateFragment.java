// Stand-in: androidx.appcompat MenuPresenter.Callback under the name menu.RefreshRateFragment.
package menu;

public interface RefreshRateFragment {
    void onStateChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean shouldIgnore(MenuModel menu);
}
