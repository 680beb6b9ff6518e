/*
 * RecyclerView adapter for a test list that triggers keep-screen-on events by hand. Each row shows
 * a TestAction's label and gets a mode-0 ClickHandler, which calls back into
 * isKeepScreenOnRunning, disableScreenOnKeeper, getBackupPath and the shared toast field. context
 * is assigned in onCreateViewHolder, so these helpers throw until a view holder has been created.
 * getItemCount reads modes.length, so modes must be set before the list asks for its size.
 */
package app.keepscreen;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.receiver.PmsEventReceiver;

import app.databinding.TextOnlyBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TestModeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public Context context;
    /**
     * The last toast shown by this adapter or its click handler, held so that each new message can
     * cancel the previous one.
     */
    public Toast toast;
    public TestAction[] modes;

    public final boolean isKeepScreenOnRunning() {
        Context mContext = context;
        if (mContext != null) {
            boolean isKeepScreenOnRunning = false;
            String screenOnKeeper = Settings.Global.getString(mContext.getContentResolver(), "screen_on_keeper");
            // The global setting screen_on_keeper is parsed as an integer and counts as 0 when
            // missing. Any value of 1 or more means running, and a non-numeric value throws
            // NumberFormatException.
            int savedValue = screenOnKeeper == null ? 0 : Integer.parseInt(screenOnKeeper);
            if (!(savedValue < 1)) {
                isKeepScreenOnRunning = true;
            }
            if (isKeepScreenOnRunning) {
                return true;
            }
            // When keep screen on is not running, a toast asks the user to turn it on and false is
            // returned.
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }
            Context context2 = this.context;
            if (context2 != null) {
                this.toast = Toast.makeText(context2, "Keep screen on is not running! Turn on first.", Toast.LENGTH_SHORT);
                Intrinsics.checkNotNull(this.toast);
                this.toast.show();
                return false;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    public final void disableScreenOnKeeper(int reason) {
        // Nothing is written or sent unless keep screen on is running.
        if (!isKeepScreenOnRunning()) {
            return;
        }
        Context mContext = this.context;
        if (mContext != null) {
            // The setting is reset to 0 before the broadcast that carries the reason is sent.
            Settings.Global.putString(mContext.getContentResolver(), "screen_on_keeper", String.valueOf(0));
            Context mContext2 = this.context;
            if (mContext2 != null) {
                Intent pauseIntent = new Intent(mContext2, PmsEventReceiver.class);
                pauseIntent.setAction("com.samsung.da.action.SCREEN_ON_KEEPER_DISABLED_TEST");
                pauseIntent.putExtra("reason", reason);
                Context context2 = this.context;
                if (context2 != null) {
                    context2.sendBroadcast(pauseIntent);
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

    @Override
    public final int getItemCount() {
        return modes.length;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        TestModeViewHolder viewHolder = (TestModeViewHolder) holder;
        String mode = modes[position].label;
        viewHolder.modeText.setText(mode);
        // A new handler is made on each bind so it captures the row's current position.
        viewHolder.itemView.setOnClickListener(new ClickHandler(this, position, 0));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        Intrinsics.checkNotNullParameter(container, "parent");
        // Each creation overwrites context with the parent's context; nothing else in this class
        // assigns it.
        context = container.getContext();
        // The row layout is inflated by resource id without being attached to the parent, as
        // RecyclerView expects for new holders.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), 2131558457, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        return new TestModeViewHolder((TextOnlyBinding) viewDataBinding);
    }

    public static String getBackupPath(Context context) {
        // For a data directory D, this returns D, then a separator, TempBackup and a trailing
        // separator.
        return context.getApplicationContext().getDataDir() + File.separator + "TempBackup" + File.separator;
    }
}
