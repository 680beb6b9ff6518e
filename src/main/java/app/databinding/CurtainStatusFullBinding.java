/*
 * Concrete status binding that finds its own views and sizes them from the display height. The
 * public constructor runs ViewDataBinding.mapBindings over the root to fill 17 slots and hands the
 * typed views to CurtainStatusBinding. It then clears their binding tags, registers the binding on
 * the root and invalidates everything. executeBindings reads the inherited resources and turns
 * five fraction resources into pixel sizes. It writes those sizes into the layout params of the
 * root layout, battery, clock, icon, notification and status text views, reading and clearing the
 * flags under the instance lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.DateView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.MediaView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.NotificationView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ScreenCurtainOverlayView;

public final class CurtainStatusFullBinding extends CurtainStatusBinding {
    /**
     * Ids and slots 7 to 16 for views located by id. Slots 0 to 6 are filled from the views'
     * binding tags instead, and the constructor clears those tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The initializer
     * runs after the super constructor returns, and invalidateAll in the body then replaces the
     * value with 2.
     */
    public long dirtyFlags = -1;

    /**
     * The only view this class adds to the inherited ones, taken from slot 5.
     */
    public final ImageView iconView;

    static {
        viewIds.put(2131362342, 7);
        viewIds.put(2131362340, 8);
        viewIds.put(2131362002, 9);
        viewIds.put(2131362029, 10);
        viewIds.put(2131362111, 11);
        viewIds.put(2131362183, 12);
        viewIds.put(2131362518, 13);
        viewIds.put(2131362030, 14);
        viewIds.put(2131362341, 15);
        viewIds.put(2131362343, 16);
    }

    public CurtainStatusFullBinding(View root) {
        // 17 is the slot count, one more than the highest index 16; null means there are no
        // included layouts.
        this(root, ViewDataBinding.mapBindings(root, 17, null, viewIds));
    }

    private CurtainStatusFullBinding(View root, Object[] mapBindings) {
        // Slot order: 3 root layout, 2 battery, 1 clock, 10 top spacer, 14 bottom spacer, 4
        // notification, 6 status text; bindingComponent is null.
        super(null, root, (LinearLayout) mapBindings[3], (BatteryView) mapBindings[2], (ClockView) mapBindings[1], (View) mapBindings[10], (View) mapBindings[14], (NotificationView) mapBindings[4], (TextView) mapBindings[6]);
        // Views with ids but without a field here are only type-checked.
        DateView dateView = (DateView) mapBindings[9];
        ImageView mediaIcon = (ImageView) mapBindings[11];
        MediaView mediaView = (MediaView) mapBindings[12];
        RelativeLayout contentLayout = (RelativeLayout) mapBindings[8];
        LinearLayout innerLayout = (LinearLayout) mapBindings[15];
        LinearLayout outerLayout = (LinearLayout) mapBindings[7];
        TextView footerText = (TextView) mapBindings[16];
        TextView mediaText = (TextView) mapBindings[13];
        // The views in slots 0 to 6 were found by binding tag, and each of those tags is reset to
        // null once read.
        this.rootLayout.setTag(null);
        this.batteryView.setTag(null);
        this.clockView.setTag(null);
        ((ScreenCurtainOverlayView) mapBindings[0]).setTag(null);
        this.iconView = (ImageView) mapBindings[5];
        this.iconView.setTag(null);
        this.notificationView.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the root
        // view.
        setRootTag(root);
        // Runs last, after every field is set, because it requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int displayHeight = 0;
        Resources localResources;
        float batteryTopMarginPx;
        float verticalMarginPx;
        float batteryBottomMarginPx;
        float iconSizePx;
        float clockTopMarginPx;
        int batteryTopMargin = 0;
        int verticalMargin = 0;
        int batteryBottomMargin = 0;
        int iconSize = 0;
        int clockTopMargin = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a flag set during the work below schedules another
            // pass rather than being lost.
            this.dirtyFlags = 0;
        }

        localResources = this.resources;
        // Mask 3 covers bit 1 (value 2) from invalidateAll and bit 0; the initial -1 passes as
        // well.
        if ((dirtyFlags & 3) != 0) {
            DisplayMetrics displayMetrics = localResources != null ? localResources.getDisplayMetrics() : null;
            displayHeight = displayMetrics != null ? displayMetrics.heightPixels : 0;
            // Each getFraction scales a percentage resource by displayHeight; for example, 4% of a
            // 2400-pixel height is 96.0f, stored as 96. Without resources or metrics, all five
            // sizes stay 0.
            batteryTopMarginPx = localResources != null ? localResources.getFraction(2131296258, displayHeight, 1) : 0.0f;
            batteryTopMargin = (int) batteryTopMarginPx;
            verticalMarginPx = localResources != null ? localResources.getFraction(2131296256, displayHeight, 1) : 0.0f;
            verticalMargin = (int) verticalMarginPx;
            batteryBottomMarginPx = localResources != null ? localResources.getFraction(2131296257, displayHeight, 1) : 0.0f;
            batteryBottomMargin = (int) batteryBottomMarginPx;
            // The icon size is a fraction of the display height too, so the icon grows with the
            // screen.
            iconSizePx = localResources != null ? localResources.getFraction(2131296260, displayHeight, 1) : 0.0f;
            iconSize = (int) iconSizePx;
            clockTopMarginPx = localResources != null ? localResources.getFraction(2131296259, displayHeight, 1) : 0.0f;
            clockTopMargin = (int) clockTopMarginPx;
        }
        // The vertical margin sets both root margins and the notification top margin. The clock top
        // margin also sets the status text bottom margin.
        if ((dirtyFlags & 3) != 0) {
            // Layout params are edited in place, and each cast requires the parent to supply
            // MarginLayoutParams.
            if (this.rootLayout != null) {
                ((ViewGroup.MarginLayoutParams) this.rootLayout.getLayoutParams()).topMargin = verticalMargin;
                ((ViewGroup.MarginLayoutParams) this.rootLayout.getLayoutParams()).bottomMargin = verticalMargin;
            }
            if (this.batteryView != null) {
                ((ViewGroup.MarginLayoutParams) this.batteryView.getLayoutParams()).topMargin = batteryTopMargin;
            }
            if (this.batteryView != null) {
                ((ViewGroup.MarginLayoutParams) this.batteryView.getLayoutParams()).bottomMargin = batteryBottomMargin;
            }
            if (this.clockView != null) {
                ((ViewGroup.MarginLayoutParams) this.clockView.getLayoutParams()).topMargin = clockTopMargin;
            }
            // Width and height both take iconSize, so the icon is always square. No margin
            // cast is needed here.
            if (this.iconView != null) {
                this.iconView.getLayoutParams().width = iconSize;
            }
            if (this.iconView != null) {
                this.iconView.getLayoutParams().height = iconSize;
            }
            if (this.notificationView != null) {
                ((ViewGroup.MarginLayoutParams) this.notificationView.getLayoutParams()).topMargin = verticalMargin;
            }
            if (this.statusText != null) {
                ((ViewGroup.MarginLayoutParams) this.statusText.getLayoutParams()).bottomMargin = clockTopMargin;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, including the initial -1; the & 3 test still passes with
            // 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
