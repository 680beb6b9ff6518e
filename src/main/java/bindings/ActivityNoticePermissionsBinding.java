/*
 * Holds the notice screen's views for data binding: the notice text and its cancel and OK buttons.
 * The layout has no variables, so the binding state is one dirty bit that three methods share
 * under the object's lock. invalidateAll sets the bit and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings tells whether it is still set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.utilityapp.common.R;

/**
 * Binding of activity_notice_permissions: the notice text and its two buttons.
 */
public final class ActivityNoticePermissionsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button okButton;
    public final TextView noticeText;

    /**
     * Maps each view id to its slot index, 1 to 5; the button bar and the buttons group have slots
     * but no fields.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only bit 0 is used. It is set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.notice_text, 1);
        viewsWithIds.put(R.id.notice_button_bar, 2);
        viewsWithIds.put(R.id.notice_buttons, 3);
        viewsWithIds.put(R.id.notice_cancel_button, 4);
        viewsWithIds.put(R.id.notice_ok_button, 5);
    }

    public ActivityNoticePermissionsBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, Button okButton, TextView noticeText) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.noticeText = noticeText;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released and with the bit already set, so hasPendingBindings
        // reports work until executeBindings clears it.
        requestRebind();
    }
}
