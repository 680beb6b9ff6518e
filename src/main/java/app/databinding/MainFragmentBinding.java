/*
 * Abstract view holder for the main screen binding. The constructor stores each view it is given,
 * and every field is final, so the set of views is fixed for the binding's lifetime. Four fields
 * are aliases rather than extra views: roundCornerContent is the same object as
 * refreshRateAppLayout, and firstSection, secondSection and thirdSection are the adaptive
 * brightness, refresh rate app and high brightness containers. Reading either name of an alias
 * reaches one view, so a change made through one name shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslLinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.ui.common.view.DaRoundedCornerNestedScrollView;
import com.samsung.android.zenrora.presentation.ui.common.view.RoundCornerContentView;
import com.samsung.android.zenrora.presentation.ui.common.view.ScreenTimeoutMainContentView;

/**
 * Base binding of the main screen (fragment_display_assistant_main): the feature rows, their
 * containers, and the screen-timeout card with its auto-dim row and three timeout groups. The
 * three row containers are also the sections whose pane mode follows embedding.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
    public final TextView adaptiveBrightnessLayout;
    public final SeslLinearLayoutCompat adaptiveBrightnessContainer;
    public final ScreenTimeoutMainContentView mainContent;
    public final ImageView divider;
    public final RelativeLayout screenTimeoutLayout;
    public final RoundCornerContentView keepScreenOnLayout;
    public final RoundCornerContentView screenCurtainLayout;
    public final ScreenTimeoutMainContentView firstGroup;
    public final ScreenTimeoutMainContentView secondGroup;
    public final ScreenTimeoutMainContentView thirdGroup;
    public final DaRoundedCornerNestedScrollView scrollView;
    public final SeslLinearLayoutCompat refreshRateAppContainer;
    public final RoundCornerContentView refreshRateAppLayout;
    public final RoundCornerContentView roundCornerContent;
    public final RoundCornerContentView highBrightnessLayout;
    public final SeslLinearLayoutCompat highBrightnessContainer;
    public final SeslLinearLayoutCompat firstSection;
    public final SeslLinearLayoutCompat secondSection;
    public final SeslLinearLayoutCompat thirdSection;

    /**
     * Takes fifteen views in a fixed order that MainFragmentBindingImpl repeats. Three of the
     * SeslLinearLayoutCompat arguments (the second, twelfth and fifteenth) each fill both a
     * container field and a section field.
     */
    public MainFragmentBinding(DataBindingComponent bindingComponent, View root, TextView adaptiveBrightnessLayout, SeslLinearLayoutCompat adaptiveBrightnessContainer, ScreenTimeoutMainContentView mainContent, ImageView divider, RelativeLayout screenTimeoutLayout, RoundCornerContentView keepScreenOnLayout, RoundCornerContentView screenCurtainLayout, ScreenTimeoutMainContentView firstGroup, ScreenTimeoutMainContentView secondGroup, ScreenTimeoutMainContentView thirdGroup, DaRoundedCornerNestedScrollView scrollView, SeslLinearLayoutCompat refreshRateAppContainer, RoundCornerContentView refreshRateAppLayout, RoundCornerContentView highBrightnessLayout, SeslLinearLayoutCompat highBrightnessContainer) {
        // 0 is the count of observed local fields, so only invalidateAll, never an observable
        // value, marks this binding dirty.
        super(bindingComponent, root, 0);
        this.adaptiveBrightnessLayout = adaptiveBrightnessLayout;
        this.adaptiveBrightnessContainer = adaptiveBrightnessContainer;
        this.mainContent = mainContent;
        this.divider = divider;
        this.screenTimeoutLayout = screenTimeoutLayout;
        this.keepScreenOnLayout = keepScreenOnLayout;
        this.screenCurtainLayout = screenCurtainLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.scrollView = scrollView;
        this.refreshRateAppContainer = refreshRateAppContainer;
        this.refreshRateAppLayout = refreshRateAppLayout;
        // Points at the same view as refreshRateAppLayout; no separate roundCornerContent view is
        // passed in.
        this.roundCornerContent = refreshRateAppLayout;
        this.highBrightnessLayout = highBrightnessLayout;
        this.highBrightnessContainer = highBrightnessContainer;
        // Setting a property through firstSection changes adaptiveBrightnessContainer, because
        // both fields name one object; the same holds for the other two sections.
        this.firstSection = adaptiveBrightnessContainer;
        this.secondSection = refreshRateAppContainer;
        this.thirdSection = highBrightnessContainer;
    }
}
