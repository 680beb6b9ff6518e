/*
 * Holds typed references to a clock screen's ClockView, three plain views and a title, and
 * declares a setResources hook that subclasses must supply. The static inflate method gives a
 * fixed layout id to DataBindingUtil, which builds the view tree and returns the matching binding.
 * Callers then use the final view fields directly.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.ui.screencurtain.view.ClockView;

public abstract class ClockScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ClockView clockView;
    public final View topView;
    public final View middleView;
    public final View bottomView;
    public final TextView titleText;
    /**
     * This field is neither final nor set by the constructor, so it stays null until something
     * assigns it.
     */
    public Resources resources;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the local field count and stores each view as given, without null checks.
     */
    public ClockScreenBinding(DataBindingComponent _bindingComponent, View _root, ClockView clockView, View topView, View middleView, View bottomView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.clockView = clockView;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.titleText = titleText;
    }

    public abstract void setResources(Resources res);

    public static ClockScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return DataBindingUtil.inflate(inflater, 2131558460, root, attachToRoot);
    }
}
