/*
 * A Robolectric shadow of the package manager, enabled per test class through @Config. It answers
 * the per-user package query from the shadow's own installed list. installLaunchable installs a
 * package together with a launcher activity, so launcher queries find it.
 */
package app.util;

import static org.robolectric.Shadows.shadowOf;

import android.app.ApplicationPackageManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.List;

/**
 * For the tests of the app lists: Robolectric answers null for the hidden getInstalledPackagesAsUser,
 * where a device lists the user's packages; installLaunchable adds an app the launcher would show.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowUserPackages extends ShadowApplicationPackageManager {
    @Implementation
    protected List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        // The user id is ignored: every user sees exactly the packages that getInstalledPackages
        // returns.
        return getInstalledPackages(flags);
    }

    public static void installLaunchable(Context context, String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = label;
        // loadLabel returns nonLocalizedLabel when it is set, so the label shows without any
        // string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        // The activity is named after the package plus .Main. Resolution needs both the registered
        // activity and a MAIN/LAUNCHER filter on it.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
