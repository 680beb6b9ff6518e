/*
 * Keeps the refresh rate activity's toolbar in step with its view model. Each variant is a
 * callback that receives one value and rewrites titles, visibility, the select-all check box or
 * the action button. Variant 0 reacts to the mode, variant 1 to the app list, and any other value
 * to the selected count. The last two read statusLiveData for the current mode and do nothing
 * while it is null. Every binding read throws UninitializedPropertyAccessException if the activity
 * has not set mBinding or mActionbarBinding, and each call returns Unit.
 */
package app.refreshrate.ui;

import app.R;

import android.view.View;

import app.databinding.RelativeCheckBinding;
import app.databinding.ToolbarButtonsBinding;
import app.device.DeviceUtils;
import app.zenrora.core.ChangeType;

import androidx.appcompat.app.ActionBar;

import com.samsung.android.zenrora.presentation.ui.refreshrateapp.RefreshRateAppActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class RefreshRateUiUpdater
        implements Function1
{
    // 0: selection mode changed, 1: app list changed, otherwise: selected count changed
    public final int variant;
    public final RefreshRateAppActivity activity;

    /**
     * variant decides what invoke casts obj to: ChangeType for 0, List for 1, and Integer for any
     * other value.
     */
    public RefreshRateUiUpdater(RefreshRateAppActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int defaultMode = RefreshRateAppActivity.defaultMode;
        ChangeType defaultValue = ChangeType.NORMAL;

        RelativeCheckBinding actionbarBinding;

        switch (variant)
        {
            case 0:
            {
                ChangeType mode = (ChangeType) obj;
                // A null mode throws here, so the observed mode value must never be null.
                Intrinsics.checkNotNull(mode);
                if (mode == defaultValue) {
                    // Back to NORMAL: the up button shows only when DeviceUtils.isEmbedded reports
                    // false for the current configuration, the select bar and content layout are
                    // hidden, and both titles reset to the screen name.
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(!DeviceUtils.isEmbedded(activity.getResources().getConfiguration()));
                    }
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding == null) {
                        // This call always throws, so the throw null after it is never reached;
                        // the same guard precedes every binding use below.
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    actionbarBinding.bodyLayout.setVisibility(View.GONE);
                    ToolbarButtonsBinding binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.collapsingToolbar.setTitle(activity.getString(R.string.refreshrate_app_settings));
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    actionbarBinding.titleText.setText(activity.getString(R.string.refreshrate_app_settings));
                    binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    // Any non-NORMAL mode hides the up button and clears the select-all check box.
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(false);
                    }
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    // The select bar and the content layout show only for DELETE; for example, in
                    // ADD both stay GONE while the titles still switch to select_item.
                    actionbarBinding.bodyLayout.setVisibility(mode == ChangeType.DELETE ? View.VISIBLE : View.GONE);
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    actionbarBinding.checkBox.setChecked(false);
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    // Jumps the check box's drawable to its final state, so the uncheck from the
                    // line above appears at once instead of animating.
                    actionbarBinding.checkBox.jumpDrawablesToCurrentState();
                    ToolbarButtonsBinding binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.collapsingToolbar.setTitle(activity.getString(R.string.select_item));
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                    actionbarBinding.titleText.setText(activity.getString(R.string.select_item));
                    binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The action button reads allow for ADD and forgot for every other non-NORMAL
                    // mode, DELETE included.
                    binding.secondButton.setText(mode == ChangeType.ADD ? activity.getString(R.string.allow) : activity.getString(R.string.forgot));
                    binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.contentLayout.setVisibility(mode != ChangeType.DELETE ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 1:
            {
                List modelList = (List) obj;
                // The list alone does not carry the mode, so the current status is read from the
                // view model; a null status skips the update.
                ChangeType status = (ChangeType) activity.getRefreshRateViewModel().statusLiveData.getValue();
                if (status != null) {
                    Intrinsics.checkNotNull(modelList);
                    // For any non-NORMAL mode, ADD included, a non-empty list hides the up button
                    // and makes the content layout and select bar visible. An empty list or NORMAL
                    // mode leaves everything as it was.
                    if (status != defaultValue && (!modelList.isEmpty())) {
                        ActionBar actionBar = activity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(false);
                        }
                        ToolbarButtonsBinding binding = activity.mBinding;
                        if (binding != null) {
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            actionbarBinding = activity.mActionbarBinding;
                            if (actionbarBinding != null) {
                                actionbarBinding.bodyLayout.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                }
                break;
            }
            default:
            {
                Integer count = (Integer) obj;
                ChangeType modeStatus = (ChangeType) activity.getRefreshRateViewModel().statusLiveData.getValue();
                if (modeStatus != null) {
                    Intrinsics.checkNotNull(count);
                    // Unboxed only after checkNotNull, which throws on a null count.
                    int selected = count;
                    if (modeStatus != defaultValue) {
                        String titleText;
                        // The title counts the selection: 3 gives "3 " followed by the selected
                        // string, and 0 falls back to the select_item prompt.
                        if (selected > 0) {
                            titleText = selected + " " + activity.getString(R.string.selected);
                        } else {
                            titleText = activity.getString(R.string.select_item);
                            Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                        }
                        ToolbarButtonsBinding binding = activity.mBinding;
                        if (binding != null) {
                            binding.collapsingToolbar.setTitle(titleText);
                            actionbarBinding = activity.mActionbarBinding;
                            if (actionbarBinding != null) {
                                actionbarBinding.titleText.setText(titleText);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }

                    // Runs in NORMAL mode too, as long as a status exists, so the check box and
                    // the button always follow the count.
                    actionbarBinding = activity.mActionbarBinding;
                    if (actionbarBinding != null) {
                        List appList;
                        // Select-all is checked only when the count is positive and equals the
                        // list size. For example, 5 of 5 checks it, while 4 of 5, a count of 0 or
                        // a null list leaves it unchecked.
                        boolean allSelected = selected != 0 && (appList = (List) activity.getRefreshRateViewModel().appListLiveData.getValue()) != null && selected == appList.size();
                        actionbarBinding.checkBox.setChecked(allSelected);
                        ToolbarButtonsBinding binding = activity.mBinding;
                        if (binding != null) {
                            // The action button is enabled only while at least one item is
                            // selected.
                            binding.secondButton.setEnabled(selected > 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mActionbarBinding");
                        throw null;
                    }
                }
                break;
            }
        }

        return unit;
    }
}
