/*
 * Applies one chosen timeout and flag to every app checked in the fragment's list, saves them
 * through the view model, and clears the pending checked set.
 */
package screentimeout;

import android.view.View;

import app.databinding.RecyclerSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.AppInfo;

import java.util.ArrayList;

public final class DurationChangeHandler implements Function2 {
    public final ScreenTimeoutFragment fragment;

    public DurationChangeHandler(ScreenTimeoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        long timeout = (Long) o;
        boolean autoDim = (Boolean) o2;
        ScreenTimeoutFragment fragment = this.fragment;
        TimeoutAdapter adapter = fragment.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The checked rows are copied into mSelectedApp first; both the saved list and the logged
        // count come from this copy.
        fragment.mSelectedApp = adapter.getCheckedItems();
        ArrayList list = new ArrayList<>();
        ArrayList selectedApps = fragment.mSelectedApp;
        if (selectedApps == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedApp");
            throw null;
        }
        for (AppInfo appInfo : (ArrayList<AppInfo>) selectedApps) {
            // Each saved entry keeps the app's package, name and type and takes the new timeout
            // and flag. The remaining constructor values are the same constants that
            // ItemChangeHandler passes.
            list.add(new AppInfo(appInfo.packageName, appInfo.appName, timeout, appInfo.type, autoDim, null, false, 224, 0));
        }
        RecyclerSheetBinding binding = fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.footerLayout.setVisibility(View.VISIBLE);
        // With no checked apps, saveApps still runs with an empty list and the event logs a count
        // of 0.
        fragment.getViewModel().saveApps(list);
        fragment.getViewModel().sortedPackages.clear();
        ArrayList selectedApps2 = fragment.mSelectedApp;
        if (selectedApps2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedApp");
            throw null;
        }
        // Example: three checked apps at 30000 ms log a count of 3 with the text 30000.
        fragment.logEvent(2131886125, 2131886246, selectedApps2.size(), String.valueOf(timeout));
        return Unit.INSTANCE;
    }
}
