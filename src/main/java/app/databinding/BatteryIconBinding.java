/*
 * Abstract binding that holds the battery icon view and a status text view as final fields. Zero
 * local field slots are passed up because nothing is observed, and the subclass supplies the flag
 * handling.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.BatteryIconView;

public abstract class BatteryIconBinding extends ViewDataBinding {
    public final BatteryIconView batteryIcon;

    public final TextView statusText;

    public BatteryIconBinding(DataBindingComponent bindingComponent, View root, BatteryIconView batteryIcon, TextView statusText) {
        super(bindingComponent, root, 0);
        this.batteryIcon = batteryIcon;
        this.statusText = statusText;
    }
}
