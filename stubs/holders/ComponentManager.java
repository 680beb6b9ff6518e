// Stand-in: dagger.hilt.android.internal.managers.SavedStateHandleHolder (final) under the name holders.ComponentManager.
package holders;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ComponentManager {
    private final SavedStateHandleHolder holder;
    private CreationExtras extras;

    public ComponentManager(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    /** = isInvalid(): the holder still waits for its creation extras (Hilt sets them only then). */
    public boolean isReady() {
        return holder.isInvalid();
    }

    public CreationExtras getActivity() {
        return extras;
    }

    /** Extras = setExtras(extras); null = clear(). */
    public void setActivity(CreationExtras extras) {
        this.extras = extras;
        if (extras == null) {
            holder.clear();
        } else {
            holder.setExtras(extras);
        }
    }
}
