package display.model;

import android.graphics.ColorFilter;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

/**
 * Callback that receives a color filter and item list updates, with current and saved key
 * paths.
 */
public interface ColorFilterListener {
    void applyColorFilter(ColorFilter colorFilter, LottieValueCallback callback);

    void updateItems(KeyPath searchQuery, int flag, ArrayList items, KeyPath savedSearchQuery);
}
