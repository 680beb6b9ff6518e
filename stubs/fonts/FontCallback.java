// Stand-in: androidx.core.content.res.ResourcesCompat.FontCallback (callbackSucceeded = onFontRetrieved) under the name fonts.FontCallback.
package fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
    public void callbackSucceeded(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
