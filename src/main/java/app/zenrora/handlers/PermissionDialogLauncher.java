/*
 * Opens this app's permission-dialog activity through an action intent limited to the app's own
 * package. The "type" extra names the permission: KEEP_SCREEN_ON for mode 0 and SCREEN_CURTAIN for
 * any other mode. The launch flags differ depending on whether ScreenCurtainUtil reports this
 * app's package as the current one. invoke always returns Unit.
 */
package app.zenrora.handlers;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.screencurtain.ScreenCurtainUtil;

// 권한 요청 다이얼로그 화면을 띄운다 (mode 0: KEEP_SCREEN_ON, 그 외: SCREEN_CURTAIN)
public final class PermissionDialogLauncher implements Function0 {

    /**
     * 0 requests KEEP_SCREEN_ON; every other value requests SCREEN_CURTAIN.
     */
    public final int mode;

    public final Context context;

    /**
     * Takes context first and mode second, the reverse of the field order.
     */
    public PermissionDialogLauncher(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (mode) {
        case 0: {
            Intent intent = new Intent();
            intent.setAction("com.samsung.da.action.REQUEST_PERMISSION_DIALOG_ACTIVITY");
            // Setting the package keeps the action from resolving to another app's activity.
            intent.setPackage(context.getPackageName());
            intent.putExtra("type", "KEEP_SCREEN_ON");
            String currentPackage = ScreenCurtainUtil.getCurrentPackageName(context);
            // The current package must be non-null, because equals is called on it directly.
            if (currentPackage.equals(context.getPackageName())) {
                intent.setFlags(805306368);
            } else {
                intent.setFlags(805339136);
            }
            // The activity starts from this context, so a non-activity context depends on the
            // flags chosen above.
            context.startActivity(intent);
            return unit;
        }
        default: {
            Intent intent2 = new Intent();
            intent2.setAction("com.samsung.da.action.REQUEST_PERMISSION_DIALOG_ACTIVITY");
            intent2.setPackage(context.getPackageName());
            intent2.putExtra("type", "SCREEN_CURTAIN");
            String currentPackage2 = ScreenCurtainUtil.getCurrentPackageName(context);
            if (currentPackage2.equals(context.getPackageName())) {
                intent2.setFlags(805306368);
            } else {
                intent2.setFlags(805339136);
            }
            context.startActivity(intent2);
            return unit;
        }
        }
    }
}
