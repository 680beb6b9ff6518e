/*
 * Holds one vendor power SDK object in the untyped sdk field and exposes calls against it. The
 * constructor loads either the PMS SDK (sdkType 1) or the Intelligent Battery Saver SDK, and each
 * method casts sdk to the type it needs. getInstance builds the PMS instance once under lock,
 * while getSettingsInstance defers to the shared ResourceHelper. When an SDK class is absent or
 * its construction throws, sdk stays null and the methods return false, an empty map or nothing.
 * The quick-dim and PMS support methods also check the SDK's version code before relying on newer
 * APIs.
 */
package app.devicehealth;

import app.shape.DefaultValueSupplier;

import app.util.ResourceHelper;

import android.content.Context;
import android.util.ArrayMap;

import com.samsung.android.ibs.IntelligentBatterySaver;
import com.sec.android.pmssdk.PmsSDK;

import util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.util.AppLogger;

import app.constraint.ErrorLog;

public final class PowerSaverData {

  /**
   * Supplies the instance that getSettingsInstance returns.
   */
  public static final ResourceHelper cache = new ResourceHelper(16);
  public static PowerSaverData instance;
  /**
   * Guards the creation of fallbackInstance in getInstance.
   */
  public static final DefaultValueSupplier lock = new DefaultValueSupplier(17, false);
  public Object sdk;
  /**
   * Lazily created instance built with sdkType 1, returned by getInstance and
   * AdaptiveBrightness.create.
   */
  public static PowerSaverData fallbackInstance;

  /** The PMS instance (one per process). */
  public static PowerSaverData getInstance(Context context) {
    // Checking and assigning inside one synchronized block keeps concurrent first callers from
    // building two instances.
    synchronized (lock) {
      if (fallbackInstance == null) {
        fallbackInstance = new PowerSaverData(context, 1);
      }
      return fallbackInstance;
    }
  }

  /** The Intelligent Battery Saver instance (one per process). */
  public static PowerSaverData getSettingsInstance(Context context) {
    return cache.getPowerSaverData(context);
  }

  /** The PMS instance, for the adaptive brightness lister (mode 0). */
  public static final class AdaptiveBrightness {
    public static PowerSaverData create(Context context) {
      return getInstance(context);
    }
  }

  /** The Intelligent Battery Saver instance, for the auto dim lister (mode 1). */
  public static final class AutoDim {
    public static PowerSaverData create(Context context) {
      return getSettingsInstance(context);
    }
  }

  // sdkType 1 loads the PMS SDK, any other value the Intelligent Battery Saver SDK
  public PowerSaverData(Context context, int sdkType) {
    switch (sdkType) {
      case 1:
        try {
          if (sdk == null) {
            boolean available = true;
            try {
              // Probing the class first lets a device without the PMS SDK log and keep sdk null
              // instead of failing in the constructor call.
              Class.forName("com.sec.android.pmssdk.PmsSDK");

            } catch (Exception e) {
              AppLogger.error("GG.DA.PmsData", "Exception. : SdhmsSDK is not supported");
              available = false;
            }
            if (available) {
              sdk = new PmsSDK(context);
              // Returning here skips the "NOT SUPPORT" log below, which is reached only when the
              // class is missing.
              return;
            }
          }
          AppLogger.info("GG.DA.PmsData", "NOT SUPPORT PSM SDK");
        } catch (Exception e) {
          ErrorLog.log("fail initPmsSDK ", e, "GG.DA.PmsData");
        }
        return;
      default:
        try {
          if (sdk == null) {
            try {
              Class.forName("com.samsung.android.ibs.IntelligentBatterySaver");

            } catch (Exception e) {
              AppLogger.error("GG.DA.IbsData", "Exception. : ibsSDK is not supported");
              // Without the class nothing is constructed and sdk stays null.
              return;
            }
            IntelligentBatterySaver ibsSdk = new IntelligentBatterySaver(context);
            sdk = ibsSdk;
            AppLogger.info("GG.DA.IbsData", (new StringBuilder())
                .append("ibsSDK version : ")
                .append(ibsSdk.getVersionCode())
                .toString());
          }
        } catch (Exception e) {
          ErrorLog.log("fail ibsSDK ", e, "GG.DA.IbsData");
        }
        return;
    }
  }

  public void addScreenOffTimeoutConfig(ArrayMap list) {
    // A null sdk means no SDK was loaded, so the call is skipped without logging.
    if ((PmsSDK) this.sdk == null) {
      return;
    }

    AppLogger.info("GG.DA.PmsData", (new StringBuilder())
        .append("add list ")
        .append(list)
        .toString());
    try {
      PmsSDK pmssdk = (PmsSDK) this.sdk;
      if (pmssdk != null) {
        pmssdk.addAdaptiveScreenOffTimeoutConfig(list);
        return;
      }
    } catch (NoSuchMethodError noSuchMethodError) {
      AppLogger.error("GG.DA.PmsData", noSuchMethodError.toString());
    }
  }

  public boolean addQuickDimApp(String packageName, int uid) {
    IntelligentBatterySaver ibssdk = (IntelligentBatterySaver) this.sdk;

    if (ibssdk == null) {
      AppLogger.info("GG.DA.IbsData", "addSqdApp ibsSDK is null return");
      return false;
    }

    // Quick-dim list APIs are called only from version code 120 up; below that the method reports
    // false without calling the SDK.
    if (((IntelligentBatterySaver) this.sdk).getVersionCode() < 120) {
      AppLogger.info("GG.DA.IbsData", (new StringBuilder())
          .append("Don't Support addSqdApp API : ")
          .append(this.sdk)
          .append("!!.versionCode")
          .toString());
      return false;
    }

    return ((IntelligentBatterySaver) this.sdk).addScreenQuickDimApp(packageName, uid);
  }

  public ArrayMap getTimeoutApps() {
    ArrayMap map = new ArrayMap();

    if (((PmsSDK) this.sdk) == null) {
      return map;
    }
    try {
      ArrayMap list = ((PmsSDK) this.sdk).getAdaptiveScreenOffTimeoutConfig();
      AppLogger.info("GG.DA.PmsData", (new StringBuilder())
          .append("get App list ")
          .append(list)
          .toString());
      // a null list from the SDK ends up in the catch below and yields the empty map
      Objects.requireNonNull(list);
      // The SDK's map is returned as obtained; the local map is used only for the empty and
      // failing cases.
      return list;

    } catch (Exception e) {
      ErrorLog.log("get App list exception ", e, "GG.DA.PmsData");
      return map;
    }
  }

  public boolean isPmsSupported() {
    PmsSDK sdk = (PmsSDK) this.sdk;

    if (sdk == null) {
      return false;
    }
    // The version code is read statically from the class; 160 and above counts as supported.
    if (PmsSDK.getVersionCode() >= 160) {
      return true;
    } else {
      return false;
    }
  }

  public Map getQuickDimApps() {
    IntelligentBatterySaver sdk = (IntelligentBatterySaver) this.sdk;

    if (sdk == null) {
      AppLogger.info("GG.DA.IbsData", "getSqdApps ibsSDK is null return empty map");
      return new HashMap();
    }

    if (((IntelligentBatterySaver) this.sdk).getVersionCode() < 120) {
      AppLogger.info("GG.DA.IbsData", (new StringBuilder())
          .append("Don't Support getSqdApps API : ")
          .append(this.sdk)
          .append("!!.versionCode")
          .toString());
      return new HashMap();
    }

    // This first fetch is only logged; the returned map comes from a second call to the SDK.
    Map apps = ((IntelligentBatterySaver) this.sdk).getScreenQuickDimApps();
    AppLogger.info("GG.DA.IbsData", (new StringBuilder())
        .append("getSqdApps ")
        .append(apps)
        .toString());

    Map apps2 = ((IntelligentBatterySaver) this.sdk).getScreenQuickDimApps();
    return apps2;
  }

  public boolean isSqdSupported() {
    IntelligentBatterySaver sdk = (IntelligentBatterySaver) this.sdk;

    if (sdk == null) {
      AppLogger.info("GG.DA.IbsData", "isSupportSQD ibsSDK is null return false");
      return false;
    }
    try {
      // From version code 112 up the SDK is asked; lower versions are treated as supporting it and
      // return true.
      if (((IntelligentBatterySaver) this.sdk).getVersionCode() >= 112) {
        return ((IntelligentBatterySaver) this.sdk).isSqdSupport();
      }
      return true;

    } catch (Exception e) {
      AppLogger.error("GG.DA.IbsData", (new StringBuilder())
          .append("isSqdSupport : ")
          .append(e.getMessage())
          .toString());
      return false;
    }
  }

  public boolean removeQuickDimApp(String packageName, int uid) {
    IntelligentBatterySaver sdk = (IntelligentBatterySaver) this.sdk;

    if (sdk == null) {
      AppLogger.info("GG.DA.IbsData", "removeSqdApp ibsSDK is null return");
      return false;
    }
    if (((IntelligentBatterySaver) this.sdk).getVersionCode() < 120) {
      AppLogger.info("GG.DA.IbsData", (new StringBuilder())
          .append("Don't Support removeSqdApp API : ")
          .append(this.sdk)
          .append("!!.versionCode")
          .toString());
      return false;
    }

    Map apps = ((IntelligentBatterySaver) this.sdk).getScreenQuickDimApps();

    // keys are "<package>_<uid>"; when the uid changed, remove with the stored uid
    if (!apps.containsKey((new StringBuilder())
        .append(packageName)
        .append("_")
        .append(uid)
        .toString())) {
      Iterator iterator = apps.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        Object key = entry.getKey();

        CharSequence charSequence = (CharSequence) key;
        // The index from StringUtils.lastIndexOf marks the underscore before the uid; the text
        // before it is taken as the stored package name.
        int index = StringUtils.lastIndexOf(charSequence, "_", 6);

        key = entry.getKey();

        String storedPackage = ((String) key).substring(0, index);

        if (packageName.equals(storedPackage)) {
          Object oldUid = entry.getValue();

          AppLogger.info("GG.DA.IbsData", (new StringBuilder())
              .append("Uid is changed ")
              .append(packageName)
              .append(" : old uid ")
              .append(oldUid)
              .append(", current uid ")
              .append(uid)
              .toString());

          // Example: entries {"com.x_10100": 10100} and a call with ("com.x", 10200); key
          // "com.x_10200" is absent, the scan matches "com.x", and uid becomes 10100, so that
          // entry is the one removed. If no entry matches, the given uid is used unchanged.
          Number storedUid = (Number) entry.getValue();
          uid = storedUid.intValue();
          break;
        }
      }
    }

    // The SDK's own result is returned, using the uid that may have been replaced above.
    return ((IntelligentBatterySaver) this.sdk).removeScreenQuickDimApp(packageName, uid);
  }
}
