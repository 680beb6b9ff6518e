// Stand-in: androidx.appcompat.view.SupportActionModeWrapper (mWrappedObject = the wrapped action mode) under the name appcompat.ActionModeWrapper.
package appcompat;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode mWrappedObject;

    public ActionModeWrapper(Context context, ActionMode actionMode) {
        super(context, actionMode);
        this.mWrappedObject = actionMode;
    }
}
