package display.model;

import android.graphics.ColorFilter;

import util.CryptoStreams;

import java.util.ArrayList;

/**
 * Callback that receives a color filter and item list updates, with current and saved query
 * holders.
 */
public interface ColorFilterListener {
    void applyColorFilter(ColorFilter colorFilter, CryptoStreams cryptoStreams);

    void updateItems(ItemsHolder searchQuery, int flag, ArrayList items, ItemsHolder savedSearchQuery);
}
