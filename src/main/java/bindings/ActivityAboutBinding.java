/*
 * Holds the activity_about views that both orientation bindings share, as final fields set once in
 * the constructor. The subclasses pass in the views they found and track only a dirty flag.
 * Callers that reach for a divider should check for null, since the landscape layout supplies
 * none.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.utilityapp.common.GGCommonButton;

/**
 * Base binding of activity_about. The portrait layout has three divider views, the landscape one
 * none, so those stay null there.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final TextView updateStatusText;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final GGCommonButton iceboxButton;
    public final GGCommonButton actionButton;
    public final GGCommonButton updateButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextView versionText;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root, TextView updateStatusText,
                                View dividerBottom, View dividerMiddle, View dividerTop,
                                GGCommonButton iceboxButton, GGCommonButton actionButton,
                                GGCommonButton updateButton, ProgressBar progressBar, Toolbar toolbar,
                                TextView versionText) {
        // The 0 tells ViewDataBinding that this layout observes no observable fields, so no field
        // listeners are allocated.
        super(bindingComponent, root, 0);
        this.updateStatusText = updateStatusText;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.iceboxButton = iceboxButton;
        this.actionButton = actionButton;
        this.updateButton = updateButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.versionText = versionText;
    }
}
