/*
 * Abstract binding that holds a root linear layout, battery, clock and notification views, two
 * spacer views and a status text as final fields. It also carries a mutable Resources field that
 * subclasses read when computing sizes. The static inflate method inflates the layout by resource
 * id and returns the binding the library creates for it.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;
import com.samsung.android.zenrora.presentation.ui.screencurtain.view.NotificationView;

public abstract class CurtainStatusBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final BatteryView batteryView;

    public final ClockView clockView;

    public final View spacerBottom;

    public final View spacerTop;

    public final NotificationView notificationView;

    public final TextView statusText;

    /**
     * Subclasses pass views in this parameter order, where spacerTop comes before spacerBottom.
     */
    public CurtainStatusBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, BatteryView batteryView, ClockView clockView, View spacerTop, View spacerBottom, NotificationView notificationView, TextView statusText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.batteryView = batteryView;
        this.clockView = clockView;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.notificationView = notificationView;
        this.statusText = statusText;
    }

    /**
     * Read by CurtainStatusFullBinding.executeBindings; while this field is null, every size
     * computed there is 0.
     */
    public Resources resources;

    public static final int noFlags = 0;

    public static CurtainStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The library's result is cast to this return type, so the layout must be bound by a
        // subclass of this class. attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, 2131558461, root, attachToRoot);
    }
}
