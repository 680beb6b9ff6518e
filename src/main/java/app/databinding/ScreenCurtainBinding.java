/*
 * Abstract view holder for the screen curtain guide layout. It has nine final view fields, each
 * set once from the constructor argument of the same name, and no two fields share an argument.
 * The subclass adds the id map and the dirty flag; this class keeps only the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the screen curtain guide (fragment_screen_curtain). The constructor takes the views in
 * ScreenCurtainBindingImpl's order.
 */
public abstract class ScreenCurtainBinding extends ViewDataBinding {
    public final View functionKeyDivider;

    public final LottieAnimationView guideView;

    public final LinearLayout youtubeInfoLayout;

    public final LinearLayout flipInfoLayout;

    public final LinearLayout addTileButton;

    public final TextView addTileText;

    public final RelativeLayout functionKeyLayout;

    public final SwitchCompat functionKeySwitch;

    public final TextView youtubeInfoText;

    /**
     * The order is divider, animation view, three LinearLayouts, tile text, function key layout,
     * function key switch, then youtubeInfoText; callers must pass views in exactly this order.
     */
    public ScreenCurtainBinding(DataBindingComponent _bindingComponent, View _root, View functionKeyDivider, LottieAnimationView guideView, LinearLayout youtubeInfoLayout, LinearLayout flipInfoLayout, LinearLayout addTileButton, TextView addTileText, RelativeLayout functionKeyLayout, SwitchCompat functionKeySwitch, TextView youtubeInfoText) {
        // 0 observed local fields, so no observable value registered by this binding can mark it
        // dirty; only invalidateAll does.
        super(_bindingComponent, _root, 0);
        this.functionKeyDivider = functionKeyDivider;
        this.guideView = guideView;
        this.youtubeInfoLayout = youtubeInfoLayout;
        this.flipInfoLayout = flipInfoLayout;
        this.addTileButton = addTileButton;
        this.addTileText = addTileText;
        this.functionKeyLayout = functionKeyLayout;
        this.functionKeySwitch = functionKeySwitch;
        this.youtubeInfoText = youtubeInfoText;
    }
}
