/*
 * Click listener shared by rows of two adapters, with mode choosing which one. Mode 0 casts the
 * adapter to TestModeAdapter and runs the TestAction at position. That action is a broadcast to
 * PmsEventReceiver for the expired popup, disableScreenOnKeeper with reason 1, 2 or 3, or an
 * explicit backup or restore broadcast followed by a toast. Any other mode casts the adapter to
 * OptionAdapter, refreshes the previously selected row and the clicked row, and passes the clicked
 * position to the adapter's host. Each read of the adapter's context throws an
 * uninitialized-property exception when it is null.
 */
package app.keepscreen;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.samsung.android.zenrora.presentation.receiver.PmsEventReceiver;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppLogger;

import androidx.recyclerview.widget.RecyclerView;

import screentimeout.OptionAdapter;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The adapter is cast according to this value, so pairing mode 0 with any adapter other than
     * TestModeAdapter, or another mode with any adapter other than OptionAdapter, fails with
     * ClassCastException.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    /**
     * Row index captured when the row was bound; the action or option is looked up with it at
     * click time.
     */
    public final int position;

    public ClickHandler(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TestModeAdapter adapter = (TestModeAdapter) this.adapter;
                int index = this.position;
                // The action's label is logged before anything runs, so even actions that do
                // nothing leave a log line.
                AppLogger.log("GG.DA.TestKeepScreenOnAdapter", "run test mode: ".concat(adapter.modes[index].label));
                switch (adapter.modes[index]) {
                    case EXPIRED_POPUP:
                        // The expired-popup test is sent only while keep screen on is running.
                        // Otherwise isKeepScreenOnRunning shows its own toast and nothing is
                        // broadcast.
                        if (adapter.isKeepScreenOnRunning()) {
                            Context mContext = adapter.context;
                            if (mContext != null) {
                                // The intent names the receiver class, so it is delivered to that
                                // component alone.
                                Intent sendBroadCastIntent = new Intent(mContext, PmsEventReceiver.class);
                                sendBroadCastIntent.setAction("com.samsung.da.action.KEEP_SCREEN_ON_EXPIRED_TEST");
                                Context globalContext = adapter.context;
                                if (globalContext != null) {
                                    globalContext.sendBroadcast(sendBroadCastIntent);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        }
                        return;
                    case BATTERY_LOW:
                        // Reasons 1, 2 and 3 correspond to battery low, user switched and another
                        // wake lock. disableScreenOnKeeper checks the running state itself before
                        // acting.
                        adapter.disableScreenOnKeeper(1);
                        return;
                    case USER_SWITCHED:
                        adapter.disableScreenOnKeeper(2);
                        return;
                    case DISABLED_REASON_ANOTHER_WAKE_LOCK_EXIST:
                        adapter.disableScreenOnKeeper(3);
                        return;
                    case REQUEST_BACKUP_ZENRORA:
                        // Backup and restore build the same explicit intent to a receiver class in
                        // this app's own package, and differ only in action and toast text.
                        Intent backupIntent = new Intent();
                        Context context = adapter.context;
                        if (context != null) {
                            backupIntent.setClassName(context.getPackageName(), "com.samsung.android.zenrora.external.bnr.smartswitch.SwBnrReceiver");
                            backupIntent.setAction("com.samsung.android.intent.action.REQUEST_BACKUP_ZENRORA");
                            Context mContext2 = adapter.context;
                            if (mContext2 != null) {
                                // The save path is the app data directory followed by TempBackup
                                // and a trailing separator.
                                backupIntent.putExtra("SAVE_PATH", TestModeAdapter.getBackupPath(mContext2));
                                backupIntent.putExtra("SESSION_KEY", "test_backup_restore");
                                backupIntent.putExtra("SOURCE", "ZenroRa");
                                // The session time is the current epoch milliseconds, sent as a
                                // string.
                                backupIntent.putExtra("EXPORT_SESSION_TIME", String.valueOf(System.currentTimeMillis()));
                                backupIntent.putExtra("SECURITY_LEVEL", 1);
                                Context globalContext = adapter.context;
                                if (globalContext != null) {
                                    globalContext.sendBroadcast(backupIntent);
                                    // Any toast still on screen is cancelled first. The new toast
                                    // is stored in the adapter so the next click, or
                                    // isKeepScreenOnRunning, can cancel it.
                                    Toast toast = adapter.toast;
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                    Context mContext3 = adapter.context;
                                    if (mContext3 != null) {
                                        Toast makeText = Toast.makeText(mContext3, "Request backup Display Assistant.", Toast.LENGTH_SHORT);
                                        adapter.toast = makeText;
                                        Intrinsics.checkNotNull(makeText);
                                        makeText.show();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    case REQUEST_RESTORE_ZENRORA:
                        // Mirrors the backup branch with the restore action and message.
                        Intent restoreIntent = new Intent();
                        Context context2 = adapter.context;
                        if (context2 != null) {
                            restoreIntent.setClassName(context2.getPackageName(), "com.samsung.android.zenrora.external.bnr.smartswitch.SwBnrReceiver");
                            restoreIntent.setAction("com.samsung.android.intent.action.REQUEST_RESTORE_ZENRORA");
                            Context mContext4 = adapter.context;
                            if (mContext4 != null) {
                                restoreIntent.putExtra("SAVE_PATH", TestModeAdapter.getBackupPath(mContext4));
                                restoreIntent.putExtra("SESSION_KEY", "test_backup_restore");
                                restoreIntent.putExtra("SOURCE", "ZenroRa");
                                restoreIntent.putExtra("EXPORT_SESSION_TIME", String.valueOf(System.currentTimeMillis()));
                                restoreIntent.putExtra("SECURITY_LEVEL", 1);
                                Context globalContext2 = adapter.context;
                                if (globalContext2 != null) {
                                    globalContext2.sendBroadcast(restoreIntent);
                                    Toast toast2 = adapter.toast;
                                    if (toast2 != null) {
                                        toast2.cancel();
                                    }
                                    Context mContext5 = adapter.context;
                                    if (mContext5 != null) {
                                        Toast makeText2 = Toast.makeText(mContext5, "Request restore Display Assistant.", Toast.LENGTH_SHORT);
                                        adapter.toast = makeText2;
                                        Intrinsics.checkNotNull(makeText2);
                                        makeText2.show();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    default:
                        // Reached only by a TestAction value not listed above; the six current
                        // values are all handled.
                        throw new NoWhenBranchMatchedException();
                }
            // Every branch of case 0 returns or throws, so control never falls through into this
            // case.
            default:
                OptionAdapter adapterThis = (OptionAdapter) this.adapter;
                int selected = adapterThis.selectedIndex;
                // The old selection is refreshed as it stood at click time. This class does not
                // change selectedIndex, so the host callback must do so for the highlight to move.
                adapterThis.notifyItemChanged(selected);
                int clicked = this.position;
                adapterThis.notifyItemChanged(clicked);
                adapterThis.host.invoke(clicked);
                return;
        }
    }
}
