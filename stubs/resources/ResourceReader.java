// Stand-in: Material MaterialResources.getColorStateList under the name resources.ResourceReader.readColorStateList.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class ResourceReader {
    private ResourceReader() {
    }

    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
