/*
 * Adapts PowerSaverData to the BaseAppLister checks for two features, chosen by mode. Mode 0 uses
 * the PMS support check and the brightness reset. Every other mode uses the quick-dim support
 * check and the base isEnabled. The constructor picks the owner and the two methods branch on mode
 * again, so the owner type and the branch taken both follow from the one int.
 */
package app.launcher;

import android.content.Context;

import com.sec.android.pmssdk.PmsSDK;

import app.devicehealth.PowerSaverData;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class PowerSaverLister extends BaseAppLister {
    /**
     * Example: mode 0 builds the AdaptiveBrightness owner and takes the PMS branches. Mode 1
     * builds the AutoDim owner and takes the SQD and base branches. Mode 2 builds
     * AdaptiveBrightness but still takes the SQD and base branches.
     */
    public final int mode;
    public final Object owner;

    /**
     * Mode 1 wraps the AutoDim owner and any other mode the AdaptiveBrightness owner. Both methods
     * cast owner to PowerSaverData, so both factories must return that type.
     */
    public PowerSaverLister(Context context, int mode) {
        super(context);
        // In Java super(context) has to run first, so a null context reaches the BaseAppLister
        // constructor before this check throws.
        Intrinsics.checkNotNullParameter(context, "context");
        this.mode = mode;
        if (mode == 1) {
            this.owner = PowerSaverData.AutoDim.create(context);
        } else {
            this.owner = PowerSaverData.AdaptiveBrightness.create(context);
        }
    }

    @Override
    public final boolean isSupported() {
        // Mode 0 checks PMS support and logs the answer; every other mode checks quick-dim
        // support.
        switch (this.mode) {
            case 0:
                boolean supported = ((PowerSaverData) owner).isPmsSupported();
                AppLogger.info("GG.DA.AdaptiveBrightnessImpl", "isSupported : " + supported);
                return supported;
            default:
                return ((PowerSaverData) owner).isSqdSupported();
        }
    }

    @Override
    public boolean isEnabled() {
        // Mode 0 does more than query: it resets the brightness configuration. It returns true
        // only if the reset ran without NoSuchMethodError, and a null sdk or unsupported device
        // gives false.
        switch (mode) {
            case 0:
                PowerSaverData powerSaverData = (PowerSaverData) owner;
                boolean result = false;
                // The sdk is read once here and once more after isPmsSupported runs. The reset
                // uses the second read.
                PmsSDK pmsSDK = (PmsSDK) powerSaverData.sdk;
                if (pmsSDK != null && powerSaverData.isPmsSupported()) {
                    try {
                        PmsSDK pmsSDK2 = (PmsSDK) powerSaverData.sdk;
                        if (pmsSDK2 != null) {
                            pmsSDK2.resetBrightnessConfiguration();
                        }
                        result = true;
                    } catch (NoSuchMethodError e) {
                        AppLogger.error("GG.DA.PmsData", e.toString());
                    }
                }
                AppLogger.info("GG.DA.AdaptiveBrightnessImpl", "resetAdaptiveBrightness : " + result);
                return result;
            default:
                // Modes other than 0 defer entirely to BaseAppLister.isEnabled.
                return super.isEnabled();
        }
    }
}
