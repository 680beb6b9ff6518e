// Stand-in: GTS-cell SDK utilities. Whether the settings-search host is installed comes from
// standin.DeviceProfile; launching it starts the stand-in host action for this app's package.
package com.samsung.android.gtscell.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import standin.DeviceProfile;

public class GtsCellUtils {
    public static final String ACTION_LAUNCH_GTS = "standin.gtscell.action.LAUNCH_GTS";
    public static final String EXTRA_PACKAGE_NAME = "package_name";

    public static boolean isGtsAvailable(Context context) {
        return DeviceProfile.gtsAvailable;
    }

    public static void launchGtsFromApp(Activity activity) {
        activity.startActivity(new Intent(ACTION_LAUNCH_GTS).putExtra(EXTRA_PACKAGE_NAME, activity.getPackageName()));
    }
}
