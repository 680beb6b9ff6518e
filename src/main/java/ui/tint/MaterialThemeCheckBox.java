/*
 * Check box that can tint its button with a state list built from the theme's activated,
 * on-surface and surface colors.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialThemeCheckBox extends AppCompatCheckBox {
    /**
     * Rows pair by index with the color array built below: enabled and checked, enabled and
     * unchecked, disabled and checked, disabled and unchecked. A negated attribute means that
     * state must be absent.
     */
    public static final int[][] tintStates = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and then cached, so colors are read from the theme only once.
        if (tintList == null) {
            int[] colors = new int[tintStates.length];
            int activeColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface);
            // Each color is a theme color laid over the surface at the given alpha: the opaque
            // accent when enabled and checked, on-surface at 0.54 when enabled and unchecked, and
            // 0.38 for both disabled states.
            colors[0] = MaterialColors.layer(surfaceColor, activeColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            tintList = new ColorStateList(tintStates, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the theme tint on attach when the flag is set but the button currently has no
        // tint.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;
        if (enabled) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
