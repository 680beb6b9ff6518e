/*
 * Applies a chosen timeout and flag to the single app at one adapter position, saves it through
 * the view model, and logs the change with a count of 1.
 */
package screentimeout;

import android.view.View;

import app.databinding.RecyclerSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import model.AppInfo;

import java.util.ArrayList;

public final class ItemChangeHandler implements Function3 {
    public final ScreenTimeoutFragment fragment;

    public ItemChangeHandler(ScreenTimeoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int position = (Integer) o;
        long timeout = (Long) o2;
        boolean autoDim = (Boolean) o3;
        ScreenTimeoutFragment fragment = this.fragment;
        TimeoutAdapter adapter = fragment.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        AppInfo appInfo;
        // position indexes adapter.items, header rows included. A position outside the list leaves
        // appInfo null and the call does nothing. Example: with 5 rows, position 5 or -1 saves and
        // logs nothing.
        if (position >= 0 && position < adapter.items.size()) {
            appInfo = (AppInfo) adapter.items.get(position);
        } else {
            appInfo = null;
        }
        if (appInfo != null) {
            String appName = appInfo.appName;
            String packageName = appInfo.packageName;
            int type = appInfo.type;
            // Only the package, name and type come from the row. The timeout and flag come from
            // the picker, and the trailing constants match those in DurationChangeHandler.
            AppInfo updated = new AppInfo(packageName, appName, timeout, type, autoDim, null, false, 224, 0);
            ArrayList list = new ArrayList<>();
            list.add(updated);
            RecyclerSheetBinding binding = fragment.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.footerLayout.setVisibility(View.VISIBLE);
            fragment.getViewModel().saveApps(list);
            // sortedPackages is cleared even though only one app changed, so any other checked
            // rows come back unchecked with the next list.
            fragment.getViewModel().sortedPackages.clear();
            fragment.logEvent(2131886125, 2131886246, 1, String.valueOf(timeout));
        }
        return Unit.INSTANCE;
    }
}
