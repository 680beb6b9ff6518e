// Stand-in: Material MaterialResources (isLargeFontScale = font scale at least 1.3, getColorStateList) under the name resources.ResourceUtils.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.resources.MaterialResources;

import styling.StyledAttributes;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static boolean isLargeFontScale(Context context) {
        return MaterialResources.isFontScaleAtLeast1_3(context);
    }

    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes.tint, index);
    }
}
