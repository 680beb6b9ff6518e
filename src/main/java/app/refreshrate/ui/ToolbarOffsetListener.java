/*
 * Fades toolbar parts as an AppBarLayout collapses, using the vertical offset the layout reports
 * on each scroll. Variants 0 and 1 set the title alpha on the refresh rate or screen timeout
 * activity's action bar binding with the same curve. Any other value cross-fades the about
 * screen's collapsed and expanded views. owner must be the activity type the variant casts to, or
 * the cast throws ClassCastException.
 */
package app.refreshrate.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;
import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;
import com.samsung.android.zenrora.presentation.ui.screenTimeout.ScreenTimeoutActivity;

import app.databinding.RelativeCheckBinding;
import base.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarOffsetListener
        implements AppBarLayout.OnOffsetChangedListener
{
    // 0: refresh rate screen, 1: screen timeout screen, otherwise: about screen
    public final int variant;
    public final SettingsActivity owner;

    public ToolbarOffsetListener(SettingsActivity owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (variant) {
            case 0:
                int defaultMode = RefreshRateAppActivity.defaultMode;
                float scrollRange = appBarLayout.getTotalScrollRange();
                RefreshRateAppActivity activity = (RefreshRateAppActivity) owner;

                // verticalOffset is zero or negative, so abs gives the collapsed fraction; for
                // example, -150 over a range of 300 gives 0.5. A range of 0 makes this 0 divided
                // by 0, which is NaN in float arithmetic.
                float progress = Math.abs(verticalOffset / scrollRange);
                // fades the title in over the last 67% of the collapse
                float alpha =
                        (
                                0.67f - (1 - (1 > progress ? progress : 1))
                        ) / 0.67f;

                // Worked values: progress 0.5 gives (0.67 - 0.5) / 0.67, about 0.25, and full
                // collapse gives 1. Below about 0.33 collapse the result is negative, and capping
                // progress at 1 keeps alpha from going above 1.
                RelativeCheckBinding binding = activity.mActionbarBinding;
                if (binding != null) {
                    binding.titleText.setAlpha(alpha);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                    throw null;
                }
                break;

            case 1:
                int defaultFlags = ScreenTimeoutActivity.DEFAULT_FLAGS;
                float totalScroll = appBarLayout.getTotalScrollRange();
                ScreenTimeoutActivity activityOffset = (ScreenTimeoutActivity) owner;

                // Same fraction and curve as variant 0, applied to the screen timeout activity's
                // actionBarBinding.
                float percentage = Math.abs(verticalOffset / totalScroll);
                float alpha2 =
                        (
                                0.67f - (1 - (1 > percentage ? percentage : 1))
                        ) / 0.67f;

                RelativeCheckBinding binding2 = activityOffset.actionBarBinding;
                if (binding2 != null) {
                    binding2.titleText.setAlpha(alpha2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                    throw null;
                }
                break;

            default:
                int[][] states = AboutActivity.STATES;
                AboutActivity activityAbout = (AboutActivity) owner;
                int totalRange = appBarLayout.getTotalScrollRange();
                // The cast to float keeps the division fractional; for example, -150 over a range
                // of 300 gives 0.5.
                float ratio = Math.abs(verticalOffset) / (float) totalRange;

                // The two alphas always add up to 1, so one view fades in exactly as the other
                // fades out; at ratio 0.5 both are half transparent.
                activityAbout.collapsedView.setAlpha(ratio);
                activityAbout.expandedView.setAlpha(1 - ratio);
                break;

        }
    }
}
