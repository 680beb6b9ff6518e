/*
 * Deferred action that launches one app-row coroutine on a new scope using the main dispatcher. It
 * returns Unit at once, without waiting for that coroutine. Variant 0 casts host to
 * RefreshRateAppAdapter and runs ScopedActionCoroutine. Any other value casts host to
 * TimeoutAdapter and runs AppLaunchCoroutine, so host must match the variant.
 */
package app.refreshrate.ui;

import model.AppInfo;
import coroutines.Builders;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlinx.coroutines.CoroutineDispatcher;
import screentimeout.TimeoutAdapter;
import screentimeout.AppLaunchCoroutine;
import kotlin.Unit;

public final class ScopedActionLauncher implements Function0
{

    // 0: refresh rate item, otherwise: screen timeout item
    public final int variant;
    public final Adapter host;
    public final AppInfo item;

    public ScopedActionLauncher(Adapter host, AppInfo item, int variant) {
        this.variant = variant;
        this.host = host;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        switch (variant) {
            case 0:
            {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Each invocation creates its own scope, so two calls start two independent
                // coroutines for the same item.
                Builders.launch(Builders.createScope(Dispatchers.getMain()), new ScopedActionCoroutine((RefreshRateAppAdapter) host, item, null));
                return result;
            }

            default:
            {
                CoroutineDispatcher dispatchFactory = Dispatchers.getDefault();
                // Same launch path as variant 0, with the screen timeout coroutine and adapter.
                Builders.launch(Builders.createScope(Dispatchers.getMain()), new AppLaunchCoroutine((TimeoutAdapter) host, item, null));
                return result;
            }
        }
    }
}
