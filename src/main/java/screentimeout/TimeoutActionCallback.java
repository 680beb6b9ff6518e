/*
 * Runs one of three screen-timeout actions, chosen by the which code. Code 0 starts loading the
 * apps that already have a timeout, 1 switches the screen into DELETE mode, and any other code
 * removes the checked apps. Loading and removal run as coroutines in the view model's scope, so
 * invoke returns before they finish.
 */
package screentimeout;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.samsung.android.zenrora.presentation.ui.viewmodel.ScreenTimeoutViewModel;

import app.refreshrate.ui.AnalyticsLogger;
import app.zenrora.core.ChangeType;
import app.databinding.RecyclerSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import model.AppInfo;
import app.refreshrate.ScreenTimeoutAddedAppsListerKt;
import tasks.ScreenTimeoutAppsRemover;

import java.util.ArrayList;

public final class TimeoutActionCallback implements Function0 {
    public final int which;
    public final ScreenTimeoutFragment fragment;

    public TimeoutActionCallback(ScreenTimeoutFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                ScreenTimeoutViewModel viewModel = this.fragment.getViewModel();
                // launch returns at once. The lister is given only the view model, so its result
                // reaches the screen through the view model rather than through this return value.
                coroutines.Builders.launch(ViewModelKt.getViewModelScope(viewModel), (scope, cont) -> ScreenTimeoutAddedAppsListerKt.listScreenTimeoutAddedApps(viewModel, (kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenTimeoutFragment fragment = this.fragment;
                ScreenTimeoutViewModel viewModel = fragment.getViewModel();
                Integer count = 0;
                // The checked count is reset to 0 before the mode changes, so anything reacting to
                // DELETE starts from an empty selection.
                viewModel.selectedIndex.setValue(count);
                ScreenTimeoutViewModel viewModel1 = fragment.getViewModel();
                ChangeType changeType = ChangeType.DELETE;
                // When AppListObserver's mode branch receives DELETE, it hides the two menu items
                // and the title.
                viewModel1.statusLiveData.setValue(changeType);
                AnalyticsLogger.logger.logScreen(fragment.getString(2131886127));
                ScreenTimeoutFragment.logEventWithDefaults(fragment, 2131886126, 2131886263, 0, 12);
                return Unit.INSTANCE;
            }
            default: {
                ScreenTimeoutFragment fragment = this.fragment;
                TimeoutAdapter adapter = fragment.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The checked rows are copied into mSelectedApp and then into a new list handed to
                // the remover, so later reassignment of the fragment field does not change what is
                // removed.
                fragment.mSelectedApp = adapter.getCheckedItems();
                ArrayList list = new ArrayList<>();
                ArrayList selectedApps = fragment.mSelectedApp;
                if (selectedApps == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedApp");
                    throw null;
                }
                for (AppInfo appInfo : (ArrayList<AppInfo>) selectedApps) {
                    String packageName = appInfo.packageName;
                    String appName = appInfo.appName;
                    // A null package or app name throws here, before anything is removed.
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    Intrinsics.checkNotNullParameter(appName, "appName");
                    list.add(appInfo);
                }
                RecyclerSheetBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Shows the footer. AppListObserver hides it again when the next list arrives
                // while a mode is set.
                binding.footerLayout.setVisibility(View.VISIBLE);
                ScreenTimeoutViewModel viewModel = fragment.getViewModel();
                coroutines.Builders.launch(ViewModelKt.getViewModelScope(viewModel), new ScreenTimeoutAppsRemover(viewModel, list, null));
                // sortedPackages is cleared right after the launch, without waiting for the
                // removal to finish.
                fragment.getViewModel().sortedPackages.clear();
                AnalyticsLogger.logger.logScreen(fragment.getString(2131886126));
                Integer count = (Integer) fragment.getViewModel().selectedIndex.getValue();
                // The logged count is the last value AppListObserver wrote to selectedIndex, or 0
                // when it holds none.
                ScreenTimeoutFragment.logEventWithDefaults(fragment, 2131886127, 2131886269, count != null ? count.intValue() : 0, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
