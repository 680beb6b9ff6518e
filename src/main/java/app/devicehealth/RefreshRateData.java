/*
 * Drives low refresh rate and high brightness settings through SdhmsSDK, falling back to the AIDL
 * DeviceHealthWrapper when an SDK call fails or reports a value other than the one asked for. The
 * constructor shares one wrapper across instances and creates the SDK only when isSdhmsAvailable
 * passes; without it the SDK-backed methods log and return early. Whenever the AIDL fallback is
 * taken, showNotification posts a message naming that path and its result. The lowRefreshApps
 * field is a working list: getLowRefreshRateApps clears and refills it, and addLowRefreshRateApps
 * merges into it before sending the whole list.
 */
package app.devicehealth;

import app.R;

import app.refreshrate.ui.AnalyticsLogger;

import app.shape.DefaultValueSupplier;

import app.util.ResourceHelper;

import android.content.Context;

import com.samsung.android.feature.SemFloatingFeature;
import com.samsung.android.os.SemTemperatureManager;
import com.sec.android.sdhmssdk.SdhmsSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import notify.NotificationSender;

import model.AppInfo;

import app.util.AppLogger;

import app.constraint.ErrorLog;

public final class RefreshRateData {

  public static RefreshRateData instance = null;
  /**
   * Cached floating-feature value shared by all instances; -1 means it hasn't been read yet.
   */
  public static int hfrMode = -1;
  public static final ResourceHelper lock = new ResourceHelper(
      17);

  /**
   * Shared by the add and get methods; get hands this same list to its caller, so later calls
   * change what the caller holds.
   */
  public final ArrayList lowRefreshApps;
  public final DeviceHealthWrapper wrapper;
  public final Context context;
  public SdhmsSDK sdhmsSdk;

  public RefreshRateData(Context context) {
    super();

    this.lowRefreshApps = new ArrayList();
    DefaultValueSupplier wrapperLock = DeviceHealthWrapper.lock;
    DeviceHealthWrapper wrapper = DeviceHealthWrapper.instance;
    if (wrapper == null) {
      synchronized (wrapperLock) {
        // Checked again under the lock, so concurrent first instances share one wrapper
        wrapper = DeviceHealthWrapper.instance;
        if (wrapper == null) {
          wrapper = new DeviceHealthWrapper();
          DeviceHealthWrapper.instance = wrapper;
        }
      }
    }
    // Every RefreshRateData uses this one wrapper, so its cached proxy is shared as well.
    this.wrapper = wrapper;
    this.context = context;
    try {
      if (this.sdhmsSdk == null && isSdhmsAvailable(context)) {
        this.sdhmsSdk = new SdhmsSDK(context);
      }
    } catch (Exception e) {
      ErrorLog.log("fail initPmsSDK ", e, "GG.DA.SdhmsData");
    }
  }

  public static boolean isSdhmsAvailable(Context context) {
    boolean supported;

    supported = false;

    // a stored 1 means the thermistor check already passed once
    int support = AnalyticsLogger.getIntPref(context, "pref_key_support_thermal_control", -1);
    // Only a positive result is stored, so a device without the thermistor is checked again on
    // each call.
    if (support != 1) {
      boolean hasThermistor = SemTemperatureManager.getThermistor(9) != null;

      AppLogger.info("GG.DA.SdhmsData", (new StringBuilder())
          .append("supportThermistor: SUPPORT_LRP ")
          .append(hasThermistor)
          .toString());

      if (hasThermistor) {
        AnalyticsLogger.putIntPref(context, "pref_key_support_thermal_control", 1);
      }
      if (!hasThermistor) {
        return supported;
      }
    }
    // Even with the thermistor confirmed, true also requires the SdhmsSDK class to be loadable.
    try {
      Class.forName("com.sec.android.sdhmssdk.SdhmsSDK");
      supported = true;

    } catch (Exception e) {
      ErrorLog.log("Exception. : SdhmsSDK is not supported ", e, "GG.DA.SdhmsData");
    }
    return supported;
  }

  public final void addLowRefreshRateApps(List apps) {
    if (this.sdhmsSdk == null) {
      AppLogger.error("GG.DA.SdhmsData", "addLowRefreshRateApps sdk null");
      return;
    }
    ArrayList cachedApps = this.lowRefreshApps;
    Iterator iterator = apps.iterator();

    while (iterator.hasNext()) {
      String packageName = (String) iterator.next();

      // Merges without duplicates: cached [a, b] plus [b, c] gives [a, b, c], and the whole merged
      // list is sent, not just the new names.
      if (!cachedApps.contains(packageName)) {
        cachedApps.add(packageName);
      }
    }
    AppLogger.debug("GG.DA.SdhmsData", (new StringBuilder())
        .append("addLowRefreshRateApps ")
        .append(cachedApps)
        .toString());
    try {
      SdhmsSDK sdk = this.sdhmsSdk;

      boolean addedBySdk = sdk.addLowRefreshRateApps(cachedApps);
      AppLogger.info("GG.DA.SdhmsData", (new StringBuilder())
          .append("addLowRefreshRateApps by SDK ")
          .append(addedBySdk)
          .toString());
      // The AIDL path and its notification run only when the SDK reports failure.
      if (addedBySdk) {
        return;
      }

      DeviceHealthWrapper wrapper = this.wrapper;
      boolean addedByAidl = wrapper.addLowRefreshRateApps(cachedApps);
      AppLogger.info("GG.DA.SdhmsData", (new StringBuilder())
          .append("addLowRefreshRateApps by AIDL ")
          .append(addedByAidl)
          .toString());

      int titleRes = R.string.screen_rr_app_settings;
      // The title is the same either way; the message tells whether the AIDL add worked.
      int messageRes = addedByAidl ? R.string.rr_aidl_add_ok : R.string.rr_aidl_add_failed;
      showNotification(titleRes, messageRes);
    } catch (Exception e) {
      ErrorLog.log("addLowRefreshRateApps ", e, "GG.DA.SdhmsData");
    }
  }

  public final boolean getHighBrightnessMode(boolean autoEnable) {
    int messageRes;

    SdhmsSDK sdk = this.sdhmsSdk;
    if (sdk == null) {
      AppLogger.info("GG.DA.SdhmsData", "getHighBrightnessMode sdhmsSDK is null ");
      return false;
    }

    boolean highBrightnessMode = sdk.getHighBrightnessMode();
    // With autoEnable, a false from the SDK is rechecked over AIDL and the method returns true
    // whichever answer AIDL gives; only the notification text differs. Without autoEnable the SDK
    // value is returned as is.
    if (autoEnable && !highBrightnessMode) {
      DeviceHealthWrapper wrapper = this.wrapper;
      highBrightnessMode = wrapper.getHighBrightnessMode();

      if (!highBrightnessMode) {
        highBrightnessMode = true;
        int titleRes = R.string.hbm_status_title;
        messageRes = R.string.hbm_aidl_forced_on;
        showNotification(titleRes, messageRes);
      } else {
        int titleRes = R.string.hbm_status_title;
        messageRes = R.string.hbm_aidl_read_on;
        showNotification(titleRes, messageRes);
      }
    }
    return highBrightnessMode;
  }

  public final ArrayList getLowRefreshRateApps(ArrayList pkgSet) {
    ArrayList lowRefreshApps = null;

    if (this.sdhmsSdk == null) {
      AppLogger.warn("GG.DA.SdhmsData", "getLowRefreshRateApps sdk null");

      return null;
    }
    lowRefreshApps = this.lowRefreshApps;
    // Cleared up front, so on an exception the caller gets whatever was added before it, possibly
    // an empty list; null comes back only when the SDK is missing.
    lowRefreshApps.clear();
    try {
      SdhmsSDK sdk = this.sdhmsSdk;

      List baseLowRefreshRateApps = sdk.getLowRefreshRateApps();
      AppLogger.info("GG.DA.SdhmsData", (new StringBuilder())
          .append("getLowRefreshRateApps by sdk ")
          .append(baseLowRefreshRateApps)
          .toString());

      // Sources in order: the SDK list, then the AIDL list, then the package names in pkgSet. A
      // non-null SDK list is used even when empty, and if every source is null or empty the list
      // stays empty.
      if (baseLowRefreshRateApps != null) {

        lowRefreshApps.addAll(baseLowRefreshRateApps);

      } else {
        DeviceHealthWrapper wrapper = this.wrapper;
        List lowRefreshRateApps = wrapper.getLowRefreshRateApps();
        AppLogger.info("GG.DA.SdhmsData", (new StringBuilder())
            .append("try get LowRefreshRateApps by aidl ")
            .append(lowRefreshRateApps)
            .toString());

        if (lowRefreshRateApps != null) {

          lowRefreshApps.addAll(lowRefreshRateApps);

          showNotification(R.string.screen_rr_app_settings, R.string.rr_list_from_aidl);

        } else if (pkgSet != null && !pkgSet.isEmpty()) {

          ArrayList arrayList = new ArrayList();

          Iterator iterator = pkgSet.iterator();
          while (iterator.hasNext()) {
            AppInfo info = (AppInfo) iterator.next();
            arrayList.add(info.packageName);
          }
          lowRefreshApps.addAll(arrayList);

          showNotification(R.string.screen_rr_app_settings, R.string.rr_list_from_packages);
        }
      }
      return lowRefreshApps;

    } catch (Exception e) {
      ErrorLog.log("getLowRefreshRateApps ", e, "GG.DA.SdhmsData");
    }

    return lowRefreshApps;
  }

  public final boolean isHighBrightnessSupported(Context context) {
    SdhmsSDK sdk = this.sdhmsSdk;
    if (sdk == null) {
      AppLogger.info("GG.DA.SdhmsData", "isSupportHighBrightnessMode sdhmsSDK is null return false");
      return false;
    }
    // Compared part by part as numbers, so "1.6.0" and "1.10.0" both pass 1.5.0
    String[] parts = SdhmsSDK.getVersion().split("\\D+");
    int[] required = {1, 5, 0};
    int compare = 0;
    for (int i = 0; i < required.length && compare == 0; i++) {
      // A missing part counts as lower, so "1.5" fails at the third part, and "1.4.9" fails at the
      // second because 4 < 5.
      compare = i < parts.length ? Integer.compare(Integer.parseInt(parts[i]), required[i]) : -1;
    }
    // The version alone isn't enough; isSdhmsAvailable must pass as well.
    if (compare >= 0 && isSdhmsAvailable(context)) {
      return true;
    } else {
      return false;
    }
  }

  public final boolean isHfrModeSupported(Context context) {
    boolean retVal;

    SdhmsSDK sdk = this.sdhmsSdk;
    if (sdk == null) {
      AppLogger.info("GG.DA.SdhmsData", "sdhmsSDK is null return false");
      return false;
    }
    boolean sdhmsAvailable = isSdhmsAvailable(context);
    retVal = false;
    if (sdhmsAvailable) {
      if (hfrMode == -1) {
        SemFloatingFeature feature = SemFloatingFeature.getInstance();

        // Read once and then reused through the static field; only values above 1 count as
        // supported.
        hfrMode = feature.getInt("SEC_FLOATING_FEATURE_LCD_CONFIG_HFR_MODE");
      }
      if (hfrMode > 1) {
        retVal = true;
      }
    }
    return retVal;
  }

  public final void showNotification(int titleRes, int msgRes) {
    // Nothing is posted without a context; the SDK version string goes along as the third
    // argument.
    if (this.context != null) {

      NotificationSender sender = AnalyticsLogger.notificationSender;

      String title = this.context.getString(titleRes);

      sender.send(title, this.context.getString(msgRes), SdhmsSDK.getVersion());
    }
  }

  public final void setHighBrightnessMode(boolean enable) {
    if (this.sdhmsSdk == null) {
      AppLogger.info("GG.DA.SdhmsData", "setHighBrightnessMode sdhmsSDK is null ");
      return;
    }
    SdhmsSDK sdk = this.sdhmsSdk;
    sdk.setHighBrightnessMode(enable);

    sdk = this.sdhmsSdk;

    // Reads the state back after setting it; the AIDL retry and its notification happen only when
    // the SDK value doesn't match the request.
    if (sdk.getHighBrightnessMode() != enable) {

      DeviceHealthWrapper wrapper = this.wrapper;

      wrapper.setHighBrightnessMode(enable);

      boolean highBrightnessMode = wrapper.getHighBrightnessMode();

      int titleRes = R.string.hbm_status_title;
      int messageRes = R.string.hbm_aidl_set_ok;

      // The notification reports failure when the AIDL read-back still differs from the requested
      // state.
      if (highBrightnessMode != enable) {
        messageRes = R.string.hbm_aidl_set_failed;
      }
      showNotification(titleRes, messageRes);
    }
  }
}
