/*
 * Reads and writes the global settings that bind the side key's double press to this app's screen
 * curtain action, and registers the matching key customization with the window manager. The reader
 * checks the on flag, the selected item and the per-item actions JSON. The writer updates the on
 * flag and removes the app's earlier customization; when enabling, it also writes the selected
 * item, type, serialized launch intent, merged actions JSON and target component, then registers
 * the new customization through setKeyCustomization.
 */
package app.zenrora.core;

import com.google.gson.FieldNamingPolicy;
import gson.Gson;
import com.google.gson.ToNumberPolicy;

import com.google.gson.internal.Excluder;

import app.util.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.samsung.android.zenrora.domain.entity.IntentData;
import com.samsung.android.view.SemWindowManager;

import util.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class DoublePowerKeyHelper {
    /**
     * True only when double press is on, the selected item is the display assistant key, and a
     * non-null actions value passes the StringUtils.contains check for type. Any exception yields false.
     */
    public static boolean isDoublePowerKeyOnWithType(Context context, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean onWithType = false;
        try {
            String actionType = Settings.Global.getString(context.getContentResolver(), "function_key_config_doublepress_selected_actions");
            // An unset flag reads as -1 and counts as off; only the exact value 1 goes on to the
            // item check.
            if (Settings.Global.getInt(context.getContentResolver(), "function_key_config_doublepress", -1) == 1) {
                String selectedItem = Settings.Global.getString(context.getContentResolver(), "function_key_config_doublepress_selected_item");
                // A missing selected item throws here and is caught below, so the method returns
                // false instead of failing.
                Intrinsics.checkNotNullExpressionValue(selectedItem, "getString(...)");
                if (selectedItem.equals("display_assistant_key")) {
                    if (actionType != null && StringUtils.contains(actionType, type)) {
                        onWithType = true;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error("GG.DA.DoublePowerKeyStatus", "isDoublePowerKeyOnWithType: " + e.getMessage());
        }
        return onWithType;
    }

    public static void setDoublePowerKeyEnabled(Context context, boolean enabled) {
        try {
            // The flag is written first, so disabling stops after the flag write and the
            // customization removal.
            Settings.Global.putInt(context.getContentResolver(), "function_key_config_doublepress", enabled ? 1 : 0);
            SemWindowManager semWindowManager = SemWindowManager.getInstance();
            // A failed removal is only logged, so the absence of an earlier customization does not
            // stop enabling.
            try {
                semWindowManager.removeKeyCustomizationInfo(context.getPackageName(), 8, 26);
            } catch (Exception e) {
                AppLogger.error("GG.DA.DoublePowerKeyStatus", "setAction: " + e.getMessage());
            }
            if (!enabled) {
                return;
            }
            Settings.Global.putString(context.getContentResolver(), "function_key_config_doublepress_selected_item", "display_assistant_key");
            Settings.Global.putInt(context.getContentResolver(), "function_key_config_doublepress_type", 2);
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonReceiver");
            intent.setPackage(context.getPackageName());
            intent.putExtra("service_action", "StartScreenCurtain");
            Map map = Collections.emptyMap();
            Collections.emptyList();
            Collections.emptyList();
            List factories = Collections.emptyList();
            List reflectionFilters = Collections.emptyList();
            // The Gson instance is built with explicit settings and used once, to serialize an
            // IntentData holding the intent's URI string and the value 3.
            Gson serializer = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, map, true, false, true, 1, factories, ToNumberPolicy.DOUBLE, ToNumberPolicy.LAZILY_PARSED_NUMBER, reflectionFilters);
            Settings.Global.putString(context.getContentResolver(), "function_key_config_doublepress_intent", serializer.toJson(new IntentData(intent.toUri(1), 3)));
            String actions = Settings.Global.getString(context.getContentResolver(), "function_key_config_doublepress_selected_actions");
            // Existing actions are kept: a null or empty value starts a new object, otherwise the
            // stored JSON is parsed and only the display_assistant_key entry is replaced. Invalid
            // stored JSON throws JSONException, which leaves the method through rethrow.
            JSONObject actionsJson = (actions == null || actions.length() == 0) ? new JSONObject() : new JSONObject(actions);
            actionsJson.put("display_assistant_key", "screen_curtain");
            Settings.Global.putString(context.getContentResolver(), "function_key_config_doublepress_selected_actions", actionsJson.toString());
            Settings.Global.putString(context.getContentResolver(), "function_key_config_doublepress_value",
                    "com.samsung.android.zenrora/com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonService");
            setKeyCustomization(context);
        } catch (Throwable e) {
            // Apart from the removal step and setKeyCustomization, which catch their own errors,
            // any failure reaches the caller unchanged, checked ones included, and settings
            // written before it stay written.
            throw rethrow(e);
        }
    }

    /**
     * Registers the app's side-button service intent, carrying the StartScreenCurtain extra, as a
     * key customization; any failure is only logged, so callers cannot tell whether registration
     * took effect.
     */
    public static void setKeyCustomization(Context context) {
        SemWindowManager semWindowManager = SemWindowManager.getInstance();
        try {
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.samsung.android.zenrora.presentation.ui.sidebutton.SideButtonService");
            intent.setAction("com.samsung.android.zenrora.DA_SIDE_BUTTON_SERVICE_ACTION");
            intent.setPackage(context.getPackageName());
            intent.putExtra("service_action", "StartScreenCurtain");
            String packageName = context.getPackageName();
            // Uses the same 8 and 26 arguments that setDoublePowerKeyEnabled passes to
            // removeKeyCustomizationInfo before calling this.
            semWindowManager.putKeyCustomizationInfo(new SemWindowManager.KeyCustomizationInfo.Builder(8, 26, 3, intent, packageName).build());
        } catch (Exception e) {
            AppLogger.error("GG.DA.DoublePowerKeyStatus", "setKeyCustomization: " + e.getMessage());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
