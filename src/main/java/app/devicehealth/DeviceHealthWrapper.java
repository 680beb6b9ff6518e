/*
 * Reaches the device health service over Binder. getDeviceHealthBinder fetches the raw binder by
 * reflection, getManager turns it into an ISamsungDeviceHealthManager proxy and caches it in the
 * manager field, and each of the three operations calls getManager first. When no proxy can be had
 * or the remote call throws, an operation logs the exception and returns a neutral value (false,
 * null or nothing) instead of rethrowing. A null proxy is not remembered as a failure, so each
 * call tries the lookup again until it succeeds.
 */
package app.devicehealth;

import app.shape.DefaultValueSupplier;

import android.os.IBinder;
import android.text.TextUtils;

import com.sec.android.sdhms.ISamsungDeviceHealthManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.constraint.ErrorLog;

import app.util.AppLogger;

public final class DeviceHealthWrapper {
  /**
   * Shared instance, created by the RefreshRateData constructor while it holds lock.
   */
  public static DeviceHealthWrapper instance;
  public static final DefaultValueSupplier lock = new DefaultValueSupplier(
      18, false);
  /**
   * Cached proxy, filled lazily by getManager; it stays null while the service can't be found.
   */
  public ISamsungDeviceHealthManager manager;

  // looks up the "sdhms" system service through the hidden ServiceManager via reflection
  public static IBinder getDeviceHealthBinder() {
    Object value;
    Class clazz;

    clazz = null;
    String packageNameOrClassName = "android.os.ServiceManager";

    if (!TextUtils.isEmpty(packageNameOrClassName)) {
      try {
        // Every lookup failure below falls through to a null binder rather than an exception.
        clazz = Class.forName(packageNameOrClassName);

      } catch (ClassNotFoundException e) {
        clazz = null;
      }
    }
    Method method = null;

    String methodName = "getService";
    Class[] parameterTypes = new Class[1];
    parameterTypes[0] = String.class;

    if (clazz != null) {
      if (!TextUtils.isEmpty(methodName)) {
        try {
          // Public methods are tried first; getDeclaredMethod is the fallback for a non-public
          // one, which setAccessible below makes callable.
          method = clazz.getMethod(methodName,
              Arrays.copyOf(parameterTypes, parameterTypes.length));

        } catch (NoSuchMethodException e) {
          try {
            method = clazz.getDeclaredMethod(methodName,
                Arrays.copyOf(parameterTypes, parameterTypes.length));

          } catch (NoSuchMethodException e2) {
            method = null;
          }
        }
      }
    }
    Object[] args = new Object[1];
    args[0] = "sdhms";

    value = null;
    if (method != null) {
      try {
        method.setAccessible(true);

        // The null receiver makes this a static call; any reflective error leaves value null.
        value = method.invoke(null, Arrays.copyOf(args, args.length));

      } catch (Exception e) {
        value = null;
      }
    }
    return (IBinder) value;
  }

  public final boolean addLowRefreshRateApps(ArrayList apps) {
    ISamsungDeviceHealthManager manager = getManager();
    boolean result = false;

    if (manager == null) {
      AppLogger.warn("GG.DA.SdhmsWrapper", "addLowRefreshRateApps mService null");
      return false;
    }
    try {
      // Reads the field again; it holds the same proxy that getManager just returned.
      manager = this.manager;

      result = manager.addLowRefreshRateApps(apps);

    } catch (Exception e) {
      ErrorLog.log("addLowRefreshRateApps ", e, "GG.DA.SdhmsWrapper");
    }
    return result;
  }

  public final boolean getHighBrightnessMode() {
    ISamsungDeviceHealthManager manager = getManager();
    boolean result = false;

    if (manager == null) {
      AppLogger.info("GG.DA.SdhmsWrapper", "getHighBrightnessMode mService is null ");
      return false;
    }
    try {
      manager = this.manager;

      result = manager.getHighBrightnessMode();

    } catch (Exception e) {
      ErrorLog.log("getHighBrightnessMode ", e, "GG.DA.SdhmsWrapper");
    }
    return result;
  }

  public final List getLowRefreshRateApps() {
    List apps;
    ISamsungDeviceHealthManager manager = getManager();

    if (manager == null) {
      AppLogger.warn("GG.DA.SdhmsWrapper", "getLowRefreshRateApps mService null");
      // Null rather than an empty list marks that the list couldn't be read, both here and on a
      // remote failure.
      return null;
    }
    try {
      manager = this.manager;

      apps = manager.getLowRefreshRateApps();

    } catch (Exception e) {
      ErrorLog.log("getLowRefreshRateApps ", e, "GG.DA.SdhmsWrapper");
      return null;
    }
    AppLogger.info("GG.DA.SdhmsWrapper", (new StringBuilder())
        .append("getLowRefreshRateApps ")
        .append(apps)
        .toString());

    return apps;
  }

  public final ISamsungDeviceHealthManager getManager() {
    if (this.manager == null) {
      try {
        // Stub.asInterface yields null for a null binder, so a missing service leaves the field
        // null and the next call tries again.
        this.manager = ISamsungDeviceHealthManager.Stub.asInterface(
            getDeviceHealthBinder());

      } catch (Exception e) {
        ErrorLog.log("fail initPmsSDK ", e, "GG.DA.SdhmsWrapper");
      }
    }
    return this.manager;
  }

  public final void setHighBrightnessMode(boolean enabled) {
    if (getManager() == null) {
      AppLogger.info("GG.DA.SdhmsWrapper", "setHighBrightnessMode mService is null ");
      return;
    }
    try {
      ISamsungDeviceHealthManager manager = this.manager;

      manager.setHighBrightnessMode(enabled);

    } catch (Exception e) {
      ErrorLog.log("setHighBrightnessMode ", e, "GG.DA.SdhmsWrapper");
    }
  }
}
