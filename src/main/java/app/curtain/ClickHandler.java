/*
 * Handles two clicks on a ScreenCurtainGuideFragment, selected by caseId. Case 0 looks for the
 * screen curtain tile in the system's quick settings tile lists. It then either shows a toast or
 * asks a TileRequestManager to add the tile, and logs one analytics event either way. Any other
 * caseId flips the fragment's function key switch.
 */
package app.curtain;

import app.refreshrate.ui.AnalyticsLogger;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.samsung.android.zenrora.R;
import com.samsung.android.zenrora.presentation.ui.screencurtain.ScreenCurtainTileService;

import app.databinding.ScreenCurtainBinding;

import util.StringUtils;

import app.constraint.ErrorLog;

import app.util.AppLogger;

import app.zenrora.core.TileRequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int caseId;
    /**
     * Shared by both cases. Its mBinding must be set before the default case runs.
     */
    public final ScreenCurtainGuideFragment fragment;

    public ClickHandler(ScreenCurtainGuideFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ScreenCurtainGuideFragment fragment = this.fragment;
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                // Both the full tile list and the quick tile list are read, and the tile counts as
                // present if either one contains the service's component string. A null setting
                // counts as absent.
                String tiles = Settings.Secure.getString(contentResolver, "sysui_qs_tiles");
                ContentResolver contentResolver2 = fragment.requireContext().getContentResolver();
                String quickTiles = Settings.Secure.getString(contentResolver2, "sysui_quick_qs_tiles");
                // If the tile is already in the quick panel only a toast is shown, otherwise adding it is requested
                if ((tiles != null && StringUtils.contains(tiles, "com.samsung.android.zenrora/.presentation.ui.screencurtain.ScreenCurtainTileService")) || (quickTiles != null && StringUtils.contains(quickTiles, "com.samsung.android.zenrora/.presentation.ui.screencurtain.ScreenCurtainTileService"))) {
                    Toast toast = fragment.toast;
                    // Any earlier toast is cancelled and replaced, so repeated clicks show one
                    // toast at a time.
                    if (toast != null) {
                        toast.cancel();
                    }
                    Context context = fragment.getContext();
                    fragment.toast = Toast.makeText(context, fragment.getString(R.string.controls_add_tile_toast_text), Toast.LENGTH_SHORT);
                    Toast toast2 = fragment.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    try {
                        Context context2 = fragment.getContext();
                        // A detached fragment gives a null context here, which is passed on as
                        // null. requireContext below then throws IllegalStateException, and the
                        // catch logs it.
                        TileRequestManager tileRequestManager = AppLogger.getTileRequestManager(context2 != null ? context2.getApplicationContext() : null);
                        ComponentName componentName = new ComponentName(fragment.requireContext(), ScreenCurtainTileService.class);
                        String tileLabel = fragment.getString(R.string.common_screen_curtain);
                        Intrinsics.checkNotNullExpressionValue(tileLabel, "getString(...)");
                        Icon tileIcon = Icon.createWithResource(fragment.getContext(), R.drawable.ic_screen_curtain_tile);
                        Intrinsics.checkNotNullExpressionValue(tileIcon, "createWithResource(...)");
                        // The request carries the component, the label, the icon, a preference key
                        // and the fragment's tileClickRunnable.
                        tileRequestManager.requestAddTile(componentName, tileLabel, tileIcon, "pref_key_cancel_count_screen_curtain", fragment.tileClickRunnable);
                    } catch (Exception e) {
                        ErrorLog.log("quickPanelAddAction ", e, "GG.DA.ScreenCurtainFragment");
                    }
                }
                String screenTitle = fragment.getString(R.string.screen_saver_screen_curtain_title);
                Intrinsics.checkNotNullExpressionValue(screenTitle, "getString(...)");
                String eventTitle = fragment.getString(R.string.screen_curtain_enable_quick_panel);
                Intrinsics.checkNotNullExpressionValue(eventTitle, "getString(...)");
                // The event value is -1 whether or not a tile was requested.
                AnalyticsLogger.instance.sendEvent(screenTitle, eventTitle, -1);
                break;
            default:
                ScreenCurtainBinding screenCurtainBinding = this.fragment.mBinding;
                if (screenCurtainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                SwitchCompat switchCompat = screenCurtainBinding.functionKeySwitch;
                // Setting the opposite value always changes the state, so any checked-change
                // listener on the switch fires.
                switchCompat.setChecked(!switchCompat.isChecked());
                break;
        }
    }
}
