// Stand-in: androidx.core.os.LocaleListPlatformWrapper (list = the platform LocaleList) under the name locale.LocaleOverrideHolderApi33.
package locale;

import android.os.LocaleList;

public class LocaleOverrideHolderApi33 {
    public final LocaleList list;

    public LocaleOverrideHolderApi33(LocaleList list) {
        this.list = list;
    }
}
