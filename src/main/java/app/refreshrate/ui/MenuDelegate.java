/*
 * Lets a settings activity hand its options menu to whatever fragment sits in
 * fragment_container_view. Creation and item selection are forwarded only when that fragment
 * implements MenuProvider. Otherwise nothing is added to the menu and selection reports false. The
 * fragment is looked up again on every callback, so a replacement fragment receives later events.
 */
package app.refreshrate.ui;

import app.R;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;

import base.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;

public final class MenuDelegate
        implements MenuProvider
{
    // 0: refresh rate screen, otherwise: screen timeout screen
    public final int variant;
    public final SettingsActivity owner;

    /**
     * owner must be a RefreshRateAppActivity for variant 0 and a ScreenTimeoutActivity for any
     * other value, or each callback throws ClassCastException.
     */
    public MenuDelegate(SettingsActivity owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                RefreshRateAppActivity activity = (RefreshRateAppActivity) owner;

                FragmentManager manager = activity.getSupportFragmentManager();
                // findFragmentById returns null when the container is empty, and the instanceof
                // check then skips forwarding.
                Fragment fragment = manager.findFragmentById(R.id.fragment_container_view);

                if (fragment instanceof MenuProvider) {
                    ((MenuProvider)fragment).onCreateMenu(menu, menuInflater);
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                ScreenTimeoutActivity timeoutActivity = (ScreenTimeoutActivity) owner;

                FragmentManager timeoutManager = timeoutActivity.getSupportFragmentManager();
                // Same lookup as variant 0, against the screen timeout activity's fragment
                // manager.
                Fragment timeoutFragment = timeoutManager.findFragmentById(R.id.fragment_container_view);

                if (timeoutFragment instanceof MenuProvider) {
                    ((MenuProvider)timeoutFragment).onCreateMenu(menu, menuInflater);
                }
                break;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                RefreshRateAppActivity activity = (RefreshRateAppActivity) owner;

                FragmentManager manager = activity.getSupportFragmentManager();
                Fragment fragment = manager.findFragmentById(R.id.fragment_container_view);

                // The fragment's result is returned unchanged, so its false still means the item
                // was not handled.
                if (fragment instanceof MenuProvider) {
                    return ((MenuProvider)fragment).onMenuItemSelected(menuItem);
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                ScreenTimeoutActivity timeoutActivity = (ScreenTimeoutActivity) owner;

                FragmentManager timeoutManager = timeoutActivity.getSupportFragmentManager();
                Fragment timeoutFragment = timeoutManager.findFragmentById(R.id.fragment_container_view);

                if (timeoutFragment instanceof MenuProvider) {
                    return ((MenuProvider)timeoutFragment).onMenuItemSelected(menuItem);
                }
                break;
        }
        // Reached only when no MenuProvider fragment is present, reporting the item as not
        // handled.
        return false;
    }
}
